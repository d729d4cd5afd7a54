/*
 * Contract for an ownable rabbit. It covers tame state, the owner as an entity or UUID, and
 * separate flags for being ordered to sit and actually being in the sitting pose.
 */
package net.mcreator.animarmor;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;

public interface OwnableRabbit {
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

}
