// Stand-in for Minecraft's DamageSources: ready-made damage sources.
package net.minecraft.world.damagesource;

public class DamageSources {
	public DamageSource m_269264_() {
		return new DamageSource(DamageTypes.GENERIC, null, null);
	}
}
