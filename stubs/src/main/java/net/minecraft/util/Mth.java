// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.util;

public class Mth {
	/** sin */
	public static float m_14031_(float value) {
		// The game uses a lookup table, so its values differ slightly.
		return (float) Math.sin(value);
	}

	/** cos */
	public static float m_14089_(float value) {
		return (float) Math.cos(value);
	}

	/** floor */
	public static int m_14143_(float value) {
		return (int) Math.floor(value);
	}
}
