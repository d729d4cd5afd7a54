package net.mcreator.animarmor;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Armor model for villagers. Villagers have the illager's head and body sizes, so the layers are
 * built the same way.
 */
@OnlyIn(Dist.CLIENT)
public class VillagerArmorModel<T extends LivingEntity> extends HumanoidModel<T> {
    public VillagerArmorModel(ModelPart root) {
        super(root);
    }

    /**
     * The villager head also spans y -10 to 0, so the illager's raised helmet box fits it.
     */
    public static LayerDefinition createInnerArmorLayer() {
        return IllagerArmorModel.createInnerArmorLayer();
    }

    public static LayerDefinition createOuterArmorLayer() {
        return IllagerArmorModel.createOuterArmorLayer();
    }
}
