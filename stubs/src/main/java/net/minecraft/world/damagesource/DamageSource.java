// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

/** A hit: its type and the entity that dealt it, if any (the direct and the causing entity are one here). */
public class DamageSource {
	private final DamageType type;
	@Nullable private final Entity entity;

	public DamageSource(DamageType type, @Nullable Entity entity) {
		this.type = type;
		this.entity = entity;
	}

	public DamageSource(DamageType type) {
		this(type, null);
	}

	/**
	 * Matches by message id; the game compares registry keys.
	 */
	public boolean m_276093_(DamageType key) { // is
		return this.type.equals(key);
	}

	@Nullable
	public Entity m_7639_() { // getEntity
		return this.entity;
	}

	@Nullable
	public Entity m_7640_() { // getDirectEntity
		return this.entity;
	}

	@Nullable
	public Vec3 m_7270_() { // getSourcePosition
		return this.entity == null ? null : this.entity.m_20182_();
	}
}
