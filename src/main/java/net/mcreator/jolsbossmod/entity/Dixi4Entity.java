/*
 * Defines a hostile boss mob that fights players through its goal lists and shows a blue progress
 * boss bar. On the server it moves the selected hotbar slot of nearby players once every 20 calls
 * of m_8024_. Each m_8024_ call refreshes the bar and advances hotbarTimer, and the timer's reset
 * triggers rotiereSpielerHotbar. When it dies on the server side, m_6667_ puts a DIXI_5 entity at
 * the same place and facing, so the fight moves on to Dixi5Entity.
 */
package net.mcreator.jolsbossmod.entity;

import java.util.List;

import net.mcreator.jolsbossmod.init.JoLsBossModModEntities;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundSetCarriedItemPacket;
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
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class Dixi4Entity extends Monster {

	/**
	 * This field initializer runs after super(type, world) but before the constructor body, so
	 * m_5446_() is read before m_6593_ sets "Stuhli". Its progress is overwritten on every m_8024_
	 * call.
	 */
	private final ServerBossEvent bossInfo = 
		new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.BLUE, BossEvent.BossBarOverlay.PROGRESS);
	
	/**
	 * Counts m_8024_ calls, but only where m_5776_() is false. It is reset on reaching 20, so it
	 * holds 0..19 between calls.
	 */
	private int hotbarTimer = 0;

	public Dixi4Entity(PlayMessages.SpawnEntity packet, Level world) {
		this(JoLsBossModModEntities.DIXI_4.get(), world);
	}

	public Dixi4Entity(EntityType<Dixi4Entity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);
		m_6593_(Component.m_237113_("Stuhli"));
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
		// Lower numbers win in f_21345_ and f_21346_. Melee at 1 outranks strolling at 2, and a
		// target that hurt this mob (3) comes before the nearest Player (4).
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false) {

			@Override
			protected double m_6639_(LivingEntity entity) {
				// Squares this mob's m_20205_() and adds the target's. For example, 2.0 and 0.6
				// give 2.0*2.0+0.6 = 4.6.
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
		// Looked up in the Forge registry on every call, and a path with no namespace resolves
		// under minecraft.
		return ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("entity.generic.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("entity.generic.death"));
	}

	@Override
	public void m_6457_(ServerPlayer player) {
		super.m_6457_(player);
		// Each player passed to this hook goes to bossInfo.m_6543_, and m_6452_ mirrors it with
		// m_6539_, so bossInfo follows the same players as the super hooks.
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
		// Progress is m_21223_() divided by m_21233_(). For example, 200 of 400 gives 0.5, and it
		// is recomputed on every call.
		this.bossInfo.m_142711_(this.m_21223_() / this.m_21233_());
		if (!this.m_9236_().m_5776_()) {
			this.hotbarTimer++;
			// jede Sekunde (20 Ticks) die Hotbar der Spieler weiterschalten
			if (this.hotbarTimer >= 20) {
				// Reset comes before the rotation, so rotations happen on calls 20, 40, 60 and so
				// on.
				this.hotbarTimer = 0;
				rotiereSpielerHotbar();
			}
		}
	}
	// verschiebt den gewählten Hotbar-Slot aller Spieler im Umkreis von 25 Blöcken um eins
	private void rotiereSpielerHotbar() {
		List<Player> spielerListe = this.m_9236_().m_45976_(
			Player.class, 
			this.m_20191_().m_82400_(25.0D)
		);
		for (Player spieler : spielerListe) {
			if (spieler instanceof ServerPlayer serverSpieler) {
				int aktuellerSlot = serverSpieler.m_150109_().f_35977_;
				// The slot wraps with modulo 9, so 3 becomes 4 and 8 becomes 0, and it stays
				// within 0..8.
				int neuerSlot = (aktuellerSlot + 1) % 9;
				serverSpieler.m_150109_().f_35977_ = neuerSlot;
				// Writing f_35977_ changes only the server's copy, so the
				// ClientboundSetCarriedItemPacket tells that player's client the new slot.
				serverSpieler.f_8906_
					.m_9829_(new ClientboundSetCarriedItemPacket(neuerSlot));
				this.m_9236_().m_6263_(
					null,                    
					serverSpieler.m_20185_(),
					serverSpieler.m_20186_(),
					serverSpieler.m_20189_(),
					SoundEvents.f_12490_.m_203334_(),
					SoundSource.PLAYERS,
					0.4f,
					1.1f
				);
			}
		}
	}

	@Override
	public void m_6667_(DamageSource source) {
		super.m_6667_(source);
		// beim Tod die nächste Phase an gleicher Stelle spawnen
		if (!this.m_9236_().m_5776_()) {
			// Position, yaw and pitch are read here so the DIXI_5 entity takes this entity's exact
			// place and facing.
			var world = this.m_9236_();
			var x = this.m_20185_();
			var y = this.m_20186_();
			var z = this.m_20189_();
			var yaw = this.m_146908_();
			var pitch = this.m_146909_();
			LivingEntity phase4Mob = 
				JoLsBossModModEntities.DIXI_5.get().m_20615_(world);
			// If m_20615_ returns null, neither the entity nor the sound appears.
			if (phase4Mob != null) {
				phase4Mob.m_7678_(x, y, z, yaw, pitch);
				phase4Mob.m_21153_(phase4Mob.m_21233_());
				world.m_7967_(phase4Mob);
				world.m_6263_(
					null, 
					x, y, z,
					SoundEvents.f_12090_,
					SoundSource.HOSTILE,
					1.0f, 0.5f
				);
				}
			}
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.35);
		builder = builder.m_22268_(Attributes.f_22276_, 400);
		builder = builder.m_22268_(Attributes.f_22284_, 6);
		builder = builder.m_22268_(Attributes.f_22281_, 6);
		builder = builder.m_22268_(Attributes.f_22277_, 24);
		return builder;
	}
}
