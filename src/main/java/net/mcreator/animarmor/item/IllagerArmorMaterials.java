package net.mcreator.animarmor.item;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.crafting.Ingredient;

/**
 * The materials of the illager armor pieces. Each name carries the mod's namespace, so Forge
 * looks for the worn texture at animarmor:textures/models/armor/<name>_layer_1.png.
 */
public enum IllagerArmorMaterials implements ArmorMaterial {
	// Chainmail-like
	PILLAGER("animarmor:pillager", 15, new int[]{2, 5, 4, 1}, 12, SoundEvents.f_11672_, 0.0F),
	// Iron-like
	VINDICATOR("animarmor:vindicator", 15, new int[]{2, 6, 5, 2}, 9, SoundEvents.f_11677_, 0.0F),
	// Stronger than iron, below diamond
	ROYAL_GUARD("animarmor:royal_guard", 25, new int[]{3, 7, 6, 3}, 10, SoundEvents.f_11677_, 1.0F);

	// The game's base durability per slot: helmet, chestplate, leggings, boots
	private static final int[] BASE_DURABILITY = {11, 16, 15, 13};

	private final String name;
	private final int durabilityMultiplier;
	private final int[] defense;
	private final int enchantmentValue;
	private final SoundEvent equipSound;
	private final float toughness;

	IllagerArmorMaterials(String name, int durabilityMultiplier, int[] defense, int enchantmentValue, SoundEvent equipSound, float toughness) {
		this.name = name;
		this.durabilityMultiplier = durabilityMultiplier;
		// Stored as given: four values in helmet, chestplate, leggings, boots order, since the
		// defense lookup indexes it by type ordinal.
		this.defense = defense;
		this.enchantmentValue = enchantmentValue;
		this.equipSound = equipSound;
		this.toughness = toughness;
	}

	@Override
	public int m_266425_(ArmorItem.Type type) {
		// Base times multiplier: a royal guard chestplate lasts 16 × 25 = 400, a pillager helmet
		// 11 × 15 = 165. This relies on type ordinals running helmet, chestplate, leggings, boots,
		// the order of BASE_DURABILITY.
		return BASE_DURABILITY[type.ordinal()] * durabilityMultiplier;
	}

	@Override
	public int m_7366_(ArmorItem.Type type) {
		// Royal guard boots read index 3 and get 3; a vindicator helmet reads index 0 and gets 2.
		return defense[type.ordinal()];
	}

	@Override
	public int m_6646_() {
		return enchantmentValue;
	}

	@Override
	public SoundEvent m_7344_() {
		return equipSound;
	}

	// Nothing repairs these pieces in an anvil
	@Override
	public Ingredient m_6230_() {
		return Ingredient.f_43901_;
	}

	@Override
	public String m_6082_() {
		return name;
	}

	@Override
	public float m_6651_() {
		return toughness;
	}

	@Override
	public float m_6649_() {
		return 0.0F;
	}
}
