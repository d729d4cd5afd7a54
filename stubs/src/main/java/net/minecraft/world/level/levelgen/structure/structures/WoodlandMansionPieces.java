// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.level.levelgen.structure.structures;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.structure.BoundingBox;

public class WoodlandMansionPieces {
	/** A room of a woodland mansion; its template's data markers spawn mobs. */
	public static class WoodlandMansionPiece {
		/**
		 * handleDataMarker, shaped as the game's: "Mage" builds an evoker, "Warrior" a vindicator
		 * (other markers spawn nothing here: the game's chests and allays are left out); each mob
		 * is moved to the marker, finalized as a STRUCTURE spawn and added with its passengers,
		 * and the marker block becomes air. (Nothing despawns in the stand-in, so the game's
		 * setPersistenceRequired is left out.) Public so a test can call it.
		 */
		public void m_213704_(String marker, BlockPos pos, ServerLevelAccessor level, RandomSource random, BoundingBox box) {
			List<Mob> list = new ArrayList<>();
			if ("Mage".equals(marker)) {
				list.add(EntityType.f_20568_.m_20615_(level.m_6018_()));
			} else if ("Warrior".equals(marker)) {
				list.add(EntityType.f_20493_.m_20615_(level.m_6018_()));
			} else {
				return;
			}
			for (Mob mob : list) {
				if (mob != null) {
					mob.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, 0.0F, 0.0F);
					mob.m_6518_(level, new DifficultyInstance(), MobSpawnType.STRUCTURE, null, null);
					level.m_47205_(mob);
					level.m_6018_().m_7731_(pos, Blocks.f_50016_.m_49966_(), 2);
				}
			}
		}
	}
}
