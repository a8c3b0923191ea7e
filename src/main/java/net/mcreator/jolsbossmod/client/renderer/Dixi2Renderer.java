/*
 * Renders the Dixi2 entity with the shared ModelDixi model and a 0.5 shadow radius. It uses the
 * same daxi texture as Dixi1Renderer, so the two phases cannot be told apart by texture.
 */
package net.mcreator.jolsbossmod.client.renderer;

import net.mcreator.jolsbossmod.client.model.ModelDixi;
import net.mcreator.jolsbossmod.entity.Dixi2Entity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class Dixi2Renderer extends MobRenderer<Dixi2Entity, ModelDixi<Dixi2Entity>> {
	public Dixi2Renderer(EntityRendererProvider.Context context) {
		super(context, new ModelDixi<>(context.m_174023_(ModelDixi.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(Dixi2Entity entity) {
		// The texture path is fixed and ignores the entity passed in.
		return ResourceLocation.parse("jo_ls_boss_mod:textures/entities/daxi.png");
	}
}
