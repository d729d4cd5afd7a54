// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

/** A hit: its type, the entity that caused it and the one that dealt it (both optional). */
public class DamageSource {
	private final DamageType type;
	@Nullable private final Entity causingEntity;
	@Nullable private final Entity directEntity;

	public DamageSource(DamageType type, @Nullable Entity directEntity, @Nullable Entity causingEntity) {
		this.type = type;
		this.directEntity = directEntity;
		this.causingEntity = causingEntity;
	}

	public DamageSource(DamageType type, @Nullable Entity entity) {
		this(type, entity, entity);
	}

	public DamageSource(DamageType type) {
		this(type, null, null);
	}

	public boolean m_276093_(DamageType key) { // is
		return this.type.equals(key);
	}

	@Nullable
	public Entity m_7639_() { // getEntity
		return this.causingEntity;
	}

	@Nullable
	public Entity m_7640_() { // getDirectEntity
		return this.directEntity;
	}

	@Nullable
	public Vec3 m_7270_() { // getSourcePosition
		return this.directEntity == null ? null : this.directEntity.m_20182_();
	}

	@Override
	public String toString() {
		return "DamageSource (" + this.type.f_268677_() + ")";
	}
}
