// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.core.particles;

/** A particle with no options; the stand-in's are constants in ParticleTypes, compared by identity. */
public class SimpleParticleType implements ParticleOptions {
}
