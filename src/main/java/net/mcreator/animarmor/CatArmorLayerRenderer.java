/*
 * Draws armor over cats as a render layer generic over Cat subtypes. A CatArmorItem in the chest
 * slot gets a private CatModel posed like the parent and drawn with the item's texture. If the
 * item is also a LeatherCatArmorItem, the same model is drawn a second time with a fixed overlay
 * texture tinted by the stack's colour. Either pass goes to a glint buffer too when m_41790_() is
 * true.
 */
package net.mcreator.animarmor;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.blaze3d.vertex.VertexMultiConsumer;

import net.mcreator.animarmor.item.LeatherCatArmorItem;
import net.minecraft.client.model.CatModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class CatArmorLayerRenderer<T extends Cat> extends RenderLayer<T, CatModel<T>> {

    /**
     * The one model serves both the base pass and the leather overlay pass, so the overlay matches
     * the armor's pose exactly.
     */
    private final CatModel<T> model;

    public CatArmorLayerRenderer(RenderLayerParent<T, CatModel<T>> parent, EntityModelSet models) {
        super(parent);
        this.model = new CatModel<>(models.m_171103_(ClientEvents.CAT_ARMOR_LAYER));
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight,
                        T cat, float limbSwing, float limbSwingAmount, float partialTicks,
                        float ageInTicks, float netHeadYaw, float headPitch) {

        ItemStack armorStack = cat.m_6844_(EquipmentSlot.CHEST);
        // Only CatArmorItem stacks continue; the leather check further down needs this first check
        // to pass.
        if (armorStack.m_41619_() || !(armorStack.m_41720_() instanceof CatArmorItem armor)) return;

        // 親の Cat モデルの状態を防具モデルにコピー
        this.m_117386_().m_102624_(this.model);
        // The model is posed from the same arguments the parent received, after copying the
        // parent's state.
        this.model.m_6839_(cat, limbSwing, limbSwingAmount, partialTicks);
        this.model.m_6973_(cat, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

        ResourceLocation armorTexture = armor.getTexture();

        VertexConsumer vertexConsumer;
        // VertexMultiConsumer sends each vertex to both the glint and the armor buffer.
        if (armorStack.m_41790_()) {
            VertexConsumer glint = buffer.m_6299_(RenderType.m_110496_());
            VertexConsumer armorVC = buffer.m_6299_(RenderType.m_110458_(armorTexture));
            vertexConsumer = VertexMultiConsumer.m_86168_(glint, armorVC);
        } else {
            vertexConsumer = buffer.m_6299_(RenderType.m_110458_(armorTexture));
        }

        // 描画
        this.model.m_7695_(poseStack, vertexConsumer, packedLight, OverlayTexture.f_118083_, 1f, 1f, 1f, 1f);

        // レザー装備用オーバーレイ
        if (armorStack.m_41720_() instanceof LeatherCatArmorItem leatherArmor) {
            // Only the low 24 bits are used, and alpha is fixed at 1f in the draw below.
            int color = leatherArmor.m_41121_(armorStack);
            // For example, color 0x80FF00 gives r = 128/255 ≈ 0.502, g = 1.0 and b = 0.0.
            float r = ((color >> 16) & 0xFF) / 255f;
            float g = ((color >> 8) & 0xFF) / 255f;
            float b = (color & 0xFF) / 255f;

            // The overlay path is the same for every leather cat armor, and only the tint varies
            // per stack.
            ResourceLocation overlay = new ResourceLocation("animarmor:textures/entities/leather_cat_armor_overlay.png");
            VertexConsumer overlayVC;

            if (armorStack.m_41790_()) {
                VertexConsumer glint = buffer.m_6299_(RenderType.m_110496_());
                VertexConsumer overlayVCBase = buffer.m_6299_(RenderType.m_110458_(overlay));
                overlayVC = VertexMultiConsumer.m_86168_(glint, overlayVCBase);
            } else {
                overlayVC = buffer.m_6299_(RenderType.m_110458_(overlay));
            }

            // Same model and pose as the base pass, but the r, g, b multipliers tint the overlay
            // texture.
            this.model.m_7695_(poseStack, overlayVC, packedLight, OverlayTexture.f_118083_, r, g, b, 1f);
        }
    }
}
