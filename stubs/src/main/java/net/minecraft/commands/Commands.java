// Stand-in for Minecraft's Commands: keeps each command run; of them only "advancement grant <player> only <id>" acts.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class Commands {
	private static final Pattern GRANT = Pattern.compile("advancement grant (\\S+) only (\\S+)");

	public record Executed(String command, int permissionLevel, boolean suppressed) {
	}

	public final List<Executed> log = new ArrayList<>();
	private final MinecraftServer server;

	public Commands(MinecraftServer server) {
		this.server = server;
	}

	/** Runs the command, with or without a leading slash; returns 1 when it acted. */
	public int m_230957_(CommandSourceStack source, String command) {
		String line = command.startsWith("/") ? command.substring(1) : command;
		log.add(new Executed(line, source.permissionLevel(), source.suppressed()));
		Matcher grant = GRANT.matcher(line);
		if (!grant.matches())
			return 0;
		ResourceLocation id = ResourceLocation.parse(grant.group(2));
		String file = "data/" + id.namespace() + "/advancements/" + id.m_135815_() + ".json";
		ServerPlayer player = server.getPlayer(grant.group(1));
		if (player == null || Commands.class.getClassLoader().getResource(file) == null)
			return 0;
		return player.advancements.add(id) ? 1 : 0;
	}
}
