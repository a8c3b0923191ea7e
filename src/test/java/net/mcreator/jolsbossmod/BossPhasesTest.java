/*
 * Drives each boss phase through TestWorld ticks, hits and kills, then checks what it does and
 * what replaces it. A listener on the Forge bus records each LivingDeathEvent so tests can compare
 * the order of deaths. killInto checks that a killed phase is replaced at its exact position by
 * the next phase at full health. Dixi2 dies only after its summoned wither does.
 */
package net.mcreator.jolsbossmod;

import static net.mcreator.jolsbossmod.TestWorld.hit;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.mcreator.jolsbossmod.entity.Dixi1Entity;
import net.mcreator.jolsbossmod.entity.Dixi2Entity;
import net.mcreator.jolsbossmod.entity.Dixi3Entity;
import net.mcreator.jolsbossmod.entity.Dixi4Entity;
import net.mcreator.jolsbossmod.entity.Dixi5Entity;
import net.mcreator.jolsbossmod.entity.Dixi6Entity;
import net.mcreator.jolsbossmod.entity.Dixi7Entity;
import net.mcreator.jolsbossmod.init.JoLsBossModModEntities;
import net.minecraft.commands.Commands;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.game.ClientboundSetCarriedItemPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.entity.projectile.WitherSkull;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

class BossPhasesTest {
	private final TestWorld world = new TestWorld();
	private final ServerPlayer player = world.player("Jo", 0, 64, 0);
	/**
	 * Filled by onDeath in the order the deaths fire.
	 */
	private final List<Entity> deaths = new ArrayList<>();

	BossPhasesTest() throws Exception {
		// Registers this instance on the Forge bus so that onDeath hears deaths.
		MinecraftForge.EVENT_BUS.register(this);
	}

	@SubscribeEvent
	public void onDeath(LivingDeathEvent event) {
		deaths.add(event.getEntity());
	}

