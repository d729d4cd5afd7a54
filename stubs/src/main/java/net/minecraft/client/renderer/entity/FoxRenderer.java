// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.FoxModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Fox;

/** The game's renderer, with one skin (the stand-in draws no variants). */
public class FoxRenderer extends MobRenderer<Fox, FoxModel<Fox>> {
	private static final ResourceLocation TEXTURE = new ResourceLocation("textures/entity/fox/fox.png");

	public FoxRenderer(EntityRendererProvider.Context context) {
		super(context, new FoxModel<>(context.m_174023_(ModelLayers.FOX)), 0.4F);
	}

	@Override
	public ResourceLocation m_5478_(Fox entity) {
		return TEXTURE;
	}
}
