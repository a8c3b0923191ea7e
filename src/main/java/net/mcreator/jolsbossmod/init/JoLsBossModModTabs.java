/*
 * Creates one custom creative tab that lists the seven spawn eggs in order, and adds the two
 * blocks to vanilla tabs when Forge builds tab contents. The contents lambda calls get() on the
 * egg RegistryObjects, which works because tab contents are built on demand after items are
 * registered.
 */
package net.mcreator.jolsbossmod.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class JoLsBossModModTabs {
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "jo_ls_boss_mod");
	/**
	 * The tab title comes from a translation key, and the icon supplier makes a new stack each
	 * time it is asked.
	 */
	public static final RegistryObject<CreativeModeTab> BOSSPHASES = REGISTRY.register("bossphases", () -> CreativeModeTab.builder().m_257941_(Component.m_237115_("item_group.jo_ls_boss_mod.bossphases"))
			.m_257737_(() -> new ItemStack(Items.f_42683_)).m_257501_((parameters, tabData) -> {
				tabData.m_246326_(JoLsBossModModItems.DIXI_1_SPAWN_EGG.get());
				tabData.m_246326_(JoLsBossModModItems.DIXI_2_SPAWN_EGG.get());
				tabData.m_246326_(JoLsBossModModItems.DIXI_3_SPAWN_EGG.get());
				tabData.m_246326_(JoLsBossModModItems.DIXI_4_SPAWN_EGG.get());
				tabData.m_246326_(JoLsBossModModItems.DIXI_5_SPAWN_EGG.get());
				tabData.m_246326_(JoLsBossModModItems.DIXI_6_SPAWN_EGG.get());
				tabData.m_246326_(JoLsBossModModItems.DIXI_7_SPAWN_EGG.get());
			}).m_257652_());

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// The event fires once per tab, so each branch adds its block only when the tab key
		// matches. ULTIMATIVERBLOCK goes into two tabs, one of them only when the event reports
		// permissions; any other tab gets nothing from this handler.
		if (tabData.getTabKey() == CreativeModeTabs.f_256791_) {
			tabData.m_246326_(JoLsBossModModBlocks.PODEST.get().m_5456_());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256837_) {
			if (tabData.hasPermissions())
				tabData.m_246326_(JoLsBossModModBlocks.ULTIMATIVERBLOCK.get().m_5456_());
		} else if (tabData.getTabKey() == CreativeModeTabs.f_256869_) {
			tabData.m_246326_(JoLsBossModModBlocks.ULTIMATIVERBLOCK.get().m_5456_());
		}
	}
}
