// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.WolfModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Wolf;

/** The game's renderer, with one skin (the stand-in draws no variants). */
public class WolfRenderer extends MobRenderer<Wolf, WolfModel<Wolf>> {
	private static final ResourceLocation TEXTURE = new ResourceLocation("textures/entity/wolf/wolf.png");

	public WolfRenderer(EntityRendererProvider.Context context) {
		super(context, new WolfModel<>(context.m_174023_(ModelLayers.WOLF)), 0.5F);
	}

	@Override
	public ResourceLocation m_5478_(Wolf entity) {
		return TEXTURE;
	}
}
