/*
 * Draws an extra armor model over a strider whose chest slot holds a StriderHelmetItem. The
 * constructor bakes a second strider model from the armor layer that ClientEvents registers. Each
 * render call poses that model with the parent's animation inputs and draws it with the item's
 * texture, merging in a glint pass when the stack has glint.
 */
package net.mcreator.animarmor;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.blaze3d.vertex.VertexMultiConsumer;

import net.mcreator.animarmor.item.StriderHelmetItem;
import net.minecraft.client.model.StriderModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.Strider;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class StriderArmorLayerRenderer extends RenderLayer<Strider, StriderModel<Strider>> {

	/**
	 * A separate model, so posing it for the armor leaves the parent's strider model unchanged.
	 */
	private final StriderModel<Strider> model;

	public StriderArmorLayerRenderer(RenderLayerParent<Strider, StriderModel<Strider>> layerParent, EntityModelSet modelSet) {
		super(layerParent);
		this.model = new StriderModel<>(modelSet.m_171103_(ClientEvents.STRIDER_ARMOR_LAYER));
	}

	@Override
	public void m_6494_(PoseStack matrixStack, MultiBufferSource buffer, int packedLight,
					   Strider strider, float limbSwing, float limbSwingAmount, float partialTicks,
					   float ageInTicks, float netHeadYaw, float headPitch) {

		ItemStack chestItem = strider.m_6844_(EquipmentSlot.CHEST);
		// The layer reads the chest slot and draws only for a non-empty stack whose item is a
		// StriderHelmetItem; any other item skips drawing.
		if (!chestItem.m_41619_() && chestItem.m_41720_() instanceof StriderHelmetItem armorItem) {

			// Sync animation with vanilla
			this.m_117386_().m_102624_(this.model);
			// Posing must follow the property copy and precede drawing, or the armor would not
			// move with the strider's legs and head.
			this.model.m_6839_(strider, limbSwing, limbSwingAmount, partialTicks);
			this.model.m_6973_(strider, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

			ResourceLocation texture = armorItem.getTexture();
			// When the stack has glint, the glint and textured buffers are merged so each vertex
			// reaches both passes; otherwise only the textured buffer receives geometry.
			VertexConsumer vertexConsumer = chestItem.m_41790_()
					? VertexMultiConsumer.m_86168_(buffer.m_6299_(RenderType.m_110496_()), buffer.m_6299_(RenderType.m_110458_(texture)))
					: buffer.m_6299_(RenderType.m_110458_(texture));

			// Uses the parent's packed light, the default overlay and full white, so the texture
			// shows its own colors under the strider's lighting.
			this.model.m_7695_(
					matrixStack,
					vertexConsumer,
					packedLight,
					OverlayTexture.f_118083_,
					1f, 1f, 1f, 1f // RGBA
			);
		}
	}
}
