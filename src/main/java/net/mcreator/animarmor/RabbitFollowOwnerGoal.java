/*
 * Makes an ownable rabbit walk after its owner and jump to the owner once they are far apart. The
 * start check stores the owner. Starting lowers the rabbit's water path cost to zero. Each tick
 * the rabbit looks at the owner, and every few ticks it either repaths or teleports. Stopping
 * clears the owner, halts navigation and restores the water cost. teleportToOwner tries up to ten
 * random spots around the owner, each of which is filtered by maybeTeleportTo and canTeleportTo.
 */
package net.mcreator.animarmor;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.animal.Rabbit;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraft.world.level.pathfinder.WalkNodeEvaluator;

public class RabbitFollowOwnerGoal extends Goal {
	/**
	 * Compared against a squared distance, so 12 blocks means 144.
	 */
	public static final int TELEPORT_WHEN_DISTANCE_IS = 12;
	private static final int MIN_HORIZONTAL_DISTANCE_FROM_PLAYER_WHEN_TELEPORTING = 2;
	private static final int MAX_HORIZONTAL_DISTANCE_FROM_PLAYER_WHEN_TELEPORTING = 3;
	private static final int MAX_VERTICAL_DISTANCE_FROM_PLAYER_WHEN_TELEPORTING = 1;
	private final Rabbit rabbit;
	private LivingEntity owner;
	private final LevelReader level;
	private final double speedModifier;
	private final PathNavigation navigation;
	private int timeToRecalcPath;
	private final float stopDistance;
	private final float startDistance;
	private float oldWaterCost;
	private final boolean canFly;

