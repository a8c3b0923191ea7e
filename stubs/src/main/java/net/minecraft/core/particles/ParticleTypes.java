// Stand-in for Minecraft's ParticleTypes: the particle kinds the mod sends.
package net.minecraft.core.particles;

public class ParticleTypes {
	public static final ParticleOptions f_175829_ = new ParticleOptions() {
	};
	public static final ParticleOptions f_123760_ = new ParticleOptions() {
	};
}
