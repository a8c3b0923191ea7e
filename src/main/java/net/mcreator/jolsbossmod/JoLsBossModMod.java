package net.mcreator.jolsbossmod;

import net.mcreator.jolsbossmod.init.JoLsBossModModBlockEntities;
import net.mcreator.jolsbossmod.init.JoLsBossModModBlocks;
import net.mcreator.jolsbossmod.init.JoLsBossModModEntities;
import net.mcreator.jolsbossmod.init.JoLsBossModModItems;
import net.mcreator.jolsbossmod.init.JoLsBossModModSounds;
import net.mcreator.jolsbossmod.init.JoLsBossModModTabs;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's entry point: registers every deferred register on the mod bus, so each fills its
 * registry when that registry's event fires.
 */
@Mod("jo_ls_boss_mod")
public class JoLsBossModMod {
	public JoLsBossModMod() {
		// Each deferred register must be attached to this bus here in the constructor; a register
		// left out never fills its registry, and its registry objects fail when read.
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		JoLsBossModModSounds.REGISTRY.register(bus);
		JoLsBossModModBlocks.REGISTRY.register(bus);
		JoLsBossModModItems.REGISTRY.register(bus);
		JoLsBossModModBlockEntities.REGISTRY.register(bus);
		JoLsBossModModEntities.REGISTRY.register(bus);
		JoLsBossModModTabs.REGISTRY.register(bus);
	}
}
