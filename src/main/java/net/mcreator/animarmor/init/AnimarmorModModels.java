/*
 * Pairs each of six model classes' LAYER_LOCATION with its createBodyLayer factory when the client
 * fires the layer definition event on the mod bus, so those locations can later be baked into
 * model parts.
 */
package net.mcreator.animarmor.init;

import net.mcreator.animarmor.client.model.Modellava_launcher;
import net.mcreator.animarmor.client.model.Modelpillager_helmet;
import net.mcreator.animarmor.client.model.Modelroyal_guard_boots;
import net.mcreator.animarmor.client.model.Modelroyal_guard_chestplate;
import net.mcreator.animarmor.client.model.Modelroyal_guard_helmet;
import net.mcreator.animarmor.client.model.Modelvindicator_helmet;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class AnimarmorModModels {
	/**
	 * Factories are passed as method references and run later by the game when it bakes layers,
	 * not here; entries are keyed by location, so the order of the six calls does not matter.
	 */
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(Modelroyal_guard_boots.LAYER_LOCATION, Modelroyal_guard_boots::createBodyLayer);
		event.registerLayerDefinition(Modelroyal_guard_helmet.LAYER_LOCATION, Modelroyal_guard_helmet::createBodyLayer);
		event.registerLayerDefinition(Modelpillager_helmet.LAYER_LOCATION, Modelpillager_helmet::createBodyLayer);
		event.registerLayerDefinition(Modellava_launcher.LAYER_LOCATION, Modellava_launcher::createBodyLayer);
		event.registerLayerDefinition(Modelroyal_guard_chestplate.LAYER_LOCATION, Modelroyal_guard_chestplate::createBodyLayer);
		event.registerLayerDefinition(Modelvindicator_helmet.LAYER_LOCATION, Modelvindicator_helmet::createBodyLayer);
	}
}
