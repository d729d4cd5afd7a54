// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.entity.ai.behavior;

import java.util.function.Predicate;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;

public class EraseMemoryIf {
	/** Erases the memory while it is present and the predicate holds. */
	public static <E extends LivingEntity> BehaviorControl<E> m_258093_(Predicate<E> predicate, MemoryModuleType<?> memory) { // create
		return new OneShot<E>() {
			@Override
			public boolean trigger(ServerLevel level, E entity, long gameTime) {
				if (!entity.m_6274_().m_21874_(memory) || !predicate.test(entity))
					return false;
				entity.m_6274_().m_21936_(memory);
				return true;
			}
		};
	}
}
