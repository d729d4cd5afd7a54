// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Goals by priority. A tick stops running goals that may not go on, starts goals that can be used
 * when each of their flags is free or held by a goal of a later priority (which is stopped),
 * then ticks the running ones.
 */
public class GoalSelector {
	private final List<WrappedGoal> availableGoals = new ArrayList<>();
	private final Map<Goal.Flag, WrappedGoal> lockedFlags = new EnumMap<>(Goal.Flag.class);

	public void m_25352_(int priority, Goal goal) { // addGoal
		this.availableGoals.add(new WrappedGoal(priority, goal));
	}

	public void tick() {
		for (WrappedGoal g : this.availableGoals)
			if (g.m_7620_() && !g.m_26015_().m_8045_())
				this.stop(g);
		for (WrappedGoal g : this.availableGoals) {
			if (g.m_7620_() || !this.flagsFree(g) || !g.m_26015_().m_8036_())
				continue;
			for (Goal.Flag flag : g.m_26015_().m_7684_()) {
				WrappedGoal holder = this.lockedFlags.put(flag, g);
				if (holder != null && holder != g && holder.m_7620_())
					this.stop(holder);
			}
			g.start();
		}
		for (WrappedGoal g : this.availableGoals)
			if (g.m_7620_())
				g.m_26015_().m_8037_();
	}

	private boolean flagsFree(WrappedGoal g) {
		for (Goal.Flag flag : g.m_26015_().m_7684_()) {
			WrappedGoal holder = this.lockedFlags.get(flag);
			// Unlike the game, no flag can be disabled and no goal refuses interruption.
			if (holder != null && holder.m_7620_() && holder.m_26012_() <= g.m_26012_())
				return false;
		}
		return true;
	}

	private void stop(WrappedGoal g) {
		g.stop();
		this.lockedFlags.values().removeIf(holder -> holder == g);
	}
}
