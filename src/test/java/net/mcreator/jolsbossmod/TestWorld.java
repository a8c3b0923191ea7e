/*
 * A test fixture around one stub server and one level. The fields are built before the constructor
 * body loads the mod, and the ServerLevel adds itself to server.levels, so the server's player
 * lookup sees players added here. Helpers place players and entities at given coordinates,
 * round-trip an entity through a save tag, list entities by class, tick the level and build
 * generic damage sources.
 */
package net.mcreator.jolsbossmod;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

/** A server with one level, with the mod loaded as on a client, which also runs the server side. */
class TestWorld {
	final MinecraftServer server = new MinecraftServer();
	final ServerLevel level = new ServerLevel(server);

	TestWorld() throws Exception {
		ModLoader.load(Dist.CLIENT);
	}

	ServerPlayer player(String name, double x, double y, double z) {
		ServerPlayer player = new ServerPlayer(level, name);
		player.m_7678_(x, y, z, 0.0F, 0.0F);
		level.m_7967_(player);
		return player;
	}

	<T extends Entity> T spawn(EntityType<T> type, double x, double y, double z) {
		T entity = type.m_20615_(level);
		entity.m_7678_(x, y, z, 0.0F, 0.0F);
		level.m_7967_(entity);
		return entity;
	}

	/** Saves the entity and loads it into this world's level, as a reload does. */
	@SuppressWarnings("unchecked")
	<T extends Entity> T reload(T entity) {
		// The original stays in the level; the copy is a new entity of the same type, loaded from
		// the tag the original writes into.
		T copy = (T) entity.m_6095_().m_20615_(level);
		copy.load(entity.m_20240_(new CompoundTag()));
		level.m_7967_(copy);
		return copy;
	}

	<T> List<T> all(Class<T> type) {
		return level.getEntities().stream().filter(type::isInstance).map(type::cast).toList();
	}

	void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			level.tick();
	}

	static DamageSource hit(Entity direct, Entity causing) {
		return new DamageSource(DamageTypes.GENERIC, direct, causing);
	}
}
