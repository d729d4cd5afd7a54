// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.entity.animal;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/** Up to two trusted players (synched) and a flags byte whose bit 1 is sitting. */
public class Fox extends Animal {
	private static final EntityDataAccessor<Byte> DATA_FLAGS_ID = SynchedEntityData.m_135353_(Fox.class, EntityDataSerializers.f_135027_);
	private static final EntityDataAccessor<Optional<UUID>> f_28439_ = SynchedEntityData.m_135353_(Fox.class, EntityDataSerializers.f_135041_); // DATA_TRUSTED_ID_0
	private static final EntityDataAccessor<Optional<UUID>> f_28440_ = SynchedEntityData.m_135353_(Fox.class, EntityDataSerializers.f_135041_); // DATA_TRUSTED_ID_1

	public Fox(EntityType<? extends Fox> type, Level level) {
		super(type, level);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(f_28439_, Optional.empty());
		this.f_19804_.m_135372_(f_28440_, Optional.empty());
		this.f_19804_.m_135372_(DATA_FLAGS_ID, (byte) 0);
	}

	private List<UUID> getTrustedUUIDs() {
		List<UUID> list = new ArrayList<>();
		this.f_19804_.m_135370_(f_28439_).ifPresent(list::add);
		this.f_19804_.m_135370_(f_28440_).ifPresent(list::add);
		return list;
	}

	/** Private in the game; public here so a test can make a fox trust a player. */
	public void m_28515_(UUID uuid) { // addTrustedUUID
		if (this.f_19804_.m_135370_(f_28439_).isPresent())
			this.f_19804_.m_135381_(f_28440_, Optional.ofNullable(uuid));
		else
			this.f_19804_.m_135381_(f_28439_, Optional.ofNullable(uuid));
	}

	private boolean m_28529_(UUID uuid) { // trusts
		return this.getTrustedUUIDs().contains(uuid);
	}

	public boolean m_28555_() { // isSitting
		return (this.f_19804_.m_135370_(DATA_FLAGS_ID) & 1) != 0;
	}

	public void m_28610_(boolean sitting) { // setSitting
		this.setBits(DATA_FLAGS_ID, 1, sitting);
	}

	/** Package-private in the game; public here so a test can ask. */
	public boolean m_28570_() { // canMove
		// Unlike the game, sleeping or faceplanting does not stop the fox here.
		return !this.m_28555_();
	}

	/** Of the game's fox tick, only standing up in water is modelled. */
	@Override
	public void m_8119_() { // tick
		super.m_8119_();
		if (this.m_20069_())
			this.m_28610_(false);
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
	}

	/** Trusted players are kept as Trusted0/Trusted1 (the game writes a list). */
	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		List<UUID> trusted = this.getTrustedUUIDs();
		for (int i = 0; i < trusted.size(); i++)
			tag.m_128362_("Trusted" + i, trusted.get(i));
		tag.m_128379_("Sitting", this.m_28555_());
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		for (int i = 0; i < 2; i++)
			if (tag.m_128403_("Trusted" + i))
				this.m_28515_(tag.m_128342_("Trusted" + i));
		this.m_28610_(tag.m_128471_("Sitting"));
	}

	@Override
	public AgeableMob m_142606_(ServerLevel level, AgeableMob partner) {
		return EntityType.f_20452_.m_20615_(level);
	}
}
