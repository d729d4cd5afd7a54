/*
 * Tests rabbits made ownable by the mod: taming with carrots, following the owner, sitting on
 * sneak-use, teleporting near the owner from far away, saving tame, owner, sit and armor state,
 * netherite stopping fire hits, and client handling of entity event 7. The fields are rebuilt for
 * every test, giving a fresh level seeded 4, an owner, a rabbit and a stack of two carrots. tameAt
 * adds the owner at (0.5, 0, 0.5), places the rabbit at the given x, and uses the carrots on it.
 * hopped reports whether entity event 1 was broadcast for the rabbit.
 */
package net.mcreator.animarmor;

import static org.junit.jupiter.api.Assertions.*;

import net.mcreator.animarmor.init.AnimarmorModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Rabbit;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RabbitTest {
	@BeforeAll
	static void load() {
		ModLoader.load(Dist.CLIENT);
	}

	final ServerLevel level = new ServerLevel(4L);
	final ServerPlayer owner = new ServerPlayer(level, "Owner");
	final Rabbit rabbit = EntityType.f_20517_.m_20615_(level);
	/**
	 * The same object as rabbit, seen through the mod's interface for its tame and sit state.
	 */
	final OwnableRabbit pet = (OwnableRabbit) rabbit;
	final ItemStack empty = ItemStack.f_41583_;
	final ItemStack carrots = new ItemStack(Items.f_42677_, 2);

	void use(ItemStack held, boolean sneak) {
		owner.m_21008_(InteractionHand.MAIN_HAND, held);
		// Sneaking is set on every use, so each call decides the sneak state afresh instead of
		// keeping the last one.
		owner.m_20260_(sneak);
		rabbit.m_6096_(owner, InteractionHand.MAIN_HAND);
	}

	void tameAt(double x) {
		level.m_7967_(owner);
		owner.m_6034_(0.5D, 0.0D, 0.5D);
		rabbit.m_6034_(x, 0.0D, 0.5D);
		use(carrots, false);
	}

	boolean hopped() {
		return level.entityEvents.contains(new Level.EntityEvent(rabbit, (byte) 1));
	}

	@Test
	void tamedWithItsItemItFollowsItsOwner() {
		tameAt(6.5D);
		assertTrue(pet.isTame());
		assertSame(owner, pet.m_269323_());
		// Taming uses up one of the two carrots and broadcasts entity event 7.
		assertEquals(1, carrots.m_41613_());
		assertTrue(level.entityEvents.contains(new Level.EntityEvent(rabbit, (byte) 7)));

		rabbit.m_8119_();
		Vec3 to = rabbit.m_21573_().getTargetPos();
		// From six blocks away, the first call aims the rabbit's path exactly at the owner's
		// position (squared distance 0).
		assertEquals(0.0D, owner.m_20275_(to.f_82479_, to.f_82480_, to.f_82481_));
		rabbit.m_6034_(2.5D, 0.0D, 0.5D);
		rabbit.m_8119_();
		// Moved to two blocks from the owner, the rabbit's navigation reports m_26571_ after one
		// call.
		assertTrue(rabbit.m_21573_().m_26571_());
	}

	@Test
	void sneakUseTogglesSittingAndAHurtStandsItUp() {
		tameAt(1.5D);
		use(empty, true);
		assertTrue(pet.isOrderedToSit() && pet.isInSittingPose());
		use(empty, true);
		assertFalse(pet.isOrderedToSit() || pet.isInSittingPose());
		use(empty, true);
		// After sitting again, a 1.0 generic hit clears both the sit order and the sitting pose.
		rabbit.m_6469_(new DamageSource(DamageTypes.GENERIC), 1.0F);
		assertFalse(pet.isOrderedToSit() || pet.isInSittingPose());
	}

	@Test
	void aSittingRabbitNeitherFollowsNorHopsUntilStood() {
		tameAt(6.5D);
		use(empty, true);
		for (int i = 0; i < 3; i++)
			rabbit.m_8119_();
		assertTrue(rabbit.m_21573_().m_26571_());
		// While sitting for three calls, navigation stays m_26571_ and no event 1 is broadcast;
		// one call after standing, both change.
		assertFalse(hopped());
		use(empty, true);
		rabbit.m_8119_();
		assertFalse(rabbit.m_21573_().m_26571_());
		assertTrue(hopped());
	}

	@Test
	void at12BlocksItTeleportsOntoAWalkableSpotNearTheOwner() {
		for (int x = -3; x <= 3; x++)
			for (int z = -3; z <= 3; z++) {
				// Lays a 7-by-7 floor at y = -1 around the owner and fills columns two blocks high
				// wherever x is 2 or 3, so floor-level spots on that side are blocked.
				level.m_46597_(new BlockPos(x, -1, z), Blocks.f_50074_.m_49966_());
				if (x >= 2)
					for (int y = 0; y <= 1; y++)
						level.m_46597_(new BlockPos(x, y, z), Blocks.f_50074_.m_49966_());
			}
		tameAt(15.5D);
		// The rabbit starts 15 blocks from the owner; up to five calls are allowed while it stays
		// beyond x = 9.
		for (int i = 0; i < 5 && rabbit.m_20185_() > 9; i++)
			rabbit.m_8119_();
		BlockPos at = rabbit.m_20183_();
		assertTrue(level.m_8055_(at).m_60795_() && !level.m_8055_(at.m_7495_()).m_60795_(), "landed at " + at);
		int away = Math.max(Math.abs(at.m_123341_()), Math.abs(at.m_123343_()));
		// The landing spot must be a free block over a solid one, two or three blocks from the
		// owner by the larger of |x| and |z|, so inside the built area but not next to the owner.
		assertTrue(away >= 2 && away <= 3, "landed at " + at);
	}

	@Test
	void armorOwnerAndSitSurviveSaveLoadNetheriteStopsFire() {
		tameAt(1.5D);
		// Armor is read before the iron piece goes on, so the loaded copy's value can be compared
		// against it.
		double base = rabbit.m_21133_(Attributes.f_22284_);
		use(new ItemStack(AnimarmorModItems.IRON_BUNNY_ARMOR.get()), false);
		// The rabbit sits before saving, so the copy must restore the sit order and pose along
		// with tame state, owner and armor.
		use(empty, true);
		Rabbit copy = EntityType.f_20517_.m_20615_(level);
		copy.m_20258_(rabbit.m_20240_(new CompoundTag()));
		OwnableRabbit loaded = (OwnableRabbit) copy;
		assertTrue(loaded.isTame() && loaded.isOrderedToSit() && loaded.isInSittingPose());
		assertSame(owner, loaded.m_269323_());
		assertTrue(copy.m_6844_(EquipmentSlot.CHEST).m_150930_(AnimarmorModItems.IRON_BUNNY_ARMOR.get()));
		assertTrue(copy.m_21133_(Attributes.f_22284_) > base);

		use(new ItemStack(AnimarmorModItems.NETHERITE_BUNNY_ARMOR.get()), false);
		float health = rabbit.m_21223_();
		// The netherite piece goes on the original rabbit; a fire-type hit of 2 returns false and
		// health does not change.
		assertFalse(rabbit.m_6469_(new DamageSource(DamageTypes.f_268468_), 2.0F));
		assertEquals(health, rabbit.m_21223_());
	}

	@Test
	void event7PutsSevenHeartsOnTheClient() {
		Level client = new Level(true);
		Rabbit seen = EntityType.f_20517_.m_20615_(client);
		seen.m_6034_(3.0D, 0.0D, 3.0D);
		// On a client level, event 7 adds exactly seven particles of type f_123750_, each within
		// 0.5 of the rabbit's x and at y 0.5.
		seen.m_7822_((byte) 7);
		assertEquals(7, client.particles.size());
		for (Level.Particle p : client.particles)
			assertTrue(p.type() == ParticleTypes.f_123750_ && Math.abs(p.x() - 3.0D) < 0.5D && p.y() == 0.5D);
	}
}
