/*
 * Exposes setters for Rabbit's private jumpTicks and jumpDuration fields so other code can set its
 * jump timing.
 */
package net.mcreator.animarmor.mixins;

import net.minecraft.world.entity.animal.Rabbit;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(Rabbit.class)
public interface RabbitAccessorMixin {
	@Accessor("jumpTicks")
	void setJumpTicks(int jumpTicks);

	@Accessor("jumpDuration")
	void setJumpDuration(int jumpDuration);
}
