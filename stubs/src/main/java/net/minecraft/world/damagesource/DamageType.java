// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.damagesource;

/** A kind of damage, by its message id. */
public record DamageType(String f_268677_) { // msgId
}
