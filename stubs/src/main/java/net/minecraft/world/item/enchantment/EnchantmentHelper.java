// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.item.enchantment;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
	/** getItemEnchantmentLevel: the level in the stack's "Enchantments" list, 0 if absent */
	public static int m_44843_(Enchantment enchantment, ItemStack stack) {
		if (stack.m_41619_() || stack.m_41783_() == null) {
			return 0;
		}
		ListTag list = stack.m_41783_().m_128437_("Enchantments", 10);
		for (int i = 0; i < list.size(); i++) {
			CompoundTag entry = list.m_128728_(i);
			if (enchantment.id().toString().equals(entry.m_128461_("id"))) {
				return entry.m_128451_("lvl");
			}
		}
		return 0;
	}

	/** getBlockEfficiency: the efficiency level of the main-hand item */
	public static int m_44926_(LivingEntity entity) {
		return m_44843_(Enchantments.f_44984_, entity.m_21205_());
	}

	/**
	 * enchantItem: as the game does, the level is raised by the item's enchantment value and
	 * varied by 15%, then enchantments that fit the item are picked at random at the highest level
	 * that power allows, one more each time a roll under the (halving) power succeeds. Picks are
	 * uniform (the game weighs them by rarity).
	 */
	public static ItemStack m_220292_(RandomSource random, ItemStack stack, int level, boolean allowTreasure) {
		int value = stack.m_41720_().m_6473_();
		if (value <= 0) {
			return stack;
		}
		level += 1 + random.m_188503_(value / 4 + 1) + random.m_188503_(value / 4 + 1);
		float spread = (random.m_188501_() + random.m_188501_() - 1.0F) * 0.15F;
		int power = Math.max(1, Math.round(level + level * spread));
		List<Enchantment> available = new ArrayList<>();
		for (Enchantment enchantment : Enchantments.ALL) {
			if (enchantment.m_6081_(stack.m_41720_()) && levelFor(enchantment, power) > 0) {
				available.add(enchantment);
			}
		}
		for (int chance = power; !available.isEmpty(); chance /= 2) {
			// Only the pick leaves the pool; the game also drops enchantments incompatible with
			// it, so several protections can land together here.
			Enchantment picked = available.remove(random.m_188503_(available.size()));
			enchant(stack, picked, levelFor(picked, power));
			if (random.m_188503_(50) > chance) {
				break;
			}
		}
		return stack;
	}

	private static int levelFor(Enchantment enchantment, int power) {
		for (int level = enchantment.m_6586_(); level > 0; level--) {
			if (power >= enchantment.m_6183_(level) && power <= enchantment.m_6175_(level)) {
				return level;
			}
		}
		return 0;
	}

	private static void enchant(ItemStack stack, Enchantment enchantment, int level) {
		CompoundTag tag = stack.m_41784_();
		if (!tag.m_128425_("Enchantments", 9)) {
			tag.m_128365_("Enchantments", new ListTag());
		}
		CompoundTag entry = new CompoundTag();
		entry.m_128359_("id", enchantment.id().toString());
		entry.m_128376_("lvl", (short) level);
		tag.m_128437_("Enchantments", 10).add(entry);
	}
}
