// Stand-in for Minecraft's MinecraftServer: its levels and its commands.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class MinecraftServer {
	public final List<ServerLevel> levels = new ArrayList<>();
	private final Commands commands = new Commands(this);

	public Commands m_129892_() {
		return commands;
	}

	public CommandSourceStack m_129893_() {
		return new CommandSourceStack(this, null, 4, false);
	}

	/**
	 * Matches names exactly, whereas Minecraft's player list lookup ignores case.
	 */
	public ServerPlayer getPlayer(String name) {
		for (ServerLevel level : levels)
			for (Entity entity : level.getEntities())
				if (entity instanceof ServerPlayer player && player.m_6302_().equals(name))
					return player;
		return null;
	}
}
