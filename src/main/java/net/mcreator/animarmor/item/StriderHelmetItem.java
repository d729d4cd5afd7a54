package net.mcreator.animarmor.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

/**
 * Strider armor, worn in the chest slot: the strider mixin adds its protection as an armor bonus
 * and the strider armor layer draws its texture.
 */
public class StriderHelmetItem extends Item {
	/**
	 * Becomes the strider's armor value once the item is worn, like the blaze armor's 7.
	 */
	private static final int PROTECTION = 5;
	/**
	 * Drawn by the strider armor layer over the strider model.
	 */
	private static final ResourceLocation TEXTURE = new ResourceLocation("animarmor", "textures/entities/strider_helmet.png");

	public StriderHelmetItem() {
		super(new Item.Properties().m_41487_(1));
	}

	public int getProtection() {
		return PROTECTION;
	}

	public ResourceLocation getTexture() {
		return TEXTURE;
	}
}
