/*
 * Tests pet armor: using an armor item on a mob moves one piece from the held stack into its chest
 * slot and raises its armor attribute. Wolves refuse until tamed, an identical piece is passed
 * over, and a different piece swaps in and drops the old one. Sneak-use with an empty hand takes
 * the piece off, netherite stops fire hits but not other hits, and death drops the piece once.
 * Each test instance gets a fresh level seeded 1 with the player in it. The helpers spawn mobs
 * into that level, put a stack in the main hand before calling m_6096_, list dropped items, and
 * read the chest item and armor value.
 */
package net.mcreator.animarmor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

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
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class PetArmorTest {
	@BeforeAll
	static void load() {
		ModLoader.load(Dist.CLIENT);
	}

	private final ServerLevel level = new ServerLevel(1);
	private final ServerPlayer player = new ServerPlayer(level, "Steve");

	{
		// Runs after the field initializers above, so the level and player it uses already exist.
		level.m_7967_(player);
	}

	private <T extends Mob> T spawn(EntityType<T> type) {
		T mob = type.m_20615_(level);
		level.m_7967_(mob);
		return mob;
	}

	private InteractionResult use(Mob mob, ItemStack held) {
		player.m_21008_(InteractionHand.MAIN_HAND, held);
		return mob.m_6096_(player, InteractionHand.MAIN_HAND);
	}

	private List<Item> drops() {
		// Reads every ItemEntity in the level in order, so the result covers both items dropped by
		// a swap and those dropped on death.
		return level.entities.stream().filter(ItemEntity.class::isInstance).map(e -> ((ItemEntity) e).m_32055_().m_41720_()).toList();
	}

	private static Item worn(Mob mob) {
		return mob.m_6844_(EquipmentSlot.CHEST).m_41720_();
	}

	private static double armor(Mob mob) {
		return mob.m_21133_(Attributes.f_22284_);
	}

	@Test
	void eachPetTakesOnePieceFromTheHandAndGainsItsProtection() {
		// Each row holds a mob type, the piece to use, and the expected armor value; the strider
		// row uses STRIDER_HELMET, yet it is still checked in the chest slot.
		Object[][] table = {
				{EntityType.f_20499_, AnimarmorModItems.IRON_WOLF_ARMOR.get(), 5},
				{EntityType.f_20553_, AnimarmorModItems.GOLDEN_CAT_ARMOR.get(), 7},
				{EntityType.f_20508_, AnimarmorModItems.DIAMOND_BIRD_ARMOR.get(), 11},
				{EntityType.f_20510_, AnimarmorModItems.NETHERITE_SWINE_ARMOR.get(), 13},
				{EntityType.f_20482_, AnimarmorModItems.STRIDER_HELMET.get(), 5}};
		for (Object[] row : table) {
			Mob mob = spawn((EntityType<? extends Mob>) row[0]);
			// Only tamable mobs are tamed first; the pig and strider take armor without an owner.
			if (mob instanceof TamableAnimal pet)
				pet.m_21828_(player);
			// A stack of two shows that exactly one piece is taken: the chest stack has 1 and the
			// held stack drops from 2 to 1.
			ItemStack held = new ItemStack((Item) row[1], 2);
			assertEquals(InteractionResult.CONSUME, use(mob, held), mob.toString());
			assertEquals(row[1], worn(mob));
			assertEquals(1, mob.m_6844_(EquipmentSlot.CHEST).m_41613_());
			assertEquals(1, held.m_41613_());
			// The whole armor attribute must equal the table value, for example 5 for
			// IRON_WOLF_ARMOR on the wolf.
			assertEquals((int) row[2], armor(mob));
		}
	}

	@Test
	void wolfRefusesUntilTameThenSwapsDropsTheOldPieceAndPassesOnTheSamePiece() {
		Wolf wolf = spawn(EntityType.f_20499_);
		ItemStack iron = new ItemStack(AnimarmorModItems.IRON_WOLF_ARMOR.get());
		// An untamed wolf returns PASS, wears nothing and leaves the held stack untouched.
		assertEquals(InteractionResult.PASS, use(wolf, iron));
		assertTrue(wolf.m_6844_(EquipmentSlot.CHEST).m_41619_());
		assertEquals(1, iron.m_41613_());

		wolf.m_21828_(player);
		use(wolf, iron);
		ItemStack same = new ItemStack(AnimarmorModItems.IRON_WOLF_ARMOR.get());
		// An identical piece is refused with PASS, keeps its count and drops nothing, so equal
		// pieces are not swapped.
		assertEquals(InteractionResult.PASS, use(wolf, same));
		assertEquals(1, same.m_41613_());
		assertEquals(List.of(), drops());

		use(wolf, new ItemStack(AnimarmorModItems.GOLDEN_WOLF_ARMOR.get()));
		assertEquals(AnimarmorModItems.GOLDEN_WOLF_ARMOR.get(), worn(wolf));
		assertEquals(7, armor(wolf));
		// Swapping to gold raises armor to 7 and drops the iron piece as the only item entity.
		assertEquals(List.of(AnimarmorModItems.IRON_WOLF_ARMOR.get()), drops());

		// With this ability flag set, the diamond piece is still put on but the held stack keeps
		// its count.
		player.m_150110_().f_35937_ = true;
		ItemStack diamond = new ItemStack(AnimarmorModItems.DIAMOND_WOLF_ARMOR.get());
		use(wolf, diamond);
		assertEquals(AnimarmorModItems.DIAMOND_WOLF_ARMOR.get(), worn(wolf));
		assertEquals(1, diamond.m_41613_());
	}

	@Test
	void saveThenLoadKeepsThePieceAndBonusAndSneakUseTakesThemOff() {
		Cat cat = spawn(EntityType.f_20553_);
		cat.m_21828_(player);
		use(cat, new ItemStack(AnimarmorModItems.DIAMOND_CAT_ARMOR.get()));
		Cat loaded = spawn(EntityType.f_20553_);
		loaded.m_20258_(cat.m_20240_(new CompoundTag()));
		assertEquals(AnimarmorModItems.DIAMOND_CAT_ARMOR.get(), worn(loaded));
		// Both the piece and its armor bonus of 11 come back on a copy loaded from the saved tag.
		assertEquals(11, armor(loaded));

		player.m_20260_(true);
		// Sneak-use with an empty hand returns CONSUME, clears the chest slot, brings armor to 0
		// and drops the diamond piece.
		assertEquals(InteractionResult.CONSUME, use(loaded, ItemStack.f_41583_));
		assertTrue(loaded.m_6844_(EquipmentSlot.CHEST).m_41619_());
		assertEquals(0, armor(loaded));
		assertEquals(List.of(AnimarmorModItems.DIAMOND_CAT_ARMOR.get()), drops());
	}

	@Test
	void netheriteStopsFireDamageAndFireButNotOtherHitsAndDeathDropsThePieceOnce() {
		Pig pig = spawn(EntityType.f_20510_);
		use(pig, new ItemStack(AnimarmorModItems.NETHERITE_SWINE_ARMOR.get()));
		// After m_7311_(100), a fire-type hit of 4 returns false, leaves health at 10 and brings
		// m_20094_ back to 0, while a generic hit still lowers health.
		pig.m_7311_(100);
		assertFalse(pig.m_6469_(new DamageSource(DamageTypes.f_268546_), 4.0F));
		assertEquals(10.0F, pig.m_21223_());
		assertEquals(0, pig.m_20094_());
		assertTrue(pig.m_6469_(new DamageSource(DamageTypes.GENERIC), 4.0F));
		assertTrue(pig.m_21223_() < 10.0F);

		pig.m_6469_(new DamageSource(DamageTypes.PLAYER_ATTACK, player), 1000.0F);
		// The killing blow leaves exactly one netherite piece among the drops, so the piece is not
		// dropped twice.
		assertEquals(List.of(AnimarmorModItems.NETHERITE_SWINE_ARMOR.get()), drops());
	}
}
