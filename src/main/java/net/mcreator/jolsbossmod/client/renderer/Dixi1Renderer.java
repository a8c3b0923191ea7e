/*
 * Renders the Dixi1 entity with a ModelDixi built from the model part baked at ModelDixi's layer
 * location, with a 0.5 shadow radius. It always uses the daxi texture, the same file Dixi2Renderer
 * uses.
 */
package net.mcreator.jolsbossmod.client.renderer;

import net.mcreator.jolsbossmod.client.model.ModelDixi;
import net.mcreator.jolsbossmod.entity.Dixi1Entity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class Dixi1Renderer extends MobRenderer<Dixi1Entity, ModelDixi<Dixi1Entity>> {
	public Dixi1Renderer(EntityRendererProvider.Context context) {
		super(context, new ModelDixi<>(context.m_174023_(ModelDixi.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(Dixi1Entity entity) {
		// The texture path is fixed, so every Dixi1 entity looks the same whatever its state.
		return ResourceLocation.parse("jo_ls_boss_mod:textures/entities/daxi.png");
	}
}
