package net.mcreator.animarmor;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

/**
 * A plain item that only stores a protection value and the texture used to draw it.
 */
public class SwineArmorItem extends Item {

	private final int protection;
	private final ResourceLocation texture;

	// --- Generic constructor for any pig-like material ---
	public SwineArmorItem(int protection, ResourceLocation texture, Item.Properties properties) {
		super(properties);
		this.protection = protection;
		this.texture = texture;
	}

	// --- Overload that derives the texture from a material name ---
	public SwineArmorItem(int protection, String type, Item.Properties properties) {
		this(protection, makeTexture(type), properties);
	}

	// --- Helper to auto-generate texture paths like: ---
	// animarmor:textures/entities/<type>_pig_armor.png
	private static ResourceLocation makeTexture(String type) {
		// The type string is joined into the path as given, so it must be a valid resource path;
		// "gold" gives animarmor:textures/entities/gold_pig_armor.png.
		return new ResourceLocation("animarmor", "textures/entities/" + type + "_pig_armor.png");
	}

	// --- Accessors ---
	public int getProtection() {
		return protection;
	}

	public ResourceLocation getTexture() {
		return texture;
	}
}
