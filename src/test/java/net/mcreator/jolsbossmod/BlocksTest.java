/*
 * Exercises the two blocks, the spawn eggs and the creative tabs against TestWorld. The pedestal
 * tests place the block and call its use handler with the main hand. They then read back the block
 * entity, the floating display item, the recorded sounds and the saved tag. The other tests check
 * block properties, registry ids and tab contents.
 */
package net.mcreator.jolsbossmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.jolsbossmod.block.PodestBlock;
import net.mcreator.jolsbossmod.block.UltimativerblockBlock;
import net.mcreator.jolsbossmod.init.JoLsBossModModBlocks;
import net.mcreator.jolsbossmod.init.JoLsBossModModItems;
import net.mcreator.jolsbossmod.init.JoLsBossModModTabs;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.level.pathfinder.BlockPathTypes;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

class BlocksTest {
	private final TestWorld world = new TestWorld();
	private final BlockPos pos = new BlockPos(0, 64, 0);
	/**
	 * The player stands two blocks east of the pedestal; the drop test compares the dropped item's
	 * x with this player's x.
	 */
	private final ServerPlayer player = world.player("Jo", 2, 64, 0);

	BlocksTest() throws Exception {
	}

	private PodestBlock.PodestBlockEntity placePodest() {
		world.level.setBlock(pos, JoLsBossModModBlocks.PODEST.get().defaultBlockState());
		// Relies on placing the pedestal creating its block entity at the same position.
		return (PodestBlock.PodestBlockEntity) world.level.m_7702_(pos);
	}

	private InteractionResult use() {
		BlockState state = world.level.getBlockState(pos);
		// Calls the block's use handler directly, with a null hit result.
		return state.m_60734_().m_6227_(state, world.level, pos, player, InteractionHand.MAIN_HAND, null);
	}

	@Test
	void podestShowsOneItemAndGivesItBack() {
		PodestBlock.PodestBlockEntity podest = placePodest();
		// Slot 0 is selected at start, so this stack is what the main hand holds.
		player.m_150109_().items[0] = new ItemStack(Items.f_42683_, 5);
		assertEquals(InteractionResult.SUCCESS, use());

		// Placing takes exactly one item: the hand drops from 5 to 4 and the pedestal holds 1.
		assertEquals(4, player.m_21120_(InteractionHand.MAIN_HAND).getCount());
		assertEquals(1, podest.getItemStack().getCount());
		// The shown item is a separate entity, found by the UUID the block entity keeps.
		ItemEntity shown = (ItemEntity) world.level.m_8791_(podest.getItemEntityUUID());
		assertSame(podest.getItemStack(), shown.getItem());
		// It floats over the block centre, 1.1 above the block's y: 64 + 1.1 = 65.1, with x and z
		// at 0.5.
		assertEquals(List.of(0.5, 65.1, 0.5), List.of(shown.m_20185_(), shown.m_20186_(), shown.m_20189_()));
		assertTrue(shown.isNoGravity());
		assertEquals(0.0, shown.m_20184_().f_82479_ + shown.m_20184_().f_82480_ + shown.m_20184_().f_82481_);
		// Vanilla treats a pickup delay of 32767 as never, and the lifespan is the largest int, so
		// the display is neither picked up nor timed out.
		assertEquals(32767, shown.getPickupDelay());
		assertEquals(Integer.MAX_VALUE, shown.lifespan);
		assertSame(SoundEvents.f_12013_, world.level.sounds.get(0).sound());

		// Saves the block entity to a tag and loads it back, so the stored item and the display
		// UUID must both persist.
		PodestBlock.PodestBlockEntity loaded = (PodestBlock.PodestBlockEntity) BlockEntity.loadStatic(pos, world.level.getBlockState(pos), podest.save());
		assertSame(Items.f_42683_, loaded.getItemStack().getItem());
		assertEquals(1, loaded.getItemStack().getCount());
		assertEquals(podest.getItemEntityUUID(), loaded.getItemEntityUUID());

		// Using the block again with the same item held gives the stored one back, raising the
		// hand from 4 to 5. It also removes the display and clears the UUID.
		assertEquals(InteractionResult.SUCCESS, use());
		assertEquals(5, player.m_21120_(InteractionHand.MAIN_HAND).getCount());
		assertTrue(podest.getItemStack().m_41619_());
		assertNull(podest.getItemEntityUUID());
		assertTrue(shown.isRemoved());
		assertSame(SoundEvents.f_12016_, world.level.sounds.get(1).sound());
	}

	@Test
	void podestDropsAtAFullInventoryAndWhenReplaced() {
		PodestBlock.PodestBlockEntity podest = placePodest();
		player.m_150109_().items[0] = new ItemStack(Items.f_42411_);
		use();
		// Filling all 36 main slots with full stacks leaves no room, so the returned item is
		// dropped at the player's position.
		for (int i = 0; i < 36; i++)
			player.m_150109_().items[i] = new ItemStack(Items.f_42683_, 64);
		use();
		ItemEntity dropped = world.all(ItemEntity.class).get(1);
		assertSame(Items.f_42411_, dropped.getItem().getItem());
		assertEquals(player.m_20185_(), dropped.m_20185_());

		player.m_150109_().items[0] = new ItemStack(Items.f_42430_);
		use();
		ItemEntity shown = (ItemEntity) world.level.m_8791_(podest.getItemEntityUUID());
		// Replacing the pedestal with another block removes the display and drops the stored item
		// at the block centre, y 64.5.
		world.level.setBlock(pos, JoLsBossModModBlocks.ULTIMATIVERBLOCK.get().defaultBlockState());
		assertTrue(shown.isRemoved());
		ItemEntity loot = world.all(ItemEntity.class).get(3);
		assertSame(Items.f_42430_, loot.getItem().getItem());
		assertEquals(List.of(0.5, 64.5, 0.5), List.of(loot.m_20185_(), loot.m_20186_(), loot.m_20189_()));
	}

