// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package com.mojang.datafixers.kinds;

import java.util.function.Function;

/** Only map is needed here (the real one sits on Functor, which Applicative extends). */
public interface Applicative<F extends K1, Mu extends Applicative.Mu> extends Kind1<F, Mu> {
	<T, R> App<F, R> map(Function<? super T, ? extends R> func, App<F, T> ts);

	interface Mu extends Kind1.Mu {
	}
}
