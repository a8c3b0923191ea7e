// Stand-in for Minecraft's Inventory: 36 slots, the first 9 the hotbar.
package net.minecraft.world.entity.player;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

public class Inventory {
	public final ItemStack[] items = new ItemStack[36];
	public int f_35977_;

	public Inventory() {
		Arrays.fill(items, ItemStack.f_41583_);
	}

	/** Merges the stack into matching stacks, then into the first empty slot; what is left stays in it. */
	public boolean m_36054_(ItemStack stack) {
		// Unlike Minecraft, the selected hotbar slot gets no first pick when merging.
		for (ItemStack slot : items) {
			if (stack.m_41619_())
				return true;
			if (!slot.m_41619_() && ItemStack.isSameItemSameTags(slot, stack)) {
				int moved = Math.min(stack.getCount(), slot.getMaxStackSize() - slot.getCount());
				slot.setCount(slot.getCount() + moved);
				stack.setCount(stack.getCount() - moved);
			}
		}
		for (int i = 0; i < items.length && !stack.m_41619_(); i++) {
			if (items[i].m_41619_()) {
				items[i] = stack.m_41777_();
				stack.setCount(0);
			}
		}
		return stack.m_41619_();
	}
}
