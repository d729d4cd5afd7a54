// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.RabbitModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Rabbit;

/** The game's renderer, with one skin (the stand-in draws no variants). */
public class RabbitRenderer extends MobRenderer<Rabbit, RabbitModel<Rabbit>> {
	private static final ResourceLocation TEXTURE = new ResourceLocation("textures/entity/rabbit/brown.png");

	public RabbitRenderer(EntityRendererProvider.Context context) {
		super(context, new RabbitModel<>(context.m_174023_(ModelLayers.RABBIT)), 0.3F);
	}

	@Override
	public ResourceLocation m_5478_(Rabbit entity) {
		return TEXTURE;
	}
}
