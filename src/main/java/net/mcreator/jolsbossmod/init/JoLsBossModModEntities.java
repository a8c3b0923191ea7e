/*
 * Declares seven entity types, gives each one an attribute set, and runs each entity class's init
 * once common setup finishes. Types are built lazily through the register helper. Both event
 * handlers listen on the mod bus and call get() on the RegistryObjects, which relies on entity
 * registration having already filled them. The items, renderers and tabs files read the DIXI_
 * fields.
 */
package net.mcreator.jolsbossmod.init;

import net.mcreator.jolsbossmod.entity.Dixi1Entity;
import net.mcreator.jolsbossmod.entity.Dixi2Entity;
import net.mcreator.jolsbossmod.entity.Dixi3Entity;
import net.mcreator.jolsbossmod.entity.Dixi4Entity;
import net.mcreator.jolsbossmod.entity.Dixi5Entity;
import net.mcreator.jolsbossmod.entity.Dixi6Entity;
import net.mcreator.jolsbossmod.entity.Dixi7Entity;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class JoLsBossModModEntities {
	/**
	 * All seven entries go through this register under the same namespace string that the block,
	 * item, sound and tab registers use.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "jo_ls_boss_mod");
	/**
	 * Each builder sets a tracking range of 64, an update interval of 3 and velocity updates on,
	 * and reuses the entity constructor as the client factory. The only difference is DIXI_5,
	 * which uses MobCategory.CREATURE instead of MONSTER.
	 */
	public static final RegistryObject<EntityType<Dixi1Entity>> DIXI_1 = register("dixi_1",
			EntityType.Builder.<Dixi1Entity>m_20704_(Dixi1Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(Dixi1Entity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<Dixi2Entity>> DIXI_2 = register("dixi_2",
			EntityType.Builder.<Dixi2Entity>m_20704_(Dixi2Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(Dixi2Entity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<Dixi3Entity>> DIXI_3 = register("dixi_3",
			EntityType.Builder.<Dixi3Entity>m_20704_(Dixi3Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(Dixi3Entity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<Dixi4Entity>> DIXI_4 = register("dixi_4",
			EntityType.Builder.<Dixi4Entity>m_20704_(Dixi4Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(Dixi4Entity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<Dixi5Entity>> DIXI_5 = register("dixi_5",
			EntityType.Builder.<Dixi5Entity>m_20704_(Dixi5Entity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(Dixi5Entity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<Dixi6Entity>> DIXI_6 = register("dixi_6",
			EntityType.Builder.<Dixi6Entity>m_20704_(Dixi6Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(Dixi6Entity::new).m_20699_(0.6f, 1.8f));
	public static final RegistryObject<EntityType<Dixi7Entity>> DIXI_7 = register("dixi_7",
			EntityType.Builder.<Dixi7Entity>m_20704_(Dixi7Entity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(Dixi7Entity::new).m_20699_(0.6f, 1.8f));

	/**
	 * The builder object is created when the class loads, but the EntityType is built inside the
	 * supplier only when Forge registers entity types, with the registry name passed to the
	 * builder's last call. Each builder is captured by one supplier, so every name needs its own
	 * builder.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Common setup handlers may run in parallel with other mods, so enqueueWork moves the
		// seven init calls onto the main thread, where they run one after another in the listed
		// order.
		event.enqueueWork(() -> {
			Dixi1Entity.init();
			Dixi2Entity.init();
			Dixi3Entity.init();
			Dixi4Entity.init();
			Dixi5Entity.init();
			Dixi6Entity.init();
			Dixi7Entity.init();
		});
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Every living entity type needs an attribute set here or spawning it fails, so a new Dixi
		// type added above needs its own put line.
		event.put(DIXI_1.get(), Dixi1Entity.createAttributes().m_22265_());
		event.put(DIXI_2.get(), Dixi2Entity.createAttributes().m_22265_());
		event.put(DIXI_3.get(), Dixi3Entity.createAttributes().m_22265_());
		event.put(DIXI_4.get(), Dixi4Entity.createAttributes().m_22265_());
		event.put(DIXI_5.get(), Dixi5Entity.createAttributes().m_22265_());
		event.put(DIXI_6.get(), Dixi6Entity.createAttributes().m_22265_());
		event.put(DIXI_7.get(), Dixi7Entity.createAttributes().m_22265_());
	}
}
