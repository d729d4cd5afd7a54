// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.monster.Strider;

public class StriderModel<T extends Strider> extends HierarchicalModel<T> {
	private final ModelPart root;
	private final ModelPart rightLeg;
	private final ModelPart leftLeg;
	private final ModelPart body;
	private final ModelPart rightBottomBristle;
	private final ModelPart rightMiddleBristle;
	private final ModelPart rightTopBristle;
	private final ModelPart leftTopBristle;
	private final ModelPart leftMiddleBristle;
	private final ModelPart leftBottomBristle;

	public StriderModel(ModelPart root) {
		this.root = root;
		this.rightLeg = root.m_171324_("right_leg");
		this.leftLeg = root.m_171324_("left_leg");
		this.body = root.m_171324_("body");
		this.rightBottomBristle = this.body.m_171324_("right_bottom_bristle");
		this.rightMiddleBristle = this.body.m_171324_("right_middle_bristle");
		this.rightTopBristle = this.body.m_171324_("right_top_bristle");
		this.leftTopBristle = this.body.m_171324_("left_top_bristle");
		this.leftMiddleBristle = this.body.m_171324_("left_middle_bristle");
		this.leftBottomBristle = this.body.m_171324_("left_bottom_bristle");
	}

	@Override
	public ModelPart m_142109_() {
		return this.root;
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		this.body.f_104203_ = headPitch * ((float) Math.PI / 180F);
		this.body.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);
		float swing = (float) Math.cos(limbSwing * 1.5F) * 2.0F * Math.min(limbSwingAmount, 0.25F);
		this.rightLeg.f_104203_ = swing;
		this.leftLeg.f_104203_ = -swing;
	}
}
