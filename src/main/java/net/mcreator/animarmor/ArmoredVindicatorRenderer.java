/*
 * Renders vindicators through IllagerArmorRenderer. It adds a filtered ItemInHandLayer and
 * overrides m_7546_ to pass a size factor to the pose stack. Both paths read the royal guard flag,
 * which needs the entity to also implement ArmoredVindicator; a plain Vindicator counts as not
 * royal.
 */
package net.mcreator.animarmor;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Vindicator;

public class ArmoredVindicatorRenderer extends IllagerArmorRenderer<Vindicator> {
    public ArmoredVindicatorRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.m_115326_(new ItemInHandLayer<Vindicator, IllagerHumanoidModel<Vindicator>>(this, context.m_234598_()) {
            @Override
            public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight,
                                Vindicator vindicator, float limbSwing, float limbSwingAmount,
                                float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                // The pattern match gives false for any vindicator that does not implement
                // ArmoredVindicator. Such a vindicator shows the layer only when m_5912_() is
                // true.
                boolean isRoyalGuard = vindicator instanceof ArmoredVindicator av && av.isRoyalGuard();
                if (vindicator.m_5912_() || isRoyalGuard) { // 攻撃態勢 or ロイヤルガード
                    super.m_6494_(poseStack, buffer, packedLight, vindicator, limbSwing, limbSwingAmount,
                            partialTicks, ageInTicks, netHeadYaw, headPitch);
                }
            }
        });
    }

    @Override
    protected void m_7546_(Vindicator vindicator, PoseStack poseStack, float partialTicks) {
        // Ordinary armored vindicators get 0.9375 on all three axes. Royal guards get 0.9375 × 1.1
        // = 1.03125.
        float baseSize = 0.9375F;

        // A vindicator that does not implement ArmoredVindicator reaches neither branch, so no
        // factor is applied to its pose stack.
        if (vindicator instanceof ArmoredVindicator av) {
            if (av.isRoyalGuard()) {
                float royalScale = baseSize * 1.1f;
                poseStack.m_85841_(royalScale, royalScale, royalScale);
            } else {
                poseStack.m_85841_(baseSize, baseSize, baseSize);
            }
        }
    }

    @Override
    public ResourceLocation m_5478_(Vindicator vindicator) {
        return new ResourceLocation("textures/entity/illager/vindicator.png");
    }
}
