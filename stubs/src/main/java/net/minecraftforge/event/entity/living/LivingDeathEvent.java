// Stand-in for Forge's LivingDeathEvent: posted when a living entity dies.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.EntityEvent;

public class LivingDeathEvent extends EntityEvent {
	/**
	 * The source is dropped; Forge's event keeps it for getSource.
	 */
	public LivingDeathEvent(LivingEntity entity, DamageSource source) {
		super(entity);
	}
}
