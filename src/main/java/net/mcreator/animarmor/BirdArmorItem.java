/*
 * Holds a fixed protection value and texture location for parrot armor, both set at construction
 * and read only through getters. BirdArmorLayerRenderer uses getTexture to pick what to draw.
 */
package net.mcreator.animarmor;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class BirdArmorItem extends Item {
    private final int protection;
    private final ResourceLocation texture;

    public BirdArmorItem(int protection, ResourceLocation texture, Properties props) {
        super(props);
        this.protection = protection;
        this.texture = texture;
    }

    // 素材名の文字列からも生成できる
    public BirdArmorItem(int protection, String materialName, Properties props) {
        this(protection, makeTexture(materialName), props);
    }

    // materialName だけを渡せば自動的に "textures/entities/" パスを組み立てる
    private static ResourceLocation makeTexture(String materialName) {
        // For example, materialName "iron" yields animarmor:textures/entities/iron_bird_armor.png.
        // The name is not checked here, so characters ResourceLocation rejects in a path make
        // construction throw.
        return new ResourceLocation("animarmor", "textures/entities/" + materialName + "_bird_armor.png");
    }

    public int getProtection() {
        return protection;
    }

    public ResourceLocation getTexture() {
        return texture;
    }
}
