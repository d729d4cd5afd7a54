package net.mcreator.animarmor.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

/**
 * Armor for a tamed blaze, worn in the chest slot: the blaze mixin adds its protection as an armor
 * bonus and the blaze armor layer draws its texture.
 */
public class BlazeArmorItem extends Item {
	/**
	 * Becomes the tamed blaze's armor value: BlazeTest expects 7.0 once this item is worn.
	 */
	private static final int PROTECTION = 7;
	/**
	 * Drawn by the blaze armor layer over the blaze model.
	 */
	private static final ResourceLocation TEXTURE = new ResourceLocation("animarmor", "textures/entities/blaze_armor.png");

	public BlazeArmorItem() {
		super(new Item.Properties().m_41487_(1));
	}

	public int getProtection() {
		return PROTECTION;
	}

	public ResourceLocation getTexture() {
		return TEXTURE;
	}
}
