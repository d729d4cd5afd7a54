package net.mcreator.animarmor.item;

import java.util.Map;
import java.util.function.Consumer;

import net.mcreator.animarmor.client.model.ArmorModels;
import net.mcreator.animarmor.client.model.Modelpillager_helmet;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

/**
 * Pillager helmet: spawned pillagers may wear it (PillagerArmorMixin), with chainmail-like values.
 */
public abstract class PillagerItem extends ArmorItem {
	public PillagerItem(ArmorItem.Type type, Item.Properties properties) {
		// With the PILLAGER material a helmet gets defense 2 and durability 11 × 15 = 165.
		super(IllagerArmorMaterials.PILLAGER, type, properties);
	}

	/** Worn, a piece is drawn with the mod's own model for its slot (Forge's client hook). */
	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		// Only the head slot is mapped, matching the single Helmet piece; the pillager test finds
		// exactly one armor draw on pillager_layer_1.png.
		consumer.accept(new ArmorModels(Map.of(EquipmentSlot.HEAD, Modelpillager_helmet.LAYER_LOCATION)));
	}

	public static class Helmet extends PillagerItem {
		public Helmet() {
			// The slot type picks the defense and durability entries from the material.
			super(ArmorItem.Type.HELMET, new Item.Properties());
		}
	}
}
