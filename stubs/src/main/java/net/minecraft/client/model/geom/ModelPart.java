// Stand-in for Minecraft's ModelPart: a baked part with its boxes and named children; it renders nothing.
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

public class ModelPart {
	private final PartPose pose;
	private final List<float[]> boxes;
	private final Map<String, ModelPart> children;

	public ModelPart(PartPose pose, List<float[]> boxes, Map<String, ModelPart> children) {
		this.pose = pose;
		this.boxes = boxes;
		this.children = children;
	}

	public ModelPart m_171324_(String name) {
		ModelPart child = children.get(name);
		if (child == null)
			throw new NoSuchElementException("Can't find part " + name);
		return child;
	}

	public List<float[]> getBoxes() {
		return boxes;
	}

	/**
	 * Draws nothing, while Minecraft's ModelPart renders its cubes and children into the buffer.
	 */
	public void m_104306_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
	}
}
