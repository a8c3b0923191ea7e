// Stand-in for Minecraft's ClientLevel: the level the client shows.
package net.minecraft.client.multiplayer;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	@Override
	public boolean m_5776_() {
		return true;
	}

	public Iterable<Entity> m_104735_() {
		return getEntities();
	}
}
