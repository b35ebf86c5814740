// Stand-in of Minecraft 1.20.1's net.minecraft.world.entity.EntityType (SRG names), for running Minelta outside the game.
package net.minecraft.world.entity;

import org.jetbrains.annotations.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
    /**
     * Only these four vanilla entity types exist in this stub.
     */
    public static final EntityType<ItemEntity> f_20476_ = register("item", EntityType.Builder.<ItemEntity>m_20704_(ItemEntity::new, MobCategory.MISC).m_20699_(0.25F, 0.25F).m_20702_(6).m_20717_(20));
    public static final EntityType<Arrow> f_20548_ = register("arrow", EntityType.Builder.<Arrow>m_20704_(Arrow::new, MobCategory.MISC).m_20699_(0.5F, 0.5F).m_20702_(4).m_20717_(20));
    public static final EntityType<Zombie> f_20501_ = register("zombie", EntityType.Builder.<Zombie>m_20704_(Zombie::new, MobCategory.MONSTER).m_20699_(0.6F, 1.95F).m_20702_(8));
    public static final EntityType<Player> f_20532_ = register("player", EntityType.Builder.<Player>m_20710_(MobCategory.MISC).m_20699_(0.6F, 1.8F).m_20702_(32).m_20717_(2));

    private final EntityFactory<T> factory;
    private final float height;

    /**
     * Keeps only the factory and height, whereas vanilla EntityType stores category, width,
     * tracking range and update interval too.
     */
    public EntityType(EntityFactory<T> pFactory, MobCategory pCategory, float pWidth, float pHeight, int pClientTrackingRange, int pUpdateInterval) {
        this.factory = pFactory;
        this.height = pHeight;
    }

    private static <T extends Entity> EntityType<T> register(String pKey, EntityType.Builder<T> pBuilder) {
        EntityType<T> type = pBuilder.m_20712_(pKey);
        ForgeRegistries.ENTITY_TYPES.register(new ResourceLocation(pKey), type);
        return type;
    }

    @Nullable
    public T m_20615_(Level pLevel) { return factory.create(this, pLevel); }
    public float m_20679_() { return height; }

    @Override
    public String toString() { return String.valueOf(ForgeRegistries.ENTITY_TYPES.getKey(this)); }

    public interface EntityFactory<T extends Entity> {
        @Nullable T create(EntityType<T> pType, Level pLevel);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private final MobCategory category;
        private float width = 0.6F, height = 1.8F;
        private int clientTrackingRange = 5, updateInterval = 3;

        private Builder(EntityFactory<T> pFactory, MobCategory pCategory) {
            this.factory = pFactory;
            this.category = pCategory;
        }

        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> pFactory, MobCategory pCategory) { return new Builder<>(pFactory, pCategory); }
        public static <T extends Entity> Builder<T> m_20710_(MobCategory pCategory) { return new Builder<>((pType, pLevel) -> null, pCategory); }
        public Builder<T> m_20699_(float pWidth, float pHeight) { width = pWidth; height = pHeight; return this; }
        public Builder<T> m_20702_(int pRange) { clientTrackingRange = pRange; return this; }
        public Builder<T> m_20717_(int pInterval) { updateInterval = pInterval; return this; }
        /**
         * The key is ignored here.
         */
        public EntityType<T> m_20712_(String pKey) { return new EntityType<>(factory, category, width, height, clientTrackingRange, updateInterval); }
    }
}
