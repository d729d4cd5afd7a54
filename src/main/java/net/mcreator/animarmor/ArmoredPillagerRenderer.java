/*
 * Renders pillagers through IllagerArmorRenderer with the vanilla pillager texture, adding an
 * ItemInHandLayer that has no state filter.
 */
package net.mcreator.animarmor;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Pillager;

public class ArmoredPillagerRenderer extends IllagerArmorRenderer<Pillager> {
    public ArmoredPillagerRenderer(EntityRendererProvider.Context context) {
        super(context);
        // This layer is not overridden, unlike the evoker and vindicator ones, so it draws for
        // every pillager.
        this.m_115326_(new ItemInHandLayer<>(this, context.m_234598_()));
    }

    @Override
    public ResourceLocation m_5478_(Pillager pillager) {
        return new ResourceLocation("textures/entity/illager/pillager.png");
    }
}
