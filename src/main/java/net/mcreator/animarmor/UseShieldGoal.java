package net.mcreator.animarmor;

import java.util.EnumSet;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraftforge.common.ToolActions;

/**
 * Lets a mob raise its shield against a nearby target for a while, then lower it for a cooldown.
 * VindicatorArmorMixin adds it to every vindicator; the shield state itself (cooldown after a
 * disabling hit) lives in ArmoredVindicator.
 */
public class UseShieldGoal extends Goal {
	private final Mob mob;
	/** Distance in blocks within which the target makes the mob raise its shield. */
	private final double range;
	/** How long one use of the shield lasts, picked between these bounds, in ticks. */
	private final int minUseTicks;
	private final int maxUseTicks;
	/** Pause before the shield is raised again, picked between these bounds, in ticks. */
	private final int minCooldownTicks;
	private final int maxCooldownTicks;
	/** Whether the shield is raised only while the mob has an attack target. */
	private final boolean requireTarget;
	/** Game ticks (the mob's tick count) at which the shield is lowered and may be raised again. */
	private int lowerTick;
	/**
	 * Starts at 0, so the shield can be raised on the first tick the mob is ready.
	 */
	private int nextUseTick;

	public UseShieldGoal(Mob mob, double range, int minUseTicks, int maxUseTicks, int minCooldownTicks, int maxCooldownTicks, boolean requireTarget) {
		this.mob = mob;
		this.range = range;
		this.minUseTicks = minUseTicks;
		this.maxUseTicks = maxUseTicks;
		this.minCooldownTicks = minCooldownTicks;
		this.maxCooldownTicks = maxCooldownTicks;
		this.requireTarget = requireTarget;
		// While this goal runs, other goals that need MOVE or LOOK cannot run.
		this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		// The cooldown must be over and a shield must be ready.
		return this.mob.f_19797_ >= this.nextUseTick && this.ready();
	}

	@Override
	public boolean m_8045_() {
		// The shield is lowered early if ready() stops holding, for example when the target dies
		// or leaves range.
		return this.mob.f_19797_ < this.lowerTick && this.ready();
	}

	@Override
	public void m_8056_() {
		// ready() has just found a shield in one hand, so the off hand is picked only when the
		// main hand cannot block.
		this.mob.m_6672_(this.mob.m_21205_().canPerformAction(ToolActions.SHIELD_BLOCK) ? InteractionHand.MAIN_HAND : InteractionHand.OFF_HAND);
		this.lowerTick = this.mob.f_19797_ + this.between(this.minUseTicks, this.maxUseTicks);
	}

	@Override
	public void m_8041_() {
		this.mob.m_5810_();
		// This runs however the goal ends, so an early stop also starts the cooldown.
		this.nextUseTick = this.mob.f_19797_ + this.between(this.minCooldownTicks, this.maxCooldownTicks);
	}

	/** A shield in hand and not disabled, and a target in range (or none, when none is needed). */
	private boolean ready() {
		LivingEntity target = this.mob.m_5448_();
		boolean shield = this.mob.m_21205_().canPerformAction(ToolActions.SHIELD_BLOCK) || this.mob.m_21206_().canPerformAction(ToolActions.SHIELD_BLOCK);
		boolean disabled = this.mob instanceof ArmoredVindicator armored && armored.isShieldDisabled();
		// The squares are compared: a range of 4 means a squared distance of at most 16. With no
		// target, only requireTarget decides.
		boolean near = target == null ? !this.requireTarget : target.m_6084_() && this.mob.m_20280_(target) <= this.range * this.range;
		return shield && !disabled && near;
	}

	private int between(int min, int max) {
		// The bound is max - min + 1, so min 20 and max 40 give a bound of 21. max must not be
		// below min.
		return min + this.mob.m_217043_().m_188503_(max - min + 1);
	}
}
