/*
 * Declares the mod's two blocks in a deferred block register; each supplier builds a new block
 * only when Forge fires block registration.
 */
package net.mcreator.jolsbossmod.init;

import net.mcreator.jolsbossmod.block.PodestBlock;
import net.mcreator.jolsbossmod.block.UltimativerblockBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class JoLsBossModModBlocks {
	/**
	 * Item and tab code read these RegistryObjects, so calling get() on them works only after that
	 * registration has run.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "jo_ls_boss_mod");
	public static final RegistryObject<Block> PODEST = REGISTRY.register("podest", () -> new PodestBlock());
	public static final RegistryObject<Block> ULTIMATIVERBLOCK = REGISTRY.register("ultimativerblock", () -> new UltimativerblockBlock());
}
