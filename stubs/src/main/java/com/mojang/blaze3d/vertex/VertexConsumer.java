// Stand-in for Minecraft's VertexConsumer: where rendered vertices go.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
