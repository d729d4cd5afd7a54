// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.client.model;

import net.minecraft.client.renderer.RenderType;
import net.minecraft.world.entity.Entity;

public abstract class EntityModel<T extends Entity> extends Model {
	protected EntityModel() {
		super(RenderType::m_110458_);
	}

	/** setupAnim: poses the parts for this frame */
	public abstract void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch);

	/** prepareMobModel */
	public void m_6839_(T entity, float limbSwing, float limbSwingAmount, float partialTick) {
	}

	/** copyPropertiesTo: the stand-in's models keep no attack, riding or young state to copy */
	public void m_102624_(EntityModel<T> other) {
	}
}
