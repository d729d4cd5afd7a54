/*
 * Client-only render layer that draws armour worn in a pig's CHEST slot as a second PigModel built
 * from the PIG_ARMOR_LAYER geometry. Each frame it copies the parent model's properties into its
 * own model and reruns both animation setup calls, so the armour follows the pig's pose. It then
 * renders with the SwineArmorItem's texture, combining in an extra RenderType.m_110496_ consumer
 * when m_41790_ is true for the stack. LeatherSwineArmorItem stacks are drawn a second time with a
 * fixed overlay texture tinted by the colour m_41121_ returns.
 */
package net.mcreator.animarmor;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.blaze3d.vertex.VertexMultiConsumer;

import net.mcreator.animarmor.item.LeatherSwineArmorItem;
import net.minecraft.client.model.PigModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class PigArmorLayerRenderer<T extends Pig> extends RenderLayer<T, PigModel<T>> {

	private final PigModel<T> model;

	public PigArmorLayerRenderer(RenderLayerParent<T, PigModel<T>> pRenderer, EntityModelSet modelSet) {
		super(pRenderer);
		this.model = new PigModel<T>(modelSet.m_171103_(ClientEvents.PIG_ARMOR_LAYER));
	}

	@Override
	public void m_6494_(PoseStack matrixStack, MultiBufferSource buffer, int packedLight, T pig, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
		ItemStack armorStack = pig.m_6844_(EquipmentSlot.CHEST);

		// Anything in the slot that is not a SwineArmorItem draws nothing from this layer.
		if (!armorStack.m_41619_() && armorStack.m_41720_() instanceof SwineArmorItem armorItem) {
			// Sync pose/animation from base pig model
			this.m_117386_().m_102624_(this.model);
			this.model.m_6839_(pig, limbSwing, limbSwingAmount, partialTicks);
			this.model.m_6973_(pig, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

			ResourceLocation texture = armorItem.getTexture();

			VertexConsumer vertexBuilder;

			if (armorStack.m_41790_()) {
				// VertexMultiConsumer sends every vertex to both buffers, so the extra render type
				// covers exactly the armour geometry.
				vertexBuilder = VertexMultiConsumer.m_86168_(buffer.m_6299_(RenderType.m_110496_()), buffer.m_6299_(RenderType.m_110458_(texture)));
			} else {
				vertexBuilder = buffer.m_6299_(RenderType.m_110458_(texture));
			}

			// The base pass uses a white 1.0 tint and full alpha, so the texture shows its own
			// colours.
			this.model.m_7695_(matrixStack, vertexBuilder, packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);

			// The overlay pass redraws the same posed model with the dye tint. Example: colour
			// 0xFF8000 unpacks to r 1.0, g about 0.502 and b 0.0.
			if (armorStack.m_41720_() instanceof LeatherSwineArmorItem leatherArmor) {
				int color = leatherArmor.m_41121_(armorStack);
				float r = ((color >> 16) & 0xFF) / 255.0F;
				float g = ((color >> 8) & 0xFF) / 255.0F;
				float b = (color & 0xFF) / 255.0F;

				ResourceLocation overlayTexture = new ResourceLocation("animarmor:textures/entities/leather_pig_armor_overlay.png");

				VertexConsumer overlayBuilder;
				if (armorStack.m_41790_()) {
					overlayBuilder = VertexMultiConsumer.m_86168_(buffer.m_6299_(RenderType.m_110496_()), buffer.m_6299_(RenderType.m_110458_(overlayTexture)));
				} else {
					overlayBuilder = buffer.m_6299_(RenderType.m_110458_(overlayTexture));
				}

				this.model.m_7695_(matrixStack, overlayBuilder, packedLight, OverlayTexture.f_118083_, r, g, b, 1.0F);
			}
		}
	}
}
