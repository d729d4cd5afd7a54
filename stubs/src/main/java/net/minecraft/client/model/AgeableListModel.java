// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

/** Draws its head parts, then its body parts (young ones at full size in the stand-in). */
public abstract class AgeableListModel<E extends Entity> extends EntityModel<E> {
	/** headParts */
	protected abstract Iterable<ModelPart> m_5607_();

	/** bodyParts */
	protected abstract Iterable<ModelPart> m_5608_();

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay, float red, float green, float blue, float alpha) {
		this.m_5607_().forEach(part -> part.m_104306_(poseStack, consumer, light, overlay, red, green, blue, alpha));
		this.m_5608_().forEach(part -> part.m_104306_(poseStack, consumer, light, overlay, red, green, blue, alpha));
	}
}
