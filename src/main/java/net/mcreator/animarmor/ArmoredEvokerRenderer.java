/*
 * Renders evokers through IllagerArmorRenderer with the vanilla evoker texture. The constructor
 * passes an anonymous ItemInHandLayer subclass to m_115326_, and that subclass filters its own
 * m_6494_. The inherited layer drawing runs only for some evoker states, so the held item is
 * hidden the rest of the time.
 */
package net.mcreator.animarmor;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Evoker;

public class ArmoredEvokerRenderer extends IllagerArmorRenderer<Evoker> {
    public ArmoredEvokerRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.m_115326_(new ItemInHandLayer<Evoker, IllagerHumanoidModel<Evoker>>(this, context.m_234598_()) {
            @Override
            public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight,
                                Evoker evoker, float limbSwing, float limbSwingAmount,
                                float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
                // When both checks are false the method returns without drawing anything.
                // Otherwise all ten arguments are forwarded to the superclass unchanged.
                if (evoker.m_5912_() || evoker.m_33736_()) { // Aggressive or casting
                    super.m_6494_(poseStack, buffer, packedLight, evoker, limbSwing, limbSwingAmount,
                            partialTicks, ageInTicks, netHeadYaw, headPitch);
                }
            }
        });
    }

    @Override
    public ResourceLocation m_5478_(Evoker evoker) {
        // The single-argument ResourceLocation has no namespace prefix, so the path resolves in
        // the default "minecraft" namespace. The same texture is used for every evoker.
        return new ResourceLocation("textures/entity/illager/evoker.png");
    }
}
