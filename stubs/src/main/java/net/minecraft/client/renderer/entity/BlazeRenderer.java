// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.BlazeModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Blaze;

/** The game's renderer. */
public class BlazeRenderer extends MobRenderer<Blaze, BlazeModel<Blaze>> {
	private static final ResourceLocation TEXTURE = new ResourceLocation("textures/entity/blaze.png");

	public BlazeRenderer(EntityRendererProvider.Context context) {
		super(context, new BlazeModel<>(context.m_174023_(ModelLayers.BLAZE)), 0.5F);
	}

	@Override
	public ResourceLocation m_5478_(Blaze entity) {
		return TEXTURE;
	}
}
