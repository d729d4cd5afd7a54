// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.level.pathfinder;

public enum BlockPathTypes {
	BLOCKED(-1.0F),
	OPEN(0.0F),
	WALKABLE(0.0F),
	WATER(8.0F);

	private final float malus;

	BlockPathTypes(float malus) {
		this.malus = malus;
	}

	public float m_77124_() { // getMalus
		return this.malus;
	}
}
