// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.LivingEntity;

/** Draws the model with the entity's texture, then each layer in the order added. */
public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
	protected M model;
	public final List<RenderLayer<T, M>> layers = new ArrayList<>();

	public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
		super(context);
		this.model = model;
		this.f_114477_ = shadowRadius;
	}

	/** addLayer */
	public final boolean m_115326_(RenderLayer<T, M> layer) {
		return this.layers.add(layer);
	}

	/** getModel */
	@Override
	public M m_7200_() {
		return this.model;
	}

	/**
	 * render: as the game, without interpolation between ticks; the stand-in entities do not
	 * walk, so limb swing is 0.
	 */
	@Override
	public void m_7392_(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int light) {
		poseStack.m_85836_();
		float bodyRot = entity.f_20883_;
		float netHeadYaw = ((entity.f_20885_ - bodyRot) % 360.0F + 540.0F) % 360.0F - 180.0F;
		float headPitch = entity.m_146909_();
		float ageInTicks = entity.f_19797_ + partialTick;
		// Only yaws; the game also tips dying and turns sleeping entities.
		poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F - bodyRot));
		poseStack.m_85841_(-1.0F, -1.0F, 1.0F);
		this.m_7546_(entity, poseStack, partialTick);
		poseStack.m_252880_(0.0F, -1.501F, 0.0F);
		float limbSwing = 0.0F;
		float limbSwingAmount = 0.0F;
		this.model.m_6839_(entity, limbSwing, limbSwingAmount, partialTick);
		this.model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
		// Invisible bodies are never drawn; the game can draw them translucent.
		if (!entity.m_20145_()) {
			this.model.m_7695_(poseStack, buffer.m_6299_(this.model.m_103119_(this.m_5478_(entity))), light, m_115338_(entity, 0.0F), 1.0F, 1.0F, 1.0F, 1.0F);
		}
		for (RenderLayer<T, M> layer : this.layers) {
			layer.m_6494_(poseStack, buffer, light, entity, limbSwing, limbSwingAmount, partialTick, ageInTicks, netHeadYaw, headPitch);
		}
		poseStack.m_85849_();
	}

	/** scale */
	protected void m_7546_(T entity, PoseStack poseStack, float partialTick) {
	}

	/** getOverlayCoords: the stand-in keeps no hurt time, so only a dying entity shows red */
	public static int m_115338_(LivingEntity entity, float whiteOverlay) {
		return OverlayTexture.m_118093_(OverlayTexture.m_118088_(whiteOverlay), OverlayTexture.m_118096_(entity.m_21224_()));
	}
}
