// Stand-in for Minecraft's MobEffects: the effects the mod names.
package net.minecraft.world.effect;

public class MobEffects {
	public static final MobEffect f_19596_ = new MobEffect();
	public static final MobEffect f_19601_ = new MobEffect();
	public static final MobEffect f_19604_ = new MobEffect();
}
