/*
 * Declares the mod's entity types in a DeferredRegister keyed by MODID. BARLEY_SUGAR_ARROW is
 * built lazily by its supplier, so its get() works only after register has attached ENTITY_TYPES
 * to the event bus and registration has run.
 */
package net.dorsatia.minelta.world.entity;

import net.dorsatia.minelta.world.entity.events.christmas.projectile.BarleySugarArrow;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import static net.dorsatia.minelta.Minelta.MODID;

public class MEntityType {
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, MODID);

    // Christmas
    public static final RegistryObject<EntityType<BarleySugarArrow>> BARLEY_SUGAR_ARROW = ENTITY_TYPES.register("barley_sugar_arrow",
            () -> EntityType.Builder.<BarleySugarArrow>m_20704_(BarleySugarArrow::new, MobCategory.MISC)
                    .m_20699_(0.5F, 0.5F).m_20712_("barley_sugar_arrow"));

    public static void register(IEventBus pEventBus) {
        ENTITY_TYPES.register(pEventBus);
    }
}
