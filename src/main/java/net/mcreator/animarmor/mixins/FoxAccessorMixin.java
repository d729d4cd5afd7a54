/*
 * Exposes Fox's private trusts(UUID) check as callTrusts for casting from mixin code.
 */
package net.mcreator.animarmor.mixins;

import java.util.UUID;

import net.minecraft.world.entity.animal.Fox;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

@Mixin(Fox.class)
public interface FoxAccessorMixin {
    @Invoker("trusts")
    boolean callTrusts(UUID uuid);
}