	@Test
	void emptyHandOnEmptyPodestChangesNothing() {
		PodestBlock.PodestBlockEntity podest = placePodest();
		// With nothing held and nothing stored, the result is CONSUME, no change is counted, no
		// sound plays and the player is the only entity.
		assertEquals(InteractionResult.CONSUME, use());
		assertTrue(podest.getItemStack().m_41619_());
		assertEquals(0, podest.getChanges());
		assertEquals(1, world.level.getEntities().size());
		assertTrue(world.level.sounds.isEmpty());
	}

	@Test
	void ultimativerblockIsAFullSignalSourceThatMobsAvoid() {
		Block block = JoLsBossModModBlocks.ULTIMATIVERBLOCK.get();
		BlockState state = block.defaultBlockState();
		UltimativerblockBlock ultimativ = (UltimativerblockBlock) block;
		// The checks require 15, the highest redstone strength, from all six sides and also from
		// the second query.
		assertTrue(ultimativ.m_7899_(state));
		for (Direction side : Direction.values())
			assertEquals(15, ultimativ.m_6378_(state, world.level, pos, side));
		assertEquals(15, ultimativ.m_7753_(state, world.level, pos));
		// Mobs treat the block as fire danger when pathing.
		assertEquals(BlockPathTypes.DANGER_FIRE, ultimativ.getBlockPathType(state, world.level, pos, null));
		BlockBehaviour.Properties properties = block.properties();
		// Destroy time 8 and explosion resistance 10.
		assertEquals(List.of(8.0F, 10.0F), List.of(properties.destroyTime, properties.explosionResistance));
		assertEquals(PushReaction.IGNORE, properties.pushReaction);
		assertSame(MapColor.f_283889_, properties.mapColor);
	}

	@Test
	void eachSpawnEggAndBlockItemBelongsToItsOwnType() {
		List<RegistryObject<Item>> eggs = List.of(JoLsBossModModItems.DIXI_1_SPAWN_EGG, JoLsBossModModItems.DIXI_2_SPAWN_EGG, JoLsBossModModItems.DIXI_3_SPAWN_EGG,
				JoLsBossModModItems.DIXI_4_SPAWN_EGG, JoLsBossModModItems.DIXI_5_SPAWN_EGG, JoLsBossModModItems.DIXI_6_SPAWN_EGG, JoLsBossModModItems.DIXI_7_SPAWN_EGG);
		// Primary and secondary colour for each egg, in egg order, compared as raw ints.
		int[][] colors = { { -16737844, -1 }, { -16737844, -1 }, { -16737844, -1 }, { -16764058, -1 }, { -16777114, -1 }, { -6750055, -16777216 },
				{ -6750055, -16777216 } };
		for (int i = 0; i < 7; i++) {
			ForgeSpawnEggItem egg = (ForgeSpawnEggItem) eggs.get(i).get();
			// Egg i spawns type dixi_(i+1): index 0 maps to dixi_1 and index 6 to dixi_7.
			assertEquals("dixi_" + (i + 1), ForgeRegistries.ENTITY_TYPES.getKey(egg.getType()).m_135815_());
			assertEquals(List.of(colors[i][0], colors[i][1]), List.of(egg.getColor(0), egg.getColor(1)));
		}
		for (RegistryObject<Block> block : List.of(JoLsBossModModBlocks.PODEST, JoLsBossModModBlocks.ULTIMATIVERBLOCK)) {
			Item item = block.get().m_5456_();
			// Each block's item places that very block and is registered under the block's id.
			assertSame(block.get(), ((BlockItem) item).getBlock());
			assertEquals(block.getId(), ForgeRegistries.ITEMS.getKey(item));
		}
	}

	@Test
	void creativeTabsListTheEggsAndTheBlocks() {
		CreativeModeTab tab = JoLsBossModModTabs.BOSSPHASES.get();
		// Compared with the untranslated key.
		assertEquals("item_group.jo_ls_boss_mod.bossphases", tab.getDisplayName().getString());
		assertSame(Items.f_42683_, tab.getIconItem().getItem());
		List<ItemStack> eggs = CreativeModeTabs.buildContents(JoLsBossModModTabs.BOSSPHASES.getKey(), false);
		// The boss tab lists exactly the seven eggs, dixi_1 to dixi_7 in order.
		assertEquals(7, eggs.size());
		for (int i = 0; i < 7; i++)
			assertEquals("dixi_" + (i + 1) + "_spawn_egg", ForgeRegistries.ITEMS.getKey(eggs.get(i).getItem()).m_135815_());

		Item podest = JoLsBossModModItems.PODEST.get();
		Item ultimativ = JoLsBossModModItems.ULTIMATIVERBLOCK.get();
		// The pedestal appears in one vanilla tab and the other block in a second; a third tab
		// shows that block only when the operator flag is true.
		assertEquals(List.of(podest), items(CreativeModeTabs.f_256791_, false));
		assertEquals(List.of(ultimativ), items(CreativeModeTabs.f_256869_, false));
		assertEquals(List.of(), items(CreativeModeTabs.f_256837_, false));
		assertEquals(List.of(ultimativ), items(CreativeModeTabs.f_256837_, true));
	}

	private static List<Item> items(ResourceKey<CreativeModeTab> tab, boolean op) {
		// Keeps only the items, so stack counts play no part in the comparison.
		return CreativeModeTabs.buildContents(tab, op).stream().map(ItemStack::getItem).toList();
	}
}
