// Stand-in for Minecraft's DamageType: what the keys of DamageTypes name.
package net.minecraft.world.damagesource;

public class DamageType {
}
