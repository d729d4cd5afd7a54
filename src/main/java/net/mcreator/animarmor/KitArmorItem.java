/*
 * Plain item that stores a fixed protection value and a texture ResourceLocation, given either
 * directly or built from a material name.
 */
package net.mcreator.animarmor;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class KitArmorItem extends Item {
	private final int protection;
	private final ResourceLocation texture;

	public KitArmorItem(int protection, ResourceLocation texture, Properties props) {
		super(props);
		this.protection = protection;
		this.texture = texture;
	}

	// Convenience constructor for standard material naming
	public KitArmorItem(int protection, String materialName, Properties props) {
		this(protection, makeTexture(materialName), props);
	}

	/**
	 * Example: material "iron" yields animarmor:textures/entities/iron_fox_armor.png. The name is
	 * concatenated unchecked.
	 */
	private static ResourceLocation makeTexture(String materialName) {
		return new ResourceLocation("animarmor", "textures/entities/" + materialName + "_fox_armor.png");
	}

	public int getProtection() {
		return protection;
	}

	public ResourceLocation getTexture() {
		return texture;
	}
}
