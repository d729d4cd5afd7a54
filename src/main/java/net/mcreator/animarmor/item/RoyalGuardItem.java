package net.mcreator.animarmor.item;

import java.util.Map;
import java.util.function.Consumer;

import net.mcreator.animarmor.client.model.ArmorModels;
import net.mcreator.animarmor.client.model.Modelroyal_guard_boots;
import net.mcreator.animarmor.client.model.Modelroyal_guard_chestplate;
import net.mcreator.animarmor.client.model.Modelroyal_guard_helmet;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

/**
 * Royal guard armor: mansion vindicators made royal guards wear the helmet, chestplate and boots
 * (WoodlandMansionPiecesMixin). Stronger than iron, below diamond.
 */
public abstract class RoyalGuardItem extends ArmorItem {
	/**
	 * One shared material for all pieces. Its name carries the mod's namespace, so Forge looks for
	 * the worn texture at animarmor:textures/models/armor/royal_guard_layer_1.png.
	 */
	private static final ArmorMaterial MATERIAL = new ArmorMaterial() {
		// getDurabilityForType: the game's base durability per slot (11, 16, 15, 13) times 25
		@Override
		public int m_266425_(ArmorItem.Type type) {
			return 25 * switch (type) {
				case HELMET -> 11;
				case CHESTPLATE -> 16;
				case LEGGINGS -> 15;
				case BOOTS -> 13;
			};
		}

		// getDefenseForType
		@Override
		public int m_7366_(ArmorItem.Type type) {
			return switch (type) {
				case HELMET -> 3;
				case CHESTPLATE -> 7;
				case LEGGINGS -> 6;
				case BOOTS -> 3;
			};
		}

		// getEnchantmentValue
		@Override
		public int m_6646_() {
			return 10;
		}

		// getEquipSound: the iron armor sound
		@Override
		public SoundEvent m_7344_() {
			return SoundEvents.f_11677_;
		}

		// getRepairIngredient: nothing repairs it in an anvil
		@Override
		public Ingredient m_6230_() {
			return Ingredient.f_43901_;
		}

		// getName
		@Override
		public String m_6082_() {
			return "animarmor:royal_guard";
		}

		// getToughness
		@Override
		public float m_6651_() {
			return 1.0F;
		}

		// getKnockbackResistance
		@Override
		public float m_6649_() {
			return 0.0F;
		}
	};

	public RoyalGuardItem(ArmorItem.Type type, Item.Properties properties) {
		super(MATERIAL, type, properties);
	}

	/** Worn, a piece is drawn with the mod's own model for its slot (Forge's client hook). */
	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		consumer.accept(new ArmorModels(Map.of(EquipmentSlot.HEAD, Modelroyal_guard_helmet.LAYER_LOCATION, EquipmentSlot.CHEST, Modelroyal_guard_chestplate.LAYER_LOCATION,
				EquipmentSlot.FEET, Modelroyal_guard_boots.LAYER_LOCATION)));
	}

	public static class Helmet extends RoyalGuardItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties());
		}
	}

	public static class Chestplate extends RoyalGuardItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}
	}

	public static class Boots extends RoyalGuardItem {
		public Boots() {
			super(ArmorItem.Type.BOOTS, new Item.Properties());
		}
	}
}
