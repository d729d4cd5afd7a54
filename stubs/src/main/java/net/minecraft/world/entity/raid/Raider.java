// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.entity.raid;

import javax.annotation.Nullable;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

/** A mob that can belong to a raid (the game puts PatrollingMonster in between). */
public abstract class Raider extends Monster {
	@Nullable private Raid raid;

	protected Raider(EntityType<? extends Raider> type, Level level) {
		super(type, level);
	}

	@Nullable
	public Raid m_37885_() { // getCurrentRaid
		return this.raid;
	}

	public void setCurrentRaid(@Nullable Raid raid) {
		this.raid = raid;
	}
}
