// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.client.model;

import java.util.List;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.animal.Wolf;

public class WolfModel<T extends Wolf> extends AgeableListModel<T> {
	private final ModelPart head;
	private final ModelPart realHead;
	private final ModelPart body;
	private final ModelPart rightHindLeg;
	private final ModelPart leftHindLeg;
	private final ModelPart rightFrontLeg;
	private final ModelPart leftFrontLeg;
	private final ModelPart tail;
	private final ModelPart realTail;
	private final ModelPart upperBody;

	public WolfModel(ModelPart root) {
		this.head = root.m_171324_("head");
		this.realHead = this.head.m_171324_("real_head");
		this.body = root.m_171324_("body");
		this.upperBody = root.m_171324_("upper_body");
		this.rightHindLeg = root.m_171324_("right_hind_leg");
		this.leftHindLeg = root.m_171324_("left_hind_leg");
		this.rightFrontLeg = root.m_171324_("right_front_leg");
		this.leftFrontLeg = root.m_171324_("left_front_leg");
		this.tail = root.m_171324_("tail");
		this.realTail = this.tail.m_171324_("real_tail");
	}

	@Override
	protected Iterable<ModelPart> m_5607_() {
		return List.of(this.head);
	}

	@Override
	protected Iterable<ModelPart> m_5608_() {
		return List.of(this.body, this.rightHindLeg, this.leftHindLeg, this.rightFrontLeg, this.leftFrontLeg, this.tail, this.upperBody);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		this.head.f_104203_ = headPitch * ((float) Math.PI / 180F);
		this.head.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);
		float swing = (float) Math.cos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		this.rightHindLeg.f_104203_ = swing;
		this.leftHindLeg.f_104203_ = -swing;
		this.rightFrontLeg.f_104203_ = -swing;
		this.leftFrontLeg.f_104203_ = swing;
	}
}
