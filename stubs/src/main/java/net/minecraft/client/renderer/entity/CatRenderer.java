// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.CatModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Cat;

/** The game's renderer, with one skin (the stand-in draws no variants). */
public class CatRenderer extends MobRenderer<Cat, CatModel<Cat>> {
	private static final ResourceLocation TEXTURE = new ResourceLocation("textures/entity/cat/tabby.png");

	public CatRenderer(EntityRendererProvider.Context context) {
		super(context, new CatModel<>(context.m_174023_(ModelLayers.CAT)), 0.4F);
	}

	@Override
	public ResourceLocation m_5478_(Cat entity) {
		return TEXTURE;
	}
}
