package net.mcreator.animarmor;

import net.minecraft.client.model.HoglinModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.Mob;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Hoglin-shaped shell for the saddle, armor and skull layers. It keeps the vanilla hoglin parts and
 * texture layout, so it takes the hoglin's pose and animation; only the cubes are inflated.
 */
@OnlyIn(Dist.CLIENT)
public class HoglinArmorModel<T extends Mob> extends HoglinModel<T> {
    public HoglinArmorModel(ModelPart root) {
        super(root);
    }

    /**
     * The vanilla hoglin mesh with every cube grown by the given deformation. The 128 by 64 sheet
     * matches the hoglin texture, so armor textures can be painted over the same layout.
     */
    public static LayerDefinition createBodyLayer(CubeDeformation deformation) {
        // Every cube is grown by the deformation on each side: with 0.5 the 16-wide body becomes
        // 17 wide.
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();
        // The body cube runs from y -7 to 7 around a pivot at y 7, so it spans y 0 to 14.
        PartDefinition body = partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(1, 1).m_171488_(-8.0F, -7.0F, -13.0F, 16.0F, 14.0F, 26.0F, deformation), PartPose.m_171419_(0.0F, 7.0F, 0.0F));
        // The mane has zero width. Only the deformation gives it thickness, so with 0.5 it is 1
        // unit thick.
        body.m_171599_("mane", CubeListBuilder.m_171558_().m_171514_(90, 33).m_171488_(0.0F, 0.0F, -9.0F, 0.0F, 10.0F, 19.0F, deformation), PartPose.m_171419_(0.0F, -14.0F, -5.0F));
        // 0.87266463 is 50 degrees: the head hangs forward and down at rest.
        PartDefinition head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(61, 1).m_171488_(-7.0F, -3.0F, -19.0F, 14.0F, 6.0F, 19.0F, deformation), PartPose.m_171423_(0.0F, 2.0F, -12.0F, 0.87266463F, 0.0F, 0.0F));
        // 0.6981317 is 40 degrees; the ears droop outwards by the same amount on each side.
        head.m_171599_("right_ear", CubeListBuilder.m_171558_().m_171514_(1, 1).m_171488_(-6.0F, -1.0F, -2.0F, 6.0F, 1.0F, 4.0F, deformation), PartPose.m_171423_(-6.0F, -2.0F, -3.0F, 0.0F, 0.0F, -0.6981317F));
        head.m_171599_("left_ear", CubeListBuilder.m_171558_().m_171514_(1, 6).m_171488_(0.0F, -1.0F, -2.0F, 6.0F, 1.0F, 4.0F, deformation), PartPose.m_171423_(6.0F, -2.0F, -3.0F, 0.0F, 0.0F, 0.6981317F));
        // The horns hang from the head, so they turn with it. They sit at x -7 and 7, the edges of
        // the 14-wide head.
        head.m_171599_("right_horn", CubeListBuilder.m_171558_().m_171514_(10, 13).m_171488_(-1.0F, -11.0F, -1.0F, 2.0F, 11.0F, 2.0F, deformation), PartPose.m_171419_(-7.0F, 2.0F, -12.0F));
        head.m_171599_("left_horn", CubeListBuilder.m_171558_().m_171514_(1, 13).m_171488_(-1.0F, -11.0F, -1.0F, 2.0F, 11.0F, 2.0F, deformation), PartPose.m_171419_(7.0F, 2.0F, -12.0F));
        // Front legs are 6 wide and 14 tall, hind legs 5 wide and 11 tall; both pairs reach the
        // ground at y 24.
        partdefinition.m_171599_("right_front_leg", CubeListBuilder.m_171558_().m_171514_(66, 42).m_171488_(-3.0F, 0.0F, -3.0F, 6.0F, 14.0F, 6.0F, deformation), PartPose.m_171419_(-4.0F, 10.0F, -8.5F));
        partdefinition.m_171599_("left_front_leg", CubeListBuilder.m_171558_().m_171514_(41, 42).m_171488_(-3.0F, 0.0F, -3.0F, 6.0F, 14.0F, 6.0F, deformation), PartPose.m_171419_(4.0F, 10.0F, -8.5F));
        // Front legs: pivot 10 plus height 14 is 24. Hind legs: pivot 13 plus height 11 is 24.
        partdefinition.m_171599_("right_hind_leg", CubeListBuilder.m_171558_().m_171514_(21, 45).m_171488_(-2.5F, 0.0F, -2.5F, 5.0F, 11.0F, 5.0F, deformation), PartPose.m_171419_(-5.0F, 13.0F, 10.0F));
        partdefinition.m_171599_("left_hind_leg", CubeListBuilder.m_171558_().m_171514_(0, 45).m_171488_(-2.5F, 0.0F, -2.5F, 5.0F, 11.0F, 5.0F, deformation), PartPose.m_171419_(5.0F, 13.0F, 10.0F));
        // Changing this size moves every texture offset above away from the armor and skull
        // textures.
        return LayerDefinition.m_171565_(meshdefinition, 128, 64);
    }
}
