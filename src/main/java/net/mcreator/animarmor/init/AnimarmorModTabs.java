/*
 * Places the mod's items into two existing creative tabs: on each tab contents event it compares
 * the tab key and appends a fixed list, the vindicator, pillager and royal guard pieces to one tab
 * and all animal armor, the hog dye, skull, strider helmet, blaze armor and launcher to the other.
 * A deferred register for creative tabs is also declared under the animarmor namespace.
 */
package net.mcreator.animarmor.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AnimarmorModTabs {
	/**
	 * Tabs added to this register would be created under the animarmor namespace once it is
	 * attached to the mod event bus.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "animarmor");

	/**
	 * Called once per creative tab as its contents are built; a tab matching neither key gets
	 * nothing from this mod.
	 */
	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// Each get() resolves an item from AnimarmorModItems, which is registered before tab
		// contents are built; the call order is the order the items are appended to the tab.
		if (tabData.getTabKey() == CreativeModeTabs.f_256797_) {
			tabData.m_246326_(AnimarmorModItems.VINDICATOR_HELMET.get());
			tabData.m_246326_(AnimarmorModItems.PILLAGER_HELMET.get());
			tabData.m_246326_(AnimarmorModItems.ROYAL_GUARD_HELMET.get());
			tabData.m_246326_(AnimarmorModItems.ROYAL_GUARD_CHESTPLATE.get());
			tabData.m_246326_(AnimarmorModItems.ROYAL_GUARD_BOOTS.get());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256968_) {
			// Grouped wolf, cat, bunny, kit, bird, hog and swine, then the rest; together with the
			// five entries above, these 38 cover all 43 items in AnimarmorModItems exactly once.
			tabData.m_246326_(AnimarmorModItems.LEATHER_WOLF_ARMOR.get());
			tabData.m_246326_(AnimarmorModItems.IRON_WOLF_ARMOR.get());
			tabData.m_246326_(AnimarmorModItems.GOLDEN_WOLF_ARMOR.get());
			tabData.m_246326_(AnimarmorModItems.NETHERITE_WOLF_ARMOR.get());
			tabData.m_246326_(AnimarmorModItems.DIAMOND_WOLF_ARMOR.get());
			tabData.m_246326_(AnimarmorModItems.LEATHER_CAT_ARMOR.get());
			tabData.m_246326_(AnimarmorModItems.IRON_CAT_ARMOR.get());
			tabData.m_246326_(AnimarmorModItems.GOLDEN_CAT_ARMOR.get());
			tabData.m_246326_(AnimarmorModItems.DIAMOND_CAT_ARMOR.get());
			tabData.m_246326_(AnimarmorModItems.NETHERITE_CAT_ARMOR.get());
			tabData.m_246326_(AnimarmorModItems.IRON_BUNNY_ARMOR.get());
			tabData.m_246326_(AnimarmorModItems.GOLDEN_BUNNY_ARMOR.get());
			tabData.m_246326_(AnimarmorModItems.DIAMOND_BUNNY_ARMOR.get());
			tabData.m_246326_(AnimarmorModItems.NETHERITE_BUNNY_ARMOR.get());
			tabData.m_246326_(AnimarmorModItems.LEATHER_KIT_ARMOR.get());
			tabData.m_246326_(AnimarmorModItems.IRON_KIT_ARMOR.get());
			tabData.m_246326_(AnimarmorModItems.GOLDEN_KIT_ARMOR.get());
			tabData.m_246326_(AnimarmorModItems.DIAMOND_KIT_ARMOR.get());
			tabData.m_246326_(AnimarmorModItems.NETHERITE_KIT_ARMOR.get());
			tabData.m_246326_(AnimarmorModItems.IRON_BIRD_ARMOR.get());
			tabData.m_246326_(AnimarmorModItems.GOLDEN_BIRD_ARMOR.get());
			tabData.m_246326_(AnimarmorModItems.DIAMOND_BIRD_ARMOR.get());
			tabData.m_246326_(AnimarmorModItems.NETHERITE_BIRD_ARMOR.get());
			tabData.m_246326_(AnimarmorModItems.HOGDYE.get());
			tabData.m_246326_(AnimarmorModItems.HOG_SKULL.get());
			tabData.m_246326_(AnimarmorModItems.LEATHER_HOG_ARMOR.get());
			tabData.m_246326_(AnimarmorModItems.IRON_HOG_ARMOR.get());
			tabData.m_246326_(AnimarmorModItems.GOLDEN_HOG_ARMOR.get());
			tabData.m_246326_(AnimarmorModItems.DIAMOND_HOG_ARMOR.get());
			tabData.m_246326_(AnimarmorModItems.NETHERITE_HOG_ARMOR.get());
			tabData.m_246326_(AnimarmorModItems.LEATHER_SWINE_ARMOR.get());
			tabData.m_246326_(AnimarmorModItems.IRON_SWINE_ARMOR.get());
			tabData.m_246326_(AnimarmorModItems.GOLDEN_SWINE_ARMOR.get());
			tabData.m_246326_(AnimarmorModItems.DIAMOND_SWINE_ARMOR.get());
			tabData.m_246326_(AnimarmorModItems.NETHERITE_SWINE_ARMOR.get());
			tabData.m_246326_(AnimarmorModItems.STRIDER_HELMET.get());
			tabData.m_246326_(AnimarmorModItems.BLAZE_ARMOR.get());
			tabData.m_246326_(AnimarmorModItems.LAVA_LAUNCHER.get());
		}
	}
}
