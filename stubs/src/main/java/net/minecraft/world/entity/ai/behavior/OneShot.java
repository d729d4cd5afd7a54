// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.entity.ai.behavior;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.behavior.declarative.Trigger;

/** A behaviour that acts once when started and is done at once. */
public abstract class OneShot<E extends LivingEntity> implements BehaviorControl<E>, Trigger<E> {
	@Override
	public final boolean m_22554_(ServerLevel level, E entity, long gameTime) {
		return this.trigger(level, entity, gameTime);
	}
}
