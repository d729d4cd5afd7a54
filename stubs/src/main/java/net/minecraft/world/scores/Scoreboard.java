// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.scores;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

/** Which team each scoreboard name (a player's name, else a UUID) is on; team names are not kept. */
public class Scoreboard {
	private final Map<String, PlayerTeam> teamsByPlayer = new HashMap<>();

	public PlayerTeam m_83436_(String name) { // addPlayerTeam
		return new PlayerTeam();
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
