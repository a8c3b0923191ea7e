// Stand-in for Minecraft's Arrow: an item from which it takes its effects, and a colour (-1 for none).
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Arrow extends AbstractArrow {
	private int color = -1;

	public Arrow(Level level, LivingEntity shooter) {
		super(EntityType.ARROW, level, shooter);
	}

	public void m_36878_(ItemStack stack) {
		m_20088_().set(DATA_ARROW_ITEM_STACK, stack.m_41777_());
	}

	public int m_36889_() {
		return color;
	}

	public void setColor(int color) {
		this.color = color;
	}
}
