// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ParrotModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Parrot;

/** The game's renderer, with one skin (the stand-in draws no variants). */
public class ParrotRenderer extends MobRenderer<Parrot, ParrotModel> {
	private static final ResourceLocation TEXTURE = new ResourceLocation("textures/entity/parrot/parrot_red_blue.png");

	public ParrotRenderer(EntityRendererProvider.Context context) {
		super(context, new ParrotModel(context.m_174023_(ModelLayers.PARROT)), 0.3F);
	}

	@Override
	public ResourceLocation m_5478_(Parrot entity) {
		return TEXTURE;
	}
}
