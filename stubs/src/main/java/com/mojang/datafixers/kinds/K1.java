// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package com.mojang.datafixers.kinds;

/** Marks a type constructor witness (DataFixerUpper's higher-kinded encoding). */
public interface K1 {
}
