package net.mcreator.animarmor.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

/**
 * Lava launcher carried on a tamed hoglin's back, drawn by TamedHoglinRenderer's launcher layer.
 * The original geometry was not in the first commit: the launcher is one plain box. Its pivot is
 * 24 units down, as in a Blockbench export; the layer lifts the model by 1.5 blocks (24 units),
 * which puts the box on the hoglin's back.
 */
public class Modellava_launcher<T extends Entity> extends EntityModel<T> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("animarmor", "modellava_launcher"), "main");
    public final ModelPart launcher;

    public Modellava_launcher(ModelPart root) {
        // The root must come from createBodyLayer, which adds the single "launcher" part.
        this.launcher = root.m_171324_("launcher");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.m_171576_();
        // The box spans y 20 to 24 after the pivot. It is 6 wide and 12 long, running along the
        // hoglin's back.
        partdefinition.m_171599_("launcher", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-3.0F, -4.0F, -6.0F, 6.0F, 4.0F, 12.0F, CubeDeformation.f_171458_), PartPose.m_171419_(0.0F, 24.0F, 0.0F));
        // A 64 by 32 sheet holds the box's unwrapped faces, starting at 0, 0.
        return LayerDefinition.m_171565_(meshdefinition, 64, 32);
    }

    @Override
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    @Override
    public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // The only part, so this draws the whole launcher.
        launcher.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
