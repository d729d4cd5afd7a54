// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

/** A stack of transforms; each push copies the top, each pop drops it. */
public class PoseStack {
	private final Deque<Pose> poseStack = new ArrayDeque<>();

	public PoseStack() {
		this.poseStack.add(new Pose(new Matrix4f()));
	}

	/** translate */
	public void m_85837_(double x, double y, double z) {
		this.m_252880_((float) x, (float) y, (float) z);
	}

	/** translate */
	public void m_252880_(float x, float y, float z) {
		this.m_85850_().pose.translate(x, y, z);
	}

	/** scale */
	public void m_85841_(float x, float y, float z) {
		this.m_85850_().pose.scale(x, y, z);
	}

	/** mulPose */
	public void m_252781_(Quaternionf rotation) {
		this.m_85850_().pose.rotate(rotation);
	}

	/** pushPose */
	public void m_85836_() {
		this.poseStack.addLast(new Pose(new Matrix4f(this.m_85850_().pose)));
	}

	/** popPose */
	public void m_85849_() {
		if (this.poseStack.size() == 1) {
			throw new IllegalStateException("Pose stack underflow");
		}
		this.poseStack.removeLast();
	}

	/** last */
	public Pose m_85850_() {
		return this.poseStack.getLast();
	}

	/**
	 * Holds only the pose matrix, whereas the game's Pose also keeps a normal matrix.
	 */
	public static final class Pose {
		final Matrix4f pose;

		Pose(Matrix4f pose) {
			this.pose = pose;
		}

		/** pose */
		public Matrix4f m_252922_() {
			return this.pose;
		}
	}
}
