/*
 * Supplies the renderer for Dixi4Entity. The constructor bakes its own ModelDixi from the shared
 * layer with a 0.5 shadow radius, and the texture method returns the same fixed path whatever the
 * entity's state.
 */
package net.mcreator.jolsbossmod.client.renderer;

import net.mcreator.jolsbossmod.client.model.ModelDixi;
import net.mcreator.jolsbossmod.entity.Dixi4Entity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws phase 4 with the shared ModelDixi layer and texture, like Dixi2Renderer.
 */
public class Dixi4Renderer extends MobRenderer<Dixi4Entity, ModelDixi<Dixi4Entity>> {
	public Dixi4Renderer(EntityRendererProvider.Context context) {
		super(context, new ModelDixi<>(context.m_174023_(ModelDixi.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(Dixi4Entity entity) {
		return ResourceLocation.parse("jo_ls_boss_mod:textures/entities/daxi.png");
	}
}
