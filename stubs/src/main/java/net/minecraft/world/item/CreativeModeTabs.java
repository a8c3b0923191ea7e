// Stand-in for Minecraft's CreativeModeTabs: the vanilla tab keys, and building any tab's contents.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public class CreativeModeTabs {
	public static final ResourceKey<CreativeModeTab> f_256791_ = key("f_256791_");
	public static final ResourceKey<CreativeModeTab> f_256837_ = key("f_256837_");
	public static final ResourceKey<CreativeModeTab> f_256869_ = key("f_256869_");

	private static ResourceKey<CreativeModeTab> key(String name) {
		// The ids here are the field names, not Minecraft's own tab ids.
		return new ResourceKey<>(Registries.f_279569_.location(), ResourceLocation.fromNamespaceAndPath("minecraft", name));
	}

	/** Runs the registered tab's generator, if there is one, then lets the mod bus add to the tab. */
	public static List<ItemStack> buildContents(ResourceKey<CreativeModeTab> key, boolean hasPermissions) {
		List<ItemStack> contents = new ArrayList<>();
		BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(key, hasPermissions, contents);
		CreativeModeTab tab = ForgeRegistries.CREATIVE_MODE_TABS.getValue(key.location());
		if (tab != null)
			tab.generate(new CreativeModeTab.ItemDisplayParameters(hasPermissions), event);
		FMLJavaModLoadingContext.get().getModEventBus().post(event);
		return contents;
	}
}
