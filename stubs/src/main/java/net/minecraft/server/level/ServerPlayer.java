// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;

/** A player on a server level: new ServerPlayer(level, name); add it with level.m_7967_. */
public class ServerPlayer extends Player {
	public ServerPlayer(ServerLevel level, String name) {
		super(level, name);
	}
}
