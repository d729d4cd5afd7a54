package net.mcreator.animarmor;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.DyeableLeatherItem;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Draws a helmet worn by a creeper (an ArmorItem in its head slot) the way the humanoid armor
 * layer draws one: the head of the outer armor model, with the material's layer 1 texture, a dyed
 * overlay for leather and the glint for enchanted helmets.
 */
@OnlyIn(Dist.CLIENT)
public class CreeperArmorLayer<T extends LivingEntity, M extends EntityModel<T>> extends RenderLayer<T, M> {
    // The player's outer armor layer: the humanoid mesh grown by 1.0, the size helmets are drawn at.
    private static final ModelLayerLocation OUTER_ARMOR = new ModelLayerLocation(new ResourceLocation("minecraft", "player"), "outer_armor");
    /**
     * Built once and shared by every creeper this layer draws; its head and hat pose is
     * overwritten on each call.
     */
    private final HumanoidModel<T> helmetModel;

    /** The model manager is taken for the armor layer's signature; helmets here draw no trims. */
    public CreeperArmorLayer(LivingEntityRenderer<T, M> parent, EntityModelSet models, ModelManager modelManager) {
        super(parent);
        this.helmetModel = new HumanoidModel<>(models.m_171103_(OUTER_ARMOR));
        // Only the head and hat are ever drawn.
        this.helmetModel.m_8009_(false);
        this.helmetModel.f_102808_.f_104207_ = true;
        this.helmetModel.f_102809_.f_104207_ = true;
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, T creeper, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        ItemStack stack = creeper.m_6844_(EquipmentSlot.HEAD);
        // An empty head slot, or an armor item that is not a helmet, draws nothing.
        if (!(stack.m_41720_() instanceof ArmorItem armor) || armor.m_266204_() != ArmorItem.Type.HELMET) return;

        // The creeper head and the humanoid head have the same 8 by 8 by 8 cube above their pivot,
        // so taking the creeper head's pivot and rotation puts the helmet on it.
        if (this.m_117386_() instanceof HierarchicalModel<?> creeperModel) {
            // If the parent model is not hierarchical, the head keeps the pose left from the last
            // creeper drawn.
            this.helmetModel.f_102808_.m_104315_(creeperModel.m_142109_().m_171324_("head"));
            // The hat copies the helmet's head, which already holds the creeper head's pose, so
            // both cubes line up.
            this.helmetModel.f_102809_.m_104315_(this.helmetModel.f_102808_);
        }

        String material = armor.m_40401_().m_6082_();
        if (armor instanceof DyeableLeatherItem dyeable) {
            // Leather: the base texture tinted with the dye colour, then the untinted overlay.
            int color = dyeable.m_41121_(stack);
            // For the colour 0x336699: r = 51 / 255 = 0.2, g = 102 / 255 = 0.4, b = 153 / 255 =
            // 0.6.
            float r = (float) (color >> 16 & 255) / 255.0F;
            float g = (float) (color >> 8 & 255) / 255.0F;
            float b = (float) (color & 255) / 255.0F;
            this.renderHelmet(poseStack, buffer, packedLight, material, "", r, g, b);
            // Drawn after the tinted base and left untinted, so its pixels sit on top of the dye.
            this.renderHelmet(poseStack, buffer, packedLight, material, "_overlay", 1.0F, 1.0F, 1.0F);
        } else {
            this.renderHelmet(poseStack, buffer, packedLight, material, "", 1.0F, 1.0F, 1.0F);
        }
        // The glint is drawn last, over whichever textures were drawn above, with the same posed
        // model.
        if (stack.m_41790_()) {
            this.helmetModel.m_7695_(poseStack, buffer.m_6299_(RenderType.m_110484_()), packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        }
    }

    /**
     * Draws the helmet once with the material's layer 1 texture plus the suffix, tinted by r, g
     * and b.
     */
    private void renderHelmet(PoseStack poseStack, MultiBufferSource buffer, int packedLight, String material, String suffix, float r, float g, float b) {
        // As Forge does, a "namespace:" prefix on the material name picks the texture's namespace.
        int colon = material.indexOf(':');
        // With no colon, indexOf returns -1 and substring(0) below keeps the whole name.
        String namespace = colon < 0 ? "minecraft" : material.substring(0, colon);
        // "iron" gives minecraft:textures/models/armor/iron_layer_1.png; "mymod:steel" with
        // "_overlay" gives mymod:textures/models/armor/steel_layer_1_overlay.png.
        ResourceLocation texture = new ResourceLocation(namespace, "textures/models/armor/" + material.substring(colon + 1) + "_layer_1" + suffix + ".png");
        this.helmetModel.m_7695_(poseStack, buffer.m_6299_(RenderType.m_110431_(texture)), packedLight, OverlayTexture.f_118083_, r, g, b, 1.0F);
    }
}
