// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.item.enchantment;

import java.util.function.Predicate;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

/** An enchantment: its id, top level, the enchanting power each level needs, and the items it fits. */
public class Enchantment {
	private final ResourceLocation id;
	private final int maxLevel;
	private final int baseCost;
	private final int costPerLevel;
	private final int costSpan;
	private final Predicate<Item> fits;

	Enchantment(String id, int maxLevel, int baseCost, int costPerLevel, int costSpan, Predicate<Item> fits) {
		this.id = new ResourceLocation(id);
		this.maxLevel = maxLevel;
		this.baseCost = baseCost;
		this.costPerLevel = costPerLevel;
		this.costSpan = costSpan;
		this.fits = fits;
	}

	public ResourceLocation id() {
		return id;
	}

	/** getMaxLevel */
	public int m_6586_() {
		return maxLevel;
	}

	/** getMinCost */
	public int m_6183_(int level) {
		return baseCost + (level - 1) * costPerLevel;
	}

	/** getMaxCost */
	public int m_6175_(int level) {
		return m_6183_(level) + costSpan;
	}

	/** canEnchant */
	public boolean m_6081_(Item item) {
		return fits.test(item);
	}
}
