// Stand-in for Minecraft's SoundInstance: one playing of a sound.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;

public interface SoundInstance {
	enum Attenuation {
		NONE, LINEAR
	}

	ResourceLocation location();

	SoundSource source();

	static RandomSource m_235150_() {
		return RandomSource.create();
	}
}
