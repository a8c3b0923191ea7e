// Stand-in for Minecraft's Projectile: an owner and a shot direction; nothing flies here.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Projectile extends Entity {
	private Entity owner;

	protected Projectile(EntityType<? extends Projectile> type, Level level) {
		super(type, level);
	}

	/** Starts at the shooter's eyes, owned by it. */
	protected Projectile(EntityType<? extends Projectile> type, Level level, LivingEntity shooter) {
		this(type, level);
		m_7678_(shooter.m_20185_(), shooter.m_20227_(0.85) - 0.1, shooter.m_20189_(), shooter.m_146908_(), shooter.m_146909_());
		this.owner = shooter;
	}

	public Entity getOwner() {
		return owner;
	}

	/** Sets the motion along the direction at the given speed, spread by the inaccuracy. */
	public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
		// A zero direction gives NaN motion here; Minecraft's normalize gives a zero vector
		// instead.
		double length = Math.sqrt(x * x + y * y + z * z);
		double spread = 0.0075 * inaccuracy;
		m_20334_((x / length + (f_19796_.m_188500_() - 0.5) * spread) * velocity, (y / length + (f_19796_.m_188500_() - 0.5) * spread) * velocity,
				(z / length + (f_19796_.m_188500_() - 0.5) * spread) * velocity);
	}
}
