package net.mcreator.animarmor;

import com.google.common.collect.Iterables;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import java.util.List;

/**
 * A villager built as a humanoid model, so humanoid armor layers can be fitted to it. Besides the
 * humanoid parts it has the villager's folded "arms"; the renderer shows those and hides the
 * humanoid arms.
 */
@OnlyIn(Dist.CLIENT)
public class VillagerHumanoidModel<T extends LivingEntity> extends HumanoidModel<T> {
    /**
     * Drawn through the body parts below; it is not one of the parts HumanoidModel poses.
     */
    public final ModelPart arms;

    public VillagerHumanoidModel(ModelPart root) {
        super(root);
        // The root must come from createBodyLayer, which adds this extra "arms" part.
        this.arms = root.m_171324_("arms");
    }

    /** Cubes and texture offsets follow the vanilla 64 by 64 villager texture. */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();
        PartDefinition head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -10.0F, -4.0F, 8.0F, 10.0F, 8.0F, CubeDeformation.f_171458_), PartPose.f_171404_);
        head.m_171599_("nose", CubeListBuilder.m_171558_().m_171514_(24, 0).m_171488_(-1.0F, -1.0F, -6.0F, 2.0F, 4.0F, 2.0F, CubeDeformation.f_171458_), PartPose.m_171419_(0.0F, -2.0F, 0.0F));
        // A hat 10 high, the same as the head, grown by 0.51 so it sits just outside the head's
        // surface.
        partdefinition.m_171599_("hat", CubeListBuilder.m_171558_().m_171514_(32, 0).m_171488_(-4.0F, -10.0F, -4.0F, 8.0F, 10.0F, 8.0F, new CubeDeformation(0.51F)), PartPose.f_171404_);
        // The body carries the jacket as a second, longer cube grown by 0.5.
        partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 20).m_171488_(-4.0F, 0.0F, -3.0F, 8.0F, 12.0F, 6.0F, CubeDeformation.f_171458_).m_171514_(0, 38).m_171488_(-4.0F, 0.0F, -3.0F, 8.0F, 18.0F, 6.0F, new CubeDeformation(0.5F)), PartPose.f_171404_);
        // Folded arms: two upper arms and the crossed forearms, tilted forward by 0.75 radians.
        partdefinition.m_171599_("arms", CubeListBuilder.m_171558_().m_171514_(44, 22).m_171488_(-8.0F, -2.0F, -2.0F, 4.0F, 8.0F, 4.0F, CubeDeformation.f_171458_).m_171514_(44, 22).m_171488_(4.0F, -2.0F, -2.0F, 4.0F, 8.0F, 4.0F, CubeDeformation.f_171458_).m_171514_(40, 38).m_171488_(-4.0F, 2.0F, -2.0F, 8.0F, 4.0F, 4.0F, CubeDeformation.f_171458_), PartPose.m_171423_(0.0F, 3.0F, -1.0F, -0.75F, 0.0F, 0.0F));
        // These are kept so HumanoidModel finds its arm parts. They share the texture region 44,
        // 22 with the folded upper arms.
        partdefinition.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(44, 22).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, CubeDeformation.f_171458_), PartPose.m_171419_(-5.0F, 2.0F, 0.0F));
        partdefinition.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(44, 22).m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, CubeDeformation.f_171458_), PartPose.m_171419_(5.0F, 2.0F, 0.0F));
        partdefinition.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 22).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, CubeDeformation.f_171458_), PartPose.m_171419_(-2.0F, 12.0F, 0.0F));
        partdefinition.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 22).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, CubeDeformation.f_171458_), PartPose.m_171419_(2.0F, 12.0F, 0.0F));
        return LayerDefinition.m_171565_(meshdefinition, 64, 64);
    }

    /** The folded arms are drawn with the body parts. */
    @Override
    protected Iterable<ModelPart> m_5608_() {
        // The body parts come first and the folded arms last. Without this the arms part would be
        // built but never drawn.
        return Iterables.concat(super.m_5608_(), List.of(this.arms));
    }
}
