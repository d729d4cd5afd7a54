// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.client.renderer.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.client.model.BlazeModel;
import net.minecraft.client.model.CatModel;
import net.minecraft.client.model.CreeperModel;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.FoxModel;
import net.minecraft.client.model.ParrotModel;
import net.minecraft.client.model.PigModel;
import net.minecraft.client.model.RabbitModel;
import net.minecraft.client.model.StriderModel;
import net.minecraft.client.model.WolfModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;

/** The renderer provider of each entity type: the game's (for the types the mod touches), replaced by a mod's where it registers one. */
public class EntityRenderers {
	private static final Map<EntityType<?>, EntityRendererProvider<?>> PROVIDERS = new LinkedHashMap<>();

	static {
		// The game registers a renderer for every entity type; this list has only these ten, so
		// any other type has no renderer and the dispatcher's lookup gives null.
		game(EntityType.f_20551_, BlazeModel::new, ModelLayers.BLAZE, 0.5F, "blaze");
		game(EntityType.f_20553_, CatModel::new, ModelLayers.CAT, 0.4F, "cat/tabby");
		game(EntityType.f_20558_, CreeperModel::new, ModelLayers.CREEPER, 0.5F, "creeper/creeper");
		game(EntityType.f_20452_, FoxModel::new, ModelLayers.FOX, 0.4F, "fox/fox");
		register(EntityType.f_20456_, HoglinRenderer::new);
		game(EntityType.f_20508_, ParrotModel::new, ModelLayers.PARROT, 0.3F, "parrot/parrot_red_blue");
		game(EntityType.f_20510_, PigModel::new, ModelLayers.PIG, 0.7F, "pig/pig");
		game(EntityType.f_20517_, RabbitModel::new, ModelLayers.RABBIT, 0.3F, "rabbit/brown");
		game(EntityType.f_20482_, StriderModel::new, ModelLayers.STRIDER, 0.5F, "strider/strider");
		game(EntityType.f_20499_, WolfModel::new, ModelLayers.WOLF, 0.5F, "wolf/wolf");
	}

	public static <T extends Entity> void register(EntityType<? extends T> type, EntityRendererProvider<T> provider) {
		PROVIDERS.put(type, provider);
	}

	/** The game's renderer of a type: its model, shadow and one skin (the stand-in draws no variants). */
	private static <T extends Mob, M extends EntityModel<T>> void game(EntityType<T> type, Function<ModelPart, M> model, ModelLayerLocation layer, float shadow, String skin) {
		ResourceLocation texture = new ResourceLocation("textures/entity/" + skin + ".png");
		// The game's renderers for several of these types add layers, such as the pig's saddle,
		// the wolf's collar or the creeper's charge; these have none.
		register(type, context -> new MobRenderer<T, M>(context, model.apply(context.m_174023_(layer)), shadow) {
			@Override
			public ResourceLocation m_5478_(T entity) {
				return texture;
			}
		});
	}

	public static Map<EntityType<?>, EntityRenderer<?>> createEntityRenderers(EntityRendererProvider.Context context) {
		Map<EntityType<?>, EntityRenderer<?>> renderers = new LinkedHashMap<>();
		// Unlike the game, a provider that throws is not wrapped in an error naming its type, and
		// the returned map can still be changed.
		PROVIDERS.forEach((type, provider) -> renderers.put(type, provider.m_174009_(context)));
		return renderers;
	}
}
