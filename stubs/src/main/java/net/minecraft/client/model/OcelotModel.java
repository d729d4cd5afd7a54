// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.client.model;

import java.util.List;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.Entity;

/** The game's ocelot and cat model, shaped here as a quadruped with two tail parts. */
public class OcelotModel<T extends Entity> extends QuadrupedModel<T> {
	/**
	 * No setupAnim or prepareMobModel is overridden, so the tails keep their mesh pose; the game's
	 * ocelot model swings its tail and repositions the body when the animal sits, sneaks or
	 * sprints.
	 */
	private final ModelPart tail1;
	private final ModelPart tail2;

	public OcelotModel(ModelPart root) {
		super(root);
		this.tail1 = root.m_171324_("tail1");
		this.tail2 = root.m_171324_("tail2");
	}

	/** createBodyMesh: the game's ocelot and cat mesh */
	public static MeshDefinition m_170768_(CubeDeformation grow) {
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition root = mesh.m_171576_();
		root.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-2.5F, -2.0F, -3.0F, 5.0F, 4.0F, 5.0F, grow)
				.m_171514_(0, 24).m_171488_(-1.5F, -0.001F, -4.0F, 3.0F, 2.0F, 2.0F, grow)
				.m_171514_(0, 10).m_171488_(-2.0F, -3.0F, 1.0F, 1.0F, 1.0F, 2.0F, grow)
				.m_171514_(6, 10).m_171488_(1.0F, -3.0F, 1.0F, 1.0F, 1.0F, 2.0F, grow), PartPose.m_171419_(0.0F, 15.0F, -9.0F));
		root.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(20, 0).m_171488_(-2.0F, 3.0F, -8.0F, 4.0F, 16.0F, 6.0F, grow),
				PartPose.m_171423_(0.0F, 12.0F, -10.0F, (float) Math.PI / 2F, 0.0F, 0.0F));
		root.m_171599_("tail1", CubeListBuilder.m_171558_().m_171514_(0, 15).m_171488_(-0.5F, 0.0F, 0.0F, 1.0F, 8.0F, 1.0F, grow),
				PartPose.m_171423_(0.0F, 15.0F, 8.0F, 0.9F, 0.0F, 0.0F));
		root.m_171599_("tail2", CubeListBuilder.m_171558_().m_171514_(4, 15).m_171488_(-0.5F, 0.0F, 0.0F, 1.0F, 8.0F, 1.0F, grow),
				PartPose.m_171419_(0.0F, 20.0F, 14.0F));
		CubeListBuilder hindLeg = CubeListBuilder.m_171558_().m_171514_(8, 13).m_171488_(-1.0F, 0.0F, 1.0F, 2.0F, 6.0F, 2.0F, grow);
		root.m_171599_("left_hind_leg", hindLeg, PartPose.m_171419_(1.1F, 18.0F, 5.0F));
		root.m_171599_("right_hind_leg", hindLeg, PartPose.m_171419_(-1.1F, 18.0F, 5.0F));
		CubeListBuilder frontLeg = CubeListBuilder.m_171558_().m_171514_(40, 0).m_171488_(-1.0F, 0.0F, 0.0F, 2.0F, 10.0F, 2.0F, grow);
		root.m_171599_("left_front_leg", frontLeg, PartPose.m_171419_(1.2F, 14.1F, -5.0F));
		root.m_171599_("right_front_leg", frontLeg, PartPose.m_171419_(-1.2F, 14.1F, -5.0F));
		return mesh;
	}

	@Override
	protected Iterable<ModelPart> m_5608_() {
		return List.of(this.body, this.leftHindLeg, this.rightHindLeg, this.leftFrontLeg, this.rightFrontLeg, this.tail1, this.tail2);
	}
}
