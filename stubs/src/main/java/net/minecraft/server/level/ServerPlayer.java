// Stand-in for Minecraft's ServerPlayer: its connection's sent packets, its boss bars and its advancements.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public final ServerGamePacketListenerImpl f_8906_ = new ServerGamePacketListenerImpl();
	public final List<ServerBossEvent> bossEvents = new ArrayList<>();
	public final Set<ResourceLocation> advancements = new LinkedHashSet<>();

	public ServerPlayer(ServerLevel level, String name) {
		super(level, name);
	}
}
