// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.level.block;

import net.minecraft.world.item.DyeColor;

/** A standing banner of a base colour. */
public class BannerBlock extends Block {
	private final DyeColor color;

	public BannerBlock(DyeColor color) {
		this.color = color;
	}

	/** getColor */
	public DyeColor m_48674_() {
		return color;
	}
}
