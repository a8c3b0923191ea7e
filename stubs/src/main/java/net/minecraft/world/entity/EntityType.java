// Stand-in for Minecraft's EntityType: a factory, a size and the attributes of one kind of entity.
package net.minecraft.world.entity;

import java.util.function.BiFunction;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.projectile.ThrownPotion;
import net.minecraft.world.entity.projectile.WitherSkull;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
	/**
	 * These vanilla monsters get plain Monster defaults, so each has 20 max health. In Minecraft
	 * the wither has its own attributes, including 300 max health.
	 */
	public static final EntityType<WitherBoss> f_20496_ = monster(WitherBoss::new, 0.9F, 3.5F, "wither");
	public static final EntityType<Zombie> f_20501_ = monster(Zombie::new, 0.6F, 1.95F, "zombie");
	public static final EntityType<Skeleton> f_20524_ = monster(Skeleton::new, 0.6F, 1.99F, "skeleton");
	public static final EntityType<WitherSkull> f_20498_ = Builder.<WitherSkull>m_20704_(WitherSkull::new, MobCategory.MISC).m_20699_(0.3125F, 0.3125F).m_20712_("wither_skull");
	/** Types of the entities that are built by their own constructors only. */
	public static final EntityType<Player> PLAYER = new EntityType<>(null, MobCategory.MISC, 0.6F, 1.8F, "player");
	/**
	 * m_20615_ on these four throws NullPointerException because their factory is null. In
	 * Minecraft the item, arrow and potion types build their entities, and the player type gives
	 * null.
	 */
	public static final EntityType<ItemEntity> ITEM = new EntityType<>(null, MobCategory.MISC, 0.25F, 0.25F, "item");
	public static final EntityType<Arrow> ARROW = new EntityType<>(null, MobCategory.MISC, 0.5F, 0.5F, "arrow");
	public static final EntityType<ThrownPotion> POTION = new EntityType<>(null, MobCategory.MISC, 0.25F, 0.25F, "potion");

	private final EntityFactory<T> factory;
	private final MobCategory category;
	private final float width, height;
	private final String name;
	/**
	 * Attributes live on the type here. Minecraft's entity types hold none: defaults come from
	 * DefaultAttributes, which Forge's EntityAttributeCreationEvent fills for mod types.
	 */
	private AttributeSupplier attributes = AttributeSupplier.builder().m_22265_();

	private EntityType(EntityFactory<T> factory, MobCategory category, float width, float height, String name) {
		this.factory = factory;
		this.category = category;
		this.width = width;
		this.height = height;
		this.name = name;
	}

	private static <T extends Monster> EntityType<T> monster(EntityFactory<T> factory, float width, float height, String name) {
		EntityType<T> type = Builder.m_20704_(factory, MobCategory.MONSTER).m_20699_(width, height).m_20712_(name);
		type.setAttributes(Monster.m_33035_().m_22265_());
		return type;
	}

	/** Builds an entity through the type's factory. */
	public T m_20615_(Level level) {
		return factory.create(this, level);
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public AttributeSupplier getAttributes() {
		return attributes;
	}

	public void setAttributes(AttributeSupplier attributes) {
		this.attributes = attributes;
	}

	/** The translated name, under the registry id where the type is registered. */
	public Component getDescription() {
		ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(this);
		return Component.m_237115_("entity." + (id == null ? "minecraft." + name : id.namespace() + "." + id.m_135815_()));
	}

	public interface EntityFactory<T extends Entity> {
		T create(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private final MobCategory category;
		private float width = 0.6F, height = 1.8F;

		private Builder(EntityFactory<T> factory, MobCategory category) {
			this.factory = factory;
			this.category = category;
		}

		public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
			return new Builder<>(factory, category);
		}

		public Builder<T> m_20699_(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		/** Network settings: nothing is sent here. */
		public Builder<T> setShouldReceiveVelocityUpdates(boolean value) {
			return this;
		}

		public Builder<T> setTrackingRange(int range) {
			return this;
		}

		public Builder<T> setUpdateInterval(int interval) {
			return this;
		}

		public Builder<T> setCustomClientFactory(BiFunction<PlayMessages.SpawnEntity, Level, T> factory) {
			return this;
		}

		public EntityType<T> m_20712_(String name) {
			return new EntityType<>(factory, category, width, height, name);
		}
	}
}
