package net.mcreator.animarmor;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Armor model for illagers: the player armor shape with the helmet raised to fit the taller
 * illager head. It reads the vanilla 64 by 32 armor textures.
 */
@OnlyIn(Dist.CLIENT)
public class IllagerArmorModel<T extends LivingEntity> extends HumanoidModel<T> {
    public IllagerArmorModel(ModelPart root) {
        super(root);
    }

    /** Leggings layer, grown by 0.5 like the vanilla inner armor. */
    public static LayerDefinition createInnerArmorLayer() {
        return createArmorLayer(new CubeDeformation(0.5F));
    }

    /** Helmet, chestplate and boots layer, grown by 1.0 like the vanilla outer armor. */
    public static LayerDefinition createOuterArmorLayer() {
        return createArmorLayer(new CubeDeformation(1.0F));
    }

    private static LayerDefinition createArmorLayer(CubeDeformation deformation) {
        // Starts from the humanoid mesh with no y offset; only the head is replaced below.
        MeshDefinition meshdefinition = HumanoidModel.m_170681_(deformation, 0.0F);
        // Illager and villager heads reach y -10, two above a player's, so the 8-high helmet box
        // starts there and keeps the armor texture's layout.
        meshdefinition.m_171576_().m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -10.0F, -4.0F, 8.0F, 8.0F, 8.0F, deformation), PartPose.f_171404_);
        // Texture offsets above assume this 64 by 32 sheet.
        return LayerDefinition.m_171565_(meshdefinition, 64, 32);
    }
}
