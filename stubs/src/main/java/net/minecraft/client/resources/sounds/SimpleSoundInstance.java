// Stand-in for Minecraft's SimpleSoundInstance.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;

public class SimpleSoundInstance implements SoundInstance {
	private final ResourceLocation location;
	private final SoundSource source;
	private final boolean looping;

	/**
	 * Drops volume, pitch, delay, attenuation and position, which Minecraft's class keeps.
	 */
	public SimpleSoundInstance(ResourceLocation location, SoundSource source, float volume, float pitch, RandomSource random, boolean looping, int delay,
			SoundInstance.Attenuation attenuation, double x, double y, double z, boolean relative) {
		this.location = location;
		this.source = source;
		this.looping = looping;
	}

	@Override
	public ResourceLocation location() {
		return location;
	}

	@Override
	public SoundSource source() {
		return source;
	}
}
