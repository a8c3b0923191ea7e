/*
 * Defines the next boss phase: a hostile mob with a red, six-notch boss bar that chases players
 * and, when it dies on the server, spawns a DIXI_6 entity in its place. Its goals, sounds and boss
 * bar handling match Dixi4Entity. The added part is onRenderTick, which the class annotation
 * registers on the client event bus; it holds up the thread firing render ticks whenever one of
 * these entities is near the local player.
 */
package net.mcreator.jolsbossmod.entity;

import java.util.List;

import net.mcreator.jolsbossmod.init.JoLsBossModModEntities;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.BossEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class Dixi5Entity extends Monster {

	/**
	 * Built in a field initializer before the constructor body, so m_5446_() is read before
	 * m_6593_ sets "Korrupter Stuhli".
	 */
	private final ServerBossEvent bossInfo = 
		new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.RED, BossEvent.BossBarOverlay.NOTCHED_6);

	public Dixi5Entity(PlayMessages.SpawnEntity packet, Level world) {
		// Ignores the packet and always builds a DIXI_5 entity.
		this(JoLsBossModModEntities.DIXI_5.get(), world);
	}

	public Dixi5Entity(EntityType<Dixi5Entity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
		m_6593_(Component.m_237113_("Korrupter Stuhli"));
		m_20340_(true);
		this.m_274367_(0.6f);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Same goal order as Dixi4Entity, but melee runs with speed factor 1.1 instead of 1.2.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.1, false) {

			@Override
			protected double m_6639_(LivingEntity entity) {
				return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
			}
		});
		this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 1.0));
		this.f_21346_.m_25352_(3, new HurtByTargetGoal(this));
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal<>(this, Player.class, true));
		this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(6, new FloatGoal(this));
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public double m_6049_() {
		return -0.35D;
	}

	@Override
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("entity.generic.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("entity.generic.death"));
	}

	@Override
	public void m_6457_(ServerPlayer player) {
		super.m_6457_(player);
		this.bossInfo.m_6543_(player);
	}

	@Override
	public void m_6452_(ServerPlayer player) {
		super.m_6452_(player);
		this.bossInfo.m_6539_(player);
	}

	@Override
	public void m_8024_() {
		super.m_8024_();
		// For example, 75 of 150 gives progress 0.5 on the six-notch bar. There is no hotbar logic
		// in this phase.
		this.bossInfo.m_142711_(this.m_21223_() / this.m_21233_());
	}

	// ist der Boss in der Nähe des Spielers, wird jedes Bild künstlich verzögert
	@SubscribeEvent
	public static void onRenderTick(TickEvent.RenderTickEvent event) {
		// Acting only at END places the pause after each frame's rendering.
		if (event.phase == TickEvent.Phase.END) {
			Minecraft mc = Minecraft.m_91087_();
			// Both fields are null while no world is loaded, such as on the title screen, so the
			// search is skipped there.
			if (mc.f_91073_ != null && mc.f_91074_ != null) {
				// Searches the client-side world for Dixi5Entity instances whose box meets the
				// local player's box grown by 30 on each side.
				List<Dixi5Entity> bossListe = mc.f_91073_.m_45976_(
					Dixi5Entity.class,
					mc.f_91074_.m_20191_().m_82400_(30.0)
				);
				if (!bossListe.isEmpty()) {
					try {
						// Runs once per frame while any entity is found, so each frame takes at
						// least 750 ms longer, capping the rate near 1.3 frames per second.
						Thread.sleep(750);
					} catch (InterruptedException e) {
						// falls abgebrochen
					}
				}
			}
		}
	}
	
	@Override
	public void m_6667_(DamageSource source) {
		// The replacement spawns only where m_5776_() is false, and on the other side only super
		// runs.
		super.m_6667_(source);
		// beim Tod die nächste Phase an gleicher Stelle spawnen
		if (!this.m_9236_().m_5776_()) {
			var world = this.m_9236_();
			var x = this.m_20185_();
			var y = this.m_20186_();
			var z = this.m_20189_();
			var yaw = this.m_146908_();
			var pitch = this.m_146909_();
			LivingEntity phase5Mob = 
				JoLsBossModModEntities.DIXI_6.get().m_20615_(world);
			// A null from m_20615_ skips both the spawn and the sound.
			if (phase5Mob != null) {
				phase5Mob.m_7678_(x, y, z, yaw, pitch);
				// Set to its own m_21233_ before m_7967_ adds it to the world.
				phase5Mob.m_21153_(phase5Mob.m_21233_());
				world.m_7967_(phase5Mob);
				world.m_6263_(
					null, 
					x, y, z,
					SoundEvents.f_11850_,
					SoundSource.HOSTILE,
					1.0f, 1.4f
				);
				}
			}
	}

	public static void init() {
	}

	/**
	 * Uses the same five attribute keys as Dixi4Entity but with lower values, such as 150 against
	 * 400 for f_22276_.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.28);
		builder = builder.m_22268_(Attributes.f_22276_, 150);
		builder = builder.m_22268_(Attributes.f_22284_, 4);
		builder = builder.m_22268_(Attributes.f_22281_, 4);
		builder = builder.m_22268_(Attributes.f_22277_, 32);
		return builder;
	}
}
