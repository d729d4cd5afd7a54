// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package com.mojang.datafixers.kinds;

import com.mojang.datafixers.Products;

public interface Kind1<F extends K1, Mu extends Kind1.Mu> extends App<Mu, F> {
	default <T1> Products.P1<F, T1> group(App<F, T1> t1) {
		return new Products.P1<>(t1);
	}

	interface Mu extends K1 {
	}
}
