// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.StriderModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Strider;

/** The game's renderer. */
public class StriderRenderer extends MobRenderer<Strider, StriderModel<Strider>> {
	private static final ResourceLocation TEXTURE = new ResourceLocation("textures/entity/strider/strider.png");

	public StriderRenderer(EntityRendererProvider.Context context) {
		super(context, new StriderModel<>(context.m_174023_(ModelLayers.STRIDER)), 0.5F);
	}

	@Override
	public ResourceLocation m_5478_(Strider entity) {
		return TEXTURE;
	}
}
