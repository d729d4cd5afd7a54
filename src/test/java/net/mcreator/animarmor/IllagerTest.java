/*
 * Checks the mod's changes to illagers: mansion "Warrior" markers that sometimes yield a royal
 * guard, helmets on raiders that depend on the raid wave, a vindicator picking up armor, and the
 * vindicator's shield goal, shield wear and axe disabling, plus saving the royal guard state.
 * Every test builds its own ServerLevel, so spawned entities and recorded events and sounds never
 * carry over between tests. The helpers spawn a raider on a seeded level with an optional raid,
 * put a shield in a vindicator's off hand, and place a targeted player in front of it. They also
 * call m_8119_ until shield use changes and return f_19797_ at that point, so differences between
 * two returns give durations for the timing checks.
 */
package net.mcreator.animarmor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.stream.Stream;

import net.mcreator.animarmor.init.AnimarmorModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Vindicator;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.raid.Raid;
import net.minecraft.world.entity.raid.Raider;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.structure.structures.WoodlandMansionPieces;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class IllagerTest {
	@BeforeAll
	static void load() {
		// Runs once before any test, because the items looked up through AnimarmorModItems and the
		// ArmoredVindicator casts rely on the mod being loaded.
		ModLoader.load(Dist.CLIENT);
	}

	@Test
	void aMansionWarriorMarkerMakesARoyalGuardOneTimeInFour() {
		ServerLevel level = new ServerLevel();
		WoodlandMansionPieces.WoodlandMansionPiece piece = new WoodlandMansionPieces.WoodlandMansionPiece();
		// Seed 11964 first rolls 0.05, seed 0 rolls 0.73.
		piece.m_213704_("Warrior", new BlockPos(0, 64, 0), level, RandomSource.m_216335_(11964), null);
		// The two rolls in the comment above, 0.05 and 0.73, sit on either side of the one-in-four
		// cut (0.25), so the first marker's vindicator, read back at index 0, becomes a royal
		// guard and the second stays plain.
		piece.m_213704_("Warrior", new BlockPos(9, 64, 0), level, RandomSource.m_216335_(0), null);
		Vindicator guard = (Vindicator) level.entities.get(0);
		assertTrue(((ArmoredVindicator) guard).isRoyalGuard());
		// The royal guard ends with 40 health, against the plain vindicator's maximum of 24
		// checked below.
		assertEquals(40.0F, guard.m_21223_());
		// Gear is compared slot by slot in the order HEAD, CHEST, FEET, OFFHAND; the off hand
		// holds Items.f_42740_, the same item that shielded() gives.
		assertEquals(List.of(AnimarmorModItems.ROYAL_GUARD_HELMET.get(), AnimarmorModItems.ROYAL_GUARD_CHESTPLATE.get(), AnimarmorModItems.ROYAL_GUARD_BOOTS.get(), Items.f_42740_),
				Stream.of(EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.FEET, EquipmentSlot.OFFHAND).map(slot -> guard.m_6844_(slot).m_41720_()).toList());
		// The off-hand item must carry a BlockEntityTag whose "Patterns" list has exactly two
		// entries.
		assertEquals(2, guard.m_21206_().m_41737_("BlockEntityTag").m_128437_("Patterns", 10).size());
		assertEquals(0.05F, guard.m_21519_(EquipmentSlot.OFFHAND));
		Vindicator plain = (Vindicator) level.entities.get(1);
		assertFalse(((ArmoredVindicator) plain).isRoyalGuard());
		assertEquals(24.0F, plain.m_21233_());
	}

	@Test
	void spawnHelmetChanceAndEnchantmentGrowWithTheRaidWave() {
		// Runs the same checks for both raider types; f_20513_ expects PILLAGER_HELMET and the
		// other type expects VINDICATOR_HELMET.
		for (EntityType<? extends Raider> type : List.<EntityType<? extends Raider>>of(EntityType.f_20513_, EntityType.f_20493_)) {
			Item helmet = (type == EntityType.f_20513_ ? AnimarmorModItems.PILLAGER_HELMET : AnimarmorModItems.VINDICATOR_HELMET).get();
			// Level seed 18 rolls 0.19 for the helmet, seed 34 rolls 0.33.
			assertTrue(spawn(type, 18, -1).m_6844_(EquipmentSlot.HEAD).m_41619_());
			// On the seed-18 level (helmet roll 0.19), no raid means no helmet, but wave 1 gives
			// one, unenchanted and with a 0.05 drop chance, so the chance climbs past 0.19 once
			// the raider is in a wave-1 raid.
			Raider plain = spawn(type, 18, 1);
			assertEquals(helmet, plain.m_6844_(EquipmentSlot.HEAD).m_41720_());
			assertFalse(plain.m_6844_(EquipmentSlot.HEAD).m_41790_());
			assertEquals(0.05F, plain.m_21519_(EquipmentSlot.HEAD));
			// On the seed-34 level (roll 0.33), wave 3 still gives no helmet while wave 4 gives an
			// enchanted one, so by wave 4 both the chance and the enchanting have grown.
			assertTrue(spawn(type, 34, 3).m_6844_(EquipmentSlot.HEAD).m_41619_());
			ItemStack enchanted = spawn(type, 34, 4).m_6844_(EquipmentSlot.HEAD);
			assertEquals(helmet, enchanted.m_41720_());
			assertTrue(enchanted.m_41790_());
		}
	}

	@Test
	void aVindicatorPicksUpArmorLyingBesideIt() {
		ServerLevel level = new ServerLevel();
		Vindicator vindicator = EntityType.f_20493_.m_20615_(level);
		// The chestplate lies one block along x from the vindicator, and a single m_8119_ call is
		// enough for it to be equipped and for the item entity to be removed from the level.
		ItemEntity item = new ItemEntity(level, 1.0D, 0.0D, 0.0D, new ItemStack(AnimarmorModItems.ROYAL_GUARD_CHESTPLATE.get()));
		level.m_7967_(item);
		vindicator.m_8119_();
		assertEquals(AnimarmorModItems.ROYAL_GUARD_CHESTPLATE.get(), vindicator.m_6844_(EquipmentSlot.CHEST).m_41720_());
		assertFalse(level.entities.contains(item));
	}

	@Test
	void theShieldGoalRaisesTheShieldWhileTheTargetIsNearThenLowersItAndWaits() {
		ServerLevel level = new ServerLevel();
		Vindicator vindicator = shielded(level);
		Player player = attacker(level, vindicator);
		vindicator.m_8119_();
		// Taken after the first call, once the nearby target has made the goal raise the shield;
		// the raised span is measured from here.
		int raised = vindicator.f_19797_;
		for (int i = 0; i < 5; i++)
			vindicator.m_8119_();
		assertTrue(vindicator.m_21254_());
		// A path to the player is requested, yet after one more call navigation reports m_26571_,
		// so the vindicator does not walk while its shield is up.
		vindicator.m_21573_().m_5624_(player, 1.0D);
		vindicator.m_8119_();
		assertTrue(vindicator.m_21573_().m_26571_());
		int lowered = tickWhile(vindicator, true);
		// The shield must stay up for 60 to 120 ticks; tickWhile stops after 200 calls, so a goal
		// that never lowers it fails here.
		assertTrue(lowered - raised >= 60 && lowered - raised <= 120, "raised for " + (lowered - raised));
		int again = tickWhile(vindicator, false);
		// After lowering, the goal must wait 10 to 60 ticks before raising the shield again.
		assertTrue(again - lowered >= 10 && again - lowered <= 60, "lowered for " + (again - lowered));
		// Moved to z = 11, the target is too far for the goal to raise the shield on the next
		// call.
		player.m_6034_(0.0D, 0.0D, 11.0D);
		vindicator.m_8119_();
		assertFalse(vindicator.m_6117_());
	}

	@Test
	void hardHitsWearTheShieldAndABrokenShieldLeavesTheHand() {
		ServerLevel level = new ServerLevel();
		Vindicator vindicator = shielded(level);
		Player player = attacker(level, vindicator);
		block(vindicator);
		ItemStack shield = vindicator.m_21206_();
		vindicator.m_6469_(new DamageSource(DamageTypes.PLAYER_ATTACK, player), 2.5F);
		// A 2.5 hit on the raised shield wears nothing, while the 5.5 hit below wears it by 6.
		assertEquals(0, shield.m_41773_());
		vindicator.m_6469_(new DamageSource(DamageTypes.PLAYER_ATTACK, player), 5.5F);
		assertEquals(6, shield.m_41773_());
		// Puts the shield close enough to breaking that the next 5.5 hit breaks it.
		shield.m_41721_(330);
		vindicator.m_6469_(new DamageSource(DamageTypes.PLAYER_ATTACK, player), 5.5F);
		// The broken shield leaves the off hand empty and stops use, and the level records entity
		// event 48 and sound f_12347_.
		assertTrue(vindicator.m_21206_().m_41619_());
		assertFalse(vindicator.m_6117_());
		assertTrue(level.entityEvents.contains(new Level.EntityEvent(vindicator, (byte) 48)));
		assertTrue(level.sounds.stream().anyMatch(sound -> sound.sound() == SoundEvents.f_12347_));
		// Health is still 24 after all three hits, so each was blocked, including the one that
		// broke the shield.
		assertEquals(24.0F, vindicator.m_21223_());
	}

	@Test
	void anAxeDisablesTheShieldForAHundredTicks() {
		ServerLevel level = new ServerLevel();
		Vindicator vindicator = shielded(level);
		Player player = attacker(level, vindicator);
		// With an axe in the attacker's main hand, even a 1.0 hit on the raised shield disables it
		// and broadcasts entity event 30.
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(new AxeItem(new Item.Properties())));
		block(vindicator);
		vindicator.m_6469_(new DamageSource(DamageTypes.PLAYER_ATTACK, player), 1.0F);
		assertTrue(((ArmoredVindicator) vindicator).isShieldDisabled());
		assertFalse(vindicator.m_6117_());
		assertTrue(level.entityEvents.contains(new Level.EntityEvent(vindicator, (byte) 30)));
		assertTrue(level.sounds.stream().anyMatch(sound -> sound.sound() == SoundEvents.f_12347_));
		// For 100 calls the shield stays down; on the next call the target is still near, so the
		// goal raises it at once.
		for (int i = 0; i < 100; i++) {
			vindicator.m_8119_();
			assertFalse(vindicator.m_6117_());
		}
		vindicator.m_8119_();
		assertTrue(vindicator.m_6117_());
	}

	@Test
	void theRoyalGuardFlagHealthAndSizeSurviveSaveAndLoad() {
		ServerLevel level = new ServerLevel();
		Vindicator guard = EntityType.f_20493_.m_20615_(level);
		((ArmoredVindicator) guard).setRoyalGuard(true);
		guard.m_21153_(40.0F);
		Vindicator loaded = EntityType.f_20493_.m_20615_(level);
		loaded.m_20258_(guard.m_20240_(new CompoundTag()));
		assertTrue(((ArmoredVindicator) loaded).isRoyalGuard());
		assertEquals(40.0F, loaded.m_21223_());
		// Width and height are the base 0.6 and 1.95 scaled by 1.1, which shows that loading the
		// flag also restores the larger size.
		assertEquals(0.6F * 1.1F, loaded.m_20205_(), 1.0E-6);
		assertEquals(1.95F * 1.1F, loaded.m_20206_(), 1.0E-6);
	}

	/** Spawns the raider on a level of that seed, in a raid of that wave (none when negative). */
	private static Raider spawn(EntityType<? extends Raider> type, long seed, int wave) {
		ServerLevel level = new ServerLevel(seed);
		Raider raider = type.m_20615_(level);
		// The raid is attached before m_6518_, the call where these tests expect the helmet to be
		// decided; a negative wave leaves the raider without a raid.
		raider.setCurrentRaid(wave < 0 ? null : new Raid(wave));
		raider.m_6518_(level, null, MobSpawnType.NATURAL, null, null);
		return raider;
	}

	private static Vindicator shielded(ServerLevel level) {
		Vindicator vindicator = EntityType.f_20493_.m_20615_(level);
		// The vindicator is not added to the level; it only holds Items.f_42740_ in the off hand.
		vindicator.m_21008_(InteractionHand.OFF_HAND, new ItemStack(Items.f_42740_));
		return vindicator;
	}

	/** A player in front of the vindicator (which faces +z), as its target. */
	private static Player attacker(ServerLevel level, Vindicator vindicator) {
		Player player = new ServerPlayer(level, "Steve");
		// The player joins the level before being placed two blocks along z and set as target
		// through m_6710_.
		level.m_7967_(player);
		player.m_6034_(0.0D, 0.0D, 2.0D);
		vindicator.m_6710_(player);
		return player;
	}

	/** Ticks until the shield is raised, then 5 more, after which it blocks. */
	private static void block(Vindicator vindicator) {
		tickWhile(vindicator, false);
		for (int i = 0; i < 5; i++)
			vindicator.m_8119_();
	}

	/** Ticks while the vindicator is (or is not) using its shield; returns the tick count then. */
	private static int tickWhile(Vindicator vindicator, boolean using) {
		// The 200-call cap keeps a state that never changes from looping forever; the caller's
		// range checks then fail instead.
		for (int i = 0; i < 200 && vindicator.m_6117_() == using; i++)
			vindicator.m_8119_();
		return vindicator.f_19797_;
	}
}
