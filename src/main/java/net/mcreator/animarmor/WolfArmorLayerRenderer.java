/*
 * Draws armor on wolves on the client: a separate WolfModel, baked once from the
 * ClientEvents.WOLF_ARMOR_LAYER layer, is posed to match the wolf on each call and drawn with the
 * texture of the WolfArmorItem in the chest slot. For a LeatherWolfArmorItem the same posed model
 * is drawn again with an overlay tinted by the item's colour.
 */
package net.mcreator.animarmor;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.blaze3d.vertex.VertexMultiConsumer;

import net.mcreator.animarmor.item.LeatherWolfArmorItem;
import net.minecraft.client.model.WolfModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class WolfArmorLayerRenderer<T extends Wolf> extends RenderLayer<T, WolfModel<T>> {
	/**
	 * Built once and reused for every wolf, so its pose is overwritten on each call and only ever
	 * holds the last wolf drawn.
	 */
	private final WolfModel<T> model;

	public WolfArmorLayerRenderer(RenderLayerParent<T, WolfModel<T>> parent, EntityModelSet models) {
		super(parent);
		this.model = new WolfModel<>(models.m_171103_(ClientEvents.WOLF_ARMOR_LAYER));
	}

	@Override
	public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight,
	                    T wolf, float limbSwing, float limbSwingAmount,
	                    float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {

		ItemStack stack = wolf.m_6844_(EquipmentSlot.CHEST);
		// Returns early when m_41619_ is true for the chest stack or its item is not a
		// WolfArmorItem; the bound armorItem then supplies the texture.
		if (stack.m_41619_() || !(stack.m_41720_() instanceof WolfArmorItem armorItem))
			return;

		// Sync model pose
		this.m_117386_().m_102624_(this.model);
		// Both calls take the values this layer received, so the armor follows the wolf's body in
		// this frame.
		this.model.m_6839_(wolf, limbSwing, limbSwingAmount, partialTicks);
		this.model.m_6973_(wolf, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

		// Main armor texture
		ResourceLocation armorTexture = armorItem.getTexture();
		VertexConsumer vertexConsumer;
		// When m_41790_ is true each vertex goes to two buffers at once, the m_110496_ type and
		// the textured armor type, so one draw fills both.
		if (stack.m_41790_()) {
			vertexConsumer = VertexMultiConsumer.m_86168_(buffer.m_6299_(RenderType.m_110496_()), buffer.m_6299_(RenderType.m_110458_(armorTexture)));
		} else {
			vertexConsumer = buffer.m_6299_(RenderType.m_110458_(armorTexture));
		}
		this.model.m_7695_(poseStack, vertexConsumer, packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);

		// Leather overlay with dye
		if (stack.m_41720_() instanceof LeatherWolfArmorItem leatherArmor) {
			int color = leatherArmor.m_41121_(stack);
			// Splits the packed colour into 0 to 1 channels, ignoring bits above the low 24; for
			// 0x336699, red is 51 / 255 = 0.2, green 102 / 255 = 0.4 and blue 153 / 255 = 0.6.
			float r = ((color >> 16) & 0xFF) / 255.0F;
			float g = ((color >> 8) & 0xFF) / 255.0F;
			float b = (color & 0xFF) / 255.0F;

			ResourceLocation overlay = new ResourceLocation("animarmor:textures/entities/leather_dog_armor_overlay.png");
			VertexConsumer overlayConsumer;
			if (stack.m_41790_()) {
				overlayConsumer = VertexMultiConsumer.m_86168_(buffer.m_6299_(RenderType.m_110496_()), buffer.m_6299_(RenderType.m_110458_(overlay)));
			} else {
				overlayConsumer = buffer.m_6299_(RenderType.m_110458_(overlay));
			}
			// Same pose and light as the untinted main pass, but tinted by r, g, b at full alpha
			// so the overlay takes the dye colour.
			this.model.m_7695_(poseStack, overlayConsumer, packedLight, OverlayTexture.f_118083_, r, g, b, 1.0F);
		}
	}
}
