// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.advancements;

import net.minecraft.advancements.critereon.SummonedEntityTrigger;
import net.minecraft.advancements.critereon.TameAnimalTrigger;

public class CriteriaTriggers {
	public static final SummonedEntityTrigger f_10580_ = new SummonedEntityTrigger(); // SUMMONED_ENTITY
	public static final TameAnimalTrigger f_10590_ = new TameAnimalTrigger(); // TAME_ANIMAL
}
