// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.entity.monster;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/** Saddles and riding are not modelled here. */
public class Strider extends Animal {
	public Strider(EntityType<? extends Strider> type, Level level) {
		super(type, level);
	}

	@Override
	public InteractionResult m_6071_(Player player, InteractionHand hand) {
		return super.m_6071_(player, hand);
	}

	@Override
	protected void m_5907_() {
		// The game's strider also drops its saddle here; only the superclass drops run.
		super.m_5907_();
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
	}

	@Override
	public AgeableMob m_142606_(ServerLevel level, AgeableMob partner) {
		return EntityType.f_20482_.m_20615_(level);
	}
}
