// Stand-in for Minecraft's Potions: the potion the mod names.
package net.minecraft.world.item.alchemy;

public class Potions {
	public static final Potion f_43603_ = new Potion();
}
