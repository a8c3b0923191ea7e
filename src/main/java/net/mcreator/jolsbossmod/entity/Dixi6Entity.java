/*
 * Defines a boss monster that, on the server side of m_8024_, keeps pushing itself toward a point
 * six blocks above its current target. Every 100 calls it moves to a random nearby spot and, if it
 * has a target, fires three wither skulls and a potion-tipped arrow. Every 240 calls it spawns an
 * armoured zombie or an enchanted-bow skeleton beneath itself. A green boss bar tracks the ratio
 * of m_21223_ to m_21233_ and is handed each player passed to the paired m_6457_ and m_6452_
 * overrides. When it dies on the server it spawns an entity of type DIXI_7 at the same position
 * and rotation.
 */
package net.mcreator.jolsbossmod.entity;

import net.mcreator.jolsbossmod.init.JoLsBossModModEntities;
import net.minecraft.core.particles.ParticleTypes;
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
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.WitherSkull;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class Dixi6Entity extends Monster {

	/**
	 * The initializer runs after the superclass constructor but before the constructor body, so
	 * m_5446_ is read before the m_6593_ call further down.
	 */
	private final ServerBossEvent bossInfo = new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.GREEN,
			BossEvent.BossBarOverlay.PROGRESS);

	/**
	 * Counts server-side m_8024_ calls and is reset on reaching 100, so the teleport volley fires
	 * on every 100th call.
	 */
	private int angriffsTimer = 0;
	/**
	 * Counts independently of angriffsTimer up to 240, so both abilities land on the same call
	 * only at common multiples, first at call 1200.
	 */
	private int minionSpawnTimer = 0;

	public Dixi6Entity(PlayMessages.SpawnEntity packet, Level world) {
		super(JoLsBossModModEntities.DIXI_6.get(), world);
	}

	public Dixi6Entity(EntityType<Dixi6Entity> type, Level world) {
		super(type, world);
		m_274367_(0.6f);
		f_21364_ = 0;
		m_21557_(false);
		m_6593_(Component.m_237113_("Instabiler Stuhli"));
		m_20340_(true);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public boolean m_6072_() {
		return false;
	}

	@Override
	public void m_6457_(ServerPlayer player) {
		super.m_6457_(player);
		bossInfo.m_6543_(player);
	}

	@Override
	public void m_6452_(ServerPlayer player) {
		super.m_6452_(player);
		bossInfo.m_6539_(player);
	}

	@Override
	public SoundEvent m_7975_(DamageSource source) {
		return ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("entity.generic.hurt"));
	}

	@Override
	public SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(ResourceLocation.parse("entity.generic.death"));
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Lower numbers win when goals in the same selector conflict, so melee at 1 outranks
		// strolling at 2, and FloatGoal at 6 comes last.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, false));
		this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 1.0));
		// The two target goals sit in f_21346_, where being hurt at 3 is preferred over picking
		// the nearest Player at 4.
		this.f_21346_.m_25352_(3, new HurtByTargetGoal(this));
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, Player.class, true));
		this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(6, new FloatGoal(this));
	}

	@Override
	public void m_8024_() {
		super.m_8024_();
		// Runs before the side check, so it happens on every call; for example, 250 and 500 give a
		// progress of 0.5.
		bossInfo.m_142711_(this.m_21223_() / this.m_21233_());
		LivingEntity ziel = this.m_5448_();
		if (!this.m_9236_().m_5776_() && this.m_9236_() instanceof ServerLevel sl) {
			// Überschalljet-Bewegung
			if (ziel != null) {
				// Velocity is replaced on every call while a target exists, proportional to the
				// gap: 20 blocks away on x gives 3.0. Aiming 6 above the target means a boss
				// already 6 higher gets 0 on y.
				this.m_20334_((ziel.m_20185_() - this.m_20185_()) * 0.15, (ziel.m_20186_() + 6.0 - this.m_20186_()) * 0.2,
						(ziel.m_20189_() - this.m_20189_()) * 0.15);
				this.f_19812_ = true;
			}

			// Fähigkeit 1: Triplety (Teleport + 3 Wither Skulls + 1 Trank-Pfeil)
			angriffsTimer++;
			if (angriffsTimer >= 100) {
				angriffsTimer = 0;
				// ziel may be null here; the method still moves the entity but fires nothing.
				teleportiereUndFeuere(sl, ziel);
			}

			// Fähigkeit 2: Der OP-Notfallruf (Spawnt mächtige Minions)
			minionSpawnTimer++;
			if (minionSpawnTimer >= 240) {
				minionSpawnTimer = 0;
				// Also runs with no target, in which case the minions get no target assigned.
				spawneOPMinions(sl, ziel);
			}

			// Partikel-Effekt
			if (this.f_19797_ % 3 == 0) {
				// Emits 5 particles with 0.4 spread whenever f_19797_ is a multiple of 3.
				sl.m_8767_(ParticleTypes.f_123760_, this.m_20185_(), this.m_20186_(), this.m_20189_(), 5, 0.4, 0.4, 0.4, 0.1);
			}
		}
	}

	// == FÄHIGKEIT 1: TELEPORT & MULTI-GESCHOSS ANGRIFF ==
	private void teleportiereUndFeuere(ServerLevel sl, LivingEntity ziel) {
		// 1. Teleportiert sich zufällig in die Umgebung, über das Ziel falls vorhanden
		double xZ = this.m_20185_() + (this.f_19796_.m_188500_() - 0.5) * 20.0;
		// Each random draw is shifted by 0.5 and scaled by 20, so a draw of 0.8 moves x by +6 and
		// 0.2 by -6. The height is 7 above the target, or 2 above the entity when there is none.
		double yZ = (ziel != null) ? ziel.m_20186_() + 7.0 : this.m_20186_() + 2.0;
		double zZ = this.m_20189_() + (this.f_19796_.m_188500_() - 0.5) * 20.0;

		// Sound and projectiles depend on this call returning true. On false nothing happens, yet
		// angriffsTimer has already been reset, so the next try waits another 100 calls.
		if (this.m_20984_(xZ, yZ, zZ, true)) {
			// Position is read after the call above, so the sound plays wherever the entity is
			// now.
			sl.m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_11852_, SoundSource.HOSTILE, 1.5f, 0.8f);

			if (ziel != null) {
				// 2. Multi-WitherSkull Triplety (Drei fliegende Totenköpfe)
				WitherSkull skull1 = new WitherSkull(EntityType.f_20498_, sl);
				// Each skull starts half a block below the entity and copies its two rotation
				// values.
				skull1.m_7678_(this.m_20185_(), this.m_20186_() - 0.5, this.m_20189_(), this.m_146908_(), this.m_146909_());
				// Only the x component differs between the three skulls (-1, 0, +1 before
				// scaling). With a target 10 blocks east, the skulls get 0.9, 1.0 and 1.1 on x and
				// an identical y and z.
				skull1.f_36813_ = (ziel.m_20185_() - this.m_20185_() - 1.0) * 0.1;
				skull1.f_36814_ = (ziel.m_20186_() - this.m_20186_()) * 0.1;
				skull1.f_36815_ = (ziel.m_20189_() - this.m_20189_()) * 0.1;
				sl.m_7967_(skull1);

				WitherSkull skull2 = new WitherSkull(EntityType.f_20498_, sl);
				skull2.m_7678_(this.m_20185_(), this.m_20186_() - 0.5, this.m_20189_(), this.m_146908_(), this.m_146909_());
				skull2.f_36813_ = (ziel.m_20185_() - this.m_20185_()) * 0.1;
				skull2.f_36814_ = (ziel.m_20186_() - this.m_20186_()) * 0.1;
				skull2.f_36815_ = (ziel.m_20189_() - this.m_20189_()) * 0.1;
				sl.m_7967_(skull2);

				WitherSkull skull3 = new WitherSkull(EntityType.f_20498_, sl);
				skull3.m_7678_(this.m_20185_(), this.m_20186_() - 0.5, this.m_20189_(), this.m_146908_(), this.m_146909_());
				skull3.f_36813_ = (ziel.m_20185_() - this.m_20185_() + 1.0) * 0.1;
				skull3.f_36814_ = (ziel.m_20186_() - this.m_20186_()) * 0.1;
				skull3.f_36815_ = (ziel.m_20189_() - this.m_20189_()) * 0.1;
				sl.m_7967_(skull3);

				// 3. Pfeil mit Trankeffekt
				Arrow arrow = new Arrow(sl, this);
				// The arrow carries a potion taken from an item stack built on the spot, so the
				// volley's fourth projectile differs from the skulls.
				arrow.m_36878_(PotionUtils.m_43549_(new ItemStack(Items.f_42738_), Potions.f_43603_));
				// Aims at ziel.m_20227_(0.33) rather than the target's raw Y. The arguments 1.6f
				// and 1.0f differ from the potion throw in the next boss.
				arrow.m_6686_(ziel.m_20185_() - this.m_20185_(), ziel.m_20227_(0.33) - this.m_20186_(), ziel.m_20189_() - this.m_20189_(), 1.6f, 1.0f);
				sl.m_7967_(arrow);
				sl.m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_12558_, SoundSource.HOSTILE, 1.0f, 0.9f);
			}
		}
	}

	// == FÄHIGKEIT 2: ÜBER-MINION-ZENTRALE ==
	private void spawneOPMinions(ServerLevel sl, LivingEntity ziel) {
		// Spawnt zufällig entweder einen Elite-Zombie oder ein Skelett mit verzaubertem Bogen

		if (this.f_19796_.m_188499_()) {
			// Spawne hochgerüsteten Elite-Zombie
			Zombie zombie = EntityType.f_20501_.m_20615_(sl);
			// m_20615_ may return null, in which case this branch spawns nothing.
			if (zombie != null) {
				// The minion is placed one block below the boss's Y, at the same x and z, with
				// zero rotation.
				zombie.m_7678_(this.m_20185_(), this.m_20186_() - 1, this.m_20189_(), 0, 0);
				zombie.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42480_));
				zombie.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42481_));
				zombie.m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42482_));
				zombie.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42483_));
				if (ziel != null)
					zombie.m_6710_(ziel);
				sl.m_7967_(zombie);
			}
		} else {
			// Spawne Elite-Bogenschütze mit verzaubertem Bogen (Stufe 5)
			Skeleton skelett = EntityType.f_20524_.m_20615_(sl);
			if (skelett != null) {
				skelett.m_7678_(this.m_20185_(), this.m_20186_() - 1, this.m_20189_(), 0, 0);
				ItemStack bogen = new ItemStack(Items.f_42411_);
				// The bow gets one enchantment at level 5 before it is equipped in MAINHAND.
				bogen.m_41663_(Enchantments.f_44988_, 5);
				skelett.m_8061_(EquipmentSlot.MAINHAND, bogen);
				if (ziel != null)
					skelett.m_6710_(ziel);
				sl.m_7967_(skelett);
			}
		}
		// Plays after either branch, even when no minion was created.
		sl.m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_12090_, SoundSource.HOSTILE, 0.5f, 2.0f);
	}

	@Override
	public void m_6667_(DamageSource source) {
		// The superclass death handling runs first; the spawn below is skipped on the client.
		super.m_6667_(source);
		if (!this.m_9236_().m_5776_()) {
			Level world = this.m_9236_();
			// If creation returns null, no successor appears and nothing else happens.
			LivingEntity finalBossMob = JoLsBossModModEntities.DIXI_7.get().m_20615_(world);
			if (finalBossMob != null) {
				// The successor takes over this entity's exact position and both rotation values.
				finalBossMob.m_7678_(this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_146908_(), this.m_146909_());
				world.m_7967_(finalBossMob);
			}
		}
	}

	public static void init() {
		// The predicate rejects only NATURAL and CHUNK_GENERATION, so every other spawn reason is
		// allowed.
		SpawnPlacements.m_21754_(JoLsBossModModEntities.DIXI_6.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
				(entityType, world, reason, pos, random) -> (reason != MobSpawnType.NATURAL && reason != MobSpawnType.CHUNK_GENERATION));
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from Monster's defaults and overrides five attributes; the next boss sets the
		// same five.
		AttributeSupplier.Builder builder = Monster.m_33035_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.35);
		builder = builder.m_22268_(Attributes.f_22276_, 500.0);
		builder = builder.m_22268_(Attributes.f_22284_, 15.0);
		builder = builder.m_22268_(Attributes.f_22281_, 10.0);
		builder = builder.m_22268_(Attributes.f_22277_, 40.0);
		return builder;
	}
}
