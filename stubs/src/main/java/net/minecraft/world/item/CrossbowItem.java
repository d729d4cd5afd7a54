// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.item;

public class CrossbowItem extends Item {
	public CrossbowItem(Properties properties) {
		super(properties);
	}

	@Override
	public UseAnim m_6164_(ItemStack stack) {
		return UseAnim.CROSSBOW;
	}

	/** getUseDuration: the 25-tick charge plus 3 */
	@Override
	public int m_8105_(ItemStack stack) {
		return 28;
	}
}
