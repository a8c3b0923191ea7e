package net.mcreator.jolsbossmod.init;

import net.mcreator.jolsbossmod.block.PodestBlock;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * The pedestal's block entity type, registered so that saving can write its id and loading can
 * build it again.
 */
public class JoLsBossModModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "jo_ls_boss_mod");
	/**
	 * The supplier reads PODEST.get(), so it may only run after the block registry has been
	 * filled.
	 */
	public static final RegistryObject<BlockEntityType<PodestBlock.PodestBlockEntity>> PODEST = REGISTRY.register("podest",
			() -> BlockEntityType.Builder.m_155273_(PodestBlock.PodestBlockEntity::new, JoLsBossModModBlocks.PODEST.get()).m_58966_(null));
}
