// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package com.mojang.datafixers.kinds;

import java.util.function.Function;

import com.mojang.datafixers.Products;

/** Only group and map are needed here (the real ones sit on Kind1 and Functor, which Applicative extends). */
public interface Applicative<F extends K1> {
	default <T1> Products.P1<F, T1> group(App<F, T1> t1) {
		return new Products.P1<>(t1);
	}

	<T, R> App<F, R> map(Function<? super T, ? extends R> func, App<F, T> ts);
}
