// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.item;

public class DyeItem extends Item {
	private final DyeColor dyeColor;

	public DyeItem(DyeColor dyeColor, Properties properties) {
		super(properties);
		this.dyeColor = dyeColor;
	}

	/** getDyeColor */
	public DyeColor m_41089_() {
		return dyeColor;
	}
}
