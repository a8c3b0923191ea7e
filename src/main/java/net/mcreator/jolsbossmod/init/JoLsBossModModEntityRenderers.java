/*
 * Binds a renderer to each of the seven entity types. The subscriber is limited to Dist.CLIENT, so
 * a dedicated server never registers this handler or touches the renderer classes.
 */
package net.mcreator.jolsbossmod.init;

import net.mcreator.jolsbossmod.client.renderer.Dixi1Renderer;
import net.mcreator.jolsbossmod.client.renderer.Dixi2Renderer;
import net.mcreator.jolsbossmod.client.renderer.Dixi3Renderer;
import net.mcreator.jolsbossmod.client.renderer.Dixi4Renderer;
import net.mcreator.jolsbossmod.client.renderer.Dixi5Renderer;
import net.mcreator.jolsbossmod.client.renderer.Dixi6Renderer;
import net.mcreator.jolsbossmod.client.renderer.Dixi7Renderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class JoLsBossModModEntityRenderers {
	/**
	 * Each line must pair an entity type with its own renderer.
	 */
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// get() is valid here because renderer registration fires after entity types are
		// registered. Each constructor reference is the factory the event calls with its context
		// when it builds that renderer.
		event.registerEntityRenderer(JoLsBossModModEntities.DIXI_1.get(), Dixi1Renderer::new);
		event.registerEntityRenderer(JoLsBossModModEntities.DIXI_2.get(), Dixi2Renderer::new);
		event.registerEntityRenderer(JoLsBossModModEntities.DIXI_3.get(), Dixi3Renderer::new);
		event.registerEntityRenderer(JoLsBossModModEntities.DIXI_4.get(), Dixi4Renderer::new);
		event.registerEntityRenderer(JoLsBossModModEntities.DIXI_5.get(), Dixi5Renderer::new);
		event.registerEntityRenderer(JoLsBossModModEntities.DIXI_6.get(), Dixi6Renderer::new);
		event.registerEntityRenderer(JoLsBossModModEntities.DIXI_7.get(), Dixi7Renderer::new);
	}
}
