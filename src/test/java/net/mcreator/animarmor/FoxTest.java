/*
 * Checks how a fox behaves towards a player it trusts. Each test instance builds its own
 * ServerLevel with seed 1, adds an owner ServerPlayer to it, and hands a fresh fox the owner's
 * m_20148_ value through m_28515_, so no state carries over between tests. Most tests drive the
 * fox through use(), which sets the player's main hand and sneak flag and then calls the fox's
 * m_6096_. dropped() finds results by scanning the level's entities for item entities.
 * ModLoader.load runs once before any instance is built.
 */
package net.mcreator.animarmor;

import static org.junit.jupiter.api.Assertions.*;

import java.util.function.Supplier;

import net.mcreator.animarmor.init.AnimarmorModItems;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Fox;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class FoxTest {
	@BeforeAll
	static void load() {
		ModLoader.load(Dist.CLIENT);
	}

	final ServerLevel level = new ServerLevel(1L);
	final Player owner = new ServerPlayer(level, "Owner");
	final Fox fox = EntityType.f_20452_.m_20615_(level);
	final ItemStack empty = ItemStack.f_41583_;

	{
		// Field initializers run first, in textual order, so level, owner and fox already exist
		// here; the owner must be in the level before its m_20148_ value is handed to the fox.
		level.m_7967_(owner);
		fox.m_28515_(owner.m_20148_());
	}

	/**
	 * The caller's own stack object goes into the hand, so after the call a test can read what the
	 * fox took from it, e.g. held.m_41619_ once kit armor goes on.
	 */
	InteractionResult use(Player player, ItemStack held, boolean sneak) {
		player.m_21008_(InteractionHand.MAIN_HAND, held);
		player.m_20260_(sneak);
		return fox.m_6096_(player, InteractionHand.MAIN_HAND);
	}

	ItemStack armor(Supplier<Item> item) {
		return new ItemStack(item.get());
	}

	boolean dropped(Item item) {
		// Matches on item type through m_150930_, so any stack size counts, and a single matching
		// ItemEntity anywhere in the level is enough.
		return level.entities.stream().anyMatch(e -> e instanceof ItemEntity i && i.m_32055_().m_150930_(item));
	}

	@Test
	void trustedEmptyHandUseSitsItStillASecondStandsIt() {
		// A target and a path to the owner at speed 1.0 are set up first so the test can show that
		// the sitting use clears both.
		fox.m_6710_(owner);
		fox.m_21573_().m_5624_(owner, 1.0D);
		assertTrue(use(owner, empty, false).m_19077_());
		assertTrue(fox.m_28555_());
		assertNull(fox.m_5448_());
		assertTrue(fox.m_21573_().m_26571_());
		// The same empty-hand use, repeated, turns m_28555_ back off.
		use(owner, empty, false);
		assertFalse(fox.m_28555_());
	}

	@Test
	void untrustedPlayerGetsTheOrdinaryInteraction() {
		Player stranger = new ServerPlayer(level, "Stranger");
		level.m_7967_(stranger);
		// A stranger gets PASS both empty-handed and holding kit armor, and the chest slot stays
		// empty.
		assertEquals(InteractionResult.PASS, use(stranger, empty, false));
		assertEquals(InteractionResult.PASS, use(stranger, armor(AnimarmorModItems.IRON_KIT_ARMOR), false));
		assertFalse(fox.m_28555_());
		assertTrue(fox.m_6844_(EquipmentSlot.CHEST).m_41619_());
	}

	@Test
	void kitArmorGoesOnAndASwapDropsTheOld() {
		// The base is read before anything is fitted, so the check is iron kit armor adding
		// exactly 5 to f_22284_, whatever the fox starts with.
		double base = fox.m_21133_(Attributes.f_22284_);
		ItemStack held = armor(AnimarmorModItems.IRON_KIT_ARMOR);
		use(owner, held, false);
		assertTrue(held.m_41619_());
		assertEquals(base + 5, fox.m_21133_(Attributes.f_22284_));
		// Fitting diamond over iron puts the diamond in CHEST and leaves the iron piece in the
		// level as an item entity.
		use(owner, armor(AnimarmorModItems.DIAMOND_KIT_ARMOR), false);
		assertTrue(fox.m_6844_(EquipmentSlot.CHEST).m_150930_(AnimarmorModItems.DIAMOND_KIT_ARMOR.get()));
		assertTrue(dropped(AnimarmorModItems.IRON_KIT_ARMOR.get()));
	}

	@Test
	void sneakUseDropsTheMouthItemBeforeTheArmor() {
		double base = fox.m_21133_(Attributes.f_22284_);
		use(owner, armor(AnimarmorModItems.IRON_KIT_ARMOR), false);
		fox.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42588_));
		// The first sneaking empty-hand use removes only the mouth item and leaves the armor on.
		// The second removes the armor and puts f_22284_ back to its base.
		use(owner, empty, true);
		assertTrue(dropped(Items.f_42588_));
		assertTrue(fox.m_21205_().m_41619_());
		assertFalse(dropped(AnimarmorModItems.IRON_KIT_ARMOR.get()));
		use(owner, empty, true);
		assertTrue(dropped(AnimarmorModItems.IRON_KIT_ARMOR.get()));
		assertTrue(fox.m_6844_(EquipmentSlot.CHEST).m_41619_());
		assertEquals(base, fox.m_21133_(Attributes.f_22284_));
	}

	@Test
	void forcedSitHoldsUntilAHurtButNotFireOnNetherite() {
		use(owner, armor(AnimarmorModItems.NETHERITE_KIT_ARMOR), false);
		use(owner, empty, false);
		// m_28610_(false) leaves m_28555_ true, so the forced sit outlasts that call. The target,
		// path and f_20902_ of 1.0 are then set before a single m_8119_ tick, and that tick clears
		// all three.
		fox.m_28610_(false);
		assertTrue(fox.m_28555_());
		assertFalse(fox.m_28570_());
		fox.m_6710_(owner);
		fox.m_21573_().m_5624_(owner, 1.0D);
		fox.f_20902_ = 1.0F;
		fox.m_8119_();
		assertNull(fox.m_5448_());
		assertTrue(fox.m_21573_().m_26571_());
		assertEquals(0.0F, fox.f_20902_);

		float health = fox.m_21223_();
		// While wearing netherite kit armor, 4.0 of f_268546_ damage returns false and changes
		// neither health nor the sit. A GENERIC hit of 1.0 then ends the sit.
		assertFalse(fox.m_6469_(new DamageSource(DamageTypes.f_268546_), 4.0F));
		assertEquals(health, fox.m_21223_());
		assertTrue(fox.m_28555_());
		fox.m_6469_(new DamageSource(DamageTypes.GENERIC), 1.0F);
		assertFalse(fox.m_28555_());
	}

	@Test
	void theFoxsOwnTickStillRunsSoWaterStandsItUp() {
		// With m_28610_(true) and f_19798_ set, one m_8119_ still clears m_28555_, so the fox's
		// own tick logic is not suppressed.
		fox.m_28610_(true);
		fox.f_19798_ = true;
		fox.m_8119_();
		assertFalse(fox.m_28555_());
	}

	@Test
	void saveLoadKeepsForcedSitAndArmor() {
		use(owner, armor(AnimarmorModItems.IRON_KIT_ARMOR), false);
		use(owner, empty, false);
		Fox copy = EntityType.f_20452_.m_20615_(level);
		// The copy loads a tag written by m_20240_. Calling m_28610_(false) afterwards shows that
		// the forced-sit flag itself was saved, not just the pose.
		copy.m_20258_(fox.m_20240_(new CompoundTag()));
		copy.m_28610_(false);
		assertTrue(copy.m_28555_());
		assertTrue(copy.m_6844_(EquipmentSlot.CHEST).m_150930_(AnimarmorModItems.IRON_KIT_ARMOR.get()));
		assertEquals(fox.m_21133_(Attributes.f_22284_), copy.m_21133_(Attributes.f_22284_));
	}

	@Test
	void aTrustingFoxRefusesRabbitTargets() {
		Fox wild = EntityType.f_20452_.m_20615_(level);
		// A fox with no trusted entry accepts an f_20517_ target. The trusting fox refuses one but
		// still accepts f_20510_.
		assertTrue(wild.m_6779_(EntityType.f_20517_.m_20615_(level)));
		assertFalse(fox.m_6779_(EntityType.f_20517_.m_20615_(level)));
		assertTrue(fox.m_6779_(EntityType.f_20510_.m_20615_(level)));
	}
}
