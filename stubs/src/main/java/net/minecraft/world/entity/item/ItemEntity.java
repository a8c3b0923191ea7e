// Stand-in for Minecraft's ItemEntity: a stack lying in the level.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	private final ItemStack item;
	private int pickupDelay;
	public int lifespan = 6000;

	public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
		super(EntityType.ITEM, level);
		// No random spin or motion is given, unlike in Minecraft's constructor.
		m_7678_(x, y, z, 0.0F, 0.0F);
		this.item = item;
	}

	public ItemStack getItem() {
		return item;
	}

	public void m_32010_(int pickupDelay) {
		this.pickupDelay = pickupDelay;
	}

	public int getPickupDelay() {
		return pickupDelay;
	}
}
