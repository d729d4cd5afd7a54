// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.entity.animal;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.control.JumpControl;
import net.minecraft.world.level.Level;

/** Jump timers and a jump control; the vanilla rabbit goals are not modelled. */
public class Rabbit extends Animal {
	private int f_29649_; // jumpTicks
	private int f_29650_; // jumpDuration

	public Rabbit(EntityType<? extends Rabbit> type, Level level) {
		super(type, level);
		this.f_21343_ = new RabbitJumpControl();
	}

	@Override
	protected void m_8099_() {
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
	}

	/** Hops toward where the move control wants to go (no physics: the jump is sent at once). */
	@Override
	protected void m_8024_() {
		super.m_8024_();
		// Unlike the game, there is no ground check or delay between hops, and the move control
		// never clears, so hops repeat.
		if (this.f_21342_.m_24995_() && this.f_29650_ == 0)
			this.m_29716_();
	}

	public void m_29716_() { // startJumping
		this.m_6862_(true);
		this.f_29650_ = 10;
		this.f_29649_ = 0;
		this.m_9236_().m_7605_(this, (byte) 1);
	}

	@Override
	public void m_8107_() {
		super.m_8107_();
		if (this.f_29649_ != this.f_29650_) {
			this.f_29649_++;
		} else if (this.f_29650_ != 0) {
			this.f_29649_ = 0;
			this.f_29650_ = 0;
			this.m_6862_(false);
		}
	}

	/** Event 1 starts a jump. */
	@Override
	public void m_7822_(byte id) {
		if (id == 1) {
			this.f_29650_ = 10;
			this.f_29649_ = 0;
		} else {
			super.m_7822_(id);
		}
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
	}

	@Override
	public AgeableMob m_142606_(ServerLevel level, AgeableMob partner) {
		return EntityType.f_20517_.m_20615_(level);
	}

	/** The jump control's own tick is not modelled, so nothing reads canJump. */
	public static class RabbitJumpControl extends JumpControl {
		public void m_29758_(boolean canJump) { // setCanJump
		}
	}
}
