/*
 * Holds a fixed protection value and texture location for hoglin armor, set at construction and
 * read only through getters.
 */
package net.mcreator.animarmor;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class HogArmorItem extends Item {
    private final int protection;
    private final ResourceLocation texture;

    public HogArmorItem(int protection, ResourceLocation texture, Properties props) {
        super(props);
        this.protection = protection;
        this.texture = texture;
    }

    // 素材名の文字列からも生成できる
    public HogArmorItem(int protection, String materialName, Properties props) {
        this(protection, makeTexture(materialName), props);
    }

    // materialName だけを渡せば自動的に "textures/entities/" パスを組み立てる
    private static ResourceLocation makeTexture(String materialName) {
        // For example, materialName "netherite" gives
        // animarmor:textures/entities/netherite_hoglin_armor.png. Invalid path characters make
        // ResourceLocation throw.
        return new ResourceLocation("animarmor", "textures/entities/" + materialName + "_hoglin_armor.png");
    }

    public int getProtection() {
        return protection;
    }

    public ResourceLocation getTexture() {
        return texture;
    }
}
