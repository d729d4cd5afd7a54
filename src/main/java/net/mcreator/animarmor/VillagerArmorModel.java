package net.mcreator.animarmor;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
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

    public static LayerDefinition createInnerArmorLayer() {
        return IllagerArmorModel.createArmorLayer(new CubeDeformation(0.5F));
    }

    public static LayerDefinition createOuterArmorLayer() {
        return IllagerArmorModel.createArmorLayer(new CubeDeformation(1.0F));
    }
}
