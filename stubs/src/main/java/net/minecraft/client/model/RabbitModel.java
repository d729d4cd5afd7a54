// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.client.model;

import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.animal.Rabbit;

public class RabbitModel<T extends Rabbit> extends EntityModel<T> {
	private final ModelPart leftRearFoot;
	private final ModelPart rightRearFoot;
	private final ModelPart leftHaunch;
	private final ModelPart rightHaunch;
	private final ModelPart body;
	private final ModelPart leftFrontLeg;
	private final ModelPart rightFrontLeg;
	private final ModelPart head;
	private final ModelPart rightEar;
	private final ModelPart leftEar;
	private final ModelPart tail;
	private final ModelPart nose;

	public RabbitModel(ModelPart root) {
		this.leftRearFoot = root.m_171324_("left_hind_foot");
		this.rightRearFoot = root.m_171324_("right_hind_foot");
		this.leftHaunch = root.m_171324_("left_haunch");
		this.rightHaunch = root.m_171324_("right_haunch");
		this.body = root.m_171324_("body");
		this.leftFrontLeg = root.m_171324_("left_front_leg");
		this.rightFrontLeg = root.m_171324_("right_front_leg");
		this.head = root.m_171324_("head");
		this.rightEar = root.m_171324_("right_ear");
		this.leftEar = root.m_171324_("left_ear");
		this.tail = root.m_171324_("tail");
		this.nose = root.m_171324_("nose");
	}

	/**
	 * All parts draw at full size; the game scales a young rabbit's head and body down.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay, float red, float green, float blue, float alpha) {
		List.of(this.leftRearFoot, this.rightRearFoot, this.leftHaunch, this.rightHaunch, this.body, this.leftFrontLeg,
				this.rightFrontLeg, this.head, this.rightEar, this.leftEar, this.tail, this.nose)
				.forEach(part -> part.m_104306_(poseStack, consumer, light, overlay, red, green, blue, alpha));
	}

	/**
	 * Only head, nose and ears turn here; the game also moves haunches, feet and front legs as the
	 * rabbit jumps.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		float pitch = headPitch * ((float) Math.PI / 180F);
		float yaw = netHeadYaw * ((float) Math.PI / 180F);
		this.head.f_104203_ = this.nose.f_104203_ = this.rightEar.f_104203_ = this.leftEar.f_104203_ = pitch;
		this.head.f_104204_ = this.nose.f_104204_ = yaw;
		this.rightEar.f_104204_ = yaw - 0.2617994F;
		this.leftEar.f_104204_ = yaw + 0.2617994F;
	}
}
