package net.mcreator.animarmor.item;

import java.util.Map;
import java.util.function.Consumer;

import net.mcreator.animarmor.client.model.ArmorModels;
import net.mcreator.animarmor.client.model.Modelvindicator_helmet;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

/**
 * Vindicator helmet: spawned vindicators may wear it (VindicatorArmorMixin), with iron-like values.
 */
public abstract class VindicatorItem extends ArmorItem {
	public VindicatorItem(ArmorItem.Type type, Item.Properties properties) {
		// With the VINDICATOR material a helmet gets defense 2 and durability 11 × 15 = 165, the
		// same as the pillager helmet but with lower enchantability, 9 against 12.
		super(IllagerArmorMaterials.VINDICATOR, type, properties);
	}

	/** Worn, a piece is drawn with the mod's own model for its slot (Forge's client hook). */
	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		// Only the head slot is mapped; the same helmet also draws on a creeper's head.
		consumer.accept(new ArmorModels(Map.of(EquipmentSlot.HEAD, Modelvindicator_helmet.LAYER_LOCATION)));
	}

	public static class Helmet extends VindicatorItem {
		public Helmet() {
			// The slot type picks the defense and durability entries from the material.
			super(ArmorItem.Type.HELMET, new Item.Properties());
		}
	}
}
