// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.entity.ai.memory;

import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.LivingEntity;

public class MemoryModuleType<U> {
	public static final MemoryModuleType<Object> f_26370_ = new MemoryModuleType<>(); // WALK_TARGET (its value type is not modelled)
	public static final MemoryModuleType<LivingEntity> f_26372_ = new MemoryModuleType<>(); // ATTACK_TARGET
	public static final MemoryModuleType<Boolean> f_26373_ = new MemoryModuleType<>(); // ATTACK_COOLING_DOWN
	public static final MemoryModuleType<AgeableMob> f_26375_ = new MemoryModuleType<>(); // BREED_TARGET
}
