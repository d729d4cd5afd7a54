// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.sounds;

/** A sound; the stand-in's sounds are constants in SoundEvents, compared by identity. */
public class SoundEvent {
}
