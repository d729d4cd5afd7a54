// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.entity.animal;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Wolf extends TamableAnimal {
	public Wolf(EntityType<? extends Wolf> type, Level level) {
		super(type, level);
	}

	@Override
	public InteractionResult m_6071_(Player player, InteractionHand hand) {
		return super.m_6071_(player, hand);
	}

	/** Hits from non-players are halved. */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		Entity attacker = source.m_7639_();
		// Unlike the game's wolf, arrows are not exempt from halving and a hit does not make the
		// wolf stand; a hit of 7 becomes 4.
		if (attacker != null && !(attacker instanceof Player))
			amount = (amount + 1.0F) / 2.0F;
		return super.m_6469_(source, amount);
	}

	/** Tame wolves have 20 max health (8 when wild) and 4 attack damage. */
	@Override
	public void m_7105_(boolean tame) {
		super.m_7105_(tame);
		this.m_21051_(Attributes.f_22276_).m_22100_(tame ? 20.0D : 8.0D);
		if (tame)
			this.m_21153_(20.0F);
		this.m_21051_(Attributes.f_22281_).m_22100_(4.0D);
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
		return EntityType.f_20499_.m_20615_(level);
	}
}
