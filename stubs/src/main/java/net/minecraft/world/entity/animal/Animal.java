// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.entity.animal;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/** Breeding (love mode, feeding) is not modelled here. */
public abstract class Animal extends AgeableMob {
	protected Animal(EntityType<? extends Animal> type, Level level) {
		super(type, level);
	}

	@Override
	public InteractionResult m_6071_(Player player, InteractionHand hand) {
		return super.m_6071_(player, hand);
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		return super.m_6469_(source, amount);
	}
}
