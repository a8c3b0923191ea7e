// Stand-in for Forge's mod loader: finds the mod on the classpath, wires its buses and fires its loading events.
package net.minecraftforge.fml;

import java.io.File;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Stream;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
	/** Layer definitions and entity renderers that the client registered. */
	public static final Map<ModelLayerLocation, Supplier<LayerDefinition>> LAYERS = new LinkedHashMap<>();
	public static final Map<EntityType<?>, EntityRendererProvider<?>> RENDERERS = new LinkedHashMap<>();
	/** Each attached subscriber class and the bus it is on. */
	public static final Map<Class<?>, Mod.EventBusSubscriber.Bus> SUBSCRIBERS = new LinkedHashMap<>();
	private static String modId;

	public static void main(String[] args) throws Exception {
		Dist dist = switch (args.length == 0 ? "client" : args[0]) {
			case "client" -> Dist.CLIENT;
			case "server" -> Dist.DEDICATED_SERVER;
			default -> throw new IllegalArgumentException("usage: ModLoader client|server");
		};
		load(dist);
		System.out.println("Loaded " + modId + " for " + dist);
		for (ForgeRegistry<?> registry : ForgeRegistries.ALL) {
			for (ResourceLocation id : registry.getKeys())
				if (id.namespace().equals(modId))
					System.out.println(registry.getName().m_135815_() + " " + id);
		}
		SUBSCRIBERS.forEach((type, bus) -> System.out.println("subscriber " + type.getName() + " on " + bus));
	}

	/** Loads the mod once per JVM; later calls do nothing. */
	public static synchronized void load(Dist dist) throws Exception {
		if (modId != null)
			return;
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		Class<?> modClass = null;
		for (Class<?> type : modClasses()) {
			if (type.isAnnotationPresent(Mod.class))
				modClass = type;
			Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
			// The modid attribute is ignored here; Forge registers a subscriber only for the mod
			// it names.
			if (subscriber != null && Arrays.asList(subscriber.value()).contains(dist)) {
				(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
				SUBSCRIBERS.put(type, subscriber.bus());
			}
		}
		if (modClass == null)
			throw new IllegalStateException("No @Mod class in a mod file on the classpath");
		modId = modClass.getAnnotation(Mod.class).value();
		modClass.getDeclaredConstructor().newInstance();
		for (ForgeRegistry<?> registry : ForgeRegistries.ALL)
			modBus.post(new RegisterEvent(registry));
		modBus.post(new EntityAttributeCreationEvent());
		FMLCommonSetupEvent setup = new FMLCommonSetupEvent();
		modBus.post(setup);
		setup.runEnqueuedWork();
		if (dist == Dist.CLIENT) {
			modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
			modBus.post(new EntityRenderersEvent.RegisterRenderers());
		}
	}

	/** The classes of every classpath root that holds META-INF/mods.toml, loaded without initialising them. */
	private static List<Class<?>> modClasses() throws Exception {
		ClassLoader loader = ModLoader.class.getClassLoader();
		Stream.Builder<Class<?>> classes = Stream.builder();
		for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
			Path path = Path.of(entry);
			if (!Files.exists(path))
				continue;
			Path root = Files.isDirectory(path) ? path : FileSystems.newFileSystem(path).getPath("/");
			if (!Files.exists(root.resolve("META-INF/mods.toml")))
				continue;
			try (Stream<Path> files = Files.walk(root)) {
				for (Path file : files.filter(p -> p.toString().endsWith(".class")).sorted().toList()) {
					String name = root.relativize(file).toString().replace('\\', '/').replace('/', '.');
					classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, loader));
				}
			}
		}
		return classes.build().toList();
	}
}
