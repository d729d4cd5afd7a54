// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.scores;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

/** Teams by name and which team each scoreboard name (a player's name, else a UUID) is on. */
public class Scoreboard {
	private final Map<String, PlayerTeam> teamsByName = new HashMap<>();
	private final Map<String, PlayerTeam> teamsByPlayer = new HashMap<>();

	public PlayerTeam m_83436_(String name) { // addPlayerTeam
		if (this.teamsByName.containsKey(name))
			throw new IllegalArgumentException("A team with the name '" + name + "' already exists!");
		PlayerTeam team = new PlayerTeam(this, name);
		this.teamsByName.put(name, team);
		return team;
	}

	public boolean m_6546_(String player, PlayerTeam team) { // addPlayerToTeam
		this.teamsByPlayer.put(player, team);
		return true;
	}

	@Nullable
	public PlayerTeam m_83500_(String player) { // getPlayersTeam
		return this.teamsByPlayer.get(player);
	}
}
