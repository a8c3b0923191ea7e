// Stand-in for Forge's BuildCreativeModeTabContentsEvent: collects what is accepted into one tab.
package net.minecraftforge.event;

import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.Event;

/**
 * Unlike Forge's, this event offers no getTab or getEntries.
 */
public class BuildCreativeModeTabContentsEvent extends Event implements CreativeModeTab.Output {
	private final ResourceKey<CreativeModeTab> tabKey;
	private final boolean hasPermissions;
	private final List<ItemStack> accepted;

	public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> tabKey, boolean hasPermissions, List<ItemStack> accepted) {
		this.tabKey = tabKey;
		this.hasPermissions = hasPermissions;
		this.accepted = accepted;
	}

	public ResourceKey<CreativeModeTab> getTabKey() {
		return tabKey;
	}

	public boolean hasPermissions() {
		return hasPermissions;
	}

	@Override
	public void accept(ItemStack stack) {
		accepted.add(stack);
	}
}
