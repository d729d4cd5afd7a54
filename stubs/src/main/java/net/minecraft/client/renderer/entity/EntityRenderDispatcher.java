// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.client.renderer.entity;

import java.util.Map;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

/** The built renderer of each entity type. */
public class EntityRenderDispatcher {
	public final Map<EntityType<?>, EntityRenderer<?>> renderers;

	public EntityRenderDispatcher(Map<EntityType<?>, EntityRenderer<?>> renderers) {
		this.renderers = renderers;
	}

	/** getRenderer */
	@SuppressWarnings("unchecked")
	public <T extends Entity> EntityRenderer<? super T> m_114382_(T entity) {
		// No player-skin lookup, unlike the game.
		return (EntityRenderer<? super T>) this.renderers.get(entity.m_6095_());
	}
}
