// Stand-in for Minecraft's AbstractArrow: keeps the arrow's item in its entity data.
package net.minecraft.world.entity.projectile;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class AbstractArrow extends Projectile {
	public static final EntityDataAccessor<ItemStack> DATA_ARROW_ITEM_STACK = new EntityDataAccessor<>();

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level, LivingEntity shooter) {
		super(type, level, shooter);
		m_20088_().set(DATA_ARROW_ITEM_STACK, ItemStack.f_41583_);
	}
}
