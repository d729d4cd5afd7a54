// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.damagesource;

/**
 * Damage kinds. In the game these are registry keys; here each key is the type itself. The six
 * SRG-named ones are the fire kinds the mod's netherite armor stops; the rest are named plainly,
 * as only the stand-in uses them.
 */
public class DamageTypes {
	public static final DamageType f_268631_ = new DamageType("inFire"); // IN_FIRE
	public static final DamageType f_268468_ = new DamageType("onFire"); // ON_FIRE
	public static final DamageType f_268546_ = new DamageType("lava"); // LAVA
	public static final DamageType f_268434_ = new DamageType("hotFloor"); // HOT_FLOOR
	public static final DamageType f_268684_ = new DamageType("fireball"); // FIREBALL
	public static final DamageType f_268556_ = new DamageType("unattributedFireball"); // UNATTRIBUTED_FIREBALL
	public static final DamageType GENERIC = new DamageType("generic");
	public static final DamageType MOB_ATTACK = new DamageType("mob");
	public static final DamageType PLAYER_ATTACK = new DamageType("player");
}
