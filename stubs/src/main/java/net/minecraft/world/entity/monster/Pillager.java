// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.entity.monster;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.item.CrossbowItem;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

/** The vanilla pillager goals and its spawn crossbow are not modelled. */
public class Pillager extends AbstractIllager {
	public Pillager(EntityType<? extends Pillager> type, Level level) {
		super(type, level);
	}

	@Nullable
	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
		return super.m_6518_(level, difficulty, reason, spawnData, dataTag);
	}

	@Override
	public IllagerArmPose m_6768_() {
		// Unlike the game, only the main hand counts and CROSSBOW_CHARGE is never returned while
		// charging.
		if (this.m_21205_().m_41720_() instanceof CrossbowItem)
			return IllagerArmPose.CROSSBOW_HOLD;
		return this.m_5912_() ? IllagerArmPose.ATTACKING : IllagerArmPose.NEUTRAL;
	}
}
