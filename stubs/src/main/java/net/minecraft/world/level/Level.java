// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.scores.Scoreboard;

/**
 * A level without chunks, physics or network: it keeps its blocks (air where none was set), the
 * entities added to it, and what was broadcast in it (entity events, sounds, particles), in
 * public lists that tests read. new Level(true) is a client level.
 */
public class Level implements LevelReader {
	public final RandomSource f_46441_; // random
	public final boolean f_46443_; // isClientSide
	public final List<Entity> entities = new ArrayList<>();
	public final List<EntityEvent> entityEvents = new ArrayList<>();
	public final List<Sound> sounds = new ArrayList<>();
	public final List<Particle> particles = new ArrayList<>();
	private final Map<Long, BlockState> blocks = new HashMap<>();
	private final Scoreboard scoreboard = new Scoreboard();

	public Level(boolean isClientSide, long seed) {
		this.f_46443_ = isClientSide;
		this.f_46441_ = RandomSource.m_216335_(seed);
	}

	public Level(boolean isClientSide) {
		this(isClientSide, 0L);
	}

	public boolean m_7967_(Entity entity) { // addFreshEntity
		if (!this.entities.contains(entity))
			this.entities.add(entity);
		return true;
	}

	public void m_7605_(Entity entity, byte id) { // broadcastEntityEvent
		this.entityEvents.add(new EntityEvent(entity, id));
	}

	public void m_5594_(@Nullable Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { // playSound
		this.sounds.add(new Sound(null, pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D, sound, source, volume, pitch));
	}

	public void m_6269_(@Nullable Player except, Entity entity, SoundEvent sound, SoundSource source, float volume, float pitch) { // playSound from an entity
		this.sounds.add(new Sound(entity, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), sound, source, volume, pitch));
	}

	public void m_7106_(ParticleOptions type, double x, double y, double z, double xd, double yd, double zd) { // addParticle
		this.particles.add(new Particle(type, x, y, z, xd, yd, zd));
	}

	public List<Player> m_6907_() { // players
		List<Player> players = new ArrayList<>();
		for (Entity e : this.entities)
			if (e instanceof Player p)
				players.add(p);
		return players;
	}

	@Nullable
	public Player m_46003_(UUID uuid) { // getPlayerByUUID
		for (Player p : this.m_6907_())
			if (uuid.equals(p.m_20148_()))
				return p;
		return null;
	}

	/** The nearest player within distance (any distance when it is negative); creative players count only when the flag is false. */
	@Nullable
	public Player m_45924_(double x, double y, double z, double distance, boolean notCreative) { // getNearestPlayer
		Player best = null;
		double bestDist = distance < 0.0D ? Double.MAX_VALUE : distance * distance;
		for (Player p : this.m_6907_()) {
			double d = p.m_20275_(x, y, z);
			if (d < bestDist && !p.m_5833_() && !(notCreative && p.m_7500_())) {
				bestDist = d;
				best = p;
			}
		}
		return best;
	}

	@Override
	public BlockState m_8055_(BlockPos pos) { // getBlockState
		BlockState state = this.blocks.get(key(pos));
		return state != null ? state : Blocks.f_50016_.m_49966_();
	}

	/**
	 * Flags are ignored, and onPlace runs and true returns even when the state was already there;
	 * the game returns false then.
	 */
	public boolean m_7731_(BlockPos pos, BlockState state, int flags) { // setBlock
		BlockState old = this.m_8055_(pos);
		if (state.m_60795_())
			this.blocks.remove(key(pos));
		else
			this.blocks.put(key(pos), state);
		if (!this.f_46443_)
			state.m_60696_(this, pos, old, false); // onPlace, as the game's chunk does on a server
		return true;
	}

	public boolean m_46597_(BlockPos pos, BlockState state) { // setBlockAndUpdate
		return this.m_7731_(pos, state, 3);
	}

	/** True when no block inside the box; every non-air block is a full cube here. */
	@Override
	public boolean m_45756_(Entity entity, AABB box) { // noCollision
		// The entity is ignored; the game also counts entity hitboxes and the world border.
		for (int x = (int) Math.floor(box.f_82288_); x < Math.ceil(box.f_82291_); x++)
			for (int y = (int) Math.floor(box.f_82289_); y < Math.ceil(box.f_82292_); y++)
				for (int z = (int) Math.floor(box.f_82290_); z < Math.ceil(box.f_82293_); z++)
					if (!this.m_8055_(new BlockPos(x, y, z)).m_60795_())
						return false;
		return true;
	}

	public Scoreboard m_6188_() { // getScoreboard
		return this.scoreboard;
	}

	public RandomSource m_213780_() { // getRandom
		return this.f_46441_;
	}

	private static long key(BlockPos pos) {
		return ((long) pos.m_123341_() & 0x3FFFFFFL) << 38 | ((long) pos.m_123343_() & 0x3FFFFFFL) << 12 | ((long) pos.m_123342_() & 0xFFFL);
	}

	public record EntityEvent(Entity entity, byte id) {
	}

	public record Sound(@Nullable Entity entity, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
	}

	public record Particle(ParticleOptions type, double x, double y, double z, double xd, double yd, double zd) {
	}
}
