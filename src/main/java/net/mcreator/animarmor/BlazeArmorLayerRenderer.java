/*
 * Draws armor over blazes as an extra render layer. When the chest slot holds a BlazeArmorItem, it
 * poses a private BlazeModel from the parent's state and the frame's animation arguments. It then
 * draws that model with the item's texture. The vertices are duplicated into a glint buffer when
 * the stack reports m_41790_().
 */
package net.mcreator.animarmor;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.blaze3d.vertex.VertexMultiConsumer;

import net.mcreator.animarmor.item.BlazeArmorItem;
import net.minecraft.client.model.BlazeModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class BlazeArmorLayerRenderer extends RenderLayer<Blaze, BlazeModel<Blaze>> {
    /**
     * Built once from ClientEvents.BLAZE_ARMOR_LAYER and owned by this layer. Its pose is
     * overwritten on every render call.
     */
    private final BlazeModel<Blaze> model;

    public BlazeArmorLayerRenderer(RenderLayerParent<Blaze, BlazeModel<Blaze>> parent, EntityModelSet models) {
        super(parent);

        this.model = new BlazeModel<>(models.m_171103_(ClientEvents.BLAZE_ARMOR_LAYER));
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight,
                        Blaze blaze, float limbSwing, float limbSwingAmount, float partialTicks,
                        float ageInTicks, float netHeadYaw, float headPitch) {

        ItemStack armorStack = blaze.m_6844_(EquipmentSlot.CHEST);
        // No drawing happens for an m_41619_() stack or any item that is not a BlazeArmorItem.
        if (armorStack.m_41619_() || !(armorStack.m_41720_() instanceof BlazeArmorItem armor)) return;

        // 親の Blaze model の状態を防具モデルにコピー
        this.m_117386_().m_102624_(this.model);

        // Both calls reuse the parent's arguments unchanged, so the armor moves in step with the
        // blaze underneath.
        this.model.m_6839_(blaze, limbSwing, limbSwingAmount, partialTicks);
        this.model.m_6973_(blaze, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

        // getTexture on the item decides the image, so each material differs only in texture.
        ResourceLocation texture = armor.getTexture();
        VertexConsumer vertexConsumer;
        // One consumer per RenderType is fetched, and VertexMultiConsumer forwards every vertex to
        // both of them.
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
