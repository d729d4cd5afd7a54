// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.core.particles;

public class ParticleTypes {
	/** HEART */
	public static final SimpleParticleType f_123750_ = new SimpleParticleType();
}
