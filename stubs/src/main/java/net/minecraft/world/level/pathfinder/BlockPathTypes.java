// Stand-in for Minecraft's BlockPathTypes: how mobs see a block when finding a path.
package net.minecraft.world.level.pathfinder;

public enum BlockPathTypes {
	OPEN, BLOCKED, WALKABLE, DANGER_FIRE, DAMAGE_FIRE
}
