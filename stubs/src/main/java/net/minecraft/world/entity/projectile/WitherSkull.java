// Stand-in for Minecraft's WitherSkull.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class WitherSkull extends AbstractHurtingProjectile {
	private boolean dangerous;

	public WitherSkull(EntityType<? extends WitherSkull> type, Level level) {
		super(type, level);
	}

	public void m_37629_(boolean dangerous) {
		this.dangerous = dangerous;
	}

	public boolean isDangerous() {
		return dangerous;
	}
}
