/*
 * Draws an extra armor model over a rabbit whose chest slot holds a BunnyArmorItem. The
 * constructor bakes a second rabbit model from the armor layer that ClientEvents registers. Each
 * render call poses that model from the same animation inputs the parent renderer receives. It
 * then draws the model with the item's texture, adding a glint pass when the stack has glint.
 */
package net.mcreator.animarmor;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.blaze3d.vertex.VertexMultiConsumer;

import net.minecraft.client.model.RabbitModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.animal.Rabbit;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class RabbitArmorLayerRenderer extends RenderLayer<Rabbit, RabbitModel<Rabbit>> {

    /**
     * A separate model instance, so posing it for the armor does not move the parent renderer's
     * own rabbit model.
     */
    private final RabbitModel<Rabbit> model;

    public RabbitArmorLayerRenderer(RenderLayerParent<Rabbit, RabbitModel<Rabbit>> parent, EntityModelSet modelSet) {
        super(parent);
        // Create a standard rabbit model with the armor layer
        this.model = new RabbitModel<>(modelSet.m_171103_(ClientEvents.RABBIT_ARMOR_LAYER));
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight,
                       Rabbit rabbit, float limbSwing, float limbSwingAmount,
                       float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {

        // Nothing is drawn unless the chest stack is non-empty and its item is a BunnyArmorItem;
        // any other item skips the layer entirely.
        ItemStack chestItem = rabbit.m_6844_(EquipmentSlot.CHEST);
        if (!chestItem.m_41619_() && chestItem.m_41720_() instanceof BunnyArmorItem armorItem) {

            // Sync the rendered model with vanilla's model (so animation matches)
            this.m_117386_().m_102624_(this.model);
            // Both posing calls must come after the property copy and before drawing; without them
            // the armor would stay in its rest pose instead of following the rabbit's movement and
            // head turns.
            this.model.m_6839_(rabbit, limbSwing, limbSwingAmount, partialTicks);
            this.model.m_6973_(rabbit, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);

            // The item supplies the texture. When the stack has glint, the glint buffer and the
            // textured buffer are merged, so every vertex the model emits is written to both
            // passes; otherwise only the textured buffer is used.
            ResourceLocation texture = armorItem.getTexture();

            // Use vanilla glint logic
            VertexConsumer vertexConsumer = chestItem.m_41790_()
                    ? VertexMultiConsumer.m_86168_(buffer.m_6299_(RenderType.m_110496_()),
                    buffer.m_6299_(RenderType.m_110458_(texture)))
                    : buffer.m_6299_(RenderType.m_110458_(texture));

            // The default overlay and an RGBA of 1,1,1,1 draw the texture in its own colors with
            // no tint.
            this.model.m_7695_(poseStack, vertexConsumer, packedLight, OverlayTexture.f_118083_,
                    1f, 1f, 1f, 1f);
        }
    }
}
