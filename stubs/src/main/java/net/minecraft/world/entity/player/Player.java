// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.scores.Team;

/**
 * A player: a name (its scoreboard name), abilities, and its equipment in the living entity's
 * slots (no inventory here). Test use: new Player(level, "name") (abstract in the game) or
 * new ServerPlayer(serverLevel, "name"), then level.m_7967_(player) so the level can find it.
 */
public class Player extends LivingEntity {
	private final String name;
	private final Abilities abilities = new Abilities();

	public Player(Level level, String name) {
		super(EntityType.PLAYER, level);
		this.name = name;
	}

	public Abilities m_150110_() { // getAbilities
		return this.abilities;
	}

	/**
	 * Reads instabuild here; the game's server player checks its game mode.
	 */
	public boolean m_7500_() { // isCreative
		return this.abilities.f_35937_;
	}

	@Override
	public String m_6302_() {
		return this.name;
	}

	/** Players on a team that forbids friendly fire cannot hurt each other. */
	public boolean m_7099_(Player other) { // canHarmPlayer
		Team team = this.m_5647_();
		if (team == null || !team.m_83536_(other.m_5647_()))
			return true;
		return team.m_6260_();
	}
}
