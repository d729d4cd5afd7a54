/*
 * Declares access to a banner ItemStack: one setter and two separately named getters.
 */
package net.mcreator.animarmor;

import net.minecraft.world.item.ItemStack;

public interface BannerAttachment {
    ItemStack animarmor$getBannerItem();

    ItemStack getBannerItem();

    void setBannerItem(ItemStack bannerItem);
}
