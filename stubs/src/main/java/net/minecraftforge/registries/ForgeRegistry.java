// Stand-in for Forge's ForgeRegistry: ids and values of one registry, both ways.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<T> implements Registry<T> {
	private final ResourceLocation name;
	private final Map<ResourceLocation, T> values = new LinkedHashMap<>();
	private final Map<T, ResourceLocation> keys = new LinkedHashMap<>();

	public ForgeRegistry(String name) {
		this.name = ResourceLocation.parse(name);
	}

	public ResourceLocation getName() {
		return name;
	}

	public void register(ResourceLocation id, T value) {
		// Forge only warns when the same value repeats the same id.
		if (values.putIfAbsent(id, value) != null)
			throw new IllegalStateException("Duplicate registration " + id + " in " + name);
		// Unlike Forge, one value under two ids passes.
		keys.put(value, id);
	}

	public ResourceLocation getKey(T value) {
		return keys.get(value);
	}

	public T getValue(ResourceLocation id) {
		return values.get(id);
	}

	public Iterable<ResourceLocation> getKeys() {
		return values.keySet();
	}
}
