// Stand-in for Minecraft's CommandSourceStack: who runs a command, at which permission level, and whether its output is shown.
package net.minecraft.commands;

import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;

public record CommandSourceStack(MinecraftServer server, Entity entity, int permissionLevel, boolean suppressed) {
	public CommandSourceStack m_81325_(int permissionLevel) {
		return new CommandSourceStack(server, entity, permissionLevel, suppressed);
	}

	public CommandSourceStack m_81324_() {
		return new CommandSourceStack(server, entity, permissionLevel, true);
	}
}
