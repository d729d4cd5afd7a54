/*
 * Draws armor over foxes as a render layer generic over Fox subtypes. A KitArmorItem in the chest
 * slot gets a private FoxModel posed like the parent and drawn with the item's texture. A
 * LeatherKitArmorItem gets a second, colour-tinted pass with a fixed overlay texture. Both passes
 * also feed a glint buffer when m_41790_() is true.
 */
package net.mcreator.animarmor;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.blaze3d.vertex.VertexMultiConsumer;

import net.mcreator.animarmor.item.LeatherKitArmorItem;
import net.minecraft.client.model.FoxModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.animal.Fox;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class FoxArmorLayerRenderer<T extends Fox> extends RenderLayer<T, FoxModel<T>> {

    /**
     * Built from ClientEvents.FOX_ARMOR_LAYER and reused for both draw passes on each call.
     */
    private final FoxModel<T> model;

    public FoxArmorLayerRenderer(RenderLayerParent<T, FoxModel<T>> parent, EntityModelSet models) {
        super(parent);
        this.model = new FoxModel<>(models.m_171103_(ClientEvents.FOX_ARMOR_LAYER));
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight,
                        T fox, float limbSwing, float limbSwingAmount, float partialTicks,
                        float ageInTicks, float netHeadYaw, float headPitch) {

        ItemStack armorStack = fox.m_6844_(EquipmentSlot.CHEST);
        // Any stack that is m_41619_() or not a KitArmorItem ends the call, and the leather pass
        // below is skipped as well.
        if (armorStack.m_41619_() || !(armorStack.m_41720_() instanceof KitArmorItem armor)) return;

        // 親モデルの姿勢をこちらに適用
        this.m_117386_().m_102624_(this.model);

        // Reposing with the parent's own arguments keeps the armor aligned with the fox for this
        // frame.
        this.model.m_6839_(fox, limbSwing, limbSwingAmount, partialTicks);
        this.model.m_6973_(fox, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

        // KitArmorItem supplies the base texture, so the image can vary per item while the
        // FoxModel geometry stays the same.
        ResourceLocation armorTexture = armor.getTexture();

        VertexConsumer vertexConsumer;
        if (armorStack.m_41790_()) {
            // インチャントが付いた場合はグリント+装備
            VertexConsumer glint = buffer.m_6299_(RenderType.m_110496_());
            VertexConsumer armorVC = buffer.m_6299_(RenderType.m_110458_(armorTexture));
            vertexConsumer = VertexMultiConsumer.m_86168_(glint, armorVC);
        } else {
            vertexConsumer = buffer.m_6299_(RenderType.m_110458_(armorTexture));
        }

        // 描画
        this.model.m_7695_(poseStack, vertexConsumer, packedLight, OverlayTexture.f_118083_, 1f, 1f, 1f, 1f);

        // Reached only after the base pass, so the tinted overlay is drawn on top of the textured
        // armor.
        if (armorStack.m_41720_() instanceof LeatherKitArmorItem leatherArmor) {
            int color = leatherArmor.m_41121_(armorStack); // Dyeable色取得
            // Shifts pick bytes out of the packed RGB. For example, 0x3366CC gives r = 51/255 =
            // 0.2, g = 102/255 = 0.4 and b = 204/255 = 0.8.
            float r = ((color >> 16) & 0xFF) / 255f;
            float g = ((color >> 8) & 0xFF) / 255f;
            float b = (color & 0xFF) / 255f;

            // One fixed overlay path serves all leather fox armor; the stack's colour alone sets
            // the tint.
            ResourceLocation overlay = new ResourceLocation("animarmor:textures/entities/leather_fox_armor_overlay.png");
            VertexConsumer overlayVC;

            // The glint check is repeated so the overlay pass is also written to the glint buffer
            // when the base pass was.
            if (armorStack.m_41790_()) {
                VertexConsumer glint = buffer.m_6299_(RenderType.m_110496_());
                VertexConsumer overlayVCBase = buffer.m_6299_(RenderType.m_110458_(overlay));
                overlayVC = VertexMultiConsumer.m_86168_(glint, overlayVCBase);
            } else {
                overlayVC = buffer.m_6299_(RenderType.m_110458_(overlay));
            }

            // 色付きで描画
            this.model.m_7695_(poseStack, overlayVC, packedLight, OverlayTexture.f_118083_, r, g, b, 1f);
        }
    }
}
