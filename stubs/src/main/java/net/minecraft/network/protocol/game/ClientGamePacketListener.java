// Stand-in for Minecraft's ClientGamePacketListener: the client side of the play protocol.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {
}
