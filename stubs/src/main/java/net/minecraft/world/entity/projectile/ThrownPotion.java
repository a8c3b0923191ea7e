// Stand-in for Minecraft's ThrownPotion: a thrown potion item.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ThrownPotion extends Projectile {
	private ItemStack item = ItemStack.f_41583_;

	public ThrownPotion(Level level, LivingEntity shooter) {
		super(EntityType.POTION, level, shooter);
	}

	/**
	 * Keeps the whole count; Minecraft stores a one-item copy.
	 */
	public void m_37446_(ItemStack item) {
		this.item = item.m_41777_();
	}

	public ItemStack getItem() {
		return item;
	}
}
