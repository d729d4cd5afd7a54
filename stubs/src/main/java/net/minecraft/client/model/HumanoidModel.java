// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.client.model;

import java.util.List;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.world.entity.LivingEntity;

/**
 * f_102808_ head, f_102809_ hat, f_102810_ body, f_102811_ rightArm, f_102812_ leftArm,
 * f_102813_ rightLeg, f_102814_ leftLeg, f_102815_ leftArmPose, f_102816_ rightArmPose.
 */
public class HumanoidModel<T extends LivingEntity> extends AgeableListModel<T> {
	public final ModelPart f_102808_;
	public final ModelPart f_102809_;
	public final ModelPart f_102810_;
	public final ModelPart f_102811_;
	public final ModelPart f_102812_;
	public final ModelPart f_102813_;
	public final ModelPart f_102814_;
	public ArmPose f_102815_ = ArmPose.EMPTY;
	public ArmPose f_102816_ = ArmPose.EMPTY;

	public HumanoidModel(ModelPart root) {
		this.f_102808_ = root.m_171324_("head");
		this.f_102809_ = root.m_171324_("hat");
		this.f_102810_ = root.m_171324_("body");
		this.f_102811_ = root.m_171324_("right_arm");
		this.f_102812_ = root.m_171324_("left_arm");
		this.f_102813_ = root.m_171324_("right_leg");
		this.f_102814_ = root.m_171324_("left_leg");
	}

	/** createMesh: the game's humanoid mesh, grown by the deformation and moved down by yOffset */
	public static MeshDefinition m_170681_(CubeDeformation grow, float yOffset) {
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition root = mesh.m_171576_();
		root.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, grow), PartPose.m_171419_(0.0F, yOffset, 0.0F));
		root.m_171599_("hat", CubeListBuilder.m_171558_().m_171514_(32, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F, grow.m_171469_(0.5F)), PartPose.m_171419_(0.0F, yOffset, 0.0F));
		root.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, grow), PartPose.m_171419_(0.0F, yOffset, 0.0F));
		root.m_171599_("right_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, grow), PartPose.m_171419_(-5.0F, 2.0F + yOffset, 0.0F));
		// The game's mesh mirrors the texture of the left arm and left leg; neither builder here
		// is mirrored, so each left limb maps its texture the same way as its right.
		root.m_171599_("left_arm", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 12.0F, 4.0F, grow), PartPose.m_171419_(5.0F, 2.0F + yOffset, 0.0F));
		root.m_171599_("right_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, grow), PartPose.m_171419_(-1.9F, 12.0F + yOffset, 0.0F));
		root.m_171599_("left_leg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-2.0F, 0.0F, -2.0F, 4.0F, 12.0F, 4.0F, grow), PartPose.m_171419_(1.9F, 12.0F + yOffset, 0.0F));
		return mesh;
	}

	@Override
	protected Iterable<ModelPart> m_5607_() {
		return List.of(this.f_102808_);
	}

	@Override
	protected Iterable<ModelPart> m_5608_() {
		return List.of(this.f_102810_, this.f_102811_, this.f_102812_, this.f_102813_, this.f_102814_, this.f_102809_);
	}

	/** setupAnim: head look, arm and leg swing, then each arm's pose (simplified from the game) */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		this.f_102808_.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);
		this.f_102808_.f_104203_ = headPitch * ((float) Math.PI / 180F);
		float swing = (float) Math.cos(limbSwing * 0.6662F);
		this.f_102811_.f_104203_ = -swing * limbSwingAmount;
		this.f_102812_.f_104203_ = swing * limbSwingAmount;
		this.f_102811_.f_104204_ = this.f_102812_.f_104204_ = 0.0F;
		this.f_102813_.f_104203_ = swing * 1.4F * limbSwingAmount;
		this.f_102814_.f_104203_ = -swing * 1.4F * limbSwingAmount;
		this.poseArm(this.f_102811_, this.f_102816_, 1.0F);
		this.poseArm(this.f_102812_, this.f_102815_, -1.0F);
		this.f_102809_.m_104315_(this.f_102808_);
	}

	private void poseArm(ModelPart arm, ArmPose pose, float side) {
		switch (pose) {
			case ITEM -> arm.f_104203_ = arm.f_104203_ * 0.5F - ((float) Math.PI / 10F);
			case BLOCK -> {
				arm.f_104203_ = arm.f_104203_ * 0.5F - 0.9424779F;
				arm.f_104204_ = -side * ((float) Math.PI / 6F);
			}
			// In the game the bow pose raises both arms, the other one turned 0.4 radians further,
			// and the crossbow poses run their own charge and hold animations; here each case
			// moves only the arm it is given.
			case BOW_AND_ARROW, CROSSBOW_CHARGE, CROSSBOW_HOLD -> {
				arm.f_104204_ = -side * 0.1F + this.f_102808_.f_104204_;
				arm.f_104203_ = -((float) Math.PI / 2F) + this.f_102808_.f_104203_;
			}
			case THROW_SPEAR -> arm.f_104203_ = arm.f_104203_ * 0.5F - (float) Math.PI;
			case SPYGLASS -> {
				arm.f_104203_ = Math.max(-2.4F, Math.min(3.3F, this.f_102808_.f_104203_ - 1.9198622F));
				arm.f_104204_ = this.f_102808_.f_104204_ - side * 0.2617994F;
			}
			default -> {
			}
		}
	}

	/** copyPropertiesTo: arm poses and part poses */
	public void m_102872_(HumanoidModel<T> model) {
		model.f_102815_ = this.f_102815_;
		model.f_102816_ = this.f_102816_;
		model.f_102808_.m_104315_(this.f_102808_);
		model.f_102809_.m_104315_(this.f_102809_);
		model.f_102810_.m_104315_(this.f_102810_);
		model.f_102811_.m_104315_(this.f_102811_);
		model.f_102812_.m_104315_(this.f_102812_);
		model.f_102813_.m_104315_(this.f_102813_);
		model.f_102814_.m_104315_(this.f_102814_);
	}

	/** setAllVisible */
	public void m_8009_(boolean visible) {
		this.f_102808_.f_104207_ = visible;
		this.f_102809_.f_104207_ = visible;
		this.f_102810_.f_104207_ = visible;
		this.f_102811_.f_104207_ = visible;
		this.f_102812_.f_104207_ = visible;
		this.f_102813_.f_104207_ = visible;
		this.f_102814_.f_104207_ = visible;
	}

	/**
	 * The game's enum also has TOOT_HORN and BRUSH and marks which poses take both hands; here
	 * there are only these eight plain constants.
	 */
	public enum ArmPose {
		EMPTY, ITEM, BLOCK, BOW_AND_ARROW, THROW_SPEAR, CROSSBOW_CHARGE, CROSSBOW_HOLD, SPYGLASS
	}
}
