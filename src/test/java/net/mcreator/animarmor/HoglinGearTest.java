/*
 * Checks how gear goes on and comes off a tamed hoglin through its m_6096_: Items.f_42450_
 * (dropped as saddle), the lava launcher, the hog skull, hog armor, Items.f_42660_ (dropped as
 * white_banner) and Items.f_42574_. The static use() is shared with HoglinAITest and
 * HoglinGrowthTest. It returns the very stack it put in the hand, so callers can read its count or
 * damage afterwards. drops() lists item ids in the order item entities entered the level, which
 * lets tests check removal and death order. Gear state is read by casting the hoglin to
 * OwnableHoglin or BannerAttachment.
 */
package net.mcreator.animarmor;

import static net.mcreator.animarmor.HoglinTamingTest.tamed;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.mcreator.animarmor.init.AnimarmorModItems;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.hoglin.Hoglin;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class HoglinGearTest {
	// On seed 15 a player's kill rolls the hand slot's 0.085 drop chance: a saddle dropped twice shows.
	final ServerLevel level = new ServerLevel(15);
	final Player player = HoglinTamingTest.player(level, "Steve");

	@BeforeAll
	static void load() {
		ModLoader.load(Dist.CLIENT);
	}

	static ItemStack use(Hoglin hog, Player player, ItemStack stack) {
		player.m_21008_(InteractionHand.MAIN_HAND, stack);
		hog.m_6096_(player, InteractionHand.MAIN_HAND);
		return stack;
	}

	static ItemStack of(RegistryObject<Item> item) {
		return new ItemStack(item.get());
	}

	@Test
	void riderSteersSaddledHoglinAtItsRiddenSpeed() {
		Hoglin hog = tamed(level, player);
		use(hog, player, new ItemStack(Items.f_42450_));
		// With f_42450_ fitted, an empty-hand use makes the player the hoglin's m_146895_.
		use(hog, player, ItemStack.f_41583_);
		assertSame(player, hog.m_146895_());
		// After one tick the hoglin copies the rider's yaw of 90 and takes half the pitch, 30 to
		// 15. It moves -0.3 * 0.4 = -0.12 on x and nothing on z.
		player.m_146922_(90.0F);
		player.m_146926_(30.0F);
		player.f_20902_ = 1.0F;
		hog.m_8119_();
		assertEquals(90.0F, hog.m_146908_());
		assertEquals(15.0F, hog.m_146909_());
		assertEquals(-0.3 * 0.4, hog.m_20185_(), 1e-6);
		assertEquals(0.0, hog.m_20189_(), 1e-6);
	}

	@Test
	void launcherAndSaddleExcludeEachOtherAndBabiesTakeNeither() {
		Hoglin hog = tamed(level, player);
		OwnableHoglin own = (OwnableHoglin) hog;
		// A baby takes neither item. On the adult the launcher goes on first and blocks the
		// saddle, whose stack keeps its count of 1. The second hoglin shows the same exclusion in
		// the opposite order.
		hog.m_6863_(true);
		use(hog, player, of(AnimarmorModItems.LAVA_LAUNCHER));
		use(hog, player, new ItemStack(Items.f_42450_));
		assertFalse(own.getLavaLauncher() || own.isSaddled());
		hog.m_6863_(false);
		use(hog, player, of(AnimarmorModItems.LAVA_LAUNCHER));
		ItemStack saddle = use(hog, player, new ItemStack(Items.f_42450_));
		assertTrue(own.getLavaLauncher());
		assertFalse(own.isSaddled());
		assertEquals(1, saddle.m_41613_());
		Hoglin other = tamed(level, player);
		use(other, player, new ItemStack(Items.f_42450_));
		ItemStack launcher = use(other, player, of(AnimarmorModItems.LAVA_LAUNCHER));
		assertTrue(((OwnableHoglin) other).isSaddled());
		assertFalse(((OwnableHoglin) other).getLavaLauncher());
		assertEquals(1, launcher.m_41613_());
	}

	@Test
	void skullBonusesAndNetheriteKnockbackResistance() {
		Hoglin hog = tamed(level, player);
		use(hog, player, of(AnimarmorModItems.HOG_SKULL));
		// The skull alone gives f_22281_ 10, f_22284_ 2 and f_22282_ 1.5. Netherite armor then
		// adds its getProtection() to f_22284_ and raises f_22278_ to 0.8.
		assertEquals(10.0, hog.m_21133_(Attributes.f_22281_));
		assertEquals(2.0, hog.m_21133_(Attributes.f_22284_));
		assertEquals(1.5, hog.m_21133_(Attributes.f_22282_));
		use(hog, player, of(AnimarmorModItems.NETHERITE_HOG_ARMOR));
		HogArmorItem armor = (HogArmorItem) of(AnimarmorModItems.NETHERITE_HOG_ARMOR).m_41720_();
		assertEquals(2.0 + armor.getProtection(), hog.m_21133_(Attributes.f_22284_));
		assertEquals(0.8, hog.m_21133_(Attributes.f_22278_), 1e-9);
		player.m_20260_(true);
		// The first sneaking empty-hand use removes the skull, bringing f_22281_ to 6 and f_22282_
		// to 1. The second removes the armor, bringing f_22284_ to 0 and f_22278_ to 0.6.
		use(hog, player, ItemStack.f_41583_);
		assertEquals(6.0, hog.m_21133_(Attributes.f_22281_));
		assertEquals(1.0, hog.m_21133_(Attributes.f_22282_));
		use(hog, player, ItemStack.f_41583_);
		assertEquals(0.0, hog.m_21133_(Attributes.f_22284_));
		assertEquals(0.6, hog.m_21133_(Attributes.f_22278_), 1e-9);
	}

	@Test
	void sneakUseTakesGearOffInOrderThenShearsTakeTheLauncher() {
		Hoglin hog = tamed(level, player);
		use(hog, player, new ItemStack(Items.f_42450_));
		use(hog, player, of(AnimarmorModItems.IRON_HOG_ARMOR));
		use(hog, player, of(AnimarmorModItems.HOG_SKULL));
		use(hog, player, new ItemStack(Items.f_42660_));
		player.m_20260_(true);
		// Four sneaking empty-hand uses strip gear in the reverse of the order it went on:
		// f_42660_, skull, armor, then f_42450_.
		for (int i = 0; i < 4; i++)
			use(hog, player, ItemStack.f_41583_);
		assertEquals(List.of("white_banner", "hog_skull", "iron_hog_armor", "saddle"), drops());
		player.m_20260_(false);
		use(hog, player, of(AnimarmorModItems.LAVA_LAUNCHER));
		player.m_20260_(true);
		// A sneaking use with shears removes the launcher, which drops as the fifth item entity.
		// The shears end with m_41773_ of 1.
		ItemStack shears = use(hog, player, new ItemStack(Items.f_42574_));
		assertFalse(((OwnableHoglin) hog).getLavaLauncher());
		assertEquals("lava_launcher", drops().get(4));
		assertEquals(1, shears.m_41773_());
	}

	@Test
	void gearSurvivesSaveAndLoadAndDropsOnceOnDeath() {
		Hoglin hog = tamed(level, player);
		use(hog, player, new ItemStack(Items.f_42450_));
		use(hog, player, of(AnimarmorModItems.IRON_HOG_ARMOR));
		use(hog, player, of(AnimarmorModItems.HOG_SKULL));
		use(hog, player, new ItemStack(Items.f_42660_));
		Hoglin copy = new Hoglin(EntityType.f_20456_, level);
		copy.m_20258_(hog.m_20240_(new CompoundTag()));
		OwnableHoglin own = (OwnableHoglin) copy;
		assertTrue(own.isSaddled() && own.isWearingArmor());
		assertEquals("hog_skull", own.getSkullItem().m_41720_().toString());
		assertEquals("white_banner", ((BannerAttachment) copy).getBannerItem().m_41720_().toString());
		assertEquals(10.0, copy.m_21133_(Attributes.f_22281_));
		// Entities are cleared so that drops() afterwards lists only what the death drops. One
		// saddle in the list, despite seed 15, shows it is not dropped a second time from the hand
		// slot.
		level.entities.clear();
		copy.m_6469_(new DamageSource(DamageTypes.PLAYER_ATTACK, player), 1000f);
		assertEquals(List.of("saddle", "iron_hog_armor", "white_banner", "hog_skull"), drops());
		// The launcher is checked on its own hoglin, because it cannot share a hoglin with the
		// saddle used above.
		use(hog = tamed(level, player), player, of(AnimarmorModItems.LAVA_LAUNCHER));
		(copy = new Hoglin(EntityType.f_20456_, level)).m_20258_(hog.m_20240_(new CompoundTag()));
		assertTrue(((OwnableHoglin) copy).getLavaLauncher());
	}

	List<String> drops() {
		return level.entities.stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).m_32055_().m_41720_().toString()).toList();
	}
}
