// Stand-in for Minecraft's BlockEntity: data kept at a block, saved with its type's registry id and loaded back through that type.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockEntity {
	private final BlockEntityType<?> type;
	private final BlockPos pos;
	private final BlockState state;
	private int changes;

	public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		this.type = type;
		this.pos = pos;
		this.state = state;
	}

	public void m_142466_(CompoundTag tag) {
	}

	protected void m_183515_(CompoundTag tag) {
	}

	/** Saves the data under the type's registry id, as a chunk save does; fails for an unregistered type. */
	public CompoundTag save() {
		ResourceLocation id = ForgeRegistries.BLOCK_ENTITY_TYPES.getKey(type);
		if (id == null)
			throw new IllegalStateException(getClass().getName() + " is missing a mapping");
		CompoundTag tag = new CompoundTag();
		m_183515_(tag);
		tag.put("id", id);
		return tag;
	}

	/** Builds the block entity that a saved tag names and loads its data, as a chunk load does; null for an unknown id. */
	public static BlockEntity loadStatic(BlockPos pos, BlockState state, CompoundTag tag) {
		BlockEntityType<?> type = ForgeRegistries.BLOCK_ENTITY_TYPES.getValue((ResourceLocation) tag.get("id"));
		if (type == null)
			return null;
		// Exceptions from creating or loading propagate here; Minecraft logs them and returns
		// null.
		BlockEntity entity = type.create(pos, state);
		entity.m_142466_(tag);
		return entity;
	}

	public void m_6596_() {
		changes++;
	}

	public int getChanges() {
		return changes;
	}
}
