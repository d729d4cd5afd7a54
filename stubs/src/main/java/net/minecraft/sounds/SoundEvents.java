// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.sounds;

/** The sounds the mod plays (with the game's name where it is known here). */
public class SoundEvents {
	/** ARMOR_EQUIP_CHAIN */
	public static final SoundEvent f_11672_ = new SoundEvent();
	/** ARMOR_EQUIP_IRON */
	public static final SoundEvent f_11677_ = new SoundEvent();
	/** ARMOR_EQUIP_LEATHER */
	public static final SoundEvent f_11678_ = new SoundEvent();
	/** ARMOR_EQUIP_NETHERITE */
	public static final SoundEvent f_11679_ = new SoundEvent();
	/** BLAZE_SHOOT */
	public static final SoundEvent f_11705_ = new SoundEvent();
	public static final SoundEvent f_11914_ = new SoundEvent();
	/** HORSE_ARMOR */
	public static final SoundEvent f_11973_ = new SoundEvent();
	/** ITEM_PICKUP */
	public static final SoundEvent f_12019_ = new SoundEvent();
	public static final SoundEvent f_12034_ = new SoundEvent();
	public static final SoundEvent f_12233_ = new SoundEvent();
	/** SHIELD_BLOCK */
	public static final SoundEvent f_12346_ = new SoundEvent();
	/** SHIELD_BREAK */
	public static final SoundEvent f_12347_ = new SoundEvent();
	public static final SoundEvent f_12354_ = new SoundEvent();
	/** HONEYCOMB_WAX_ON */
	public static final SoundEvent f_144178_ = new SoundEvent();
}
