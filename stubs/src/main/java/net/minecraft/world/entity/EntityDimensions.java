// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.entity;

import net.minecraft.world.phys.AABB;

public class EntityDimensions {
	public final float f_20377_; // width
	public final float f_20378_; // height

	private EntityDimensions(float width, float height) {
		this.f_20377_ = width;
		this.f_20378_ = height;
	}

	public static EntityDimensions m_20395_(float width, float height) { // scalable
		return new EntityDimensions(width, height);
	}

	/**
	 * Always scales; the game leaves fixed dimensions unscaled.
	 */
	public EntityDimensions m_20388_(float factor) { // scale
		return factor == 1.0F ? this : new EntityDimensions(this.f_20377_ * factor, this.f_20378_ * factor);
	}

	public AABB m_20393_(double x, double y, double z) { // makeBoundingBox
		double half = this.f_20377_ / 2.0F;
		return new AABB(x - half, y, z - half, x + half, y + this.f_20378_, z + half);
	}
}
