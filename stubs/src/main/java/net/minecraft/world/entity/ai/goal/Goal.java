// Stand-in for Minecraft's Goal: an AI behaviour, kept but never run here.
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
}
