package net.mcreator.animarmor;

import net.mcreator.animarmor.init.AnimarmorModItems;
import net.mcreator.animarmor.init.AnimarmorModTabs;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's entry point: Forge constructs it once and it attaches the deferred registers to the
 * mod event bus, so the items, the tab register and the recipe serializer get registered.
 */
@Mod(AnimarmorMod.MODID)
public class AnimarmorMod {
	public static final String MODID = "animarmor";

	public AnimarmorMod() {
		// Deferred registers only take effect once attached to the mod bus, so this has to run in
		// the constructor, before Forge fires its registry events.
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		AnimarmorModItems.REGISTRY.register(bus);
		AnimarmorModTabs.REGISTRY.register(bus);
		AnimarmorModRecipeSerializers.register(bus);
	}
}
