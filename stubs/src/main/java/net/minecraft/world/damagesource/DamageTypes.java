// Stand-in for Minecraft's DamageTypes: the type the mod names, and a generic one.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DamageTypes {
	public static final ResourceKey<DamageType> f_268724_ = key("f_268724_");
	public static final ResourceKey<DamageType> GENERIC = key("generic");

	private static ResourceKey<DamageType> key(String name) {
		return new ResourceKey<>(ResourceLocation.parse("damage_type"), ResourceLocation.fromNamespaceAndPath("minecraft", name));
	}
}
