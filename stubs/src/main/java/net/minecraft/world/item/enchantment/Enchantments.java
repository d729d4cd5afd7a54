// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.item.enchantment;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;

/** The armor enchantments (with the game's costs), unbreaking and efficiency; no treasure ones. */
public class Enchantments {
	private static final Predicate<Item> ARMOR = item -> item instanceof ArmorItem;
	private static final Predicate<Item> HEAD = item -> item instanceof ArmorItem armor && armor.m_266204_() == ArmorItem.Type.HELMET;

	/** ALL_DAMAGE_PROTECTION */
	public static final Enchantment f_44965_ = new Enchantment("protection", 4, 1, 11, 11, ARMOR);
	/** FIRE_PROTECTION */
	public static final Enchantment f_44966_ = new Enchantment("fire_protection", 4, 10, 8, 8, ARMOR);
	/** BLAST_PROTECTION */
	public static final Enchantment f_44968_ = new Enchantment("blast_protection", 4, 5, 8, 8, ARMOR);
	/** PROJECTILE_PROTECTION */
	public static final Enchantment f_44969_ = new Enchantment("projectile_protection", 4, 3, 6, 6, ARMOR);
	/** RESPIRATION */
	public static final Enchantment f_44970_ = new Enchantment("respiration", 3, 10, 10, 30, HEAD);
	/** AQUA_AFFINITY */
	public static final Enchantment f_44971_ = new Enchantment("aqua_affinity", 1, 1, 0, 40, HEAD);
	/** THORNS */
	public static final Enchantment f_44972_ = new Enchantment("thorns", 3, 10, 20, 50, ARMOR);
	/** BLOCK_EFFICIENCY (fits tools; the stand-in has none) */
	public static final Enchantment f_44984_ = new Enchantment("efficiency", 5, 1, 10, 50, item -> false);
	/** UNBREAKING */
	public static final Enchantment f_44986_ = new Enchantment("unbreaking", 3, 5, 8, 50, Item::m_41465_);

	static final List<Enchantment> ALL = List.of(f_44965_, f_44966_, f_44968_, f_44969_, f_44970_, f_44971_, f_44972_, f_44984_, f_44986_);
}
