// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.entity.schedule;

public class Activity {
	public static final Activity f_37988_ = new Activity(); // FIGHT
	public static final Activity IDLE = new Activity();
}
