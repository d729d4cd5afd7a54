/*
 * Checks hoglin taming and provides the static helpers the other hoglin tests import. player()
 * creates a Player and adds it to a level. feedApple() puts a two-item stack of Items.f_42588_ in
 * the main hand and calls m_6096_. tamed() builds a baby, feeds it, grows it up, empties the
 * owner's hand and clears the level's entityEvents, so callers start from a clean event list.
 * event() returns the id of the most recent entity event. Each instance gets its own seed-7 level.
 */
package net.mcreator.animarmor;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.monster.hoglin.Hoglin;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.scores.PlayerTeam;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class HoglinTamingTest {
	final ServerLevel level = new ServerLevel(7L);
	final Player steve = player(level, "Steve");

	@BeforeAll
	static void load() {
		ModLoader.load(Dist.CLIENT);
	}

	static Player player(Level level, String name) {
		Player p = new Player(level, name);
		level.m_7967_(p);
		return p;
	}

	static InteractionResult feedApple(Hoglin hog, Player player) {
		// Two items go in so a successful taming visibly leaves a count of 1.
		player.m_21008_(InteractionHand.MAIN_HAND, new ItemStack(Items.f_42588_, 2));
		return hog.m_6096_(player, InteractionHand.MAIN_HAND);
	}

	/** A baby tamed with the apple, then grown up. */
	static Hoglin tamed(Level level, Player owner) {
		Hoglin hog = new Hoglin(EntityType.f_20456_, level);
		// Taming is done while the hoglin is a baby, since an adult is not tamed by this item. It
		// is then made adult so gear and growth tests work on a grown hoglin.
		hog.m_6863_(true);
		feedApple(hog, owner);
		hog.m_6863_(false);
		owner.m_21008_(InteractionHand.MAIN_HAND, ItemStack.f_41583_);
		level.entityEvents.clear();
		return hog;
	}

	static boolean immune(Hoglin hog) {
		// Reads the IsImmuneToZombification flag from a freshly written save tag, so the check
		// sees whatever the hoglin would persist.
		return hog.m_20240_(new CompoundTag()).m_128471_("IsImmuneToZombification");
	}

	static int event(Level level) {
		return level.entityEvents.get(level.entityEvents.size() - 1).id();
	}

	@Test
	void anAppleTamesABabyToThePlayer() {
		Hoglin hog = new Hoglin(EntityType.f_20456_, level);
		hog.m_6863_(true);
		assertEquals(InteractionResult.SUCCESS, feedApple(hog, steve));
		OwnableHoglin own = (OwnableHoglin) hog;
		assertTrue(own.isTame());
		assertSame(steve, own.m_269323_());
		assertTrue(immune(hog));
		// A successful taming leaves event id 7 last; the failed adult case below leaves 6.
		assertEquals(7, event(level));
		assertEquals(1, steve.m_21205_().m_41613_());
	}

	@Test
	void appleFailsOnAnAdultHealsATamedOneAndOnlyTamesOnTheServer() {
		Hoglin adult = new Hoglin(EntityType.f_20456_, level);
		feedApple(adult, steve);
		assertFalse(((OwnableHoglin) adult).isTame());
		assertEquals(6, event(level));

		Hoglin hog = tamed(level, steve);
		hog.m_6469_(new DamageSource(DamageTypes.GENERIC), 10f);
		// With steve's m_150110_().f_35937_ set, feeding the damaged tamed hoglin brings its
		// health to 34 and leaves both items in the stack.
		steve.m_150110_().f_35937_ = true;
		feedApple(hog, steve);
		assertEquals(34f, hog.m_21223_());
		assertEquals(2, steve.m_21205_().m_41613_());

		// On a Level built with true, the feed still returns SUCCESS but the baby stays untamed.
		Level client = new Level(true);
		Hoglin baby = new Hoglin(EntityType.f_20456_, client);
		baby.m_6863_(true);
		assertEquals(InteractionResult.SUCCESS, feedApple(baby, player(client, "Alex")));
		assertFalse(((OwnableHoglin) baby).isTame());
	}

	@Test
	void sneakUseTogglesSittingAndAHurtStandsItUp() {
		Hoglin hog = tamed(level, steve);
		OwnableHoglin own = (OwnableHoglin) hog;
		steve.m_20260_(true);
		// Sneaking uses alternate between sitting and standing. The third use sits it again, and a
		// hurt of 1 then stands it up.
		hog.m_6096_(steve, InteractionHand.MAIN_HAND);
		assertTrue(own.isOrderedToSit() && own.isInSittingPose());
		hog.m_6096_(steve, InteractionHand.MAIN_HAND);
		assertFalse(own.isOrderedToSit() || own.isInSittingPose());
		hog.m_6096_(steve, InteractionHand.MAIN_HAND);
		hog.m_6469_(new DamageSource(DamageTypes.GENERIC), 1f);
		assertFalse(own.isOrderedToSit() || own.isInSittingPose());
	}

	@Test
	void aTamedHoglinNeverConverts() {
		Hoglin hog = new Hoglin(EntityType.f_20456_, level);
		assertTrue(hog.m_34554_());
		hog = tamed(level, steve);
		// m_34564_(false) does not make m_34554_ return true on a tamed hoglin, whereas a fresh
		// untamed one returns true.
		hog.m_34564_(false);
		assertFalse(hog.m_34554_());
	}

	@Test
	void theOwnerIsNoTargetAndItsAlliesAndTeamAreTheHoglins() {
		Hoglin hog = tamed(level, steve);
		Player ally = player(level, "Alex");
		Player stranger = player(level, "Sam");
		// The hoglin reports the owner's team through m_5647_. Once the owner is removed from the
		// level's entities it reports null, so the team is looked up through the owner each time.
		PlayerTeam team = level.m_6188_().m_83436_("red");
		level.m_6188_().m_6546_("Steve", team);
		level.m_6188_().m_6546_("Alex", team);
		assertFalse(hog.m_6779_(steve));
		assertTrue(hog.m_6779_(stranger));
		assertTrue(hog.m_7307_(steve) && hog.m_7307_(ally));
		assertFalse(hog.m_7307_(stranger));
		assertSame(team, hog.m_5647_());
		level.entities.remove(steve);
		assertNull(hog.m_5647_());
	}

	@Test
	void wantsToAttackSparesTamedHoglinsTamedAnimalsAndProtectedPlayers() {
		OwnableHoglin own = (OwnableHoglin) tamed(level, steve);
		Player stranger = player(level, "Sam");
		Wolf wolf = new Wolf(EntityType.f_20499_, level);
		wolf.m_21828_(stranger);
		PlayerTeam team = level.m_6188_().m_83436_("red");
		team.m_83355_(false);
		level.m_6188_().m_6546_("Steve", team);
		Player mate = player(level, "Alex");
		level.m_6188_().m_6546_("Alex", team);
		// A hoglin tamed to the stranger, a wolf tamed to the stranger, and a teammate on a team
		// with m_83355_(false) are all refused. The stranger and an untamed hoglin are accepted.
		assertFalse(own.wantsToAttack(tamed(level, stranger), steve));
		assertFalse(own.wantsToAttack(wolf, steve));
		assertFalse(own.wantsToAttack(mate, steve));
		assertTrue(own.wantsToAttack(stranger, steve));
		assertTrue(own.wantsToAttack(new Hoglin(EntityType.f_20456_, level), steve));
	}

	@Test
	void finalizeSpawnPicksAVariantFromTheLevelRandomOnlyWhileItIsOne() {
		List<Integer> variants = new ArrayList<>();
		// With the fixed seed, twenty m_6518_ calls must produce every variant from 1 to 4. A
		// hoglin already set to 3 then keeps 3 through ten further calls.
		for (int i = 0; i < 20; i++) {
			Hoglin hog = new Hoglin(EntityType.f_20456_, level);
			hog.m_6518_(level, null, MobSpawnType.NATURAL, null, null);
			variants.add(((OwnableHoglin) hog).getVariant());
		}
		assertTrue(variants.containsAll(List.of(1, 2, 3, 4)), variants.toString());
		Hoglin set = new Hoglin(EntityType.f_20456_, level);
		((OwnableHoglin) set).setVariant(3);
		for (int i = 0; i < 10; i++)
			set.m_6518_(level, null, MobSpawnType.NATURAL, null, null);
		assertEquals(3, ((OwnableHoglin) set).getVariant());
	}

	@Test
	void offspringInheritVariantsAndTamedParentsImmunity() {
		Hoglin a = tamed(level, steve), b = tamed(level, steve);
		((OwnableHoglin) a).setVariant(2);
		((OwnableHoglin) b).setVariant(2);
		// Parents sharing variant 2 give a variant-2 baby, immune because its parents are tamed.
		// With an untamed hoglin calling m_142606_ and tamed b as the partner, the baby is not
		// immune, so the partner's taming alone does not pass immunity on.
		Hoglin baby = (Hoglin) a.m_142606_(level, b);
		assertEquals(2, ((OwnableHoglin) baby).getVariant());
		assertTrue(immune(baby));
		assertFalse(immune((Hoglin) new Hoglin(EntityType.f_20456_, level).m_142606_(level, b)));

		((OwnableHoglin) b).setVariant(4);
		// counts is indexed by variant 0 to 4. Over 400 babies from variants 2 and 4, each
		// parent's variant must exceed 150, and variants 1 and 3 together must appear between 1
		// and 39 times.
		int[] counts = new int[5];
		for (int i = 0; i < 400; i++)
			counts[((OwnableHoglin) a.m_142606_(level, b)).getVariant()]++;
		int random = counts[1] + counts[3];
		assertTrue(counts[2] > 150 && counts[4] > 150 && random > 0 && random < 40, java.util.Arrays.toString(counts));
	}

	@Test
	void saveAndLoadKeepOwnerSittingAndVariant() {
		Hoglin hog = tamed(level, steve);
		((OwnableHoglin) hog).setVariant(3);
		steve.m_20260_(true);
		hog.m_6096_(steve, InteractionHand.MAIN_HAND);
		OwnableHoglin copy = (OwnableHoglin) new Hoglin(EntityType.f_20456_, level);
		((Hoglin) copy).m_20258_(hog.m_20240_(new CompoundTag()));
		assertTrue(copy.isTame() && copy.isOrderedToSit() && copy.isInSittingPose());
		assertSame(steve, copy.m_269323_());
		assertEquals(3, copy.getVariant());
		// A stored Variant of 9 reads back as 4.
		CompoundTag tag = new CompoundTag();
		tag.m_128405_("Variant", 9);
		((Hoglin) copy).m_20258_(tag);
		assertEquals(4, copy.getVariant());
	}
}
