// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.entity.ai.behavior;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;

public interface BehaviorControl<E extends LivingEntity> {
	/** Runs the behaviour if its conditions hold; true when it ran. */
	boolean m_22554_(ServerLevel level, E entity, long gameTime); // tryStart
}
