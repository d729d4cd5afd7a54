/*
 * Draws armor over parrots as an extra render layer. Each call reads the chest slot and stops
 * unless it holds a BirdArmorItem. It then poses a private ParrotModel from the parent's state and
 * the frame's animation arguments, and draws it with the item's texture. When m_41790_() is true,
 * the same vertices also go to a second buffer named glint.
 */
package net.mcreator.animarmor;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.blaze3d.vertex.VertexMultiConsumer;

import net.minecraft.client.model.ParrotModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.animal.Parrot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class BirdArmorLayerRenderer extends RenderLayer<Parrot, ParrotModel> {
    /**
     * This model is built from ClientEvents.PARROT_ARMOR_LAYER rather than shared with the parent.
     * It is reposed on every call before drawing.
     */
    private final ParrotModel model;

    public BirdArmorLayerRenderer(RenderLayerParent<Parrot, ParrotModel> parent, EntityModelSet models) {
        super(parent);

        this.model = new ParrotModel(models.m_171103_(ClientEvents.PARROT_ARMOR_LAYER));
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight,
                        Parrot bird, float limbSwing, float limbSwingAmount, float partialTicks,
                        float ageInTicks, float netHeadYaw, float headPitch) {

        ItemStack armorStack = bird.m_6844_(EquipmentSlot.CHEST);
        // Returns early when the stack reports m_41619_() or holds any non-BirdArmorItem item, so
        // other armor classes leave this layer silent.
        if (armorStack.m_41619_() || !(armorStack.m_41720_() instanceof BirdArmorItem armor)) return;

        // 親の ParrotModel の状態を防具モデルにコピー
        this.m_117386_().m_102624_(this.model);

        // The armor model gets exactly the arguments the parent call received, so its pose comes
        // from the same inputs.
        this.model.m_6839_(bird, limbSwing, limbSwingAmount, partialTicks);
        this.model.m_6973_(bird, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

        // The texture comes from the item, so each material picks its own image while the geometry
        // stays shared.
        ResourceLocation texture = armor.getTexture();
        VertexConsumer vertexConsumer;
        // VertexMultiConsumer writes each vertex to both consumers from the same
        // MultiBufferSource. The model is emitted once but lands in the glint buffer and the
        // textured buffer.
        if (armorStack.m_41790_()) {
            VertexConsumer glint = buffer.m_6299_(RenderType.m_110496_());
            VertexConsumer base = buffer.m_6299_(RenderType.m_110458_(texture));
            vertexConsumer = VertexMultiConsumer.m_86168_(glint, base);
        } else {
            vertexConsumer = buffer.m_6299_(RenderType.m_110458_(texture));
        }

        // 描画
        this.model.m_7695_(poseStack, vertexConsumer, packedLight, OverlayTexture.f_118083_, 1f, 1f, 1f, 1f);
    }
}
