/*
 * Groups the state an ownable hoglin must expose: taming and owner, sit orders and sitting pose,
 * appearance values such as growth scale, grease level, variant and dye colour, and equipment such
 * as armour, saddle, skull item and lava launcher, plus an attack decision.
 */
package net.mcreator.animarmor;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public interface OwnableHoglin {
	// --- Tamed status & owner ---
	boolean isTame();

	void setTame(boolean tame);

	@Nullable
	LivingEntity m_269323_(); // owner

	@Nullable
	UUID m_21805_(); // ownerUUID

	void setOwnerUUID(@Nullable UUID uuid);

	// --- Sitting ---
	boolean isOrderedToSit();

	void setOrderedToSit(boolean orderedToSit);

	boolean isInSittingPose();

	void setInSittingPose(boolean inSittingPose);
	// --- Growth & Variants ---

	float getGrowthScale();

	void setGrowthScale(float scale);

	int getGreaseLevel();

	void setGreaseLevel(int level);

	int getVariant();

	void setVariant(int variant);

	int getDyeColor();

	void setDyeColor(int color);

	/**
	 * There is no setter for the saddle here, so how saddling happens is left to the implementing
	 * class. No ranges are fixed for the numeric values above either.
	 */
	boolean isSaddled();

	// --- Armor ---
	boolean canWearArmor();

	// --- Combat ---
	boolean isArmor(ItemStack stack);

	boolean isWearingArmor();

	boolean wantsToAttack(LivingEntity target, LivingEntity owner);

	ItemStack getSkullItem();

	void setSkullItem(ItemStack stack);

	boolean getLavaLauncher();

	void setLavaLauncher(boolean value);
}
