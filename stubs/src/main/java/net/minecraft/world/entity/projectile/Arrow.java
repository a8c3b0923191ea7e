// Stand-in for Minecraft's Arrow: a potion and custom effects taken from an item, kept privately and saved with the arrow, and a colour (-1 for none).
package net.minecraft.world.entity.projectile;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.level.Level;

public class Arrow extends AbstractArrow {
	private Potion potion;
	private List<MobEffectInstance> effects = List.of();
	private int color = -1;

	public Arrow(Level level, LivingEntity shooter) {
		super(EntityType.ARROW, level, shooter);
	}

	/**
	 * Leaves the colour as it is; Minecraft also sets it from the stack.
	 */
	public void m_36878_(ItemStack stack) {
		potion = stack.potion;
		effects = stack.customEffects;
	}

	public int m_36889_() {
		return color;
	}

	public void setColor(int color) {
		this.color = color;
	}

	/** Saves the potion and the custom effects under the keys an item stack uses. */
	@Override
	public void m_7380_(CompoundTag tag) {
		super.m_7380_(tag);
		if (potion != null)
			tag.put("Potion", potion);
		if (!effects.isEmpty())
			tag.put("CustomPotionEffects", effects);
	}
}