	private static List<Double> pos(Entity entity) {
		return List.of(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
	}

	private List<SoundEvent> sounds() {
		return world.level.sounds.stream().map(s -> s.sound()).toList();
	}

	/** Kills the phase and returns the one that took its place, at full health. */
	private <T extends LivingEntity> T killInto(LivingEntity phase, Class<T> next) {
		// 10000 is far beyond any phase's health, so this one hit kills.
		phase.m_6469_(hit(player, player), 10000);
		// Index 0 assumes that one successor of that class exists.
		T successor = world.all(next).get(0);
		// Same position and full health show that the successor took the killed phase's place.
		assertEquals(pos(phase), pos(successor));
		assertEquals(successor.m_21233_(), successor.m_21223_());
		return successor;
	}

	@Test
	void dixi1IsHurtAndDies() {
		Dixi1Entity dixi = world.spawn(JoLsBossModModEntities.DIXI_1.get(), 3, 64, 0);
		// 5 of 20 health leaves 15, and the next 15 reach zero. The death is logged at once, but
		// the entity leaves the world only after a tick.
		assertTrue(dixi.m_6469_(hit(player, player), 5));
		assertEquals(15.0F, dixi.m_21223_());
		dixi.m_6469_(hit(player, player), 15);
		assertEquals(List.of(dixi), deaths);
		world.tick(1);
		assertFalse(world.level.getEntities().contains(dixi));
	}

	@Test
	void dixi2IsStunnedByAHealingArrowCallsAWitherAndTurnsIntoDixi3() {
		Dixi2Entity dixi = world.spawn(JoLsBossModModEntities.DIXI_2.get(), 5, 64, 0);
		// Plain hits and plain arrows are refused, leave all 200 health, and each plays the same
		// sound.
		assertFalse(dixi.m_6469_(hit(player, player), 10));
		assertFalse(dixi.m_6469_(hit(new Arrow(world.level, player), player), 10));
		assertEquals(200.0F, dixi.m_21223_());
		assertEquals(List.of(SoundEvents.f_12346_, SoundEvents.f_12346_), sounds());

		Arrow arrow = new Arrow(world.level, player);
		// The test name calls this a healing arrow; only such an arrow gets through.
		arrow.m_36878_(PotionUtils.m_43552_(new ItemStack(Items.f_42738_), List.of(new MobEffectInstance(MobEffects.f_19601_, 1, 0))));
		dixi.m_6710_(player);
		dixi.m_20334_(1.0, 0.5, 1.0);
		assertTrue(dixi.m_6469_(hit(arrow, player), 50));
		world.tick(1);
		// 50 of 200 gone leaves 150, so the boss bar shows 150 / 200 = 0.75.
		assertEquals(0.75F, player.bossEvents.get(0).getProgress());
		// The stun keeps the vertical 0.5 but zeroes x and z, and it clears the target.
		assertEquals(List.of(0.0, 0.5, 0.0), List.of(dixi.m_20184_().f_82479_, dixi.m_20184_().f_82480_, dixi.m_20184_().f_82481_));
		assertNull(dixi.m_5448_());
		// By tick 100 there are 20 particles but no zombie yet. By tick 260 three zombies stand,
		// the third with an effect at amplifier 1.
		world.tick(99);
		assertEquals(20, world.level.particles.size());
		assertTrue(world.all(Zombie.class).isEmpty());
		world.tick(160);
		List<Zombie> zombies = world.all(Zombie.class);
		assertEquals(3, zombies.size());
		assertEquals(1, zombies.get(2).getEffect(MobEffects.f_19596_).amplifier());

		// From 150 health, 149 damage would leave 1, but health stops at 2 and the hit counts as
		// refused; this is when the wither appears.
		assertFalse(dixi.m_6469_(hit(player, player), 149));
		assertEquals(2.0F, dixi.m_21223_());
		WitherBoss wither = world.all(WitherBoss.class).get(0);
		// The wither spawns 4 blocks above Dixi2, at y 68, named and aimed at the player.
		assertEquals(List.of(5.0, 68.0, 0.0), pos(wither));
		assertEquals("Stuhlis fliegender Leibwächter", wither.getCustomName().getString());
		assertSame(player, wither.m_5448_());
		// While the wither lives, even the arrow is refused, yet a sourceless damage of another
		// type still lands: 2 - 0.5 = 1.5.
		assertFalse(dixi.m_6469_(hit(arrow, player), 1));
		assertTrue(dixi.m_6469_(new DamageSource(DamageTypes.f_268724_, null, null), 0.5F));
		assertEquals(1.5F, dixi.m_21223_());

		wither.m_6469_(hit(player, player), 10000);
		// Killing the wither lets Dixi2 die on the next tick. Dixi3 takes its place with 300
		// health, and the deaths run wither first, then Dixi2.
		world.tick(1);
		Dixi3Entity next = world.all(Dixi3Entity.class).get(0);
		assertEquals(List.of(5.0, 64.0, 0.0), pos(next));
		assertEquals(300.0F, next.m_21223_());
		assertEquals(List.of(wither, dixi), deaths);
		assertFalse(world.level.getEntities().contains(dixi));
	}

	@Test
	void dixi2KeepsItsWitherOverAReload() throws Exception {
		Dixi2Entity dixi = world.spawn(JoLsBossModModEntities.DIXI_2.get(), 5, 64, 0);
		// 199 damage drives Dixi2 down to its floor and summons the wither before saving.
		dixi.m_6469_(hit(player, player), 199);
		TestWorld reloaded = new TestWorld();
		Dixi2Entity loaded = reloaded.reload(dixi);
		WitherBoss wither = reloaded.reload(world.all(WitherBoss.class).get(0));
		// After the reload the link to the wither holds: no second wither is summoned, and the
		// wither's death still yields one Dixi3.
		assertFalse(loaded.m_6469_(hit(player, player), 1));
		assertEquals(List.of(wither), reloaded.all(WitherBoss.class));
		wither.m_6469_(hit(player, player), 10000);
		reloaded.tick(1);
		assertEquals(1, reloaded.all(Dixi3Entity.class).size());
	}

	@Test
	void dixi3FiresSkullRingsAtAPlayerInItsChunkAndTakesOnlyItsArrow() {
		Dixi3Entity dixi = world.spawn(JoLsBossModModEntities.DIXI_3.get(), 8, 64, 8);
		assertEquals("Stuhli", dixi.getCustomName().getString());
		world.tick(5);
		List<WitherSkull> skulls = world.all(WitherSkull.class);
		// Placed at 8, 64, 8 in chunk 0, 0 with the player at the origin, it fires 20 skulls in
		// five ticks.
		assertEquals(20, skulls.size());
		// Skull 0 heads at 0.4 rad with 0.15 on x, and skull 1 heads at a right angle to it. Skull
		// 4 heads at 0.8 rad, so each group of four is turned 0.4 from the last.
		assertEquals(Math.cos(0.4) * 0.15, skulls.get(0).f_36813_, 1e-6);
		assertEquals(0.0, skulls.get(0).f_36813_ * skulls.get(1).f_36813_ + skulls.get(0).f_36815_ * skulls.get(1).f_36815_, 1e-9);
		assertEquals(Math.cos(0.8) * 0.15, skulls.get(4).f_36813_, 1e-6);
		assertEquals(List.of(SoundEvents.f_12558_), sounds());
		// x 20 lies outside the chunk's x range of 0 to 15, so no more skulls come and the count
		// stays 20.
		player.m_7678_(20, 64, 0, 0.0F, 0.0F);
		world.tick(5);
		assertEquals(20, world.all(WitherSkull.class).size());

		Arrow arrow = new Arrow(world.level, player);
		assertFalse(dixi.m_6469_(hit(arrow, player), 10));
		arrow.setColor(3694022);
		// Colour 3694022 marks the one arrow that is accepted; with the direct hit that follows,
		// 300 - 10 - 10 = 280.
		assertTrue(dixi.m_6469_(hit(arrow, player), 10));
		assertTrue(dixi.m_6469_(hit(player, player), 10));
		assertEquals(280.0F, dixi.m_21223_());
		killInto(dixi, Dixi4Entity.class);
	}

	@Test
	void dixi4TurnsTheHotbarOfPlayersNearby() {
		ServerPlayer far = world.player("Far", 40, 64, 0);
		far.m_150109_().f_35977_ = 4;
		player.m_150109_().f_35977_ = 8;
		Dixi4Entity dixi = world.spawn(JoLsBossModModEntities.DIXI_4.get(), 3, 64, 0);
		world.tick(19);
		assertEquals(8, player.m_150109_().f_35977_);
		world.tick(1);
		// The player 3 blocks away keeps slot 8 through tick 19 and is moved to slot 0 at tick 20,
		// with one packet sent. Far, at 40 blocks, keeps slot 4.
		assertEquals(0, player.m_150109_().f_35977_);
		assertEquals(List.of(new ClientboundSetCarriedItemPacket(0)), player.f_8906_.sent);
		assertEquals(List.of(SoundEvents.f_12490_.m_203334_()), sounds());
		assertEquals(4, far.m_150109_().f_35977_);
		killInto(dixi, Dixi5Entity.class);
	}

	@Test
	void dixi5DeathSpawnsDixi6() {
		killInto(world.spawn(JoLsBossModModEntities.DIXI_5.get(), 3, 64, 0), Dixi6Entity.class);
	}

	@Test
	void dixi6ChasesTeleportsFiresAndCallsAMinion() {
		Dixi6Entity dixi = world.spawn(JoLsBossModModEntities.DIXI_6.get(), 10, 64, 0);
		dixi.m_6710_(player);
		world.tick(1);
		// One tick after targeting the player 10 blocks west, it moves -1.5 on x and 6 × 0.2 = 1.2
		// up.
		assertEquals(List.of(-1.5, 6.0 * 0.2, 0.0), List.of(dixi.m_20184_().f_82479_, dixi.m_20184_().f_82480_, dixi.m_20184_().f_82481_));
		assertTrue(dixi.f_19812_);
		world.tick(99);
		// By tick 100 it has teleported to y 71, within 10 blocks of its start on x and z. It has
		// also fired 3 skulls and shot an arrow of its own with a set potion.
		assertEquals(71.0, dixi.m_20186_());
		assertTrue(Math.abs(dixi.m_20185_() - 10) <= 10 && Math.abs(dixi.m_20189_()) <= 10);
		assertEquals(3, world.all(WitherSkull.class).size());
		Arrow arrow = world.all(Arrow.class).get(0);
		assertSame(dixi, arrow.getOwner());
		assertSame(Potions.f_43603_, arrow.m_20240_(new CompoundTag()).get("Potion"));

		world.tick(140);
		// At tick 240 a zombie or skeleton minion targets the player; a zombie comes fully
		// armoured, and a skeleton holds a weapon with a level 5 enchantment.
		Mob minion = world.all(Mob.class).stream().filter(m -> m instanceof Zombie || m instanceof Skeleton).findFirst().get();
		assertSame(player, minion.m_5448_());
		if (minion instanceof Zombie)
			for (EquipmentSlot slot : List.of(EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET))
				assertFalse(minion.getItemBySlot(slot).m_41619_());
		else
			assertEquals(5, minion.getItemBySlot(EquipmentSlot.MAINHAND).getEnchantmentLevel(Enchantments.f_44988_));
		assertEquals(80, world.level.particles.size());
		killInto(dixi, Dixi7Entity.class);
	}

	@Test
	void dixi7RunsAdminCommandsThrowsNauseaAndDropsTheSword() {
		Dixi7Entity dixi = world.spawn(JoLsBossModModEntities.DIXI_7.get(), 3, 64, 0);
		assertTrue(dixi.isPersistenceRequired());
		assertFalse(dixi.m_6785_(1000));
		// After 120 ticks the first command is one of five from a fixed set, run at level 4 with
		// its output suppressed.
		world.tick(120);
		List<Commands.Executed> log = world.server.m_129892_().log;
		assertTrue(Set.of("effect give @p minecraft:levitation 3 2", "gamemode adventure @p", "weather thunder", "summon lightning_bolt 3.0 64.0 0.0",
				"clear @p minecraft:shield").contains(log.get(0).command()));
		assertEquals(List.of(4, true), List.of(log.get(0).permissionLevel(), log.get(0).suppressed()));
		// No potion is thrown without a target; once a target is set, 120 more ticks bring one
		// that it owns.
		assertTrue(world.all(ThrownPotion.class).isEmpty());
		dixi.m_6710_(player);
		world.tick(120);
		ThrownPotion potion = world.all(ThrownPotion.class).get(0);
		assertSame(MobEffects.f_19604_, PotionUtils.m_43547_(potion.getItem()).get(0).m_19544_());
		assertSame(dixi, potion.getOwner());

		dixi.m_6469_(hit(player, player), 10000);
		// On death it drops one named sword with seven enchantments, one of them at level 127. It
		// then runs a last command that sends adventure players back to survival and plays a final
		// sound.
		ItemStack sword = world.all(ItemEntity.class).get(0).getItem();
		assertSame(Items.f_42430_, sword.getItem());
		assertEquals("§4§l§nADMIN-KLOPAPIER-REAPER", sword.getHoverName().getString());
		assertEquals(7, sword.getEnchantments().size());
		assertEquals(List.of(127, 1), List.of(sword.getEnchantmentLevel(Enchantments.f_44977_), sword.getEnchantmentLevel(Enchantments.f_44962_)));
		assertEquals("gamemode survival @p[gamemode=adventure]", log.get(log.size() - 1).command());
		assertSame(SoundEvents.f_12496_, sounds().get(sounds().size() - 1));
	}
}
