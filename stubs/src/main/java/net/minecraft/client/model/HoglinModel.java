// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.client.model;

import java.util.List;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Mob;

public class HoglinModel<T extends Mob> extends AgeableListModel<T> {
	private final ModelPart head;
	private final ModelPart rightEar;
	private final ModelPart leftEar;
	private final ModelPart body;
	private final ModelPart rightFrontLeg;
	private final ModelPart leftFrontLeg;
	private final ModelPart rightHindLeg;
	private final ModelPart leftHindLeg;

	public HoglinModel(ModelPart root) {
		this.body = root.m_171324_("body");
		this.body.m_171324_("mane"); // looked up as the game does, so a missing part fails
		this.head = root.m_171324_("head");
		this.rightEar = this.head.m_171324_("right_ear");
		this.leftEar = this.head.m_171324_("left_ear");
		this.rightFrontLeg = root.m_171324_("right_front_leg");
		this.leftFrontLeg = root.m_171324_("left_front_leg");
		this.rightHindLeg = root.m_171324_("right_hind_leg");
		this.leftHindLeg = root.m_171324_("left_hind_leg");
	}

	@Override
	protected Iterable<ModelPart> m_5607_() {
		return List.of(this.head);
	}

	@Override
	protected Iterable<ModelPart> m_5608_() {
		return List.of(this.body, this.rightFrontLeg, this.leftFrontLeg, this.rightHindLeg, this.leftHindLeg);
	}

	/**
	 * The head's pitch is never set here; the game's hoglin model tips the head down and back up
	 * from the attack animation's remaining ticks.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		this.rightEar.f_104205_ = -0.6981317F - limbSwingAmount * (float) Math.sin(limbSwing);
		this.leftEar.f_104205_ = 0.6981317F + limbSwingAmount * (float) Math.sin(limbSwing);
		this.head.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);
		float swing = 1.2F * limbSwingAmount;
		this.rightFrontLeg.f_104203_ = swing * (float) Math.cos(limbSwing);
		this.leftFrontLeg.f_104203_ = swing * (float) Math.cos(limbSwing + (float) Math.PI);
		this.rightHindLeg.f_104203_ = this.leftFrontLeg.f_104203_;
		this.leftHindLeg.f_104203_ = this.rightFrontLeg.f_104203_;
	}
}
