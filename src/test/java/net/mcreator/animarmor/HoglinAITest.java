/*
 * Checks brain-driven combat and guarding by tamed hoglins, reusing the player and tamed helpers
 * from HoglinTamingTest and use from HoglinGearTest. Each test writes memories such as f_26372_
 * and f_26370_ into the hoglin's brain and advances it with tick(), which calls m_8119_
 * repeatedly. The effects are then read back from the brain, from the SmallFireball entities in
 * the level, and from the level's recorded sounds. Every test instance gets its own unseeded
 * ServerLevel.
 */
package net.mcreator.animarmor;

import static net.mcreator.animarmor.HoglinTamingTest.player;
import static net.mcreator.animarmor.HoglinTamingTest.tamed;
import static net.mcreator.animarmor.HoglinGearTest.use;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.mcreator.animarmor.init.AnimarmorModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.Brain;
import net.minecraft.world.entity.ai.memory.MemoryModuleType;
import net.minecraft.world.entity.monster.hoglin.Hoglin;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class HoglinAITest {
	ServerLevel level = new ServerLevel();
	Player owner = player(level, "Steve");

	@BeforeAll
	static void load() {
		ModLoader.load(Dist.CLIENT);
	}

	/**
	 * The hoglin is only positioned at y 0; it is never passed to level.m_7967_.
	 */
	Hoglin hoglinAt(double x, double z) {
		Hoglin hog = new Hoglin(EntityType.f_20456_, level);
		hog.m_6034_(x, 0, z);
		return hog;
	}

	List<SmallFireball> fireballs() {
		return level.entities.stream().filter(e -> e instanceof SmallFireball).map(e -> (SmallFireball) e).toList();
	}

	void tick(Hoglin hog, int n) {
		for (int i = 0; i < n; i++)
			hog.m_8119_();
	}

	@Test
	void launcherHoglinShootsAtItsTargetWithACooldown() {
		Hoglin hog = tamed(level, owner);
		use(hog, owner, new ItemStack(AnimarmorModItems.LAVA_LAUNCHER.get()));
		// The target's x and z, 0.6 and 0.8, form an offset of length 1. The expected power (0.06,
		// 0, 0.08) is that offset times 0.1 with no vertical part.
		Hoglin target = hoglinAt(0.6, 0.8);
		hog.m_6274_().m_21879_(MemoryModuleType.f_26372_, target);
		// Two ticks are needed before the first fireball exists.
		tick(hog, 2);
		SmallFireball ball = fireballs().get(0);
		assertSame(hog, ball.m_19749_());
		assertEquals(1.4, ball.m_20189_(), 1e-9);
		assertEquals(hog.m_20188_(), ball.m_20186_(), 1e-9);
		assertEquals(0.06, ball.f_36813_, 1e-9);
		assertEquals(0.0, ball.f_36814_, 1e-9);
		assertEquals(0.08, ball.f_36815_, 1e-9);
		assertTrue(level.sounds.stream().anyMatch(s -> s.sound() == SoundEvents.f_11705_));
		// Forty further ticks still leave one fireball and the forty-first adds the second, which
		// pins the cooldown length.
		tick(hog, 40);
		assertEquals(1, fireballs().size());
		tick(hog, 1);
		assertEquals(2, fireballs().size());
	}

	@Test
	void sittingClearsWalkAndAttackTargets() {
		Hoglin hog = tamed(level, owner);
		Brain<Hoglin> brain = hog.m_6274_();
		brain.m_21879_(MemoryModuleType.f_26372_, hoglinAt(3, 4));
		brain.m_21879_(MemoryModuleType.f_26370_, BlockPos.f_121853_);
		owner.m_20260_(true);
		// A sneaking owner's empty-hand use sits the hoglin. One tick then clears both the attack
		// and the walk memory.
		use(hog, owner, ItemStack.f_41583_);
		tick(hog, 1);
		assertFalse(brain.m_21874_(MemoryModuleType.f_26372_) || brain.m_21874_(MemoryModuleType.f_26370_));
	}

	@Test
	void guardsTheOwnersVictimThenItsAttackerUnlessUnwanted() {
		Hoglin hog = tamed(level, owner);
		Hoglin pet = tamed(level, player(level, "Alex"));
		// The owner's m_21335_ points at a hoglin tamed to another player, and the guard does not
		// take it up. An untamed victim set the same way does become the target.
		owner.m_21335_(pet);
		tick(hog, 1);
		assertFalse(hog.m_6274_().m_21874_(MemoryModuleType.f_26372_));
		Hoglin victim = hoglinAt(3, 4), attacker = hoglinAt(4, 3);
		owner.m_21335_(victim);
		tick(hog, 1);
		assertSame(victim, hog.m_6274_().m_21952_(MemoryModuleType.f_26372_).get());
		victim.m_6469_(new DamageSource(DamageTypes.GENERIC), 1000f);
		// Once the victim is dead and the owner is hurt by MOB_ATTACK from the attacker, the next
		// tick switches the target to the attacker.
		owner.m_6469_(new DamageSource(DamageTypes.MOB_ATTACK, attacker), 1f);
		tick(hog, 1);
		assertSame(attacker, hog.m_6274_().m_21952_(MemoryModuleType.f_26372_).get());
	}

	@Test
	void noFireballWithoutLauncherOrAtADeadTarget() {
		Hoglin hog = tamed(level, owner);
		Hoglin target = hoglinAt(3, 4);
		hog.m_6274_().m_21879_(MemoryModuleType.f_26372_, target);
		// Three ticks without the launcher produce no shot. The launcher is fitted only after the
		// target is already dead, and one more tick still fires nothing.
		tick(hog, 3);
		use(hog, owner, new ItemStack(AnimarmorModItems.LAVA_LAUNCHER.get()));
		target.m_6469_(new DamageSource(DamageTypes.GENERIC), 1000f);
		tick(hog, 1);
		assertEquals(List.of(), fireballs());
	}
}
