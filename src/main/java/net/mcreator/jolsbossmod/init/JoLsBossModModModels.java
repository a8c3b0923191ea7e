/*
 * Registers the single ModelDixi layer definition on the client only. The event calls
 * createBodyLayer through the method reference and stores the result under
 * ModelDixi.LAYER_LOCATION.
 */
package net.mcreator.jolsbossmod.init;

import net.mcreator.jolsbossmod.client.model.ModelDixi;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class JoLsBossModModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(ModelDixi.LAYER_LOCATION, ModelDixi::createBodyLayer);
	}
}
