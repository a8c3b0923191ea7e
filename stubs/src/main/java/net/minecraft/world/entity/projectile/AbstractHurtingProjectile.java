// Stand-in for Minecraft's AbstractHurtingProjectile: a projectile pushed by its power each tick.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class AbstractHurtingProjectile extends Projectile {
	public double f_36813_;
	public double f_36814_;
	public double f_36815_;

	protected AbstractHurtingProjectile(EntityType<? extends AbstractHurtingProjectile> type, Level level) {
		super(type, level);
	}
}
