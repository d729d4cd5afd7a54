/*
 * Chooses the model a worn armor piece is drawn with: a slot missing from the map keeps the given
 * model, while a mapped slot has its layer baked and its parts wrapped in a new HumanoidModel.
 */
package net.mcreator.animarmor.client.model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

/** The armor items' client hook: a worn piece is drawn with the parts of its model for that slot. */
public record ArmorModels(Map<EquipmentSlot, ModelLayerLocation> layers) implements IClientItemExtensions {
    @Override
    public HumanoidModel<?> getHumanoidArmorModel(LivingEntity entity, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> original) {
        // With only the head mapped, for example, boots fall back to the vanilla model.
        if (!layers.containsKey(slot)) return original;
        ModelPart root = Minecraft.m_91087_().m_167973_().m_171103_(layers.get(slot));
        Map<String, ModelPart> parts = new HashMap<>();
        for (String name : List.of("head", "hat", "body", "right_arm", "left_arm", "right_leg", "left_leg")) {
            // HumanoidModel looks up all seven names, so a part the layer lacks, such as arms on a
            // helmet, becomes an empty part that draws nothing.
            parts.put(name, root.m_233562_(name) ? root.m_171324_(name) : new ModelPart(List.of(), Map.of()));
        }
        return new HumanoidModel<>(new ModelPart(List.of(), parts));
    }
}
