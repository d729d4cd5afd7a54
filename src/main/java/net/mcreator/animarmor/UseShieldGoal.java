package net.mcreator.animarmor;

import java.util.EnumSet;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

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

	public UseShieldGoal(Mob mob, double range, int minUseTicks, int maxUseTicks, int minCooldownTicks, int maxCooldownTicks, boolean requireTarget) {
		this.mob = mob;
		this.range = range;
		this.minUseTicks = minUseTicks;
		this.maxUseTicks = maxUseTicks;
		this.minCooldownTicks = minCooldownTicks;
		this.maxCooldownTicks = maxCooldownTicks;
		this.requireTarget = requireTarget;
		this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	/**
	 * canUse. Placeholder until the use and cooldown behaviour is written: the goal never starts,
	 * so it does not hold the MOVE and LOOK flags against the vindicator's other goals meanwhile.
	 */
	@Override
	public boolean m_8036_() {
		return false;
	}
}
