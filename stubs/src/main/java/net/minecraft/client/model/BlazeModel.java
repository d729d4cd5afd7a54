// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

/** A head and twelve rods ("part0".."part11") in three rings that turn with age. */
public class BlazeModel<T extends Entity> extends HierarchicalModel<T> {
	private final ModelPart root;
	private final ModelPart[] upperBodyParts = new ModelPart[12];
	private final ModelPart head;

	public BlazeModel(ModelPart root) {
		this.root = root;
		this.head = root.m_171324_("head");
		for (int i = 0; i < 12; ++i) {
			this.upperBodyParts[i] = root.m_171324_("part" + i);
		}
	}

	@Override
	public ModelPart m_142109_() {
		return this.root;
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		float angle = ageInTicks * (float) Math.PI * -0.1F;
		for (int i = 0; i < 12; ++i) {
			if (i == 4) {
				angle = ((float) Math.PI / 4F) + ageInTicks * (float) Math.PI * 0.03F;
			} else if (i == 8) {
				angle = 0.47123894F + ageInTicks * (float) Math.PI * -0.05F;
			}
			float radius = i < 4 ? 9.0F : i < 8 ? 7.0F : 5.0F;
			ModelPart part = this.upperBodyParts[i];
			part.f_104201_ = i < 4 ? -2.0F + (float) Math.cos((i * 2 + ageInTicks) * 0.25F)
					: i < 8 ? 2.0F + (float) Math.cos((i * 2 + ageInTicks) * 0.25F)
					: 11.0F + (float) Math.cos((i * 1.5F + ageInTicks) * 0.5F);
			part.f_104200_ = (float) Math.cos(angle) * radius;
			part.f_104202_ = (float) Math.sin(angle) * radius;
			++angle;
		}
		this.head.f_104204_ = netHeadYaw * ((float) Math.PI / 180F);
		this.head.f_104203_ = headPitch * ((float) Math.PI / 180F);
	}
}
