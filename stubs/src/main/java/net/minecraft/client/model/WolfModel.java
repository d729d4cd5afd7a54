// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.client.model;

import java.util.List;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.animal.Wolf;

/** The game's wolf model, shaped here as a quadruped with a tail and an upper body. */
public class WolfModel<T extends Wolf> extends QuadrupedModel<T> {
	private final ModelPart tail;
	private final ModelPart upperBody;

	public WolfModel(ModelPart root) {
		super(root);
		this.head.m_171324_("real_head"); // looked up as the game does, so a missing part fails
		this.upperBody = root.m_171324_("upper_body");
		this.tail = root.m_171324_("tail");
		this.tail.m_171324_("real_tail");
	}

	@Override
	protected Iterable<ModelPart> m_5608_() {
		return List.of(this.body, this.rightHindLeg, this.leftHindLeg, this.rightFrontLeg, this.leftFrontLeg, this.tail, this.upperBody);
	}
}
