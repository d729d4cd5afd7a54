// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package com.mojang.datafixers;

import java.util.function.Function;

import com.mojang.datafixers.kinds.App;
import com.mojang.datafixers.kinds.Applicative;
import com.mojang.datafixers.kinds.K1;

public interface Products {
	final class P1<F extends K1, T1> {
		private final App<F, T1> t1;

		public P1(App<F, T1> t1) {
			this.t1 = t1;
		}

		public <R> App<F, R> apply(Applicative<F> instance, Function<T1, R> function) {
			return instance.map(function, this.t1);
		}
	}
}
