// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.entity.schedule;

public class Activity {
	public static final Activity f_37988_ = new Activity("fight"); // FIGHT
	public static final Activity IDLE = new Activity("idle");
	private final String name;

	public Activity(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return this.name;
	}
}
