// Stand-in for Minecraft's CubeListBuilder: the boxes of one part, as origin and size, grown by their deformation.
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;

public class CubeListBuilder {
	final List<float[]> boxes = new ArrayList<>();

	public static CubeListBuilder m_171558_() {
		return new CubeListBuilder();
	}

	/**
	 * Texture offset ignored, unlike in Minecraft.
	 */
	public CubeListBuilder m_171514_(int textureU, int textureV) {
		return this;
	}

	public CubeListBuilder m_171488_(float x, float y, float z, float width, float height, float depth, CubeDeformation deformation) {
		float g = deformation.grow();
		boxes.add(new float[] { x - g, y - g, z - g, width + 2 * g, height + 2 * g, depth + 2 * g });
		return this;
	}
}
