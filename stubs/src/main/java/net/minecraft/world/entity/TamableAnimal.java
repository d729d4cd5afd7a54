// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.entity;

import java.util.Optional;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.scores.Team;

/**
 * Tame state and owner (synched; flags bit 4 tame). Test use: animal.m_21828_(player) tames it
 * to that player.
 */
public abstract class TamableAnimal extends Animal implements OwnableEntity {
	protected static final EntityDataAccessor<Byte> f_21798_ = SynchedEntityData.m_135353_(TamableAnimal.class, EntityDataSerializers.f_135027_); // DATA_FLAGS_ID
	protected static final EntityDataAccessor<Optional<UUID>> f_21799_ = SynchedEntityData.m_135353_(TamableAnimal.class, EntityDataSerializers.f_135041_); // DATA_OWNERUUID_ID

	protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) {
		super(type, level);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(f_21798_, (byte) 0);
		this.f_19804_.m_135372_(f_21799_, Optional.empty());
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		// The game also saves the sit order as "Sitting"; this stub writes only the owner.
		if (this.m_21805_() != null)
			tag.m_128362_("Owner", this.m_21805_());
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		// The game also reads "Sitting" and, with no UUID stored, tries converting an owner saved
		// by name; this stub does neither.
		if (tag.m_128403_("Owner")) {
			this.m_21816_(tag.m_128342_("Owner"));
			this.m_7105_(true);
		}
	}

	public boolean m_21824_() { // isTame
		return (this.f_19804_.m_135370_(f_21798_) & 4) != 0;
	}

	public void m_7105_(boolean tame) { // setTame
		// The game then calls the reassessTameGoals hook; this stub calls nothing after setting
		// the bit.
		this.setBits(f_21798_, 4, tame);
	}

	@Nullable
	@Override
	public UUID m_21805_() { // getOwnerUUID
		return this.f_19804_.m_135370_(f_21799_).orElse(null);
	}

	public void m_21816_(@Nullable UUID uuid) { // setOwnerUUID
		this.f_19804_.m_135381_(f_21799_, Optional.ofNullable(uuid));
	}

	public void m_21828_(Player player) { // tame
		this.m_7105_(true);
		this.m_21816_(player.m_20148_());
		if (player instanceof ServerPlayer serverPlayer)
			CriteriaTriggers.f_10590_.m_68829_(serverPlayer, this);
	}

	/** The owner, when it is a player in this level. */
	@Nullable
	@Override
	public LivingEntity m_269323_() { // getOwner
		UUID uuid = this.m_21805_();
		return uuid == null ? null : this.m_9236_().m_46003_(uuid);
	}

	public boolean m_21830_(LivingEntity entity) { // isOwnedBy
		return entity == this.m_269323_();
	}

	@Override
	public boolean m_6779_(LivingEntity target) {
		return !this.m_21830_(target) && super.m_6779_(target);
	}

	@Override
	public Team m_5647_() {
		if (this.m_21824_()) {
			LivingEntity owner = this.m_269323_();
			if (owner != null)
				return owner.m_5647_();
		}
		return super.m_5647_();
	}

	@Override
	public boolean m_7307_(Entity other) {
		if (this.m_21824_()) {
			LivingEntity owner = this.m_269323_();
			if (other == owner)
				return true;
			if (owner != null)
				return owner.m_7307_(other);
		}
		return super.m_7307_(other);
	}
}
