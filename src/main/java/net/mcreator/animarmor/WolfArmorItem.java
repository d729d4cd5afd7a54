/*
 * Holds a protection value and an armor texture for a wearable item; the texture is either given
 * directly or built from a material name.
 */
package net.mcreator.animarmor;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class WolfArmorItem extends Item {
	private final int protection;
	private final ResourceLocation texture;

	public WolfArmorItem(int protection, ResourceLocation texture, Item.Properties props) {
		super(props);
		this.protection = protection;
		this.texture = texture;
	}

	public WolfArmorItem(int protection, String materialName, Item.Properties props) {
		this(protection, makeTexture(materialName), props);
	}

	/**
	 * For example, "iron" gives animarmor:textures/entities/iron_dog_armor.png.
	 */
	private static ResourceLocation makeTexture(String materialName) {
		return new ResourceLocation("animarmor", "textures/entities/" + materialName + "_dog_armor.png");
	}

	public int getProtection() {
		return this.protection;
	}

	public ResourceLocation getTexture() {
		return this.texture;
	}
}
