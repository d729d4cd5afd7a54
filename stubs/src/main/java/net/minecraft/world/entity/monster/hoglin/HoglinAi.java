// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.entity.monster.hoglin;

import java.util.List;
import java.util.Set;

import com.google.common.collect.ImmutableList;

import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.behavior.EraseMemoryIf;
import net.minecraft.world.entity.ai.behavior.MeleeAttack;
import net.minecraft.world.entity.ai.behavior.StopAttackingIfTargetInvalid;
import net.minecraft.world.entity.ai.behavior.declarative.BehaviorBuilder;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.schedule.Activity;

/** The hoglin's fight and idle activities (the core, avoid and breeding ones are not modelled). */
public class HoglinAi {
	static Brain<Hoglin> makeBrain(Brain<Hoglin> brain) {
		brain.addActivity(Activity.IDLE, 10, ImmutableList.of(), Set.of());
		m_34608_(brain);
		brain.setActiveActivityToFirstValid(List.of(Activity.IDLE));
		return brain;
	}

	private static void m_34608_(Brain<Hoglin> brain) { // initFightActivity
		// The game's list starts at 10 with three behaviours not modelled here (becoming passive near
		// a repellent, making love, walking to a target out of reach), so its melee attacks sit at 13 and 14.
		brain.m_21895_(Activity.f_37988_, 13, ImmutableList.of(
				BehaviorBuilder.m_257845_(Hoglin::m_34552_, MeleeAttack.m_257733_(40)),
				BehaviorBuilder.m_257845_(AgeableMob::m_6162_, MeleeAttack.m_257733_(15)),
				StopAttackingIfTargetInvalid.m_257822_(),
				EraseMemoryIf.m_258093_(HoglinAi::isBreeding, MemoryModuleType.f_26372_)), MemoryModuleType.f_26372_);
	}

	protected static void m_34577_(Hoglin hoglin) { // updateActivity
		Brain<Hoglin> brain = hoglin.m_6274_();
		// Unlike the game, no avoid activity is tried here and no sound plays when the activity
		// changes.
		brain.setActiveActivityToFirstValid(List.of(Activity.f_37988_, Activity.IDLE));
		hoglin.m_21561_(brain.m_21874_(MemoryModuleType.f_26372_));
	}

	private static boolean isBreeding(Hoglin hoglin) {
		return hoglin.m_6274_().m_21874_(MemoryModuleType.f_26375_);
	}
}
