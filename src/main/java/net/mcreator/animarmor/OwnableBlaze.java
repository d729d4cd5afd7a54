/*
 * Contract for a blaze that a player can tame and own. It exposes tame state, the owner as an
 * entity or UUID, and an attack decision given a target and its owner.
 */
package net.mcreator.animarmor;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public interface OwnableBlaze {

	// --- Tamed status ---
	boolean isTame();

	void setTame(boolean tame);

	void tame(Player player);

	// --- Owner ---
	@Nullable
	LivingEntity getOwner();

	@Nullable
	UUID getOwnerUUID();

	void setOwnerUUID(@Nullable UUID uuid);

	// --- Combat logic ---
	boolean wantsToAttack(LivingEntity target, LivingEntity owner);
}
