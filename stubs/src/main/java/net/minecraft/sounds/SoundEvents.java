// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

/** The sounds the mod plays. Where the game's name is not known here, the id is the SRG name. */
public class SoundEvents {
	/** ARMOR_EQUIP_CHAIN */
	public static final SoundEvent f_11672_ = of("item.armor.equip_chain");
	/** ARMOR_EQUIP_IRON */
	public static final SoundEvent f_11677_ = of("item.armor.equip_iron");
	/** ARMOR_EQUIP_LEATHER */
	public static final SoundEvent f_11678_ = of("item.armor.equip_leather");
	/** ARMOR_EQUIP_NETHERITE */
	public static final SoundEvent f_11679_ = of("item.armor.equip_netherite");
	/** BLAZE_SHOOT */
	public static final SoundEvent f_11705_ = of("entity.blaze.shoot");
	public static final SoundEvent f_11914_ = of("f_11914_");
	/** HORSE_ARMOR */
	public static final SoundEvent f_11973_ = of("entity.horse.armor");
	/** ITEM_PICKUP */
	public static final SoundEvent f_12019_ = of("entity.item.pickup");
	public static final SoundEvent f_12034_ = of("f_12034_");
	public static final SoundEvent f_12233_ = of("f_12233_");
	/** SHIELD_BLOCK */
	public static final SoundEvent f_12346_ = of("item.shield.block");
	/** SHIELD_BREAK */
	public static final SoundEvent f_12347_ = of("item.shield.break");
	public static final SoundEvent f_12354_ = of("f_12354_");
	/** HONEYCOMB_WAX_ON */
	public static final SoundEvent f_144178_ = of("item.honeycomb.wax_on");

	private static SoundEvent of(String id) {
		return SoundEvent.m_262824_(new ResourceLocation(id));
	}
}
