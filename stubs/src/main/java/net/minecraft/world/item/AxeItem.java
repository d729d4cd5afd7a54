// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.item;

/** An axe; held by an attacker, it disables shields. Tiers and digging are left out. */
public class AxeItem extends Item {
	public AxeItem(Properties properties) {
		super(properties);
	}
}
