// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.entity.ai.targeting;

import javax.annotation.Nullable;

import net.minecraft.world.entity.LivingEntity;

/** Combat targeting: not itself, alive, attackable and not allied (no range or sight checks here). */
public class TargetingConditions {
	public static final TargetingConditions f_26872_ = new TargetingConditions(); // DEFAULT

	public boolean m_26885_(@Nullable LivingEntity attacker, LivingEntity target) { // test
		if (attacker == target || !target.m_6084_() || target.m_5833_())
			return false;
		return attacker == null || (attacker.m_6779_(target) && !attacker.m_7307_(target));
	}
}
