// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.entity.raid;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/** A raid, here only its wave count: new Raid(wave); put a raider in it with setCurrentRaid. */
public class Raid {
	private final int groupsSpawned;

	public Raid(int groupsSpawned) {
		this.groupsSpawned = groupsSpawned;
	}

	public int m_37771_() { // getGroupsSpawned
		return this.groupsSpawned;
	}

	/** The ominous banner: a white banner with the raid's patterns. */
	public static ItemStack m_37779_() { // getLeaderBannerInstance
		ItemStack banner = new ItemStack(Items.f_42660_);
		String[] patterns = {"mr", "bs", "cs", "bo", "ms", "hh", "mc", "bo"};
		int[] colors = {9, 8, 7, 8, 15, 8, 8, 15};
		ListTag list = new ListTag();
		for (int i = 0; i < patterns.length; i++) {
			CompoundTag pattern = new CompoundTag();
			pattern.m_128359_("Pattern", patterns[i]);
			pattern.m_128405_("Color", colors[i]);
			list.add(pattern);
		}
		// No gold name or hidden tooltip part is set here, unlike the game's banner.
		banner.m_41698_("BlockEntityTag").m_128365_("Patterns", list);
		return banner;
	}
}
