/*
 * Checks how a tamed hoglin grows from Items.f_42677_, gains grease levels from Items.f_42542_ and
 * takes a colour from a HOGDYE stack. Each instance gets a seed-3 level, a player and a hoglin
 * tamed to that player through HoglinTamingTest.tamed, cast to OwnableHoglin for its growth,
 * grease and dye getters. use() builds a stack of the given size and passes it through
 * HoglinGearTest.use, so tests can count what was eaten. HoglinTamingTest.event reads the id of
 * the level's last entity event.
 */
package net.mcreator.animarmor;

import static org.junit.jupiter.api.Assertions.*;

import net.mcreator.animarmor.init.AnimarmorModItems;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.hoglin.Hoglin;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeableLeatherItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class HoglinGrowthTest {
	final ServerLevel level = new ServerLevel(3L);
	final Player steve = HoglinTamingTest.player(level, "Steve");
	final Hoglin hog = HoglinTamingTest.tamed(level, steve);
	final OwnableHoglin own = (OwnableHoglin) hog;

	@BeforeAll
	static void load() {
		ModLoader.load(Dist.CLIENT);
	}

	ItemStack use(Item item, int count) {
		return HoglinGearTest.use(hog, steve, new ItemStack(item, count));
	}

	ItemStack hogDye(int color) {
		// The colour is written onto the stack through DyeableLeatherItem.m_41115_, which is where
		// a hoglin would read it from.
		ItemStack dye = new ItemStack(AnimarmorModItems.HOGDYE.get());
		((DyeableLeatherItem) dye.m_41720_()).m_41115_(dye, color);
		return dye;
	}

	double attack() {
		return hog.m_21133_(Attributes.f_22281_);
	}

	@Test
	void feedingATamedHoglinGrowsItsSizeHealthAndDamage() {
		// The hoglin takes 20 damage first so the health check shows scaling rather than healing.
		// One feed gives a scale of 1.09, so max health 40 becomes 43.6, the remaining 20 health
		// becomes 21.8, and attack 6 becomes 6.54. Width and box height scale the same way.
		hog.m_6469_(new DamageSource(DamageTypes.GENERIC), 20f);
		ItemStack carrots = use(Items.f_42677_, 2);
		assertEquals(1.09f, own.getGrowthScale(), 1e-5);
		assertEquals(1.3965f * 1.09f, hog.m_20205_(), 1e-4);
		assertEquals(1.4f * 1.09f, hog.m_20191_().f_82292_ - hog.m_20191_().f_82289_, 1e-4);
		assertEquals(43.6f, hog.m_21233_(), 1e-4);
		assertEquals(21.8f, hog.m_21223_(), 1e-4);
		assertEquals(6.54, attack(), 1e-5);
		assertEquals(7, HoglinTamingTest.event(level));
		assertEquals(1, carrots.m_41613_());
	}

	@Test
	void growthStopsAtOnePointTwoAndTheFoodIsStillEaten() {
		ItemStack carrots = use(Items.f_42677_, 5);
		// Four feeds in all, each adding 0.09: 1.09, 1.18, then capped at 1.2 twice. That gives
		// max health 48 and attack 7.2. All four carrots are eaten, yet only three entity events
		// are recorded.
		for (int i = 0; i < 3; i++)
			hog.m_6096_(steve, InteractionHand.MAIN_HAND);
		assertEquals(1.2f, own.getGrowthScale(), 1e-6);
		assertEquals(48f, hog.m_21233_(), 1e-4);
		assertEquals(7.2, attack(), 1e-5);
		assertEquals(1, carrots.m_41613_());
		assertEquals(3, level.entityEvents.size());
	}

	@Test
	void greaseAddsDamageAndSpeedPerLevelUpToThree() {
		// Each grease level adds 2 to attack and 0.06 to f_22279_ over a base of 6 and 0.3. One
		// level gives 8 and 0.36; three give 12 and 0.48. The fourth use, at the cap, eats
		// nothing, so 5 - 3 = 2 are left.
		ItemStack grease = use(Items.f_42542_, 5);
		assertEquals(8.0, attack(), 1e-9);
		assertEquals(0.36, hog.m_21133_(Attributes.f_22279_), 1e-9);
		assertEquals(1, level.sounds.size());
		hog.m_6096_(steve, InteractionHand.MAIN_HAND);
		hog.m_6096_(steve, InteractionHand.MAIN_HAND);
		hog.m_6096_(steve, InteractionHand.MAIN_HAND);
		assertEquals(3, own.getGreaseLevel());
		assertEquals(12.0, attack(), 1e-9);
		assertEquals(0.48, hog.m_21133_(Attributes.f_22279_), 1e-9);
		assertEquals(6, HoglinTamingTest.event(level));
		assertEquals(2, grease.m_41613_());
		// One feed after grease gives 6 * 1.09 + 6 = 12.54, so the grease bonus is added after
		// growth scales the base attack.
		use(Items.f_42677_, 1);
		assertEquals(12.54, attack(), 1e-5);
	}

	@Test
	void aHogDyeSetsTheDyeColour() {
		// The single-item dye stack is used up entirely and the colour is stored exactly as given.
		ItemStack dye = HoglinGearTest.use(hog, steve, hogDye(0x3366FF));
		assertEquals(0x3366FF, own.getDyeColor());
		assertEquals(7, HoglinTamingTest.event(level));
		assertTrue(dye.m_41619_());
	}

	@Test
	void saveAndLoadKeepScaleGreaseAndColour() {
		use(Items.f_42677_, 1);
		use(Items.f_42542_, 1);
		own.setDyeColor(0x112233);
		OwnableHoglin copy = (OwnableHoglin) new Hoglin(EntityType.f_20456_, level);
		((Hoglin) copy).m_20258_(hog.m_20240_(new CompoundTag()));
		assertEquals(1.09f, copy.getGrowthScale(), 1e-6);
		assertEquals(1, copy.getGreaseLevel());
		assertEquals(0x112233, copy.getDyeColor());
		assertEquals(1.3965f * 1.09f, ((Hoglin) copy).m_20205_(), 1e-4);
	}

	@Test
	void anUntamedHoglinIsNotChanged() {
		// A hoglin that is not tamed leaves each stack at count 1 and keeps scale 1.0, grease 0,
		// colour 0xFFFFFF and attack 6.0.
		Hoglin wild = new Hoglin(EntityType.f_20456_, level);
		OwnableHoglin w = (OwnableHoglin) wild;
		ItemStack[] items = { new ItemStack(Items.f_42677_), new ItemStack(Items.f_42542_), hogDye(0x3366FF) };
		for (ItemStack stack : items)
			assertEquals(1, HoglinGearTest.use(wild, steve, stack).m_41613_());
		assertEquals(1.0f, w.getGrowthScale());
		assertEquals(0, w.getGreaseLevel());
		assertEquals(0xFFFFFF, w.getDyeColor());
		assertEquals(6.0, wild.m_21133_(Attributes.f_22281_));
	}
}
