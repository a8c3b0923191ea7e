// Stand-in for Minecraft's ItemStack: an item, a count, enchantments, a hover name and potion contents.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack((ItemLike) null, 0);
	private final Item item;
	private int count;
	private Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();
	private Component hoverName;
	public Potion potion;
	public List<MobEffectInstance> customEffects = List.of();

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.m_5456_();
		this.count = count;
	}

	/**
	 * Gives the item even when the count is zero or less, and null for f_41583_; Minecraft's gives
	 * the air item for any empty stack.
	 */
	public Item getItem() {
		return item;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	/**
	 * Throws for f_41583_, whose item is null, where Minecraft reads the air item's size.
	 */
	public int getMaxStackSize() {
		return item.getMaxStackSize();
	}

	public boolean m_41619_() {
		return item == null || count <= 0;
	}

	/** Takes up to amount items off this stack into a new one. */
	public ItemStack m_41620_(int amount) {
		ItemStack taken = m_41777_();
		if (!taken.m_41619_()) {
			taken.count = Math.min(amount, count);
			count -= taken.count;
		}
		return taken;
	}

	public ItemStack m_41777_() {
		if (m_41619_())
			return f_41583_;
		ItemStack copy = new ItemStack(item, count);
		copy.enchantments = new LinkedHashMap<>(enchantments);
		copy.hoverName = hoverName;
		copy.potion = potion;
		copy.customEffects = customEffects;
		return copy;
	}

	public static boolean isSameItemSameTags(ItemStack a, ItemStack b) {
		return a.item == b.item && a.enchantments.equals(b.enchantments) && Objects.equals(a.hoverName, b.hoverName)
				&& a.potion == b.potion && a.customEffects.equals(b.customEffects);
	}

	public void m_41663_(Enchantment enchantment, int level) {
		enchantments.put(enchantment, level);
	}

	public int getEnchantmentLevel(Enchantment enchantment) {
		return enchantments.getOrDefault(enchantment, 0);
	}

	public Map<Enchantment, Integer> getEnchantments() {
		return Map.copyOf(enchantments);
	}

	public ItemStack m_41714_(Component name) {
		this.hoverName = name;
		return this;
	}

	public Component getHoverName() {
		return hoverName;
	}

	/** Saves the item by its registry id, with its count, enchantments, name and potion contents. */
	public CompoundTag m_41739_(CompoundTag tag) {
		tag.put("id", ForgeRegistries.ITEMS.getKey(item).toString());
		tag.put("Count", count);
		tag.put("Enchantments", new LinkedHashMap<>(enchantments));
		tag.put("Name", hoverName);
		tag.put("Potion", potion);
		tag.put("CustomPotionEffects", customEffects);
		return tag;
	}

	@SuppressWarnings("unchecked")
	public static ItemStack m_41712_(CompoundTag tag) {
		ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(ResourceLocation.parse((String) tag.get("id"))), (Integer) tag.get("Count"));
		stack.enchantments = new LinkedHashMap<>((Map<Enchantment, Integer>) tag.get("Enchantments"));
		stack.hoverName = (Component) tag.get("Name");
		stack.potion = (Potion) tag.get("Potion");
		stack.customEffects = (List<MobEffectInstance>) tag.get("CustomPotionEffects");
		return stack;
	}
}
