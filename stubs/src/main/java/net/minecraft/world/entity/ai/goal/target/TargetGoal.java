// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.entity.ai.goal.target;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.scores.Team;

/** A goal that picks the mob's target; it keeps it while the mob can attack it (no range or sight checks here). */
public abstract class TargetGoal extends Goal {
	protected final Mob f_26135_; // mob

	public TargetGoal(Mob mob, boolean mustSee) {
		this.f_26135_ = mob;
	}

	@Override
	public boolean m_8045_() {
		LivingEntity target = this.f_26135_.m_5448_();
		if (target == null || !this.f_26135_.m_6779_(target))
			return false;
		Team team = this.f_26135_.m_5647_();
		return team == null || team != target.m_5647_();
	}

	@Override
	public void m_8041_() {
		this.f_26135_.m_6710_(null);
	}

	protected boolean m_26150_(@Nullable LivingEntity target, TargetingConditions conditions) { // canAttack
		// Unlike the game, this skips the home-restriction and reach checks.
		return target != null && conditions.m_26885_(this.f_26135_, target);
	}
}
