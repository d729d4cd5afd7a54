// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.util;

import net.minecraft.world.level.levelgen.LegacyRandomSource;

/** A source of random numbers. */
public interface RandomSource {
	/** create, with a seed */
	static RandomSource m_216335_(long seed) {
		return new LegacyRandomSource(seed);
	}

	/** nextInt, 0 (inclusive) to bound (exclusive) */
	int m_188503_(int bound);

	/** nextBoolean */
	boolean m_188499_();

	/** nextFloat, 0 to 1 */
	float m_188501_();

	/** nextDouble, 0 to 1 */
	double m_188500_();

	/** nextGaussian */
	double m_188583_();
}
