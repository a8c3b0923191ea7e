package net.mcreator.jolsbossmod.entity;

import java.util.List;
import java.util.UUID;

import net.mcreator.jolsbossmod.init.JoLsBossModModEntities;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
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
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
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
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Second boss phase. It blocks nearly all damage until struck by a healing arrow, calls a Wither
 * at 1 heart and turns into Dixi3Entity once that Wither is gone.
 */
public class Dixi2Entity extends Monster {
	// Nutzt ServerBossEvent für die Lebensleiste oben auf dem Bildschirm
	private final ServerBossEvent bossInfo = new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.YELLOW,
			BossEvent.BossBarOverlay.PROGRESS);
	// Verbleibende Ticks, in denen Dixi betäubt und verwundbar ist
	private int stunTimer = 0;
	// Zeitgeber, um alle paar Sekunden neue Helfer-Mobs an seine Seite zu holen
	private int mobSpawnTimer = 0;
	// Merkt sich, ob der Wither-Beschützer bereits beschworen wurde
	private boolean witherBeschworen = false;
	// Verhindert, dass der Phasenwechsel mehrfach ausgelöst wird
	private boolean wechsleGeradePhase = false;
	// Speichert die Identität des beschworenen Withers
	private UUID witherUUID = null;

	public Dixi2Entity(PlayMessages.SpawnEntity packet, Level world) {
		this(JoLsBossModModEntities.DIXI_2.get(), world);
	}

	public Dixi2Entity(EntityType<Dixi2Entity> type, Level world) {
		super(type, world);
		m_274367_(0.6f);
		f_21364_ = 0; // Kein Erfahrungs-Drop
		m_21557_(false);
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
				return this.f_25540_.m_20205_() * this.f_25540_.m_20205_() + entity.m_20205_();
			}
		});
		this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 1.0D));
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
	public SoundEvent m_7975_(DamageSource ds) {
		return ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("entity.generic.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("entity.generic.death"));
	}

	@Override
	public boolean m_6072_() {
		return false;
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

	// Speichert Wither-Flag und UUID, damit nach dem Neuladen kein zweiter Wither erscheint
	@Override
	public void m_7380_(CompoundTag compound) {
		super.m_7380_(compound);
		compound.m_128379_("WitherBeschworen", witherBeschworen);
		if (witherUUID != null) {
			compound.m_128362_("WitherUUID", witherUUID);
		}
	}

	@Override
	public void m_7378_(CompoundTag compound) {
		super.m_7378_(compound);
		witherBeschworen = compound.m_128471_("WitherBeschworen");
		if (compound.m_128403_("WitherUUID")) {
			witherUUID = compound.m_128342_("WitherUUID");
		}
	}

	@Override
	public void m_8024_() {
		super.m_8024_();
		// Lässt den Lebensbalken oben immer in Echtzeit mit den Herzen sinken oder steigen
		this.bossInfo.m_142711_(this.m_21223_() / this.m_21233_());

		// Hält Dixi an, solange er durch den Pfeil-Treffer betäubt ist
		if (stunTimer > 0) {
			// The timer counts down only here, and helper spawning is paused while it runs.
			stunTimer--;
			// Horizontale Bewegung stoppen, nur die vertikale bleibt erhalten
			this.m_20334_(0.0D, this.m_20184_().f_82480_, 0.0D);
			// Setzt das Spieler-Ziel zurück, solange Dixi kampfunfähig ist
			if (this.m_5448_() != null) {
				this.m_6710_(null);
			}
			// Partikel über dem Kopf als Anzeige der Betäubung
			if (this.f_19797_ % 5 == 0 && this.m_9236_() instanceof ServerLevel sl) {
				sl.m_8767_(ParticleTypes.f_175829_, this.m_20185_(), this.m_20186_() + 2.2D, this.m_20189_(), 6, 0.2D, 0.2D, 0.2D, 0.05D);
			}
		} else if (!witherBeschworen) {
			// Falls er gerade nicht betäubt ist, tickt der Timer für neue Helfer
			mobSpawnTimer++;
			// At 20 ticks per second, 160 ticks is 8 seconds.
			if (mobSpawnTimer >= 160) { // Alle 8 Sekunden neue Helfer holen
				mobSpawnTimer = 0;
				beschwoereHelferMobs();
			}
		}

		// Überwacht kontinuierlich, ob der beschworene Wither noch lebt
		if (witherBeschworen && !wechsleGeradePhase && this.m_9236_() instanceof ServerLevel sl) {
			// Returns null when the Wither is unloaded as well as when it is dead, so walking away
			// from it also starts phase 2.
			Entity testWither = sl.m_8791_(this.witherUUID);
			// Falls der Wither tot ist, triggert die Phase 2
			if (testWither == null || !testWither.m_6084_()) {
				wechsleGeradePhase = true;
				wechsleZuPhase2();
			}
		}
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		float aktuelleHP = this.m_21223_();

		// --- MASCHINEN-LOGIK: STATE: UNVERWUNDBAR (Solange der Wither lebt) ---
		if (witherBeschworen) {
			// Every hit sets health back to 2.0 while the Wither lives, so healing above 1 heart
			// never lasts in this state.
			this.m_21153_(2.0F); // Hält das Gesundheitslimit bei Exakt 1 Herz (2.0 Punkte) erzwungen
			// Lässt nur einen bestimmten Schadenstyp durch
			if (source.m_276093_(DamageTypes.f_268724_)) {
				return super.m_6469_(source, amount);
			} else {
				// ABWEHR-FEEDBACK: Geräusch beim geblockten Treffer
				if (!this.m_9236_().m_5776_()) {
					this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(),
							SoundEvents.f_11738_, SoundSource.HOSTILE, 1.0F, 0.5F);
				}
				return false; // Blockiert den Schaden vollkommen
			}
		}

		// --- MASCHINEN-LOGIK: TRIGGER ZUR ERZEUGUNG DES WITHERS ---
		// Rutscht Dixis Gesundheit durch den Treffer auf 1 Herz oder darunter
		if (aktuelleHP - amount <= 2.0F && !witherBeschworen) {
			// Setzt die Gesundheit auf genau 1 Herz
			this.m_21153_(2.0F);
			// Ruft den Begleit-Wither herbei
			spawneWitherBeschuetzer();
			return false; // Absorbiert den Triggerschaden
		}

		// Während der Betäubung nimmt Dixi jeden Schaden
		if (stunTimer > 0) {
			return super.m_6469_(source, amount);
		}

		// Prüft, ob der eintreffende Schaden durch einen Heilungs-Pfeil verursacht wurde
		if (source.m_7640_() instanceof Arrow arrow) {
			try {
				// Liest die Trank-Effekte des Pfeils aus seinen gespeicherten Daten
				boolean hatHeilung = PotionUtils.m_43566_(arrow.m_20240_(new CompoundTag())).stream()
						.anyMatch(e -> e.m_19544_() == MobEffects.f_19601_);

				if (hatHeilung) {
					// Pfeil erkannt!
					// 5 Sekunden Verwundbarkeit schalten
					this.stunTimer = 100;
					// Spielt den Schmerz-Sound ab
					this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(),
							SoundEvents.f_11668_, SoundSource.HOSTILE, 1.0F, 0.7F);
					// Übergibt den echten Schaden an die Oberklasse
					return super.m_6469_(source, amount);
				}
			} catch (Exception e) {
				// Notfall-Schutzschalter, falls die Pfeildaten nicht lesbar sind
				this.stunTimer = 100;
				return super.m_6469_(source, amount);
			}
		}

		// --- Jeder andere Schaden wird abgeblockt ---
		if (!this.m_9236_().m_5776_()) {
			this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(),
					SoundEvents.f_12346_, SoundSource.HOSTILE, 1.0F, 1.5F);
		}
		return false;
	}

	// --- MASCHINEN-LOGIK: Beschwört den Wither-Beschützer ---
	private void spawneWitherBeschuetzer() {
		if (!this.m_9236_().m_5776_() && this.m_9236_() instanceof ServerLevel sl) {
			// Erzeugt eine Wither-Instanz
			WitherBoss wither = EntityType.f_20496_.m_20615_(this.m_9236_());
			if (wither != null) {
				// Platziert den Begleiter 4 Blöcke über Dixi
				wither.m_7678_(this.m_20185_(), this.m_20186_() + 4.0D, this.m_20189_(), this.m_146908_(), this.m_146909_());
				// Gibt dem Wither einen sichtbaren Namen
				wither.m_6593_(Component.m_237113_("Stuhlis fliegender Leibwächter"));
				wither.m_20340_(true);
				// Setzt den ersten gefundenen Spieler im Umkreis als Ziel
				List<Player> players = this.m_9236_().m_45976_(Player.class, this.m_20191_().m_82400_(30.0D));
				if (!players.isEmpty()) {
					wither.m_6710_(players.get(0));
				}
				// Fügt den Wither der Welt hinzu
				this.m_9236_().m_7967_(wither);
				// The UUID and flag are set only after the Wither is added, and both stay unset if
				// it could not be created, so a later hit can try again.
				this.witherUUID = wither.m_20148_();
				this.witherBeschworen = true;
				// Beschwörungs-Sound
				this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(),
						SoundEvents.f_12563_, SoundSource.HOSTILE, 1.5F, 1.0F);
			}
		}
	}

	// --- MASCHINEN-LOGIK: Ersetzt Dixi durch die nächste Phase ---
	private void wechsleZuPhase2() {
		if (!this.m_9236_().m_5776_()) {
			Level world = this.m_9236_();
			// Dixi3-Instanz erstellen
			LivingEntity phase2Mob = JoLsBossModModEntities.DIXI_3.get().m_20615_(world);
			if (phase2Mob != null) {
				// Übernimmt Position und Blickrichtung des alten Dixi
				phase2Mob.m_7678_(this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_146908_(), this.m_146909_());
				// Setzt die volle Lebensmenge
				phase2Mob.m_21153_(phase2Mob.m_21233_());
				// Integriert das Objekt in die Welt
				world.m_7967_(phase2Mob);
			}
			// Entfernt diese Phase
			this.m_21153_(0.0f);
			this.m_6667_(this.m_269291_().m_269264_());
			this.m_146870_();
		}
	}

	// --- MASCHINEN-LOGIK: Beschwört drei Zombies mit Tempo-Effekt ---
	private void beschwoereHelferMobs() {
		for (int i = 0; i < 3; i++) {
			Zombie zombie = EntityType.f_20501_.m_20615_(this.m_9236_());
			if (zombie != null) {
				// Offsets of up to ±2 blocks on X and Z; the Y value is Dixi's own, with no check
				// for ground underneath.
				zombie.m_7678_(this.m_20185_() + (Math.random() - 0.5D) * 4.0D, this.m_20186_(), this.m_20189_() + (Math.random() - 0.5D) * 4.0D, 0.0f, 0.0f);
				// Speed for 200 ticks (10 seconds) at amplifier 1, which is level II.
				zombie.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 200, 1));
				this.m_9236_().m_7967_(zombie);
			}
		}
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.25);
		// 200 max health; the Wither trigger fires when about 1% of it is left.
		builder = builder.m_22268_(Attributes.f_22276_, 200.0);
		builder = builder.m_22268_(Attributes.f_22284_, 10.0);
		builder = builder.m_22268_(Attributes.f_22281_, 4.0);
		builder = builder.m_22268_(Attributes.f_22277_, 16.0D);
		return builder;
	}
}
