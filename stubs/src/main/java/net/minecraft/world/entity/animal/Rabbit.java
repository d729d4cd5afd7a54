// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.entity.animal;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.control.JumpControl;
import net.minecraft.world.level.Level;

/** Jump timers and a jump control; the vanilla rabbit goals and hopping are not modelled. */
public class Rabbit extends Animal {
	private static final EntityDataAccessor<Integer> DATA_TYPE_ID = SynchedEntityData.m_135353_(Rabbit.class, EntityDataSerializers.f_135028_);
	private int f_29649_; // jumpTicks
	private int f_29650_; // jumpDuration

	public Rabbit(EntityType<? extends Rabbit> type, Level level) {
		super(type, level);
		this.f_21343_ = new RabbitJumpControl(this);
	}

	@Override
	protected void m_8099_() {
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(DATA_TYPE_ID, 0);
	}

	/** Hops toward where the move control wants to go (no physics: the jump is sent at once). */
	@Override
	protected void m_8024_() {
		super.m_8024_();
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
		tag.m_128405_("RabbitType", this.f_19804_.m_135370_(DATA_TYPE_ID));
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		this.f_19804_.m_135381_(DATA_TYPE_ID, tag.m_128451_("RabbitType"));
	}

	@Override
	public AgeableMob m_142606_(ServerLevel level, AgeableMob partner) {
		return EntityType.f_20517_.m_20615_(level);
	}

	public static class RabbitJumpControl extends JumpControl {
		private boolean canJump;

		public RabbitJumpControl(Rabbit rabbit) {
			super(rabbit);
		}

		public void m_29758_(boolean canJump) { // setCanJump
			this.canJump = canJump;
		}
	}
}
