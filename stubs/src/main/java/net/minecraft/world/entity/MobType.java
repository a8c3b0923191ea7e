// Stand-in for Minecraft's MobType: a creature group that some effects and enchantments single out.
package net.minecraft.world.entity;

public class MobType {
	public static final MobType f_21640_ = new MobType();
}
