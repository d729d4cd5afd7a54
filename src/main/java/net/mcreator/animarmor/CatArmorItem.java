/*
 * Holds a fixed protection value and texture location for cat armor. CatArmorLayerRenderer accepts
 * any CatArmorItem and draws getTexture's image.
 */
package net.mcreator.animarmor;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class CatArmorItem extends Item {
    private final int protection;
    private final ResourceLocation texture;

    public CatArmorItem(int protection, ResourceLocation texture, Properties props) {
        super(props);
        this.protection = protection;
        this.texture = texture;
    }

    // 素材名の文字列からも生成できる
    public CatArmorItem(int protection, String materialName, Properties props) {
        this(protection, makeTexture(materialName), props);
    }

    // materialName だけを渡せば自動的に "textures/entities/" パスを組み立てる
    private static ResourceLocation makeTexture(String materialName) {
        // For example, materialName "iron" gives animarmor:textures/entities/iron_cat_armor.png.
        // An invalid path character makes ResourceLocation throw.
        return new ResourceLocation("animarmor", "textures/entities/" + materialName + "_cat_armor.png");
    }

    public int getProtection() {
        return protection;
    }

    public ResourceLocation getTexture() {
        return texture;
    }
}
