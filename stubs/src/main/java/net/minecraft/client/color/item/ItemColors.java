// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.client.color.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

/** The tint handler of each item. */
public class ItemColors {
	private final Map<Item, ItemColor> itemColors = new HashMap<>();

	/** getColor: -1 (no tint) for an item with no handler */
	public int m_92676_(ItemStack stack, int tintIndex) {
		ItemColor color = this.itemColors.get(stack.m_41720_());
		return color == null ? -1 : color.m_92671_(stack, tintIndex);
	}

	/** register */
	public void m_92689_(ItemColor color, ItemLike... items) {
		for (ItemLike item : items) {
			this.itemColors.put(item.m_5456_(), color);
		}
	}

	/**
	 * The game's ItemColors has no size method; this stub adds one.
	 */
	public int size() {
		return this.itemColors.size();
	}
}
