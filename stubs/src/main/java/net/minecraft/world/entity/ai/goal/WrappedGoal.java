// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.entity.ai.goal;

/** A goal with its priority in a selector, and whether it runs. */
public class WrappedGoal {
	private final Goal goal;
	private final int priority;
	private boolean isRunning;

	public WrappedGoal(int priority, Goal goal) {
		this.priority = priority;
		this.goal = goal;
	}

	public Goal m_26015_() { // getGoal
		return this.goal;
	}

	public int m_26012_() { // getPriority
		return this.priority;
	}

	public boolean m_7620_() { // isRunning
		return this.isRunning;
	}

	void start() {
		this.isRunning = true;
		this.goal.m_8056_();
	}

	/**
	 * Unlike the game, this calls stop even when not running.
	 */
	void stop() {
		this.isRunning = false;
		this.goal.m_8041_();
	}
}
