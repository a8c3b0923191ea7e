// Stand-in for Forge's ForgeRegistries: the registries the mod fills, in the order they are registered.
package net.minecraftforge.registries;

import java.util.List;

import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

/**
 * Holds only six registries; Forge's holds many more.
 */
public class ForgeRegistries {
	public static final ForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>("sound_event");
	public static final ForgeRegistry<Block> BLOCKS = new ForgeRegistry<>("block");
	public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>("item");
	public static final ForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = new ForgeRegistry<>("block_entity_type");
	public static final ForgeRegistry<EntityType<?>> ENTITY_TYPES = new ForgeRegistry<>("entity_type");
	public static final ForgeRegistry<CreativeModeTab> CREATIVE_MODE_TABS = new ForgeRegistry<>("creative_mode_tab");
	/** Registration order: blocks before items. */
	public static final List<ForgeRegistry<?>> ALL = List.of(SOUND_EVENTS, BLOCKS, ITEMS, BLOCK_ENTITY_TYPES, ENTITY_TYPES, CREATIVE_MODE_TABS);

	public static ForgeRegistry<?> byKey(ResourceKey<?> key) {
		return ALL.stream().filter(r -> r.getName().equals(key.location())).findFirst()
				.orElseThrow(() -> new IllegalArgumentException("No registry " + key.location()));
	}
}
