// Stand-in for the game (Minecraft 1.20.1, Forge 47): only what the mod calls.
package net.minecraft.world.entity.projectile;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

/**
 * A small fireball from its shooter: it starts at the shooter's position and gets a power of 0.1
 * along the given direction, as the game's hurting projectiles do (it does not fly here). The game
 * puts Fireball, AbstractHurtingProjectile and Projectile in between.
 */
public class SmallFireball extends Entity {
	@Nullable private final Entity owner;
	public double f_36813_; // xPower
	public double f_36814_; // yPower
	public double f_36815_; // zPower

	public SmallFireball(Level level, LivingEntity shooter, double xPower, double yPower, double zPower) {
		super(EntityType.SMALL_FIREBALL, level);
		this.owner = shooter;
		this.m_7678_(shooter.m_20185_(), shooter.m_20186_(), shooter.m_20189_(), this.m_146908_(), this.m_146909_());
		double d = Math.sqrt(xPower * xPower + yPower * yPower + zPower * zPower);
		if (d != 0.0D) {
			this.f_36813_ = xPower / d * 0.1D;
			this.f_36814_ = yPower / d * 0.1D;
			this.f_36815_ = zPower / d * 0.1D;
		}
	}

	@Nullable
	public Entity m_19749_() { // getOwner
		return this.owner;
	}
}
