/*
 * Gives each spawning pillager a chance to wear the mod's helmet, with the chance rising by raid
 * wave and the helmet enchanted in waves 4 to 8.
 */
package net.mcreator.animarmor.mixins;

import javax.annotation.Nullable;

import net.mcreator.animarmor.init.AnimarmorModItems;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.entity.raid.Raid;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.ServerLevelAccessor;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Pillager.class)
public abstract class PillagerArmorMixin {

	@Inject(method = "finalizeSpawn", at = @At("TAIL"))
	private void animarmor$equipHelmet(ServerLevelAccessor level, DifficultyInstance difficulty,
									   MobSpawnType spawnType, @Nullable SpawnGroupData spawnGroupData,
									   @Nullable CompoundTag entityNbt,
									   CallbackInfoReturnable<SpawnGroupData> cir) {

		Pillager self = (Pillager)(Object)this;

		// Base 15% plus 5% per wave, capped at 95%: wave 3 gives 0.30, and outside a raid the wave
		// is 0 so the chance stays 0.15.
		double chance = 0.15;
		Raid raid = self.m_37885_();
		int wave = raid != null ? raid.m_37771_() : 0;
		chance += wave * 0.05;
		chance = Math.min(chance, 0.95);

		if (level.m_213780_().m_188500_() < chance) {
			ItemStack helmet = new ItemStack(AnimarmorModItems.PILLAGER_HELMET.get());

			if (wave >= 4) {
				// Waves 4 to 8 map to enchant levels 5, 8, 15, 20 and 30; any higher wave hits the
				// default and stays unenchanted.
				int enchantLevel = switch (wave) {
					case 4  -> 5;
					case 5  -> 8;
					case 6  -> 15;
					case 7  -> 20;
					case 8  -> 30;
					default -> 0;
				};
				if (enchantLevel > 0) {
					EnchantmentHelper.m_220292_(level.m_213780_(), helmet, enchantLevel, true);
				}
			}

			self.m_8061_(EquipmentSlot.HEAD, helmet);
			self.m_21409_(EquipmentSlot.HEAD, 0.05F);
		}
	}
}
