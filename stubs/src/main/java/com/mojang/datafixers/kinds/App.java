// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package com.mojang.datafixers.kinds;

/** A value of type F<A> in DataFixerUpper's higher-kinded encoding. */
public interface App<F extends K1, A> {
}
