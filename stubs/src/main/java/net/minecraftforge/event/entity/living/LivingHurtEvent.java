// Stand-in for Forge's LivingHurtEvent: posted when a living entity takes damage.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.EntityEvent;

public class LivingHurtEvent extends EntityEvent {
	private final DamageSource source;

	/**
	 * The amount is dropped; Forge keeps it with getAmount.
	 */
	public LivingHurtEvent(LivingEntity entity, DamageSource source, float amount) {
		super(entity);
		this.source = source;
	}

	public DamageSource getSource() {
		return source;
	}
}
