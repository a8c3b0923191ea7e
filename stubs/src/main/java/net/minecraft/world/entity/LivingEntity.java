// Stand-in for Minecraft's LivingEntity: health from the type's attributes and saved with the entity, hurt and death with Forge's events, effects and equipment.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class LivingEntity extends Entity {
	private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
	private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
	private float health;
	private boolean dead;

	public LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
		super(type, level);
		this.health = m_21233_();
	}

	public float m_21233_() {
		return (float) m_6095_().getAttributes().getValue(Attributes.f_22276_);
	}

	public float m_21223_() {
		return health;
	}

	public void m_21153_(float health) {
		this.health = Math.max(0.0F, Math.min(health, m_21233_()));
	}

	@Override
	public boolean m_6084_() {
		// Reports not alive after m_6667_ even while health stays above 0. Minecraft's isAlive
		// checks only removal and health.
		return super.m_6084_() && !dead && health > 0.0F;
	}

	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		tag.put("Health", health);
	}

	@Override
	public void m_7378_(CompoundTag tag) {
		super.m_7378_(tag);
		health = (Float) tag.get("Health");
	}

	/** Posts LivingHurtEvent, lowers health and dies at 0. */
	public boolean m_6469_(DamageSource source, float amount) {
		if (!m_6084_())
			return false;
		// The event's cancellation and amount are ignored, and there is no armor or hurt cooldown.
		// In Forge, listeners can cancel LivingHurtEvent or change its damage.
		MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(this, source, amount));
		m_21153_(health - amount);
		if (health <= 0.0F)
			m_6667_(source);
		return true;
	}

	/** Posts LivingDeathEvent and marks this entity dead. */
	public void m_6667_(DamageSource source) {
		if (dead)
			return;
		// Marks dead before posting and ignores cancellation. In Forge a cancelled
		// LivingDeathEvent stops the death.
		dead = true;
		MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source));
	}

	public MobType m_6336_() {
		return null;
	}

	protected SoundEvent m_7975_(DamageSource source) {
		return null;
	}

	protected SoundEvent m_5592_() {
		return null;
	}

	public boolean m_7292_(MobEffectInstance effect) {
		effects.put(effect.m_19544_(), effect);
		return true;
	}

	public MobEffectInstance getEffect(MobEffect effect) {
		return effects.get(effect);
	}

	public void m_8061_(EquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public ItemStack getItemBySlot(EquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.f_41583_);
	}

	/** Moves straight to the place: there is no terrain to check. */
	public boolean m_20984_(double x, double y, double z, boolean particles) {
		m_7678_(x, y, z, m_146908_(), m_146909_());
		return true;
	}
}
