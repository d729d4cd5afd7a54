// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.animal.Parrot;

public class ParrotModel extends HierarchicalModel<Parrot> {
	private final ModelPart root;
	private final ModelPart head;
	private final ModelPart leftLeg;
	private final ModelPart rightLeg;

	public ParrotModel(ModelPart root) {
		this.root = root;
		// looked up as the game does, so a missing part fails
		for (String part : new String[] {"body", "tail", "left_wing", "right_wing"}) {
			root.m_171324_(part);
		}
		this.head = root.m_171324_("head");
		this.head.m_171324_("feather");
		this.leftLeg = root.m_171324_("left_leg");
		this.rightLeg = root.m_171324_("right_leg");
	}

	@Override
	public ModelPart m_142109_() {
		return this.root;
	}

	/**
	 * The game's parrot also flaps its wings and moves its tail by state; here only head and legs
	 * move.
	 */
	@Override
	public void m_6973_(Parrot entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		this.head.f_104203_ = headPitch * ((float) Math.PI / 180F);
		this.head.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);
		float swing = (float) Math.cos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
		this.leftLeg.f_104203_ = swing;
		this.rightLeg.f_104203_ = -swing;
	}
}
