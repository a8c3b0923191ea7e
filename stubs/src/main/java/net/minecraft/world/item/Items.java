// Stand-in for Minecraft's Items: the vanilla items the mod names, registered under ids named after their fields.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item f_42683_ = item("f_42683_", 64);
	public static final Item f_42738_ = item("f_42738_", 64);
	public static final Item f_42736_ = item("f_42736_", 1);
	public static final Item f_42411_ = item("f_42411_", 1);
	public static final Item f_42430_ = item("f_42430_", 1);
	public static final Item f_42480_ = item("f_42480_", 1);
	public static final Item f_42481_ = item("f_42481_", 1);
	public static final Item f_42482_ = item("f_42482_", 1);
	public static final Item f_42483_ = item("f_42483_", 1);

	/**
	 * The ids here are the field names, not Minecraft's item ids.
	 */
	private static Item item(String name, int maxStackSize) {
		Item item = new Item(new Item.Properties().stacksTo(maxStackSize));
		ForgeRegistries.ITEMS.register(ResourceLocation.fromNamespaceAndPath("minecraft", name), item);
		return item;
	}
}
