// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.BannerBlock;
import net.minecraft.world.level.block.state.BlockState;

/** A banner's base colour. */
public class BannerBlockEntity extends BlockEntity {
	private DyeColor baseColor;

	/** The state must be a banner's, as in the game. */
	public BannerBlockEntity(BlockPos pos, BlockState state) {
		super(pos, state);
		this.baseColor = ((BannerBlock) state.m_60734_()).m_48674_();
	}

	/** fromItem: takes the colour given (the game also takes the item's patterns; nothing reads them here) */
	public void m_58489_(ItemStack stack, DyeColor color) {
		this.baseColor = color;
	}

	/** getBaseColor */
	public DyeColor m_155044_() {
		return baseColor;
	}
}
