// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.advancements.critereon;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

/** There are no advancements here: a trigger keeps each firing, for tests to read. */
public abstract class SimpleCriterionTrigger {
	public final List<Fired> fired = new ArrayList<>();

	protected void trigger(ServerPlayer player, Entity entity) {
		this.fired.add(new Fired(player, entity));
	}

	public record Fired(ServerPlayer player, Entity entity) {
	}
}
