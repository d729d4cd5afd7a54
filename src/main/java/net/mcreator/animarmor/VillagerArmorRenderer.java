/*
 * Renders villagers with a humanoid-style model so they can show head items, elytra and armor. The
 * constructor stacks head, elytra, armor and profession layers on a VillagerHumanoidModel, and the
 * armor layer uses separate inner and outer VillagerArmorModel instances. Each frame the villager
 * is scaled and given a shadow size, and before drawing, the model is switched to its single arms
 * part.
 */
package net.mcreator.animarmor;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.CustomHeadLayer;
import net.minecraft.client.renderer.entity.layers.ElytraLayer;
import net.minecraft.client.renderer.entity.layers.HumanoidArmorLayer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.layers.VillagerProfessionLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.npc.Villager;

public class VillagerArmorRenderer extends MobRenderer<Villager, VillagerHumanoidModel<Villager>> {
	public VillagerArmorRenderer(EntityRendererProvider.Context context) {
		super(context, new VillagerHumanoidModel<>(context.m_174023_(ClientEvents.VILLAGER)), 0.5F);

		this.m_115326_((RenderLayer) new CustomHeadLayer(this, context.m_174027_(), context.m_234598_()));
		this.m_115326_((RenderLayer) new ElytraLayer(this, context.m_174027_()));
		this.m_115326_((RenderLayer) new HumanoidArmorLayer(this,
				new VillagerArmorModel<>(context.m_174023_(ClientEvents.VILLAGER_INNER_LAYER_ARMOR)),
				new VillagerArmorModel<>(context.m_174023_(ClientEvents.VILLAGER_OUTER_LAYER_ARMOR)),
				context.m_266367_()));
		// Added last, so the profession layer draws after the armor layer; "villager" is the path
		// prefix the layer uses for its textures.
		this.m_115326_((RenderLayer) new VillagerProfessionLayer(this, context.m_174026_(), "villager"));
	}

	public ResourceLocation m_5478_(Villager entity) {
		return new ResourceLocation("textures/entity/villager/villager.png");
	}

	/**
	 * Renders the villager at a fixed scale of 0.9375 and sets the shadow
	 * radius to 0.5 for adults or 0.25 for babies.
	 */
	@Override
	protected void m_7546_(Villager villager, PoseStack poseStack, float partialTicks) {
		float scale = 0.9375F;
		// Shadow radius: 0.5 adult, 0.25 baby.
		if (villager.m_6162_()) {
			this.f_114477_ = 0.25F;
		} else {
			this.f_114477_ = 0.5F;
		}
		poseStack.m_85841_(scale, scale, scale);
	}

	@Override
	public void m_7392_(Villager entity, float entityYaw, float partialTicks, PoseStack poseStack,
						MultiBufferSource buffer, int packedLight) {
		// The visibility flags live on the renderer's single model, so they are set again before
		// every draw, letting the parent render and all its layers see one arms part instead of
		// separate left and right arms.
		VillagerHumanoidModel<Villager> model = this.m_7200_();
		model.arms.f_104207_ = true; // VillagerHumanoidModel arms always visible

		// Hide the separate humanoid arm parts
		model.f_102812_.f_104207_ = false;  // left arm
		model.f_102811_.f_104207_ = false;  // right arm

		super.m_7392_(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
	}
}
