/*
 * Declares every item of the mod in one deferred item register under the animarmor namespace, each
 * kept as a static RegistryObject whose supplier builds the item only when that register runs
 * during Forge's item registration. Armor comes in material tiers per animal kind, followed by
 * mob-style helmets, a three-piece royal guard set and a launcher. Other classes, such as the
 * creative tab code, read these handles through get() once registration has happened.
 */
package net.mcreator.animarmor.init;

import net.mcreator.animarmor.item.BlazeArmorItem;
import net.mcreator.animarmor.item.DiamondBirdArmorItem;
import net.mcreator.animarmor.item.DiamondBunnyArmorItem;
import net.mcreator.animarmor.item.DiamondCatArmorItem;
import net.mcreator.animarmor.item.DiamondHogArmorItem;
import net.mcreator.animarmor.item.DiamondKitArmorItem;
import net.mcreator.animarmor.item.DiamondSwineArmorItem;
import net.mcreator.animarmor.item.DiamondWolfArmorItem;
import net.mcreator.animarmor.item.GoldenBirdArmorItem;
import net.mcreator.animarmor.item.GoldenBunnyArmorItem;
import net.mcreator.animarmor.item.GoldenCatArmorItem;
import net.mcreator.animarmor.item.GoldenHogArmorItem;
import net.mcreator.animarmor.item.GoldenKitArmorItem;
import net.mcreator.animarmor.item.GoldenSwineArmorItem;
import net.mcreator.animarmor.item.GoldenWolfArmorItem;
import net.mcreator.animarmor.item.HogSkullItem;
import net.mcreator.animarmor.item.HogdyeItem;
import net.mcreator.animarmor.item.IronBirdArmorItem;
import net.mcreator.animarmor.item.IronBunnyArmorItem;
import net.mcreator.animarmor.item.IronCatArmorItem;
import net.mcreator.animarmor.item.IronHogArmorItem;
import net.mcreator.animarmor.item.IronKitArmorItem;
import net.mcreator.animarmor.item.IronSwineArmorItem;
import net.mcreator.animarmor.item.IronWolfArmorItem;
import net.mcreator.animarmor.item.LavaLauncherItem;
import net.mcreator.animarmor.item.LeatherCatArmorItem;
import net.mcreator.animarmor.item.LeatherHogArmorItem;
import net.mcreator.animarmor.item.LeatherKitArmorItem;
import net.mcreator.animarmor.item.LeatherSwineArmorItem;
import net.mcreator.animarmor.item.LeatherWolfArmorItem;
import net.mcreator.animarmor.item.NetheriteBirdArmorItem;
import net.mcreator.animarmor.item.NetheriteBunnyArmorItem;
import net.mcreator.animarmor.item.NetheriteCatArmorItem;
import net.mcreator.animarmor.item.NetheriteHogArmorItem;
import net.mcreator.animarmor.item.NetheriteKitArmorItem;
import net.mcreator.animarmor.item.NetheriteSwineArmorItem;
import net.mcreator.animarmor.item.NetheriteWolfArmorItem;
import net.mcreator.animarmor.item.PillagerItem;
import net.mcreator.animarmor.item.RoyalGuardItem;
import net.mcreator.animarmor.item.StriderHelmetItem;
import net.mcreator.animarmor.item.VindicatorItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class AnimarmorModItems {
	/**
	 * Holds the suppliers until item registration runs; nothing here becomes a real item until
	 * REGISTRY is attached to the mod event bus, and get() on any handle before that throws.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "animarmor");
	/**
	 * Each name becomes the registry path, so this entry is animarmor:hogdye; names must be unique
	 * within the register, since a repeated name is rejected at register time.
	 */
	public static final RegistryObject<Item> HOGDYE = REGISTRY.register("hogdye", () -> new HogdyeItem());
	/**
	 * Hog armor in five tiers; field order here is only the registration order and has no bearing
	 * on the order items appear in the creative tabs.
	 */
	public static final RegistryObject<Item> GOLDEN_HOG_ARMOR = REGISTRY.register("golden_hog_armor", () -> new GoldenHogArmorItem());
	public static final RegistryObject<Item> IRON_HOG_ARMOR = REGISTRY.register("iron_hog_armor", () -> new IronHogArmorItem());
	public static final RegistryObject<Item> DIAMOND_HOG_ARMOR = REGISTRY.register("diamond_hog_armor", () -> new DiamondHogArmorItem());
	public static final RegistryObject<Item> NETHERITE_HOG_ARMOR = REGISTRY.register("netherite_hog_armor", () -> new NetheriteHogArmorItem());
	public static final RegistryObject<Item> LEATHER_HOG_ARMOR = REGISTRY.register("leather_hog_armor", () -> new LeatherHogArmorItem());
	/**
	 * A single item placed between the hog and cat groups, registered like the others.
	 */
	public static final RegistryObject<Item> HOG_SKULL = REGISTRY.register("hog_skull", () -> new HogSkullItem());
	/**
	 * Cat armor, like the hog and wolf sets, includes a leather tier alongside iron, golden,
	 * diamond and netherite.
	 */
	public static final RegistryObject<Item> LEATHER_CAT_ARMOR = REGISTRY.register("leather_cat_armor", () -> new LeatherCatArmorItem());
	public static final RegistryObject<Item> IRON_CAT_ARMOR = REGISTRY.register("iron_cat_armor", () -> new IronCatArmorItem());
	public static final RegistryObject<Item> GOLDEN_CAT_ARMOR = REGISTRY.register("golden_cat_armor", () -> new GoldenCatArmorItem());
	public static final RegistryObject<Item> DIAMOND_CAT_ARMOR = REGISTRY.register("diamond_cat_armor", () -> new DiamondCatArmorItem());
	public static final RegistryObject<Item> NETHERITE_CAT_ARMOR = REGISTRY.register("netherite_cat_armor", () -> new NetheriteCatArmorItem());
	/**
	 * The wolf set registers netherite before diamond; this supplier creates the
	 * LeatherWolfArmorItem that the wolf armor layer tests for before drawing its tinted overlay.
	 */
	public static final RegistryObject<Item> LEATHER_WOLF_ARMOR = REGISTRY.register("leather_wolf_armor", () -> new LeatherWolfArmorItem());
	public static final RegistryObject<Item> IRON_WOLF_ARMOR = REGISTRY.register("iron_wolf_armor", () -> new IronWolfArmorItem());
	public static final RegistryObject<Item> GOLDEN_WOLF_ARMOR = REGISTRY.register("golden_wolf_armor", () -> new GoldenWolfArmorItem());
	public static final RegistryObject<Item> NETHERITE_WOLF_ARMOR = REGISTRY.register("netherite_wolf_armor", () -> new NetheriteWolfArmorItem());
	public static final RegistryObject<Item> DIAMOND_WOLF_ARMOR = REGISTRY.register("diamond_wolf_armor", () -> new DiamondWolfArmorItem());
	/**
	 * Bird armor has only iron, golden, diamond and netherite tiers; no leather bird item is
	 * registered.
	 */
	public static final RegistryObject<Item> IRON_BIRD_ARMOR = REGISTRY.register("iron_bird_armor", () -> new IronBirdArmorItem());
	public static final RegistryObject<Item> GOLDEN_BIRD_ARMOR = REGISTRY.register("golden_bird_armor", () -> new GoldenBirdArmorItem());
	public static final RegistryObject<Item> DIAMOND_BIRD_ARMOR = REGISTRY.register("diamond_bird_armor", () -> new DiamondBirdArmorItem());
	public static final RegistryObject<Item> NETHERITE_BIRD_ARMOR = REGISTRY.register("netherite_bird_armor", () -> new NetheriteBirdArmorItem());
	/**
	 * Bunny armor follows the same four tiers as bird armor, again without leather.
	 */
	public static final RegistryObject<Item> IRON_BUNNY_ARMOR = REGISTRY.register("iron_bunny_armor", () -> new IronBunnyArmorItem());
	public static final RegistryObject<Item> GOLDEN_BUNNY_ARMOR = REGISTRY.register("golden_bunny_armor", () -> new GoldenBunnyArmorItem());
	public static final RegistryObject<Item> DIAMOND_BUNNY_ARMOR = REGISTRY.register("diamond_bunny_armor", () -> new DiamondBunnyArmorItem());
	public static final RegistryObject<Item> NETHERITE_BUNNY_ARMOR = REGISTRY.register("netherite_bunny_armor", () -> new NetheriteBunnyArmorItem());
	/**
	 * Kit armor is registered leather first and netherite second, ahead of iron, golden and
	 * diamond.
	 */
	public static final RegistryObject<Item> LEATHER_KIT_ARMOR = REGISTRY.register("leather_kit_armor", () -> new LeatherKitArmorItem());
	public static final RegistryObject<Item> NETHERITE_KIT_ARMOR = REGISTRY.register("netherite_kit_armor", () -> new NetheriteKitArmorItem());
	public static final RegistryObject<Item> IRON_KIT_ARMOR = REGISTRY.register("iron_kit_armor", () -> new IronKitArmorItem());
	public static final RegistryObject<Item> GOLDEN_KIT_ARMOR = REGISTRY.register("golden_kit_armor", () -> new GoldenKitArmorItem());
	public static final RegistryObject<Item> DIAMOND_KIT_ARMOR = REGISTRY.register("diamond_kit_armor", () -> new DiamondKitArmorItem());
	/**
	 * Swine armor has the full five tiers in ascending order.
	 */
	public static final RegistryObject<Item> LEATHER_SWINE_ARMOR = REGISTRY.register("leather_swine_armor", () -> new LeatherSwineArmorItem());
	public static final RegistryObject<Item> IRON_SWINE_ARMOR = REGISTRY.register("iron_swine_armor", () -> new IronSwineArmorItem());
	public static final RegistryObject<Item> GOLDEN_SWINE_ARMOR = REGISTRY.register("golden_swine_armor", () -> new GoldenSwineArmorItem());
	public static final RegistryObject<Item> DIAMOND_SWINE_ARMOR = REGISTRY.register("diamond_swine_armor", () -> new DiamondSwineArmorItem());
	public static final RegistryObject<Item> NETHERITE_SWINE_ARMOR = REGISTRY.register("netherite_swine_armor", () -> new NetheriteSwineArmorItem());
	/**
	 * The strider helmet is its own class, while the vindicator and pillager helmets below are
	 * built from a Helmet class nested in their item types.
	 */
	public static final RegistryObject<Item> STRIDER_HELMET = REGISTRY.register("strider_helmet", () -> new StriderHelmetItem());
	public static final RegistryObject<Item> VINDICATOR_HELMET = REGISTRY.register("vindicator_helmet", () -> new VindicatorItem.Helmet());
	public static final RegistryObject<Item> PILLAGER_HELMET = REGISTRY.register("pillager_helmet", () -> new PillagerItem.Helmet());
	public static final RegistryObject<Item> BLAZE_ARMOR = REGISTRY.register("blaze_armor", () -> new BlazeArmorItem());
	/**
	 * The royal guard set is three separate registrations from the Helmet, Chestplate and Boots
	 * classes nested in RoyalGuardItem; it has no leggings entry.
	 */
	public static final RegistryObject<Item> ROYAL_GUARD_HELMET = REGISTRY.register("royal_guard_helmet", () -> new RoyalGuardItem.Helmet());
	public static final RegistryObject<Item> ROYAL_GUARD_CHESTPLATE = REGISTRY.register("royal_guard_chestplate", () -> new RoyalGuardItem.Chestplate());
	public static final RegistryObject<Item> ROYAL_GUARD_BOOTS = REGISTRY.register("royal_guard_boots", () -> new RoyalGuardItem.Boots());
	/**
	 * Each supplier creates a new instance when called, but registration calls it once, so every
	 * handle here refers to one shared item.
	 */
	public static final RegistryObject<Item> LAVA_LAUNCHER = REGISTRY.register("lava_launcher", () -> new LavaLauncherItem());
}
