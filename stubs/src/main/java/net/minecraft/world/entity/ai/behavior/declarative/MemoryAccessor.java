// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.entity.ai.behavior.declarative;

import com.mojang.datafixers.kinds.K1;

import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;

/** One memory of one brain, as handed to a behaviour built with BehaviorBuilder. */
public final class MemoryAccessor<F extends K1, Value> {
	private final Brain<?> brain;
	private final MemoryModuleType<Value> memoryType;

	public MemoryAccessor(Brain<?> brain, MemoryModuleType<Value> memoryType) {
		this.brain = brain;
		this.memoryType = memoryType;
	}
}
