/*
 * Runs a boss phase that fires four rotating wither skulls on each server tick while a player
 * stands in its chunk, shows its health on a pink boss bar, and spawns the DIXI_4 entity at its
 * position when it dies. Arrow damage gets through only when the arrow's value equals one
 * constant, and every other arrow is blocked. Damage from anything that is not an arrow goes
 * through unchanged. The boss bar, the firing angle and the tick count are the state shared by the
 * tick and firing methods.
 */
package net.mcreator.jolsbossmod.entity;

import java.util.List;

import net.mcreator.jolsbossmod.init.JoLsBossModModEntities;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerLevel;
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
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.WitherSkull;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class Dixi3Entity extends Monster {
	/**
	 * The tick override refreshes the bar's progress from health each tick, and players join or
	 * leave the bar only through the two player callbacks below.
	 */
	private final ServerBossEvent bossInfo = new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.PINK,
			BossEvent.BossBarOverlay.PROGRESS);
	/**
	 * The firing angle is in radians and grows by 0.4 on each firing tick. It is never reset, and
	 * no save method here stores it.
	 */
	private float schussWinkel = 0f;

	public Dixi3Entity(PlayMessages.SpawnEntity packet, Level world) {
		this(JoLsBossModModEntities.DIXI_3.get(), world);
	}

	public Dixi3Entity(EntityType<Dixi3Entity> type, Level world) {
		super(type, world);
		m_274367_(0.6f);
		f_21364_ = 0; // Keine Erfahrung beim Tod
		m_21557_(false);
		// Both constructors end up here, so each instance gets the name and the flag however it is
		// created.
		this.m_6593_(Component.m_237113_("Stuhli"));
		this.m_20340_(true);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2D, false) {
			@Override
			protected double m_6639_(LivingEntity entity) {
				// This is the melee reach: the attacker's width squared plus the target's width.
				// For example, if both are 0.6 wide, the reach is 0.6*0.6 + 0.6 = 0.96.
				return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
			}
		});
		this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 1.0D));
		// The target goals sit in a separate selector from the movement goals, and within each
		// selector a lower number takes precedence.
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

	// Allgemeine Treffer- und Todesgeräusche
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
		// Health divided by max health gives the bar's fill from 0 to 1, for example 150 / 300 =
		// 0.5.
		this.bossInfo.m_142711_(this.m_21223_() / this.m_21233_());

		// ==========================================================================
		// BULLET HELL: Feuert jeden Tick, solange ein Spieler im selben Chunk steht
		// ==========================================================================
		if (!this.m_9236_().m_5776_() && this.m_9236_() instanceof ServerLevel sl) {
			// 1. Chunk-Check Abfrage
			boolean spielerImChunk = false;
			// Shifting right by 4 turns a block coordinate into its 16-block chunk coordinate. The
			// arithmetic shift handles negatives correctly: x = -1 gives -1 and x = -17 gives -2.
			int bossChunkX = this.m_20183_().m_123341_() >> 4;
			int bossChunkZ = this.m_20183_().m_123343_() >> 4;
			// Sucht im Umkreis nach Spielern
			List<Player> naheSpieler = this.m_9236_().m_45976_(Player.class, this.m_20191_().m_82400_(32.0D));
			for (Player p : naheSpieler) {
				int spielerChunkX = p.m_20183_().m_123341_() >> 4;
				int spielerChunkZ = p.m_20183_().m_123343_() >> 4;
				// Wenn der Chunk des Spielers mit dem Chunk von Dixi übereinstimmt
				if (bossChunkX == spielerChunkX && bossChunkZ == spielerChunkZ) {
					spielerImChunk = true;
					// One matching player is enough, so the loop stops at the first one.
					break;
				}
			}

			// 2. NUR schießen, wenn sich jemand im Chunk befindet!
			if (spielerImChunk) {
				// Schusswinkel bei jedem Schuss weiterdrehen
				this.schussWinkel += 0.4f;
				// Feuert 4 Schädel gleichzeitig, jeweils um 90 Grad versetzt
				for (int i = 0; i < 4; i++) {
					// The four skulls, spaced pi/2 apart, form a cross that turns by 0.4 rad on
					// each firing tick. For example, at angle 0.4 the first skull heads along x =
					// cos 0.4 ≈ 0.92 and z = sin 0.4 ≈ 0.39.
					double winkelOffset = this.schussWinkel + (i * (Math.PI / 2.0D));

					double richtungX = Math.cos(winkelOffset);
					double richtungZ = Math.sin(winkelOffset);
					// Höhe schwankt sinusförmig mit der Zeit
					double richtungY = Math.sin(this.f_19797_ * 0.1) * 0.2D;

					// The vertical part is sin(tickCount * 0.1) * 0.2, so it swings between -0.2
					// and 0.2 over about 63 ticks and is the same for all four skulls fired in one
					// tick.
					feuereWitherSchaedel(sl, richtungX, richtungY, richtungZ);
				}

				// Spielt alle 5 Ticks einen Schuss-Sound ab
				if (this.f_19797_ % 5 == 0) {
					// The sound plays only every fifth tick, while skulls keep firing every tick.
					this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(),
							SoundEvents.f_12558_, SoundSource.HOSTILE, 0.8F, 1.2F);
				}
			}
		}
	}

	// Hilfsmethode zum Erzeugen des Wither Geschosses
	private void feuereWitherSchaedel(ServerLevel sl, double xStr, double yStr, double zStr) {
		// Each skull starts 2 blocks above the boss's position and takes the boss's rotation.
		WitherSkull skull = new WitherSkull(EntityType.f_20498_, sl);
		skull.m_7678_(this.m_20185_(), this.m_20186_() + 2.0D, this.m_20189_(), this.m_146908_(), this.m_146909_());

		// Each axis is scaled by 0.15, so the horizontal direction has a length of 0.15 and the
		// vertical part stays within ±0.03.
		skull.f_36813_ = xStr * 0.15D;
		skull.f_36814_ = yStr * 0.15D;
		skull.f_36815_ = zStr * 0.15D;

		// Explosions Chance
		if (this.f_19796_.m_188499_()) {
			skull.m_37629_(true);
		}
		sl.m_7967_(skull);
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (source.m_7640_() instanceof Arrow arrow) {
			// Only an arrow whose getter returns 3694022 is let through. The check reads the
			// direct source entity, so the arrow itself must be what hit.
			if (arrow.m_36889_() == 3694022) {
				// Treffer mit dem passenden Pfeil wird durchgelassen
				if (!this.m_9236_().m_5776_()) {
					this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(),
							SoundEvents.f_12324_, SoundSource.HOSTILE, 1.5F, 0.5F);
				}
				return super.m_6469_(source, amount);
			} else {
				// Jeder andere Pfeil wird abgeblockt
				if (!this.m_9236_().m_5776_()) {
					this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(),
							SoundEvents.f_12346_, SoundSource.HOSTILE, 1.0F, 1.8F);
				}
				// Returning false reports the hit as not taken, so no damage is applied.
				return false;
			}
		}
		// Any source that is not an arrow, melee included, takes the normal damage path.
		return super.m_6469_(source, amount);
	}

	@Override
	public void m_6667_(DamageSource cause) {
		// The superclass death handling runs first. The next phase is then spawned with this
		// entity's position and facing and set to its own maximum health, and the sound plays only
		// if that entity could be created.
		super.m_6667_(cause);

		// Nächste Phase beschwören
		if (!this.m_9236_().m_5776_()) {
			Level world = this.m_9236_();
			LivingEntity phase4Mob = JoLsBossModModEntities.DIXI_4.get().m_20615_(world);
			if (phase4Mob != null) {
				phase4Mob.m_7678_(this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_146908_(), this.m_146909_());
				phase4Mob.m_21153_(phase4Mob.m_21233_());
				world.m_7967_(phase4Mob);
				world.m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_11894_, SoundSource.HOSTILE, 1.0F, 0.7F);
			}
		}
	}

	/**
	 * This is an empty hook; calling it sets nothing up.
	 */
	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Returns a builder holding five values laid over the base mob attributes.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.35);
		builder = builder.m_22268_(Attributes.f_22276_, 300.0);
		builder = builder.m_22268_(Attributes.f_22284_, 4.0);
		builder = builder.m_22268_(Attributes.f_22281_, 6.0);
		builder = builder.m_22268_(Attributes.f_22277_, 32.0D);
		return builder;
	}
}
