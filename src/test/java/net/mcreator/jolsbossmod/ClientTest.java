/*
 * Client-side tests that drive the shared Minecraft singleton. Before each test the mod is loaded
 * through TestWorld, and a fresh ClientLevel and a local player named Jo are put into the
 * singleton. After each test leaveTheWorld takes them out again. Boss entities are added with add,
 * ticks and render frames are run by hand, and results are read from the sound manager's lists or
 * from timing.
 */
package net.mcreator.jolsbossmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import net.mcreator.jolsbossmod.client.model.ModelDixi;
import net.mcreator.jolsbossmod.init.JoLsBossModModEntities;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

class ClientTest {
	private final Minecraft mc = Minecraft.m_91087_();
	private final ClientLevel level = new ClientLevel();

	/**
	 * JUnit builds a new instance for each test method, so this runs before every test; the
	 * TestWorld is kept only long enough to load the mod.
	 */
	ClientTest() throws Exception {
		new TestWorld();
		mc.f_91073_ = level;
		mc.f_91074_ = new LocalPlayer(level, "Jo");
	}

	/**
	 * Runs one client tick with no level and no player. The sound manager is never reset, so its
	 * played list keeps growing across tests, and tests compare against counts taken at their
	 * start.
	 */
	@AfterEach
	void leaveTheWorld() {
		mc.f_91073_ = null;
		mc.f_91074_ = null;
		mc.tick();
	}

	private <T extends Entity> T add(EntityType<T> type, double x) {
		T entity = type.m_20615_(level);
		entity.m_7678_(x, 0, 0, 0.0F, 0.0F);
		level.m_7967_(entity);
		return entity;
	}

	/**
	 * Counts every start of jo_ls_boss_mod:path ever recorded, stopped ones included.
	 */
	private long played(String path) {
		return mc.m_91106_().played.stream().filter(s -> s.location().equals(ResourceLocation.fromNamespaceAndPath("jo_ls_boss_mod", path))).count();
	}

	/**
	 * Checks only sounds still playing, by path alone and in the MUSIC source.
	 */
	private boolean musicPlays() {
		return mc.m_91106_().playing.stream().anyMatch(s -> s.location().m_135815_().equals("boss_mucke") && s.source() == SoundSource.MUSIC);
	}

	@Test
	void bossMusicPlaysWhileABossLivesAndTheWinJingleAfterDixi7() {
		long music = played("boss_mucke");
		long win = played("boss_win");
		add(JoLsBossModModEntities.DIXI_1.get(), 3);
		mc.tick();
		assertEquals(music, played("boss_mucke"));

		Entity dixi3 = add(JoLsBossModModEntities.DIXI_3.get(), 4);
		mc.tick();
		mc.tick();
		assertTrue(musicPlays());
		// Two ticks with dixi3 present give exactly one new start, so the music is not restarted
		// on each tick.
		assertEquals(music + 1, played("boss_mucke"));
		dixi3.m_146870_();
		mc.tick();
		assertFalse(musicPlays());
		assertEquals(win, played("boss_win"));

		Entity dixi7 = add(JoLsBossModModEntities.DIXI_7.get(), 5);
		mc.tick();
		dixi7.m_146870_();
		mc.tick();
		mc.tick();
		assertEquals(win + 1, played("boss_win"));

		dixi7 = add(JoLsBossModModEntities.DIXI_7.get(), 5);
		mc.tick();
		// With no client level the music must stop. Dixi7 then goes while no level is set, and
		// restoring the level must bring no late jingle: the count stays at win + 1.
		mc.f_91073_ = null;
		mc.tick();
		assertFalse(musicPlays());
		dixi7.m_146870_();
		mc.f_91073_ = level;
		mc.tick();
		assertEquals(win + 1, played("boss_win"));
	}

	/**
	 * Whole milliseconds, rounded down: a run of 750.9 ms gives 750.
	 */
	private long millis(Runnable frame) {
		long start = System.nanoTime();
		frame.run();
		return (System.nanoTime() - start) / 1_000_000;
	}

	@Test
	void dixi5HoldsTheFrameWhenNear() {
		Entity dixi5 = add(JoLsBossModModEntities.DIXI_5.get(), 20);
		assertTrue(millis(mc::renderFrame) >= 750);
		// A render frame posts START then END. With dixi5 at x = 20 a frame takes at least 750 ms,
		// but START alone stays under that, so the wait does not come from START by itself.
		assertTrue(millis(() -> MinecraftForge.EVENT_BUS.post(new TickEvent.RenderTickEvent(TickEvent.Phase.START))) < 750);
		dixi5.m_7678_(40, 0, 0, 0.0F, 0.0F);
		assertTrue(millis(mc::renderFrame) < 750);
	}

	@Test
	void eachDixiHasItsRendererWithModelDixiAndTheDaxiTexture() {
		EntityRendererProvider.Context context = new EntityRendererProvider.Context();
		for (int i = 1; i <= 7; i++) {
			EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(ResourceLocation.fromNamespaceAndPath("jo_ls_boss_mod", "dixi_" + i));
			EntityRenderer<?> renderer = ModLoader.RENDERERS.get(type).create(context);
			assertEquals("Dixi" + i + "Renderer", renderer.getClass().getSimpleName());
			// The casts require a MobRenderer whose model is a ModelDixi, and bb_main must hold
			// exactly one box.
			assertEquals(1, ((ModelDixi<?>) ((MobRenderer<?, ?>) renderer).getModel()).bb_main.getBoxes().size());
			assertEquals("jo_ls_boss_mod:textures/entities/daxi.png", renderer.m_5478_(null).toString());
		}
		assertNotNull(getClass().getClassLoader().getResource("assets/jo_ls_boss_mod/textures/entities/daxi.png"));
	}
}
