// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.animal.Fox;

/** The game's fox model, shaped here as a quadruped; its tail is on its body. */
public class FoxModel<T extends Fox> extends QuadrupedModel<T> {
	public FoxModel(ModelPart root) {
		super(root);
		this.body.m_171324_("tail"); // looked up as the game does, so a missing part fails
	}
}
