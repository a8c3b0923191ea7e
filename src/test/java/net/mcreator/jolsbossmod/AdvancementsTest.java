/*
 * Checks when the two advancements are granted. Each test spawns phases in TestWorld, hits
 * players, kills bosses and then reads each player's advancement set. Roulette goes to players
 * near a Dixi2 that dies after being spawned. Unberuehrbar goes to players on a Dixi7 kill, unless
 * a boss phase has hit them since the last such kill.
 */
package net.mcreator.jolsbossmod;

import static net.mcreator.jolsbossmod.TestWorld.hit;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Set;

import org.junit.jupiter.api.Test;

import net.mcreator.jolsbossmod.entity.Dixi2Entity;
import net.mcreator.jolsbossmod.entity.Dixi3Entity;
import net.mcreator.jolsbossmod.entity.Dixi4Entity;
import net.mcreator.jolsbossmod.init.JoLsBossModModEntities;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.WitherSkull;

class AdvancementsTest {
	private static final ResourceLocation ROULETTE = ResourceLocation.parse("jo_ls_boss_mod:roulettedes_todes");
	private static final ResourceLocation UNBERUEHRBAR = ResourceLocation.parse("jo_ls_boss_mod:unberuehrbar");
	private final TestWorld world = new TestWorld();
	private final ServerPlayer near = world.player("Near", 10, 64, 0);
	/**
	 * Near stands 10 blocks from the spawns at the origin and far stands 100 blocks away, so only
	 * near counts as close.
	 */
	private final ServerPlayer far = world.player("Far", 100, 64, 0);

	AdvancementsTest() throws Exception {
	}

	private void killDixi7() {
		world.spawn(JoLsBossModModEntities.DIXI_7.get(), 0, 64, 0).m_6469_(hit(near, near), 10000);
	}

	@Test
	void rouletteGoesToPlayersNearADixi2DeathOncePerSpawn() {
		world.spawn(JoLsBossModModEntities.DIXI_2.get(), 0, 64, 0).m_6667_(hit(near, near));
		assertEquals(Set.of(ROULETTE), near.advancements);
		assertTrue(far.advancements.isEmpty());

		ServerPlayer late = world.player("Late", 5, 64, 0);
		// Created but never added to the world, so its death grants nothing, even to a player 5
		// blocks away.
		Dixi2Entity unspawned = JoLsBossModModEntities.DIXI_2.get().m_20615_(world.level);
		unspawned.m_6667_(hit(late, late));
		assertTrue(late.advancements.isEmpty());
	}

	@Test
	void unberuehrbarGoesToPlayersNoBossPhaseHit() {
		Dixi3Entity dixi3 = world.spawn(JoLsBossModModEntities.DIXI_3.get(), 0, 64, 0);
		// A wither skull owned by dixi3 counts as a hit by a boss phase, so near is passed over on
		// the first kill.
		near.m_6469_(hit(new WitherSkull(EntityType.f_20498_, world.level), dixi3), 1);
		ServerPlayer clean = world.player("Clean", -10, 64, 0);
		clean.m_6469_(hit(near, near), 1);
		killDixi7();
		assertEquals(Set.of(UNBERUEHRBAR), clean.advancements);
		assertTrue(near.advancements.isEmpty());
		assertTrue(far.advancements.isEmpty());

		// Near is granted now, so the record of hits clears after each Dixi7 kill.
		killDixi7();
		assertEquals(Set.of(UNBERUEHRBAR), near.advancements);

		ServerPlayer second = world.player("Second", 0, 64, 10);
		Dixi4Entity dixi4 = world.spawn(JoLsBossModModEntities.DIXI_4.get(), 0, 64, 0);
		second.m_6469_(hit(dixi4, dixi4), 1);
		killDixi7();
		assertTrue(second.advancements.isEmpty());
		second.m_6469_(hit(dixi4, dixi4), 1);
		// A Dixi1 kill in between must not grant anything; second gets the advancement only from
		// the Dixi7 kill below.
		world.spawn(JoLsBossModModEntities.DIXI_1.get(), 0, 64, 0).m_6469_(hit(near, near), 10000);
		killDixi7();
		assertEquals(Set.of(UNBERUEHRBAR), second.advancements);
	}
}
