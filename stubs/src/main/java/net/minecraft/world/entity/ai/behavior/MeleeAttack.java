// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.entity.ai.behavior;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;

public class MeleeAttack {
	/**
	 * Hits the attack target when it is within reach and no cooldown runs, then cools down for
	 * the given ticks. (The game also wants the target seen by the mob's sensors; there are none
	 * here.)
	 */
	public static OneShot<Mob> m_257733_(int cooldownBetweenAttacks) { // create
		return new OneShot<Mob>() {
			@Override
			public boolean trigger(ServerLevel level, Mob mob, long gameTime) {
				Brain<?> brain = mob.m_6274_();
				LivingEntity target = brain.m_21952_(MemoryModuleType.f_26372_).orElse(null);
				// Unlike the game, a mob holding a ranged weapon still strikes.
				if (target == null || brain.m_21874_(MemoryModuleType.f_26373_))
					return false;
				double reach = mob.m_20205_() * 2.0F * mob.m_20205_() * 2.0F + target.m_20205_();
				if (mob.m_20280_(target) > reach)
					return false;
				mob.f_20911_ = true;
				mob.m_7327_(target);
				brain.m_21882_(MemoryModuleType.f_26373_, true, cooldownBetweenAttacks);
				return true;
			}
		};
	}
}
