/*
 * Registers seven spawn eggs and one item for each of the two blocks in a single item register.
 * The spawn eggs hold the entity RegistryObjects themselves. The block items go through the block
 * helpers, which look up the block only when the item supplier runs. The creative tab file adds
 * the eggs by field.
 */
package net.mcreator.jolsbossmod.init;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class JoLsBossModModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "jo_ls_boss_mod");
	/**
	 * ForgeSpawnEggItem takes the RegistryObject as a supplier, so the entity type is resolved
	 * later rather than when the item is built. The two ints are the egg's two colors; eggs 1 to 3
	 * share one pair, and eggs 6 and 7 share another.
	 */
	public static final RegistryObject<Item> DIXI_1_SPAWN_EGG = REGISTRY.register("dixi_1_spawn_egg",
			() -> new ForgeSpawnEggItem(JoLsBossModModEntities.DIXI_1, -16737844, -1, new Item.Properties()));
	public static final RegistryObject<Item> DIXI_2_SPAWN_EGG = REGISTRY.register("dixi_2_spawn_egg",
			() -> new ForgeSpawnEggItem(JoLsBossModModEntities.DIXI_2, -16737844, -1, new Item.Properties()));
	public static final RegistryObject<Item> DIXI_3_SPAWN_EGG = REGISTRY.register("dixi_3_spawn_egg",
			() -> new ForgeSpawnEggItem(JoLsBossModModEntities.DIXI_3, -16737844, -1, new Item.Properties()));
	public static final RegistryObject<Item> DIXI_4_SPAWN_EGG = REGISTRY.register("dixi_4_spawn_egg",
			() -> new ForgeSpawnEggItem(JoLsBossModModEntities.DIXI_4, -16764058, -1, new Item.Properties()));
	public static final RegistryObject<Item> DIXI_5_SPAWN_EGG = REGISTRY.register("dixi_5_spawn_egg",
			() -> new ForgeSpawnEggItem(JoLsBossModModEntities.DIXI_5, -16777114, -1, new Item.Properties()));
	public static final RegistryObject<Item> DIXI_6_SPAWN_EGG = REGISTRY.register("dixi_6_spawn_egg",
			() -> new ForgeSpawnEggItem(JoLsBossModModEntities.DIXI_6, -6750055, -16777216, new Item.Properties()));
	public static final RegistryObject<Item> DIXI_7_SPAWN_EGG = REGISTRY.register("dixi_7_spawn_egg",
			() -> new ForgeSpawnEggItem(JoLsBossModModEntities.DIXI_7, -6750055, -16777216, new Item.Properties()));
	public static final RegistryObject<Item> PODEST = block(JoLsBossModModBlocks.PODEST);
	public static final RegistryObject<Item> ULTIMATIVERBLOCK = block(JoLsBossModModBlocks.ULTIMATIVERBLOCK);

	/**
	 * Gives each block item its own default Item.Properties.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block) {
		return block(block, new Item.Properties());
	}

	/**
	 * Names the item from the block's id, so each block item shares its block's registry name.
	 * block.get() stays inside the supplier because blocks are registered before items and do not
	 * exist yet when this class loads.
	 */
	private static RegistryObject<Item> block(RegistryObject<Block> block, Item.Properties properties) {
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), properties));
	}
}
