// Stand-in for Minecraft's SoundManager: what is playing, and everything ever played; no audio.
package net.minecraft.client.sounds;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.resources.sounds.SoundInstance;

public class SoundManager {
	public final List<SoundInstance> playing = new ArrayList<>();
	public final List<SoundInstance> played = new ArrayList<>();

	/**
	 * Nothing ends by itself, unlike Minecraft.
	 */
	public void m_120367_(SoundInstance sound) {
		playing.add(sound);
		played.add(sound);
	}

	public void m_120399_(SoundInstance sound) {
		playing.remove(sound);
	}

	public boolean m_120403_(SoundInstance sound) {
		return playing.contains(sound);
	}
}
