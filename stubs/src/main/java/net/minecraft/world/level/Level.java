// Stand-in for Minecraft's Level: its entities, blocks, block entities and the sounds played in it.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;

public abstract class Level implements BlockGetter {
	private static final BlockState AIR = new Block(BlockBehaviour.Properties.m_284310_()).defaultBlockState();

	public record PlayedSound(SoundEvent sound, SoundSource source, double x, double y, double z, float volume, float pitch) {
	}

	public final List<PlayedSound> sounds = new ArrayList<>();
	private final List<Entity> entities = new ArrayList<>();
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();

	public abstract boolean m_5776_();

	public List<Entity> getEntities() {
		return List.copyOf(entities);
	}

	/** Adds the entity and posts EntityJoinLevelEvent. */
	public boolean m_7967_(Entity entity) {
		// Adds the entity before posting and always returns true; under Forge a cancelled
		// EntityJoinLevelEvent keeps the entity out and the call returns false.
		entities.add(entity);
		MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this));
		return true;
	}

	/** The live entities of the class whose box meets the given box. */
	public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
		return entities.stream().filter(e -> type.isInstance(e) && e.m_6084_() && e.m_20191_().intersects(box)).map(type::cast).toList();
	}

	/** Ticks every entity, then drops the removed and the dead. */
	public void tick() {
		for (Entity entity : getEntities())
			if (entity.m_6084_())
				entity.tick();
		entities.removeIf(e -> !e.m_6084_());
	}

	/**
	 * Records the sound whatever the player argument, which Minecraft uses to leave that player
	 * out of those who hear it.
	 */
	public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sounds.add(new PlayedSound(sound, source, x, y, z, volume, pitch));
	}

	public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		m_6263_(player, pos.x() + 0.5, pos.y() + 0.5, pos.z() + 0.5, sound, source, volume, pitch);
	}

	@Override
	public BlockState getBlockState(BlockPos pos) {
		return blocks.getOrDefault(pos, AIR);
	}

	@Override
	public BlockEntity m_7702_(BlockPos pos) {
		return blockEntities.get(pos);
	}

	/** Replaces the block, telling the old one; an EntityBlock gets its block entity. */
	public void setBlock(BlockPos pos, BlockState state) {
		BlockState old = getBlockState(pos);
		old.m_60734_().m_6810_(old, this, pos, state, false);
		blockEntities.remove(pos);
		blocks.put(pos, state);
		if (state.m_60734_() instanceof EntityBlock entityBlock)
			blockEntities.put(pos, entityBlock.m_142194_(pos, state));
	}
}
