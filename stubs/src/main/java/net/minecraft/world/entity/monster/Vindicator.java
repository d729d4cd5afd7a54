// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.entity.monster;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

/** The vanilla vindicator goals and its spawn axe are not modelled. */
public class Vindicator extends AbstractIllager {
	public Vindicator(EntityType<? extends Vindicator> type, Level level) {
		super(type, level);
	}

	@Override
	protected void m_8099_() {
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		// The game's vindicator also saves its Johnny flag; nothing extra is written or read here.
		super.m_7380_(tag);
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
	}

	@Nullable
	@Override
	public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData spawnData, @Nullable CompoundTag dataTag) {
		return super.m_6518_(level, difficulty, reason, spawnData, dataTag);
	}

	@Override
	public IllagerArmPose m_6768_() {
		return this.m_5912_() ? IllagerArmPose.ATTACKING : IllagerArmPose.CROSSED;
	}
}
