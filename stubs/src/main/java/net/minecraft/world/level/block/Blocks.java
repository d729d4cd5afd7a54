// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.level.block;

import net.minecraft.world.item.DyeColor;

public class Blocks {
	/** AIR */
	public static final Block f_50016_ = new Block();
	/** GOLD_BLOCK */
	public static final Block f_50074_ = new Block();
	/** CARVED_PUMPKIN */
	public static final Block f_50143_ = new CarvedPumpkinBlock();
	/** JACK_O_LANTERN */
	public static final Block f_50144_ = new CarvedPumpkinBlock();
	/** WHITE_BANNER */
	public static final Block f_50414_ = new BannerBlock(DyeColor.WHITE);
	/** MAGMA_BLOCK */
	public static final Block f_50450_ = new Block();
}
