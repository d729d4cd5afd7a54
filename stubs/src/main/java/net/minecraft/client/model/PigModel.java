// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.Entity;

public class PigModel<T extends Entity> extends QuadrupedModel<T> {
	public PigModel(ModelPart root) {
		super(root);
	}

	/** createBodyLayer: the game's pig mesh (a quadruped with 6-high legs and a snout) */
	public static LayerDefinition m_170800_(CubeDeformation grow) {
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition root = mesh.m_171576_();
		root.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -4.0F, -8.0F, 8.0F, 8.0F, 8.0F, grow)
				.m_171514_(16, 16).m_171488_(-2.0F, 0.0F, -9.0F, 4.0F, 3.0F, 1.0F, grow), PartPose.m_171419_(0.0F, 12.0F, -6.0F));
		root.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(28, 8).m_171488_(-5.0F, -10.0F, -7.0F, 10.0F, 16.0F, 8.0F, grow),
				PartPose.m_171423_(0.0F, 11.0F, 2.0F, (float) Math.PI / 2F, 0.0F, 0.0F));
		CubeListBuilder leg = CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 6.0F, 4.0F, grow);
		root.m_171599_("right_hind_leg", leg, PartPose.m_171419_(-3.0F, 18.0F, 7.0F));
		root.m_171599_("left_hind_leg", leg, PartPose.m_171419_(3.0F, 18.0F, 7.0F));
		root.m_171599_("right_front_leg", leg, PartPose.m_171419_(-3.0F, 18.0F, -5.0F));
		root.m_171599_("left_front_leg", leg, PartPose.m_171419_(3.0F, 18.0F, -5.0F));
		return LayerDefinition.m_171565_(mesh, 64, 32);
	}
}
