// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package com.mojang.datafixers.kinds;

/** The identity type constructor; here only its witness Mu is used, as a type argument. */
public final class IdF<A> implements App<IdF.Mu, A> {
	public static final class Mu implements K1 {
	}
}
