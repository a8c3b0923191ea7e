// Stand-in for Forge's RegistryObject: a registry entry that is filled at registration.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class RegistryObject<T> implements Supplier<T> {
	private final ResourceLocation registry;
	private final ResourceLocation id;
	private T value;

	RegistryObject(ResourceLocation registry, ResourceLocation id) {
		this.registry = registry;
		this.id = id;
	}

	@SuppressWarnings("unchecked")
	void bind(Object value) {
		this.value = (T) value;
	}

	public ResourceLocation getId() {
		return id;
	}

	public <K> ResourceKey<K> getKey() {
		return new ResourceKey<>(registry, id);
	}

	@Override
	public T get() {
		// Forge throws NullPointerException here, not IllegalStateException.
		if (value == null)
			throw new IllegalStateException("Registry object " + id + " is not registered yet");
		return value;
	}
}
