// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

/** The vanilla blaze goals and fire attack are not modelled. */
public class Blaze extends Monster {
	public Blaze(EntityType<? extends Blaze> type, Level level) {
		super(type, level);
	}

	@Override
	protected void m_8099_() {
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
	}
}
