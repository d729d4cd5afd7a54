// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import org.joml.Quaternionf;

/**
 * A baked part: cubes, named children and a pose. f_104200_..f_104205_ are x, y, z, xRot, yRot,
 * zRot; f_104207_ is visible.
 */
public final class ModelPart {
	public float f_104200_;
	public float f_104201_;
	public float f_104202_;
	public float f_104203_;
	public float f_104204_;
	public float f_104205_;
	public boolean f_104207_ = true;
	private final List<Cube> cubes;
	private final Map<String, ModelPart> children;

	public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
		this.cubes = cubes;
		this.children = children;
	}

	/** loadPose */
	public void m_171322_(PartPose pose) {
		this.f_104200_ = pose.x;
		this.f_104201_ = pose.y;
		this.f_104202_ = pose.z;
		this.f_104203_ = pose.xRot;
		this.f_104204_ = pose.yRot;
		this.f_104205_ = pose.zRot;
	}

	/** copyFrom: takes the other part's pose */
	public void m_104315_(ModelPart other) {
		this.f_104203_ = other.f_104203_;
		this.f_104204_ = other.f_104204_;
		this.f_104205_ = other.f_104205_;
		this.f_104200_ = other.f_104200_;
		this.f_104201_ = other.f_104201_;
		this.f_104202_ = other.f_104202_;
	}

	/** hasChild */
	public boolean m_233562_(String name) {
		return this.children.containsKey(name);
	}

	/** getChild: fails for a missing child, as the game does */
	public ModelPart m_171324_(String name) {
		ModelPart child = this.children.get(name);
		if (child == null) {
			throw new NoSuchElementException("Can't find part " + name);
		}
		return child;
	}

	/** render: this part's cubes, then its children, under its pose; nothing when hidden */
	public void m_104306_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay, float red, float green, float blue, float alpha) {
		if (!this.f_104207_ || (this.cubes.isEmpty() && this.children.isEmpty())) {
			return;
		}
		poseStack.m_85836_();
		this.m_104299_(poseStack);
		if (!this.cubes.isEmpty()) {
			// Records the part as one draw and drops overlay; the game writes each cube's
			// vertices, with overlay and normals.
			consumer.part(this, poseStack.m_85850_().m_252922_(), light, red, green, blue, alpha);
		}
		for (ModelPart child : this.children.values()) {
			child.m_104306_(poseStack, consumer, light, overlay, red, green, blue, alpha);
		}
		poseStack.m_85849_();
	}

	/** translateAndRotate: pivot in 1/16 block units, then Z, Y, X rotation */
	public void m_104299_(PoseStack poseStack) {
		poseStack.m_252880_(this.f_104200_ / 16.0F, this.f_104201_ / 16.0F, this.f_104202_ / 16.0F);
		if (this.f_104203_ != 0.0F || this.f_104204_ != 0.0F || this.f_104205_ != 0.0F) {
			poseStack.m_252781_(new Quaternionf().rotationZYX(this.f_104205_, this.f_104204_, this.f_104203_));
		}
	}

	/** A box with its texture offset; the corners include the deformation. */
	public record Cube(int u, int v, float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
	}
}
