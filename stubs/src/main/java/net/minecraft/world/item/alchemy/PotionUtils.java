// Stand-in for Minecraft's PotionUtils: a potion and custom effects on a stack.
package net.minecraft.world.item.alchemy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;

public class PotionUtils {
	/** The potion's effects, then the custom ones. */
	public static List<MobEffectInstance> m_43547_(ItemStack stack) {
		List<MobEffectInstance> effects = new ArrayList<>();
		if (stack.potion != null)
			effects.addAll(stack.potion.getEffects());
		effects.addAll(stack.customEffects);
		return effects;
	}

	/** The effects of the potion, then the custom ones, saved in a tag. */
	@SuppressWarnings("unchecked")
	public static List<MobEffectInstance> m_43566_(CompoundTag tag) {
		List<MobEffectInstance> effects = new ArrayList<>();
		if (tag.get("Potion") instanceof Potion potion)
			effects.addAll(potion.getEffects());
		if (tag.get("CustomPotionEffects") instanceof List<?> custom)
			effects.addAll((List<MobEffectInstance>) custom);
		return effects;
	}

	public static ItemStack m_43549_(ItemStack stack, Potion potion) {
		stack.potion = potion;
		return stack;
	}

	/**
	 * Replaces the custom effects here; Minecraft appends to those already on the stack.
	 */
	public static ItemStack m_43552_(ItemStack stack, Collection<MobEffectInstance> effects) {
		stack.customEffects = List.copyOf(effects);
		return stack;
	}
}
