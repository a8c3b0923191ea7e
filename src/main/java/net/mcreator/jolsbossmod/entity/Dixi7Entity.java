/*
 * Defines the follow-up boss that, every 120 server-side m_8024_ calls, runs one randomly picked
 * server command at permission level 4 from a source built on itself. If it has a target, it then
 * throws a custom potion at it. A purple, notched boss bar tracks the ratio of m_21223_ to
 * m_21233_ and is handed each player passed to the paired m_6457_ and m_6452_ overrides. On death
 * on the server it drops a named, heavily enchanted sword and runs a gamemode command aimed at the
 * nearest adventure-mode player.
 */
package net.mcreator.jolsbossmod.entity;

import java.util.List;

import net.mcreator.jolsbossmod.init.JoLsBossModModEntities;
import net.minecraft.commands.CommandSourceStack;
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
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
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
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class Dixi7Entity extends Monster {

	/**
	 * Built in a field initializer, so m_5446_ is read before the constructor body calls m_6593_.
	 */
	private final ServerBossEvent bossInfo = new ServerBossEvent(this.m_5446_(), BossEvent.BossBarColor.PURPLE,
			BossEvent.BossBarOverlay.NOTCHED_10);

	/**
	 * Reset on reaching 120, so both abilities fire together on every 120th server-side call.
	 */
	private int commandTimer = 0;

	public Dixi7Entity(PlayMessages.SpawnEntity packet, Level world) {
		// Delegates to the typed constructor, so packet-created instances get the same setup as
		// registry-created ones.
		this(JoLsBossModModEntities.DIXI_7.get(), world);
	}

	public Dixi7Entity(EntityType<Dixi7Entity> type, Level world) {
		super(type, world);
		m_274367_(0.6f);
		f_21364_ = 10000;
		m_21557_(false);
		m_21530_();
		m_6593_(Component.m_237113_("Gott-Stuhli [ADMIN]"));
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
	public boolean m_6785_(double distance) {
		// Returns false for every distance, whatever value is passed.
		return false;
	}

	@Override
	public double m_6049_() {
		return -0.35D;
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
		// The same goal layout as the previous boss, with melee at 1.3 instead of 1.2.
		this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.3, false));
		this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 1.0));
		this.f_21346_.m_25352_(3, new HurtByTargetGoal(this));
		this.f_21346_.m_25352_(4, new NearestAttackableTargetGoal(this, Player.class, true));
		this.f_21345_.m_25352_(5, new RandomLookAroundGoal(this));
		this.f_21345_.m_25352_(6, new FloatGoal(this));
	}

	@Override
	public void m_8024_() {
		super.m_8024_();
		bossInfo.m_142711_(this.m_21223_() / this.m_21233_());
		LivingEntity ziel = this.m_5448_();
		if (!this.m_9236_().m_5776_() && this.m_9236_() instanceof ServerLevel sl) {
			commandTimer++;
			if (commandTimer >= 120) {
				commandTimer = 0;
				// The command runs first and does not depend on ziel. The potion below is thrown
				// only when a target exists.
				fuehreAdminBefehlAus(sl, ziel);
				wirfUebelkeitsTrank(sl, ziel);
			}
		}
	}

	// == FÄHIGKEIT 1: DER UNSICHTBARE ADMIN-BEFEHL ==
	private void fuehreAdminBefehlAus(ServerLevel sl, LivingEntity ziel) {
		// Führt einen zufällig gewählten Befehl mit Berechtigungsstufe 4 über den Server aus
		String[] commands = { "effect give @p minecraft:levitation 3 2", // Levitation auf den Spieler
				"gamemode adventure @p", // Treibt den Spieler in den Abenteuermodus
				"weather thunder", // Startet Gewitter
				"summon lightning_bolt " + this.m_20185_() + " " + this.m_20186_() + " " + this.m_20189_(), // Blitzschlag an der Position des Bosses
				"clear @p minecraft:shield" // Zieht dem Spieler den Schild weg!
		};

		// @p in these commands resolves relative to this source, which is derived from the boss
		// through m_20203_.
		CommandSourceStack css = this.m_20203_().m_81325_(4).m_81324_();
		// The random index is taken with commands.length as its bound, so adding or removing an
		// entry needs no other change.
		sl.m_7654_().m_129892_().m_230957_(css, commands[this.f_19796_.m_188503_(commands.length)]);

		// Plays whichever command was picked and whether or not it succeeded.
		sl.m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_11894_, SoundSource.HOSTILE, 1.0f, 0.5f);
	}

	// == FÄHIGKEIT 2: TOXISCHER TRANKWURF (Übelkeit) ==
	private void wirfUebelkeitsTrank(ServerLevel sl, LivingEntity ziel) {
		// Without a target this method does nothing, not even the sound.
		if (ziel != null) {
			ThrownPotion potion = new ThrownPotion(sl, this);
			ItemStack potionItem = new ItemStack(Items.f_42736_);

			// Wir erstellen einen individuellen Effekt für dieses Wurfgeschoss:
			MobEffectInstance giftEffekt = new MobEffectInstance(
					MobEffects.f_19604_, 20400, 0);
			// The custom effect is attached to the item before the item is handed to the thrown
			// potion.
			PotionUtils.m_43552_(potionItem, List.of(giftEffekt));

			potion.m_37446_(potionItem);
			// Aims one block above the height difference to the target, with 1.4f and 4.0f as the
			// last two arguments.
			potion.m_6686_(ziel.m_20185_() - this.m_20185_(), (ziel.m_20186_() - this.m_20186_()) + 1, ziel.m_20189_() - this.m_20189_(), 1.4f, 4.0f);
			sl.m_7967_(potion);
			sl.m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_12437_, SoundSource.HOSTILE, 1.0f, 0.8f);
		}
	}

	@Override
	public void m_6667_(DamageSource source) {
		super.m_6667_(source);
		if (!this.m_9236_().m_5776_() && this.m_9236_() instanceof ServerLevel sl) {
			// Droppt das ultimative, gamebreaking OP-Schwert!
			ItemStack opSchwert = new ItemStack(Items.f_42430_);
			// The § codes are Minecraft text formatting applied to the display name: dark red,
			// bold and underlined.
			opSchwert.m_41714_(Component.m_237113_("§4§l§nADMIN-KLOPAPIER-REAPER"));
			// Six enchantments are added at level 127 and the last at level 1, all before the
			// stack is dropped.
			opSchwert.m_41663_(Enchantments.f_44977_, 127);
			opSchwert.m_41663_(Enchantments.f_44980_, 127);
			opSchwert.m_41663_(Enchantments.f_44982_, 127);
			opSchwert.m_41663_(Enchantments.f_44981_, 127);
			opSchwert.m_41663_(Enchantments.f_44986_, 127);
			opSchwert.m_41663_(Enchantments.f_44983_, 127);
			opSchwert.m_41663_(Enchantments.f_44962_, 1);
			// m_19983_ gets the finished stack only after every enchantment is set.
			m_19983_(opSchwert);

			// Setzt den nächsten Spieler wieder in den Überlebensmodus zurück
			CommandSourceStack css = this.m_20203_().m_81325_(4).m_81324_();
			// This undoes a switch to adventure mode made by the command above, for the nearest
			// player still in adventure mode when the boss dies.
			sl.m_7654_().m_129892_().m_230957_(css, "gamemode survival @p[gamemode=adventure]");

			// Played on MASTER at volume 2.0, unlike the HOSTILE sounds of the abilities.
			sl.m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_12496_, SoundSource.MASTER, 2.0f, 1.0f);
		}
	}

	/**
	 * Registers nothing here, unlike the previous boss, whose init limits spawn placement.
	 */
	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Sets the same five attributes as the previous boss, all higher except the first, which
		// stays at 0.35.
		AttributeSupplier.Builder builder = Monster.m_33035_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.35);
		builder = builder.m_22268_(Attributes.f_22276_, 666.0);
		builder = builder.m_22268_(Attributes.f_22284_, 20.0);
		builder = builder.m_22268_(Attributes.f_22281_, 12.0);
		builder = builder.m_22268_(Attributes.f_22277_, 64.0);
		return builder;
	}
}
