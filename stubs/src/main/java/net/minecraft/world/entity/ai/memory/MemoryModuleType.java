// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.entity.ai.memory;

import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.LivingEntity;

public class MemoryModuleType<U> {
	public static final MemoryModuleType<Object> f_26370_ = new MemoryModuleType<>("walk_target"); // WALK_TARGET (its value type is not modelled)
	public static final MemoryModuleType<LivingEntity> f_26372_ = new MemoryModuleType<>("attack_target"); // ATTACK_TARGET
	public static final MemoryModuleType<Boolean> f_26373_ = new MemoryModuleType<>("attack_cooling_down"); // ATTACK_COOLING_DOWN
	public static final MemoryModuleType<AgeableMob> f_26375_ = new MemoryModuleType<>("breed_target"); // BREED_TARGET
	private final String name;

	public MemoryModuleType(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return "minecraft:" + this.name;
	}
}
