/*
 * Declares two sound events in a deferred register. Each location repeats the register's namespace
 * and the entry name, so renaming an entry means changing both strings on its line.
 */
package net.mcreator.jolsbossmod.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class JoLsBossModModSounds {
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "jo_ls_boss_mod");
	public static final RegistryObject<SoundEvent> BOSS_MUCKE = REGISTRY.register("boss_mucke", () -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("jo_ls_boss_mod", "boss_mucke")));
	public static final RegistryObject<SoundEvent> BOSS_WIN = REGISTRY.register("boss_win", () -> SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("jo_ls_boss_mod", "boss_win")));
}
