// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.ItemStack;

/** The crafting grid of a menu (the menu may be null); slots are numbered row by row. */
public class TransientCraftingContainer implements CraftingContainer {
	private final List<ItemStack> items;
	private final AbstractContainerMenu menu;
	private final int width;
	private final int height;

	public TransientCraftingContainer(AbstractContainerMenu menu, int width, int height) {
		this.items = new ArrayList<>(Collections.nCopies(width * height, ItemStack.f_41583_));
		this.menu = menu;
		this.width = width;
		this.height = height;
	}

	@Override
	public int m_6643_() {
		return items.size();
	}

	@Override
	public ItemStack m_8020_(int slot) {
		return slot >= 0 && slot < items.size() ? items.get(slot) : ItemStack.f_41583_;
	}

	@Override
	public void m_6836_(int slot, ItemStack stack) {
		items.set(slot, stack);
		if (menu != null) {
			menu.m_6199_(this);
		}
	}

	@Override
	public void m_6596_() {
	}

	@Override
	public int m_39347_() {
		return width;
	}

	@Override
	public int m_39346_() {
		return height;
	}
}
