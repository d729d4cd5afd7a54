// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraftforge.client.loading;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.client.color.item.ItemColors;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.LayerDefinitions;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.eventbus.api.IEventBus;

/**
 * The client part of loading: posts the renderer and colour events on the mod bus, builds the
 * model set and the renderers from them and keeps the result in Minecraft.m_91087_().
 */
public class ClientModLoader {
	public static List<String> load(IEventBus modBus) {
		Map<ModelLayerLocation, Supplier<LayerDefinition>> modDefinitions = new LinkedHashMap<>();
		modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions(modDefinitions));
		Map<ModelLayerLocation, LayerDefinition> roots = LayerDefinitions.createRoots();
		modDefinitions.forEach((location, definition) -> roots.put(location, definition.get()));
		EntityModelSet models = new EntityModelSet(roots);

		EntityRenderersEvent.RegisterRenderers registerRenderers = new EntityRenderersEvent.RegisterRenderers();
		modBus.post(registerRenderers);
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(models);
		Map<EntityType<?>, EntityRenderer<?>> renderers = EntityRenderers.createEntityRenderers(context);

		int layersBefore = countLayers(renderers);
		// AddLayers is posted once here; Forge posts it again on every resource reload of the
		// entity render dispatcher, so in the game a listener may run more than once.
		modBus.post(new EntityRenderersEvent.AddLayers(renderers, context));
		int layersAdded = countLayers(renderers) - layersBefore;

		ItemColors itemColors = new ItemColors();
		modBus.post(new RegisterColorHandlersEvent.Item(itemColors));

		new Minecraft(models, new EntityRenderDispatcher(renderers), new BlockEntityRenderDispatcher(models), itemColors);
		return List.of("layer definitions: " + modDefinitions.size(),
				"renderers: " + registerRenderers.registered() + " registered by mods",
				"layers added: " + layersAdded,
				"item colour handlers: " + itemColors.size());
	}

	private static int countLayers(Map<EntityType<?>, EntityRenderer<?>> renderers) {
		int count = 0;
		for (EntityRenderer<?> renderer : renderers.values()) {
			if (renderer instanceof LivingEntityRenderer<?, ?> living) {
				count += living.layers.size();
			}
		}
		return count;
	}
}
