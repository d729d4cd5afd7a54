// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.client.renderer.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

/** The renderer provider of each entity type: the game's (for the types the mod touches), replaced by a mod's where it registers one. */
public class EntityRenderers {
	private static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new LinkedHashMap<>();

	static {
		register(EntityType.f_20551_, BlazeRenderer::new);
		register(EntityType.f_20553_, CatRenderer::new);
		register(EntityType.f_20558_, CreeperRenderer::new);
		register(EntityType.f_20452_, FoxRenderer::new);
		register(EntityType.f_20456_, HoglinRenderer::new);
		register(EntityType.f_20508_, ParrotRenderer::new);
		register(EntityType.f_20510_, PigRenderer::new);
		register(EntityType.f_20517_, RabbitRenderer::new);
		register(EntityType.f_20482_, StriderRenderer::new);
		register(EntityType.f_20499_, WolfRenderer::new);
	}

	public static <T extends Entity> void register(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
		PROVIDERS.put(type, provider);
	}

	public static Map<EntityType<?>, EntityRenderer<?>> createEntityRenderers(EntityRendererProvider.Context context) {
		Map<EntityType<?>, EntityRenderer<?>> renderers = new LinkedHashMap<>();
		PROVIDERS.forEach((type, provider) -> renderers.put(type, provider.m_174009_(context)));
		return renderers;
	}
}
