// Stand-in for Minecraft's Entity: position, rotation, motion, box, name, tick count and level, saved to and loaded from a tag; no physics.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

public class Entity {
	private final EntityType<?> type;
	private final Level level;
	private UUID uuid = UUID.randomUUID();
	public final RandomSource f_19796_ = RandomSource.create();
	public int f_19797_;
	public boolean f_19812_;
	private double x, y, z;
	private float yRot, xRot, maxUpStep;
	private Vec3 motion = Vec3.ZERO;
	private Component customName;
	private boolean customNameVisible, noGravity, removed;

	public Entity(EntityType<?> type, Level level) {
		this.type = type;
		this.level = level;
	}

	public EntityType<?> m_6095_() {
		return type;
	}

	public Level m_9236_() {
		return level;
	}

	public UUID m_20148_() {
		return uuid;
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public double m_20227_(double heightScale) {
		return y + type.getHeight() * heightScale;
	}

	public float m_146908_() {
		return yRot;
	}

	public float m_146909_() {
		return xRot;
	}

	public void m_7678_(double x, double y, double z, float yRot, float xRot) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.yRot = yRot;
		this.xRot = xRot;
	}

	public BlockPos m_20183_() {
		return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public float m_20205_() {
		return type.getWidth();
	}

	public AABB m_20191_() {
		double half = type.getWidth() / 2.0;
		return new AABB(x - half, y, z - half, x + half, y + type.getHeight(), z + half);
	}

	public Vec3 m_20184_() {
		return motion;
	}

	public void m_20334_(double x, double y, double z) {
		this.motion = new Vec3(x, y, z);
	}

	public void m_20242_(boolean noGravity) {
		this.noGravity = noGravity;
	}

	public boolean isNoGravity() {
		return noGravity;
	}

	public void m_274367_(float maxUpStep) {
		this.maxUpStep = maxUpStep;
	}

	public void m_6593_(Component name) {
		this.customName = name;
	}

	public Component getCustomName() {
		return customName;
	}

	public void m_20340_(boolean visible) {
		this.customNameVisible = visible;
	}

	/** The custom name, else the type's translated name. */
	public Component m_5446_() {
		return customName != null ? customName : type.getDescription();
	}

	public boolean m_6084_() {
		return !removed;
	}

	public boolean isRemoved() {
		return removed;
	}

	public void m_146870_() {
		removed = true;
	}

	/** Saves the UUID and the place, then the entity's own data. */
	public CompoundTag m_20240_(CompoundTag tag) {
		// Only the UUID and Pos are saved. Minecraft's save also writes motion, rotation, custom
		// name, NoGravity and more, so here those keep their current values after a load.
		tag.m_128362_("UUID", uuid);
		tag.put("Pos", new double[] { x, y, z });
		m_7380_(tag);
		return tag;
	}

	/** Loads what m_20240_ saved, as a reload of the level does. */
	public void load(CompoundTag tag) {
		uuid = tag.m_128342_("UUID");
		double[] pos = (double[]) tag.get("Pos");
		m_7678_(pos[0], pos[1], pos[2], yRot, xRot);
		m_7378_(tag);
	}

	protected void m_7380_(CompoundTag tag) {
	}

	protected void m_7378_(CompoundTag tag) {
	}

	/**
	 * Only counts ticks. Minecraft's Entity.tick also runs baseTick.
	 */
	public void tick() {
		f_19797_++;
	}

	public boolean m_6072_() {
		return true;
	}

	public double m_6049_() {
		return 0.0;
	}

	public void m_6457_(ServerPlayer player) {
	}

	public void m_6452_(ServerPlayer player) {
	}

	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	public DamageSources m_269291_() {
		return new DamageSources();
	}

	public CommandSourceStack m_20203_() {
		return new CommandSourceStack(level instanceof ServerLevel sl ? sl.m_7654_() : null, this, 0, false);
	}

	/** Drops the stack as an item entity at this entity's place. */
	public ItemEntity m_19983_(ItemStack stack) {
		// An empty stack is still dropped, even on the client. Minecraft's version returns null
		// for either case, and it also sets the default pickup delay, which stays 0 here.
		ItemEntity item = new ItemEntity(level, x, y, z, stack);
		level.m_7967_(item);
		return item;
	}
}
