// Stand-in for Minecraft's SoundEvents: the vanilla sounds the mod plays, with ids named after their fields.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
	public static final SoundEvent f_12013_ = sound("f_12013_");
	public static final SoundEvent f_12016_ = sound("f_12016_");
	public static final SoundEvent f_11738_ = sound("f_11738_");
	public static final SoundEvent f_11668_ = sound("f_11668_");
	public static final SoundEvent f_12346_ = sound("f_12346_");
	public static final SoundEvent f_12563_ = sound("f_12563_");
	public static final SoundEvent f_12558_ = sound("f_12558_");
	public static final SoundEvent f_12324_ = sound("f_12324_");
	public static final SoundEvent f_11894_ = sound("f_11894_");
	public static final SoundEvent f_12090_ = sound("f_12090_");
	public static final SoundEvent f_11850_ = sound("f_11850_");
	public static final SoundEvent f_11852_ = sound("f_11852_");
	public static final SoundEvent f_12437_ = sound("f_12437_");
	public static final SoundEvent f_12496_ = sound("f_12496_");
	public static final Holder.Reference<SoundEvent> f_12490_ = new Holder.Reference<>(sound("f_12490_"));

	/**
	 * The id's path is the field name, and no sound is registered. In Minecraft each sound is
	 * registered under its own sound name.
	 */
	private static SoundEvent sound(String name) {
		return SoundEvent.m_262824_(ResourceLocation.fromNamespaceAndPath("minecraft", name));
	}
}
