package net.mcreator.animarmor.item;

import java.util.Map;
import java.util.function.Consumer;

import net.mcreator.animarmor.client.model.ArmorModels;
import net.mcreator.animarmor.client.model.Modelroyal_guard_boots;
import net.mcreator.animarmor.client.model.Modelroyal_guard_chestplate;
import net.mcreator.animarmor.client.model.Modelroyal_guard_helmet;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

/**
 * Royal guard armor: mansion vindicators made royal guards wear the helmet, chestplate and boots
 * (WoodlandMansionPiecesMixin). Stronger than iron, below diamond.
 */
public abstract class RoyalGuardItem extends ArmorItem {
	public RoyalGuardItem(ArmorItem.Type type, Item.Properties properties) {
		// With ROYAL_GUARD each piece lasts its base times 25: helmet 275, chestplate 400, boots
		// 325.
		super(IllagerArmorMaterials.ROYAL_GUARD, type, properties);
	}

	/** Worn, a piece is drawn with the mod's own model for its slot (Forge's client hook). */
	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		// Map.of rejects duplicate keys, so each slot may appear once. No legs entry is here, as
		// there is no leggings piece; the boots model holds both leg parts.
		consumer.accept(new ArmorModels(Map.of(EquipmentSlot.HEAD, Modelroyal_guard_helmet.LAYER_LOCATION, EquipmentSlot.CHEST, Modelroyal_guard_chestplate.LAYER_LOCATION,
				EquipmentSlot.FEET, Modelroyal_guard_boots.LAYER_LOCATION)));
	}

	public static class Helmet extends RoyalGuardItem {
		public Helmet() {
			// Helmet defense 3, drawn on the head part with no hat.
			super(ArmorItem.Type.HELMET, new Item.Properties());
		}
	}

	public static class Chestplate extends RoyalGuardItem {
		public Chestplate() {
			// Chestplate defense 7, drawn on body and both arms.
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}
	}

	public static class Boots extends RoyalGuardItem {
		public Boots() {
			// Boots defense 3, drawn on both legs.
			super(ArmorItem.Type.BOOTS, new Item.Properties());
		}
	}
}
