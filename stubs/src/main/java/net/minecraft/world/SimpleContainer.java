// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.ItemStack;

/** A fixed number of slots; every change is reported to its listeners. */
public class SimpleContainer implements Container {
	private final List<ItemStack> items;
	private final List<ContainerListener> listeners = new ArrayList<>();

	public SimpleContainer(int size) {
		this.items = new ArrayList<>(Collections.nCopies(size, ItemStack.f_41583_));
	}

	/** addListener */
	public void m_19164_(ContainerListener listener) {
		listeners.add(listener);
	}

	/** removeListener */
	public void m_19181_(ContainerListener listener) {
		listeners.remove(listener);
	}

	@Override
	public int m_6643_() {
		return items.size();
	}

	@Override
	public ItemStack m_8020_(int slot) {
		return slot >= 0 && slot < items.size() ? items.get(slot) : ItemStack.f_41583_;
	}

	/** setItem */
	public void m_6836_(int slot, ItemStack stack) {
		items.set(slot, stack);
		if (!stack.m_41619_() && stack.m_41613_() > 64) {
			stack.m_41764_(64);
		}
		m_6596_();
	}

	/** setChanged */
	public void m_6596_() {
		for (ContainerListener listener : List.copyOf(listeners)) {
			listener.m_5757_(this);
		}
	}
}
