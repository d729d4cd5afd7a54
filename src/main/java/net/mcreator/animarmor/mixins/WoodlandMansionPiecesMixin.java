/*
 * Runs when a woodland mansion piece handles a "Warrior" data marker, right before the mob is
 * added to the level, and may turn each Vindicator in the captured mob list into a royal guard
 * with a 25% chance. A chosen vindicator is flagged in persistent data and, through
 * ArmoredVindicator, in synced data with 40 health, then gets royal guard helmet, chestplate and
 * boots plus a patterned shield in the offhand, each with drop chance 0.05.
 */
package net.mcreator.animarmor.mixins;

import java.util.List;

import net.mcreator.animarmor.ArmoredVindicator;
import net.mcreator.animarmor.init.AnimarmorModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.Vindicator;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.structure.BoundingBox;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.LocalCapture;

@Mixin(targets = "net.minecraft.world.level.levelgen.structure.structures.WoodlandMansionPieces$WoodlandMansionPiece")
public abstract class WoodlandMansionPiecesMixin {
    /**
     * CAPTURE_FAILHARD makes the injection fail outright if the locals at the call site do not
     * match these parameters, including the trailing List<Mob>.
     */
    @Inject(method = "handleDataMarker", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/level/ServerLevelAccessor;addFreshEntityWithPassengers(Lnet/minecraft/world/entity/Entity;)V"), locals = LocalCapture.CAPTURE_FAILHARD)
    private void animarmor$equipMansionVindicator(String marker, BlockPos pos, ServerLevelAccessor level, RandomSource random, BoundingBox box, CallbackInfo ci, List<Mob> list) {
        if (!"Warrior".equals(marker))
            return;

        for (Mob mob : list) {
            // One nextFloat draw per vindicator, so each is chosen independently; because of the
            // short-circuit, other mobs consume no draw.
            if (mob instanceof Vindicator vindicator && random.m_188501_() < 0.25F) {
                vindicator.getPersistentData().m_128379_("RoyalGuard", true);
                if (vindicator instanceof ArmoredVindicator armored) {
                    armored.setRoyalGuard(true);
                    // Comes after setRoyalGuard has raised max health to 40, so the value 40 fits
                    // within the new maximum.
                    vindicator.m_21153_(40.0F);
                }

                vindicator.m_8061_(EquipmentSlot.HEAD, new ItemStack(AnimarmorModItems.ROYAL_GUARD_HELMET.get()));
                vindicator.m_8061_(EquipmentSlot.CHEST, new ItemStack(AnimarmorModItems.ROYAL_GUARD_CHESTPLATE.get()));
                vindicator.m_8061_(EquipmentSlot.FEET, new ItemStack(AnimarmorModItems.ROYAL_GUARD_BOOTS.get()));

                ItemStack patternedShield = new ItemStack(Items.f_42740_);
                // Shield data sits under BlockEntityTag: a Base value and a Patterns list of two
                // layers, each a compound of a pattern code and a color, both layers using color
                // 4.
                CompoundTag blockEntityTag = patternedShield.m_41698_("BlockEntityTag");
                blockEntityTag.m_128405_("Base", 7);
                ListTag patterns = new ListTag();
                CompoundTag border = new CompoundTag();
                border.m_128359_("Pattern", "bo");
                border.m_128405_("Color", 4);
                patterns.add(border);
                CompoundTag cross = new CompoundTag();
                cross.m_128359_("Pattern", "sc");
                cross.m_128405_("Color", 4);
                patterns.add(cross);
                blockEntityTag.m_128365_("Patterns", patterns);
                vindicator.m_8061_(EquipmentSlot.OFFHAND, patternedShield);

                // All four slots just filled share the same 0.05 drop chance.
                vindicator.m_21409_(EquipmentSlot.HEAD, 0.05F);
                vindicator.m_21409_(EquipmentSlot.CHEST, 0.05F);
                vindicator.m_21409_(EquipmentSlot.FEET, 0.05F);
                vindicator.m_21409_(EquipmentSlot.OFFHAND, 0.05F);
            }
        }
    }
}
