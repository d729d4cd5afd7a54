// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.entity.BannerBlockEntity;

/** Draws a standing banner: pole and bar, then the flag in the banner's base colour (no patterns in the stand-in). */
public class BannerRenderer implements BlockEntityRenderer<BannerBlockEntity> {
	private static final ResourceLocation BANNER_BASE = new ResourceLocation("textures/entity/banner_base.png");
	private final ModelPart flag;
	private final ModelPart pole;
	private final ModelPart bar;

	public BannerRenderer(EntityModelSet models) {
		ModelPart root = models.m_171103_(ModelLayers.BANNER);
		this.flag = root.m_171324_("flag");
		this.pole = root.m_171324_("pole");
		this.bar = root.m_171324_("bar");
	}

	@Override
	public void m_6922_(BannerBlockEntity banner, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int light, int overlay) {
		poseStack.m_85836_();
		// The game also turns the banner by its block's facing, tells wall banners from standing
		// ones and swings the flag with the game time; this stub does none of that.
		poseStack.m_252880_(0.5F, -0.16666667F, 0.5F);
		poseStack.m_85841_(0.6666667F, -0.6666667F, -0.6666667F);
		VertexConsumer consumer = buffer.m_6299_(RenderType.m_110458_(BANNER_BASE));
		this.pole.m_104306_(poseStack, consumer, light, overlay, 1.0F, 1.0F, 1.0F, 1.0F);
		this.bar.m_104306_(poseStack, consumer, light, overlay, 1.0F, 1.0F, 1.0F, 1.0F);
		float[] colour = banner.m_155044_().m_41068_();
		this.flag.m_104306_(poseStack, consumer, light, overlay, colour[0], colour[1], colour[2], 1.0F);
		poseStack.m_85849_();
	}
}
