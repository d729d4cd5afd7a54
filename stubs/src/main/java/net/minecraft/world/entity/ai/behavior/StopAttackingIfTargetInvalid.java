// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.entity.ai.behavior;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;

public class StopAttackingIfTargetInvalid {
	/** Forgets the attack target once it is dead or no longer attackable. */
	public static <E extends Mob> BehaviorControl<E> m_257822_() { // create
		return new OneShot<E>() {
			@Override
			public boolean trigger(ServerLevel level, E mob, long gameTime) {
				LivingEntity target = mob.m_6274_().m_21952_(MemoryModuleType.f_26372_).orElse(null);
				// The game also drops targets in another level.
				if (target == null || (target.m_6084_() && mob.m_6779_(target)))
					return false;
				mob.m_6274_().m_21936_(MemoryModuleType.f_26372_);
				return true;
			}
		};
	}
}
