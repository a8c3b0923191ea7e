// Stand-in for Minecraft's CompoundTag: named saved values, kept in memory.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class CompoundTag implements Tag {
	private final Map<String, Object> values = new LinkedHashMap<>();

	public boolean m_128441_(String key) {
		return values.containsKey(key);
	}

	public CompoundTag m_128469_(String key) {
		return values.get(key) instanceof CompoundTag tag ? tag : new CompoundTag();
	}

	public boolean m_128403_(String key) {
		return values.get(key) instanceof UUID;
	}

	public UUID m_128342_(String key) {
		return (UUID) values.get(key);
	}

	public void m_128365_(String key, Tag tag) {
		values.put(key, tag);
	}

	public void m_128362_(String key, UUID id) {
		values.put(key, id);
	}

	public void m_128379_(String key, boolean value) {
		values.put(key, value);
	}

	/** False where the key is missing. */
	public boolean m_128471_(String key) {
		return Boolean.TRUE.equals(values.get(key));
	}

	/**
	 * Takes any Object, whereas Minecraft's put accepts only a Tag; values are held as plain Java
	 * objects.
	 */
	public void put(String key, Object value) {
		values.put(key, value);
	}

	public Object get(String key) {
		return values.get(key);
	}
}
