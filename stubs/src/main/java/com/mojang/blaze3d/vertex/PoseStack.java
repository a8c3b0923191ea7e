// Stand-in for Minecraft's PoseStack: the transform stack models render with.
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
