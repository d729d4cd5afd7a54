// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.scores;

public class PlayerTeam extends Team {
	private boolean allowFriendlyFire = true;

	@Override
	public boolean m_6260_() {
		return this.allowFriendlyFire;
	}

	public void m_83355_(boolean allow) { // setAllowFriendlyFire
		this.allowFriendlyFire = allow;
	}
}
