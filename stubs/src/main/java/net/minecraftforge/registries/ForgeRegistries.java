// Stand-in of Forge 47's net.minecraftforge.registries.ForgeRegistries, for running Minelta outside the game.
package net.minecraftforge.registries;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class ForgeRegistries {
    private static final Map<ResourceKey<?>, IForgeRegistry<?>> BY_KEY = new ConcurrentHashMap<>();
    public static final IForgeRegistry<Block> BLOCKS = byKey(Keys.BLOCKS);
    public static final IForgeRegistry<Item> ITEMS = byKey(Keys.ITEMS);
    public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITY_TYPES = byKey(Keys.BLOCK_ENTITY_TYPES);
    public static final IForgeRegistry<MenuType<?>> MENU_TYPES = byKey(Keys.MENU_TYPES);
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = byKey(Keys.SOUND_EVENTS);
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = byKey(Keys.ENTITY_TYPES);
    public static final IForgeRegistry<ParticleType<?>> PARTICLE_TYPES = byKey(Keys.PARTICLE_TYPES);
    public static final IForgeRegistry<MobEffect> MOB_EFFECTS = byKey(Keys.MOB_EFFECTS);

    /** The registry for the key (created on first use, so vanilla-only registries such as creative tabs work too). */
    @SuppressWarnings("unchecked")
    public static <T> IForgeRegistry<T> byKey(ResourceKey<? extends Registry<T>> pKey) {
        // In Forge, registries are set up by the game; here any key gets a new, empty registry the
        // first time it is asked for, so an unknown key never gives null.
        return (IForgeRegistry<T>) BY_KEY.computeIfAbsent(pKey, k -> new ForgeRegistry<>((ResourceKey<Registry<T>>) pKey));
    }

    public static final class Keys {
        public static final ResourceKey<Registry<Block>> BLOCKS = Registries.f_256747_;
        public static final ResourceKey<Registry<Item>> ITEMS = Registries.f_256913_;
        public static final ResourceKey<Registry<BlockEntityType<?>>> BLOCK_ENTITY_TYPES = key("block_entity_type");
        public static final ResourceKey<Registry<MenuType<?>>> MENU_TYPES = key("menu");
        public static final ResourceKey<Registry<SoundEvent>> SOUND_EVENTS = key("sound_event");
        public static final ResourceKey<Registry<EntityType<?>>> ENTITY_TYPES = key("entity_type");
        public static final ResourceKey<Registry<ParticleType<?>>> PARTICLE_TYPES = key("particle_type");
        public static final ResourceKey<Registry<MobEffect>> MOB_EFFECTS = key("mob_effect");

        private static <T> ResourceKey<Registry<T>> key(String pName) {
            return ResourceKey.m_135788_(new ResourceLocation(pName));
        }
    }
}
