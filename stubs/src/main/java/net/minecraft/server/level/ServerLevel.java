// Stand-in for Minecraft's ServerLevel: a level of a server, which also keeps the particles it sends.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	public record SentParticles(ParticleOptions type, double x, double y, double z, int count) {
	}

	public final List<SentParticles> particles = new ArrayList<>();
	private final MinecraftServer server;

	public ServerLevel(MinecraftServer server) {
		this.server = server;
		server.levels.add(this);
	}

	@Override
	public boolean m_5776_() {
		return false;
	}

	public MinecraftServer m_7654_() {
		return server;
	}

	/** Also lets every player in the level start seeing a new mob. */
	@Override
	public boolean m_7967_(Entity entity) {
		super.m_7967_(entity);
		if (entity instanceof Mob)
			for (Entity other : getEntities())
				if (other instanceof ServerPlayer player)
					entity.m_6457_(player);
		// Always true; Minecraft returns false when the entity cannot be added.
		return true;
	}

	public Entity m_8791_(UUID id) {
		return getEntities().stream().filter(e -> e.m_20148_().equals(id) && e.m_6084_()).findFirst().orElse(null);
	}

	/**
	 * Returns count; Minecraft returns how many players were sent the particles.
	 */
	public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
		particles.add(new SentParticles(type, x, y, z, count));
		return count;
	}
}
