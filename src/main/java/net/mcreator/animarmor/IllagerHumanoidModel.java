package net.mcreator.animarmor;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.monster.AbstractIllager;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * An illager built as a humanoid model, so arm poses, held items and humanoid armor layers work on
 * it. The cubes and texture offsets follow the vanilla illager texture.
 */
@OnlyIn(Dist.CLIENT)
public class IllagerHumanoidModel<T extends AbstractIllager> extends HumanoidModel<T> {
    /**
     * The root must hold every part named in createBodyLayer, since HumanoidModel looks each one
     * up.
     */
    public IllagerHumanoidModel(ModelPart root) {
        super(root);
    }

    /**
     * The parts HumanoidModel looks up (head, hat, body, arms, legs). Unlike the vanilla illager
     * there is no crossed-arms part: both arms are separate so they can take arm poses.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();
        // The head is 10 high, two more than a player's; the nose hangs from it.
        PartDefinition head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -10.0F, -4.0F, 8.0F, 10.0F, 8.0F, CubeDeformation.f_171458_), PartPose.f_171404_);
        head.m_171599_("nose", CubeListBuilder.m_171558_().m_171514_(24, 0).m_171488_(-1.0F, -1.0F, -6.0F, 2.0F, 4.0F, 2.0F, CubeDeformation.f_171458_), PartPose.m_171419_(0.0F, -2.0F, 0.0F));
        // The hat is 12 high, from y -10 to 2, so it reaches past the 10-high head onto the body.
        partdefinition.m_171599_("hat", CubeListBuilder.m_171558_().m_171514_(32, 0).m_171488_(-4.0F, -10.0F, -4.0F, 8.0F, 12.0F, 8.0F, new CubeDeformation(0.45F)), PartPose.f_171404_);
        // The body carries the robe as a second, longer cube grown by 0.5.
        partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 20).m_171488_(-4.0F, 0.0F, -3.0F, 8.0F, 12.0F, 6.0F, CubeDeformation.f_171458_).m_171514_(0, 38).m_171488_(-4.0F, 0.0F, -3.0F, 8.0F, 20.0F, 6.0F, new CubeDeformation(0.5F)), PartPose.f_171404_);
        // The pivot is at x -5 and the cube starts at -3, so the arm spans x -8 to -4, just
        // outside the 8-wide body.
        partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 46).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, CubeDeformation.f_171458_), PartPose.m_171419_(-5.0F, 2.0F, 0.0F));
        // It mirrors the right arm at x 4 to 8 and reads the same texture region at 40, 46.
        partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(40, 46).m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, CubeDeformation.f_171458_), PartPose.m_171419_(5.0F, 2.0F, 0.0F));
        // Both legs read the texture region at 0, 22.
        partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 22).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, CubeDeformation.f_171458_), PartPose.m_171419_(-2.0F, 12.0F, 0.0F));
        partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 22).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, CubeDeformation.f_171458_), PartPose.m_171419_(2.0F, 12.0F, 0.0F));
        // The robe cube starts at y 38 in the texture, so the sheet needs the full 64 rows.
        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }
}
