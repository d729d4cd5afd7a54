// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

/** A banner; its patterns are in the stack's BlockEntityTag. The wall form is left out. */
public class BannerItem extends BlockItem {
	public BannerItem(Block block, Properties properties) {
		super(block, properties);
	}
}
