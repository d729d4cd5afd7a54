// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
	public static final Attribute f_22276_ = new Attribute("attribute.name.generic.max_health", 20.0D, 1.0D, 1024.0D); // MAX_HEALTH
	public static final Attribute f_22278_ = new Attribute("attribute.name.generic.knockback_resistance", 0.0D, 0.0D, 1.0D); // KNOCKBACK_RESISTANCE
	/**
	 * The game's default is the float 0.7F widened to double, a hair below this 0.7D.
	 */
	public static final Attribute f_22279_ = new Attribute("attribute.name.generic.movement_speed", 0.7D, 0.0D, 1024.0D); // MOVEMENT_SPEED
	public static final Attribute f_22281_ = new Attribute("attribute.name.generic.attack_damage", 2.0D, 0.0D, 2048.0D); // ATTACK_DAMAGE
	public static final Attribute f_22282_ = new Attribute("attribute.name.generic.attack_knockback", 0.0D, 0.0D, 5.0D); // ATTACK_KNOCKBACK
	public static final Attribute f_22284_ = new Attribute("attribute.name.generic.armor", 0.0D, 0.0D, 30.0D); // ARMOR
}
