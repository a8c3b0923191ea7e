// Stand-in for Minecraft's Block: its one state and the item that stands for it.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Block extends BlockBehaviour implements ItemLike {
	private final BlockState defaultState = new BlockState(this);
	private Item item;

	public Block(BlockBehaviour.Properties properties) {
		super(properties);
	}

	public BlockState defaultBlockState() {
		return defaultState;
	}

	public void setItem(Item item) {
		this.item = item;
	}

	/**
	 * This is null until a BlockItem sets it; Minecraft gives air.
	 */
	@Override
	public Item m_5456_() {
		return item;
	}

	/** Drops the stack as an item entity in the middle of the block. */
	public static void m_49840_(Level level, BlockPos pos, ItemStack stack) {
		level.m_7967_(new ItemEntity(level, pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5, stack));
	}
}
