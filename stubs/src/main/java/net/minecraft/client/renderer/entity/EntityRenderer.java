// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/** f_114477_ is shadowRadius. */
public abstract class EntityRenderer<T extends Entity> {
	protected float f_114477_;

	/**
	 * Unlike the game, keeps nothing from context.
	 */
	protected EntityRenderer(EntityRendererProvider.Context context) {
	}

	/** render */
	public abstract void m_7392_(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int light);

	/** getTextureLocation */
	public abstract ResourceLocation m_5478_(T entity);
}
