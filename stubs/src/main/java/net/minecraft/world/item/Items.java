// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

/** The game's items the mod names, registered under minecraft: in ForgeRegistries.ITEMS. */
public class Items {
	/** AIR */
	public static final Item f_41852_ = register("air", new Item(new Item.Properties()));
	/** SADDLE */
	public static final Item f_42450_ = register("saddle", new Item(new Item.Properties()));
	/** MAGMA_CREAM (the hoglin grease item) */
	public static final Item f_42542_ = register("magma_cream", new Item(new Item.Properties()));
	/** SHEARS */
	public static final Item f_42574_ = register("shears", new Item(new Item.Properties().m_41503_(238)));
	/** The hoglin taming item (an apple, as the mod calls it) */
	public static final Item f_42588_ = register("apple", new Item(new Item.Properties()));
	/** WHITE_BANNER */
	public static final Item f_42660_ = register("white_banner", new BannerItem(Blocks.f_50414_, new Item.Properties()));
	/** GOLDEN_CARROT */
	public static final Item f_42677_ = register("golden_carrot", new Item(new Item.Properties()
			.m_41489_(new FoodProperties.Builder().m_38760_(6).m_38767_())));
	/** SHIELD */
	public static final Item f_42740_ = register("shield", new ShieldItem(new Item.Properties().m_41503_(336)));

	private static Item register(String name, Item item) {
		ForgeRegistries.ITEMS.register(new ResourceLocation(name), item);
		return item;
	}
}
