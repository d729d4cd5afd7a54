// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.HoglinModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.hoglin.Hoglin;

/** The game's renderer. */
public class HoglinRenderer extends MobRenderer<Hoglin, HoglinModel<Hoglin>> {
	private static final ResourceLocation TEXTURE = new ResourceLocation("textures/entity/hoglin/hoglin.png");

	public HoglinRenderer(EntityRendererProvider.Context context) {
		super(context, new HoglinModel<>(context.m_174023_(ModelLayers.HOGLIN)), 0.7F);
	}

	/**
	 * The game also shakes a converting hoglin; this stub does not.
	 */
	@Override
	public ResourceLocation m_5478_(Hoglin entity) {
		return TEXTURE;
	}
}
