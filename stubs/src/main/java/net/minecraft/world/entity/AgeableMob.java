// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

/** An age (below zero: a baby, which grows one step per AI step), synched as a baby flag. */
public abstract class AgeableMob extends PathfinderMob {
	private static final EntityDataAccessor<Boolean> DATA_BABY_ID = SynchedEntityData.m_135353_(AgeableMob.class, EntityDataSerializers.f_135035_);
	protected int f_146733_; // age

	protected AgeableMob(EntityType<? extends AgeableMob> type, Level level) {
		super(type, level);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(DATA_BABY_ID, false);
	}

	@Nullable
	public abstract AgeableMob m_142606_(ServerLevel level, AgeableMob partner); // getBreedOffspring

	public int m_146764_() { // getAge
		if (this.m_9236_().f_46443_)
			return this.f_19804_.m_135370_(DATA_BABY_ID) ? -1 : 1;
		return this.f_146733_;
	}

	public void m_146762_(int age) { // setAge
		this.f_146733_ = age;
		this.f_19804_.m_135381_(DATA_BABY_ID, age < 0);
	}

	@Override
	public boolean m_6162_() { // isBaby
		return this.m_146764_() < 0;
	}

	public void m_6863_(boolean baby) { // setBaby
		this.m_146762_(baby ? -24000 : 0);
	}

	@Override
	public void m_7350_(EntityDataAccessor<?> key) {
		if (DATA_BABY_ID.equals(key))
			this.m_6210_();
		super.m_7350_(key);
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		// Only a negative age moves here, one step up toward zero. The game's aiStep also counts a
		// positive age down toward zero, so in this stub a positive age stays as set.
		if (!this.m_9236_().f_46443_ && this.m_6084_() && this.f_146733_ < 0)
			this.m_146762_(this.f_146733_ + 1);
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		tag.m_128405_("Age", this.m_146764_());
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		this.m_146762_(tag.m_128451_("Age"));
	}
}
