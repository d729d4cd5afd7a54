// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.level;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

public interface ServerLevelAccessor extends LevelReader {
	ServerLevel m_6018_(); // getLevel

	RandomSource m_213780_(); // getRandom

	boolean m_7967_(Entity entity); // addFreshEntity

	default void m_47205_(Entity entity) { // addFreshEntityWithPassengers
		this.m_7967_(entity);
		for (Entity passenger : entity.m_20197_())
			this.m_47205_(passenger);
	}
}
