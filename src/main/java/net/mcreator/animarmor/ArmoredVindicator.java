/*
 * Declares extra vindicator state: a royal guard flag plus shield cooldown and disabled-shield
 * accessors. ArmoredVindicatorRenderer reads the flag.
 */
package net.mcreator.animarmor;

public interface ArmoredVindicator {
    boolean isRoyalGuard();
    void setRoyalGuard(boolean royalGuard);

    int getShieldCooldownTime();
    void setShieldCooldownTime(int cooldownTime);
    void disableShield(boolean disabled);
    boolean isShieldDisabled();
}
