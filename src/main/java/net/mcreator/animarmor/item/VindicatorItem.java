package net.mcreator.animarmor.item;

import java.util.Map;
import java.util.function.Consumer;

import net.mcreator.animarmor.client.model.ArmorModels;
import net.mcreator.animarmor.client.model.Modelvindicator_helmet;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

/**
 * Vindicator helmet: spawned vindicators may wear it (VindicatorArmorMixin), with iron-like values.
 */
public abstract class VindicatorItem extends ArmorItem {
	/**
	 * The material. Its name carries the mod's namespace, so Forge looks for the worn helmet's
	 * texture at animarmor:textures/models/armor/vindicator_layer_1.png.
	 */
	private static final ArmorMaterial MATERIAL = new ArmorMaterial() {
		// getDurabilityForType: the game's base durability per slot (11, 16, 15, 13) times 15
		@Override
		public int m_266425_(ArmorItem.Type type) {
			return 15 * switch (type) {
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
				case HELMET -> 2;
				case CHESTPLATE -> 6;
				case LEGGINGS -> 5;
				case BOOTS -> 2;
			};
		}

		// getEnchantmentValue
		@Override
		public int m_6646_() {
			return 9;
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
			return "animarmor:vindicator";
		}

		// getToughness
		@Override
		public float m_6651_() {
			return 0.0F;
		}

		// getKnockbackResistance
		@Override
		public float m_6649_() {
			return 0.0F;
		}
	};

	public VindicatorItem(ArmorItem.Type type, Item.Properties properties) {
		super(MATERIAL, type, properties);
	}

	/** Worn, a piece is drawn with the mod's own model for its slot (Forge's client hook). */
	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		consumer.accept(new ArmorModels(Map.of(EquipmentSlot.HEAD, Modelvindicator_helmet.LAYER_LOCATION)));
	}

	public static class Helmet extends VindicatorItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties());
		}
	}
}
