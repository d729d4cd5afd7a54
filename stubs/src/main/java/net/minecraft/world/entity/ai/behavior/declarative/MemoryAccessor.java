// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.entity.ai.behavior.declarative;

import com.mojang.datafixers.kinds.K1;

/** What a BehaviorBuilder part yields for a memory; the mod's behaviour reads the brain itself. */
public final class MemoryAccessor<F extends K1, Value> {
}
