/*
 * Exercises blaze taming and blaze armor end to end on a ServerLevel. Building a three-block
 * column with a head on top spawns a blaze, which is tamed to a nearby player, and a tamed blaze
 * joins its owner's fights and can wear BlazeArmorItem. The helpers build the column, add a
 * player, and add a blaze that is already tamed through the OwnableBlaze interface. Each test
 * starts from a new level. The mod is loaded once, on the client side, before any test, so the
 * items read through AnimarmorModItems exist.
 */
package net.mcreator.animarmor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.mcreator.animarmor.init.AnimarmorModItems;
import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.advancements.critereon.SimpleCriterionTrigger;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.entity.monster.hoglin.Hoglin;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BlazeTest {
	/**
	 * Runs once for the whole class, so the registered items read through AnimarmorModItems exist
	 * before any test needs them.
	 */
	@BeforeAll
	static void load() {
		ModLoader.load(Dist.CLIENT);
	}

	/** Sets base, body, then head on top at x, as a player builds it; returns the blazes in the level. */
	private static List<Blaze> build(ServerLevel level, int x, Block base, Block head) {
		// Blocks are placed from the bottom up with flag 3, so the head goes in last, as when a
		// player finishes the column. The stream returns every Blaze in the level, including any
		// from earlier builds in the same level.
		level.m_7731_(new BlockPos(x, 0, 0), base.m_49966_(), 3);
		level.m_7731_(new BlockPos(x, 1, 0), Blocks.f_50074_.m_49966_(), 3);
		level.m_7731_(new BlockPos(x, 2, 0), head.m_49966_(), 3);
		return level.entities.stream().filter(e -> e instanceof Blaze).map(e -> (Blaze) e).toList();
	}

	/**
	 * Adds a player at (x, 0, 3), three blocks along z from a column built at x 0; the taming test
	 * counts this distance as near.
	 */
	private static ServerPlayer player(ServerLevel level, double x) {
		ServerPlayer player = new ServerPlayer(level, "Steve");
		player.m_6034_(x, 0, 3);
		level.m_7967_(player);
		return player;
	}

	/**
	 * Creates a blaze from its entity type and tames it before adding it, so the blaze enters the
	 * level already owned.
	 */
	private static Blaze tamedBlaze(ServerLevel level, ServerPlayer owner) {
		Blaze blaze = EntityType.f_20551_.m_20615_(level);
		((OwnableBlaze) blaze).tame(owner);
		level.m_7967_(blaze);
		return blaze;
	}

	/**
	 * Column at x 0 with the player 3 blocks away. One blaze appears, centred on the column's
	 * block at (0.5, 0.05, 0.5), all three column blocks turn to air, and the blaze's owner is
	 * that player.
	 */
	@Test
	void aPumpkinOnGoldAndMagmaNextToAPlayerMakesABlazeTamedToThem() {
		ServerLevel level = new ServerLevel();
		ServerPlayer player = player(level, 0.5);
		// The trigger's fired record is static and shared across tests, so it is cleared here and
		// holds only fires from this build.
		CriteriaTriggers.f_10580_.fired.clear();

		List<Blaze> blazes = build(level, 0, Blocks.f_50450_, Blocks.f_50143_);

		assertEquals(1, blazes.size());
		Blaze blaze = blazes.get(0);
		assertEquals(0.5, blaze.m_20185_());
		// y is compared with a 1e-9 tolerance because 0.05 has no exact binary form; 0.5 does, so
		// x and z are compared exactly.
		assertEquals(0.05, blaze.m_20186_(), 1e-9);
		assertEquals(0.5, blaze.m_20189_());
		for (int y = 0; y < 3; y++)
			assertTrue(level.m_8055_(new BlockPos(0, y, 0)).m_60795_());
		assertTrue(((OwnableBlaze) blaze).isTame());
		assertSame(player, ((OwnableBlaze) blaze).getOwner());
		// The advancement trigger must have fired for this exact player and blaze pair.
		assertTrue(CriteriaTriggers.f_10580_.fired.contains(new SimpleCriterionTrigger.Fired(player, blaze)));
	}

	@Test
	void aWrongColumnSpawnsNothingAndWithNoPlayerNearTheBlazeIsUntamed() {
		ServerLevel level = new ServerLevel();
		player(level, 0.5);

		// With the body block used as the base, no blaze spawns and the head stays in place,
		// because the column was not consumed.
		assertTrue(build(level, 0, Blocks.f_50074_, Blocks.f_50143_).isEmpty());
		assertTrue(level.m_8055_(new BlockPos(0, 2, 0)).m_60713_(Blocks.f_50143_));

		// A second column sits at x 20 with a different head block and still spawns a blaze. The
		// only player is at (0.5, 0, 3), about 19.7 blocks away, so the blaze stays wild.
		List<Blaze> blazes = build(level, 20, Blocks.f_50450_, Blocks.f_50144_);
		assertEquals(1, blazes.size());
		assertFalse(((OwnableBlaze) blazes.get(0)).isTame());
	}

	/**
	 * A hit by the owner makes the tamed blaze target the victim on its next tick, but a hoglin
	 * that is itself tamed is not targeted.
	 */
	@Test
	void aTamedBlazeTargetsWhatItsOwnerHurtsButNotATamedHoglin() {
		ServerLevel level = new ServerLevel();
		ServerPlayer owner = player(level, 0.5);
		Blaze blaze = tamedBlaze(level, owner);

		Hoglin wild = new Hoglin(EntityType.f_20456_, level);
		// tickCount is set before each hit because the hit records it as the hit's time; the
		// second value, 9, is later than the first.
		owner.f_19797_ = 5;
		owner.m_21335_(wild);
		blaze.m_8119_();
		assertSame(wild, blaze.m_5448_());

		// A new tamed blaze handles the second case, so the first blaze's current target cannot
		// carry over into it.
		Blaze other = tamedBlaze(level, owner);
		Hoglin tamed = new Hoglin(EntityType.f_20456_, level);
		((OwnableHoglin) tamed).setTame(true);
		owner.f_19797_ = 9;
		owner.m_21335_(tamed);
		other.m_8119_();
		assertNull(other.m_5448_());
	}

	/**
	 * The owner holds two armors, so the check after the interaction can see that exactly one was
	 * used up.
	 */
	@Test
	void theOwnerPutsOnBlazeArmorWhichSurvivesSaveAndLoadAndDropsOnceOnDeath() {
		ServerLevel level = new ServerLevel();
		ServerPlayer owner = player(level, 0.5);
		Blaze blaze = tamedBlaze(level, owner);
		owner.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(AnimarmorModItems.BLAZE_ARMOR.get(), 2));

		assertTrue(blaze.m_6096_(owner, InteractionHand.MAIN_HAND).m_19077_());
		assertEquals(1, owner.m_21205_().m_41613_());
		// 7.0 is BlazeArmorItem's PROTECTION, and it shows up as the blaze's armor attribute.
		assertEquals(7.0, blaze.m_21133_(Attributes.f_22284_));

		// Round trip through NBT: a new blaze loads the saved tag and must keep the owner, the
		// tame flag, the chest armor and the armor value.
		Blaze loaded = EntityType.f_20551_.m_20615_(level);
		loaded.m_20258_(blaze.m_20240_(new CompoundTag()));
		assertSame(owner, ((OwnableBlaze) loaded).getOwner());
		assertTrue(((OwnableBlaze) loaded).isTame());
		assertEquals(AnimarmorModItems.BLAZE_ARMOR.get(), loaded.m_6844_(EquipmentSlot.CHEST).m_41720_());
		assertEquals(7.0, loaded.m_21133_(Attributes.f_22284_));

		// The loaded copy is added to the level and killed by 1000 damage from the owner. Exactly
		// one item entity, the armor, may appear, so the armor is not dropped twice.
		level.m_7967_(loaded);
		loaded.m_6469_(new DamageSource(DamageTypes.PLAYER_ATTACK, owner), 1000f);
		List<ItemStack> drops = level.entities.stream().filter(e -> e instanceof ItemEntity)
				.map(e -> ((ItemEntity) e).m_32055_()).toList();
		assertEquals(1, drops.size());
		assertEquals(AnimarmorModItems.BLAZE_ARMOR.get(), drops.get(0).m_41720_());
	}
}