	public RabbitFollowOwnerGoal(Rabbit rabbit, double speedModifier, float startDistance, float stopDistance, boolean canFly) {
		this.rabbit = rabbit;
		this.level = rabbit.m_9236_();
		this.speedModifier = speedModifier;
		this.navigation = rabbit.m_21573_();
		this.startDistance = startDistance;
		this.stopDistance = stopDistance;
		this.canFly = canFly;
		// Claims the movement and look flags, so goals that need the same flags do not run
		// alongside this one.
		this.m_7021_(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
	}

	@Override
	public boolean m_8036_() {
		// The goal cannot start for rabbits that are not OwnableRabbit, or when there is no owner,
		// the owner is a spectator, or the rabbit is ordered to sit. It also needs the owner at
		// least startDistance away; for example, startDistance 10 requires a squared distance of
		// 100 or more.
		if(!(rabbit instanceof OwnableRabbit ownableRabbit)){
			return false;
		} else {
			LivingEntity owner = ownableRabbit.m_269323_();
			if (owner == null) {
				return false;
			} else if (owner.m_5833_()) {
				return false;
			} else if (ownableRabbit.isOrderedToSit()) {
				return false;
			} else if (this.rabbit.m_20280_(owner) < (double)(this.startDistance * this.startDistance)) {
				return false;
			} else {
				// The owner stored here is the one that tick and teleport read; it stays set until
				// stop clears it.
				this.owner = owner;
				return true;
			}
		}
	}

	@Override
	public boolean m_8045_() {
		// The goal ends once the path is finished, the rabbit is ordered to sit, or it is within
		// stopDistance of the owner.
		if (this.navigation.m_26571_()) {
			return false;
		} else if (rabbit instanceof OwnableRabbit ownableRabbit) {
			if (ownableRabbit.isOrderedToSit()) {
				return false;
			}
			return !(this.rabbit.m_20280_(this.owner) <= (double)(this.stopDistance * this.stopDistance));
		}
		return false;
	}

	@Override
	public void m_8056_() {
		this.timeToRecalcPath = 0;
		// Saves the water path cost, then sets it to zero so paths to the owner may cross water;
		// stop restores the saved value.
		this.oldWaterCost = this.rabbit.m_21439_(BlockPathTypes.WATER);
		this.rabbit.m_21441_(BlockPathTypes.WATER, 0.0F);
	}

	@Override
	public void m_8041_() {
		this.owner = null;
		this.navigation.m_26573_();
		this.rabbit.m_21441_(BlockPathTypes.WATER, this.oldWaterCost);
	}

	@Override
	public void m_8037_() {
		this.rabbit.m_21563_().m_24960_(this.owner, 10.0F, (float)this.rabbit.m_8132_());
		// Because start sets the counter to 0, the first tick recomputes at once. Later recomputes
		// wait for the adjusted 10-tick delay.
		if (--this.timeToRecalcPath <= 0) {
			this.timeToRecalcPath = this.m_183277_(10);
			// Beyond TELEPORT_WHEN_DISTANCE_IS (12 blocks) the rabbit teleports instead of pathing.
			if (this.rabbit.m_20280_(this.owner) >= (double)(TELEPORT_WHEN_DISTANCE_IS * TELEPORT_WHEN_DISTANCE_IS)) {
				this.teleportToOwner();
			} else {
				this.navigation.m_5624_(this.owner, this.speedModifier);
			}
		}
	}

	private void teleportToOwner() {
		BlockPos ownerPos = this.owner.m_20183_();

		for(int i = 0; i < 10; ++i) {
			// Offsets run from -3 to 3 on x and z and from -1 to 1 on y, giving up to ten random
			// tries inside a 7×3×7 box around the owner's block.
			int dx = this.randomIntInclusive(-MAX_HORIZONTAL_DISTANCE_FROM_PLAYER_WHEN_TELEPORTING, MAX_HORIZONTAL_DISTANCE_FROM_PLAYER_WHEN_TELEPORTING);
			int dy = this.randomIntInclusive(-MAX_VERTICAL_DISTANCE_FROM_PLAYER_WHEN_TELEPORTING, MAX_VERTICAL_DISTANCE_FROM_PLAYER_WHEN_TELEPORTING);
			int dz = this.randomIntInclusive(-MAX_HORIZONTAL_DISTANCE_FROM_PLAYER_WHEN_TELEPORTING, MAX_HORIZONTAL_DISTANCE_FROM_PLAYER_WHEN_TELEPORTING);
			boolean success = this.maybeTeleportTo(ownerPos.m_123341_() + dx, ownerPos.m_123342_() + dy, ownerPos.m_123343_() + dz);
			if (success) {
				return;
			}
		}

	}

	private boolean maybeTeleportTo(int x, int y, int z) {
		// Rejects spots closer than 2 on both x and z, measured from the block coordinate to the
		// owner's exact position. For example, an owner at x 10.5 and a candidate at x 12 gives
		// 1.5, which is rejected if z is also within 2.
		if (Math.abs((double)x - this.owner.m_20185_()) < MIN_HORIZONTAL_DISTANCE_FROM_PLAYER_WHEN_TELEPORTING && Math.abs((double)z - this.owner.m_20189_()) < MIN_HORIZONTAL_DISTANCE_FROM_PLAYER_WHEN_TELEPORTING) {
			return false;
		} else if (!this.canTeleportTo(new BlockPos(x, y, z))) {
			return false;
		} else {
			// Places the rabbit at the block's center with its rotation unchanged, then drops the
			// old path so it is not followed from the new spot.
			this.rabbit.m_7678_((double)x + 0.5D, (double)y, (double)z + 0.5D, this.rabbit.m_146908_(), this.rabbit.m_146909_());
			this.navigation.m_26573_();
			return true;
		}
	}

	private boolean canTeleportTo(BlockPos pos) {
		// The target must be walkable, and the block below must not be leaves unless canFly is
		// set. Finally, the rabbit's bounding box, shifted by the offset from its current block to
		// pos, must be free of collisions.
		BlockPathTypes blockpathtypes = WalkNodeEvaluator.m_77604_(this.level, pos.m_122032_());
		if (blockpathtypes != BlockPathTypes.WALKABLE) {
			return false;
		} else {
			BlockState blockstate = this.level.m_8055_(pos.m_7495_());
			if (!this.canFly && blockstate.m_60734_() instanceof LeavesBlock) {
				return false;
			} else {
				BlockPos blockpos = pos.m_121996_(this.rabbit.m_20183_());
				return this.level.m_45756_(this.rabbit, this.rabbit.m_20191_().m_82338_(blockpos));
			}
		}
	}

	private int randomIntInclusive(int min, int max) {
		// For (-3, 3), nextInt(7) yields 0..6, which the + min shifts to -3..3, with both ends
		// included.
		return this.rabbit.m_217043_().m_188503_(max - min + 1) + min;
	}
}
