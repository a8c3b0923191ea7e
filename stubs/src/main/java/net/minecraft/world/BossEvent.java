// Stand-in for Minecraft's BossEvent: a boss bar's title, colour, style and progress.
package net.minecraft.world;

import net.minecraft.network.chat.Component;

/**
 * Has no UUID, unlike Minecraft's BossEvent, which uses one to tell bars apart.
 */
public abstract class BossEvent {
	public enum BossBarColor {
		PINK, BLUE, RED, GREEN, YELLOW, PURPLE, WHITE
	}

	public enum BossBarOverlay {
		PROGRESS, NOTCHED_6, NOTCHED_10, NOTCHED_12, NOTCHED_20
	}

	private final Component name;
	private final BossBarColor color;
	private final BossBarOverlay overlay;
	private float progress = 1.0F;

	protected BossEvent(Component name, BossBarColor color, BossBarOverlay overlay) {
		this.name = name;
		this.color = color;
		this.overlay = overlay;
	}

	public float getProgress() {
		return progress;
	}

	public void m_142711_(float progress) {
		this.progress = progress;
	}
}
