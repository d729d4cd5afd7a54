// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public class AABB {
	public final double f_82288_; // minX
	public final double f_82289_; // minY
	public final double f_82290_; // minZ
	public final double f_82291_; // maxX
	public final double f_82292_; // maxY
	public final double f_82293_; // maxZ

	public AABB(double x1, double y1, double z1, double x2, double y2, double z2) {
		this.f_82288_ = Math.min(x1, x2);
		this.f_82289_ = Math.min(y1, y2);
		this.f_82290_ = Math.min(z1, z2);
		this.f_82291_ = Math.max(x1, x2);
		this.f_82292_ = Math.max(y1, y2);
		this.f_82293_ = Math.max(z1, z2);
	}

	public AABB m_82338_(BlockPos pos) { // move
		return new AABB(this.f_82288_ + pos.m_123341_(), this.f_82289_ + pos.m_123342_(), this.f_82290_ + pos.m_123343_(),
				this.f_82291_ + pos.m_123341_(), this.f_82292_ + pos.m_123342_(), this.f_82293_ + pos.m_123343_());
	}

	public AABB m_82377_(double x, double y, double z) { // inflate
		return new AABB(this.f_82288_ - x, this.f_82289_ - y, this.f_82290_ - z, this.f_82291_ + x, this.f_82292_ + y, this.f_82293_ + z);
	}

	public boolean m_82381_(AABB o) { // intersects
		return this.f_82288_ < o.f_82291_ && this.f_82291_ > o.f_82288_ && this.f_82289_ < o.f_82292_ && this.f_82292_ > o.f_82289_ && this.f_82290_ < o.f_82293_ && this.f_82293_ > o.f_82290_;
	}
}
