/*
 * Checks what loading the mod registers and sets up, all on one TestWorld. It covers the mod's ids
 * in six Forge registries and each dixi's value against its class's createAttributes builder. It
 * also checks a dixi7 spawned into the level, and dixi6's spawn rules for natural spawning against
 * a spawn egg. The ids helper reduces each registry to the mod's own paths.
 */
package net.mcreator.jolsbossmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.jolsbossmod.entity.Dixi1Entity;
import net.mcreator.jolsbossmod.entity.Dixi2Entity;
import net.mcreator.jolsbossmod.entity.Dixi3Entity;
import net.mcreator.jolsbossmod.entity.Dixi4Entity;
import net.mcreator.jolsbossmod.entity.Dixi5Entity;
import net.mcreator.jolsbossmod.entity.Dixi6Entity;
import net.mcreator.jolsbossmod.entity.Dixi7Entity;
import net.mcreator.jolsbossmod.init.JoLsBossModModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;

class LoadTest {
	@Test
	void loadingRegistersEveryIdWithItsAttributesAndRunsSetup() throws Exception {
		TestWorld world = new TestWorld();
		// Comparing with List.of checks the order that getKeys yields as well as the contents.
		assertEquals(List.of("boss_mucke", "boss_win"), ids(ForgeRegistries.SOUND_EVENTS));
		assertEquals(List.of("podest", "ultimativerblock"), ids(ForgeRegistries.BLOCKS));
		assertEquals(List.of("dixi_1_spawn_egg", "dixi_2_spawn_egg", "dixi_3_spawn_egg", "dixi_4_spawn_egg", "dixi_5_spawn_egg", "dixi_6_spawn_egg",
				"dixi_7_spawn_egg", "podest", "ultimativerblock"), ids(ForgeRegistries.ITEMS));
		assertEquals(List.of("podest"), ids(ForgeRegistries.BLOCK_ENTITY_TYPES));
		assertEquals(List.of("dixi_1", "dixi_2", "dixi_3", "dixi_4", "dixi_5", "dixi_6", "dixi_7"), ids(ForgeRegistries.ENTITY_TYPES));
		assertEquals(List.of("bossphases"), ids(ForgeRegistries.CREATIVE_MODE_TABS));

		List<AttributeSupplier.Builder> attributes = List.of(Dixi1Entity.createAttributes(), Dixi2Entity.createAttributes(), Dixi3Entity.createAttributes(),
				Dixi4Entity.createAttributes(), Dixi5Entity.createAttributes(), Dixi6Entity.createAttributes(), Dixi7Entity.createAttributes());
		// Index i holds the builder for dixi_(i + 1): for i = 0, dixi_1 is checked against
		// Dixi1Entity.createAttributes, and the id is the failure message.
		for (int i = 0; i < 7; i++) {
			EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(ResourceLocation.fromNamespaceAndPath("jo_ls_boss_mod", "dixi_" + (i + 1)));
			// Each entity here is only created, never added to the level.
			LivingEntity dixi = (LivingEntity) type.m_20615_(world.level);
			assertEquals(attributes.get(i).m_22265_().getValue(Attributes.f_22276_), dixi.m_21233_(), "dixi_" + (i + 1));
		}
		// Unlike the loop, this dixi7 is also added to the level through TestWorld.spawn.
		assertEquals(666.0F, world.spawn(JoLsBossModModEntities.DIXI_7.get(), 0, 0, 0).m_21233_());

		EntityType<Dixi6Entity> dixi6 = JoLsBossModModEntities.DIXI_6.get();
		BlockPos pos = new BlockPos(0, 64, 0);
		// At (0, 64, 0) dixi6 may not spawn naturally but may come from a spawn egg.
		assertFalse(SpawnPlacements.checkSpawnRules(dixi6, world.level, MobSpawnType.NATURAL, pos, RandomSource.create()));
		assertTrue(SpawnPlacements.checkSpawnRules(dixi6, world.level, MobSpawnType.SPAWN_EGG, pos, RandomSource.create()));
	}

	/**
	 * Keeps the paths of ids in the jo_ls_boss_mod namespace, in the registry's key order:
	 * jo_ls_boss_mod:podest adds podest.
	 */
	private static List<String> ids(ForgeRegistry<?> registry) {
		List<String> ids = new ArrayList<>();
		for (ResourceLocation id : registry.getKeys())
			if (id.namespace().equals("jo_ls_boss_mod"))
				ids.add(id.m_135815_());
		return ids;
	}
}
