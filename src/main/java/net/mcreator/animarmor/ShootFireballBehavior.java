/*
 * Builds a hoglin brain behavior that fires a small fireball at a live attack target. It only does
 * so when the hoglin is an OwnableHoglin with its lava launcher enabled. After each shot it sets a
 * 40-tick cooling-down memory, and while that memory is present the behavior declines to fire
 * again.
 */
package net.mcreator.animarmor;

import com.mojang.datafixers.kinds.IdF;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.behavior.BehaviorControl;
import net.minecraft.world.entity.ai.behavior.declarative.BehaviorBuilder;
import net.minecraft.world.entity.ai.behavior.declarative.MemoryAccessor;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.monster.hoglin.Hoglin;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.minecraft.world.phys.Vec3;

public class ShootFireballBehavior {
	public static BehaviorControl<Hoglin> create() {
		return BehaviorBuilder.m_258034_(builder -> {
			// Declares the attack-target memory for the builder; the shot logic reads the target
			// straight from the brain.
			BehaviorBuilder<Hoglin, MemoryAccessor<IdF.Mu, LivingEntity>> target = builder.<LivingEntity>m_257495_(MemoryModuleType.f_26372_);

			return builder.group(target).apply(builder, (targetAccessor) -> (level, hoglin, gameTime) -> {
				if (!(hoglin instanceof OwnableHoglin ownableHoglin) || !ownableHoglin.getLavaLauncher()) {
					return false;
				}
				LivingEntity attackTarget = hoglin.m_6274_().m_21952_(MemoryModuleType.f_26372_).orElse(null);
				if(attackTarget != null && attackTarget.m_6084_()) {
					// While the cooldown memory is present no fireball is spawned, so shots are at
					// least 40 ticks apart.
					if (hoglin.m_6274_().m_21874_(MemoryModuleType.f_26373_)) {
						return false;
					}

					double dx = attackTarget.m_20185_() - hoglin.m_20185_();
					double dy = attackTarget.m_20188_() - hoglin.m_20188_();
					double dz = attackTarget.m_20189_() - hoglin.m_20189_();
					// Normalizing and then halving the vector gives a fixed speed. For a target 4
					// blocks east and 3 blocks higher at eye level, (4, 3, 0) has length 5, which
					// becomes (0.8, 0.6, 0) and then (0.4, 0.3, 0).
					Vec3 direction = new Vec3(dx, dy, dz).m_82541_().m_82490_(0.5);

					SmallFireball fireball = new SmallFireball(level, hoglin, direction.f_82479_, direction.f_82480_, direction.f_82481_);
					Vec3 forward = hoglin.m_20154_().m_82541_();
					// The fireball starts at eye height, 1.4 blocks ahead along the horizontal
					// part of the look direction, rather than at the hoglin's center.
					fireball.m_6034_(hoglin.m_20185_() + forward.f_82479_ * 1.4, hoglin.m_20188_(), hoglin.m_20189_() + forward.f_82481_ * 1.4);
					level.m_7967_(fireball);

					hoglin.m_5496_(SoundEvents.f_11705_, 1.0F, 1.1F);

					// The cooldown memory expires on its own after 40 ticks, reopening the check
					// above.
					hoglin.m_6274_().m_21882_(MemoryModuleType.f_26373_, true, 40L);
					return true;
				} else return false;

			});
		});
	}
}
