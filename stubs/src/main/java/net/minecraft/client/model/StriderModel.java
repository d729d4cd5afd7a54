// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.monster.Strider;

public class StriderModel<T extends Strider> extends HierarchicalModel<T> {
	private final ModelPart root;
	private final ModelPart rightLeg;
	private final ModelPart leftLeg;
	private final ModelPart body;

	public StriderModel(ModelPart root) {
		this.root = root;
		this.rightLeg = root.m_171324_("right_leg");
		this.leftLeg = root.m_171324_("left_leg");
		this.body = root.m_171324_("body");
		// looked up as the game does, so a missing part fails
		for (String side : new String[] {"right", "left"}) {
			for (String row : new String[] {"bottom", "middle", "top"}) {
				this.body.m_171324_(side + "_" + row + "_bristle");
			}
		}
	}

	@Override
	public ModelPart m_142109_() {
		return this.root;
	}

	/**
	 * The game also bobs the body, waves the bristles and stops the body turning while ridden;
	 * this does none.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		this.body.f_104203_ = headPitch * ((float) Math.PI / 180F);
		this.body.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);
		float swing = (float) Math.cos(limbSwing * 1.5F) * 2.0F * Math.min(limbSwingAmount, 0.25F);
		this.rightLeg.f_104203_ = swing;
		this.leftLeg.f_104203_ = -swing;
	}
}
