// Stand-in of Forge's mod loader (FML) for the game's client+server, run from a console: finds the mod and fires its loading events.
package host;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.net.JarURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import com.google.gson.JsonElement;

import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.Bootstrap;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

/** Loads every mod whose META-INF/mods.toml is on the classpath, in Forge's order, and keeps what its client events registered. */
final class ModLoader {
    private static final Pattern MOD_ID = Pattern.compile("(?m)^\\s*modId\\s*=\\s*\"([^\"]+)\"");

    final List<String> modIds = new ArrayList<>();
    final Map<EntityType<?>, EntityRendererProvider<?>> renderers = new HashMap<>();
    final Map<ParticleType<?>, ParticleProvider<?>> particleProviders = new HashMap<>();
    private IEventBus modBus;

    /** ParticleEngine's sprite set of a particle type: the textures its description assets/<ns>/particles/<path>.json lists (none without it). */
    private static SpriteSet sprites(ParticleType<?> pType) {
        ResourceLocation id = ForgeRegistries.PARTICLE_TYPES.getKey(pType);
        List<TextureAtlasSprite> sprites = new ArrayList<>();
        for (JsonElement json : Resources.readAll("assets/" + id.m_135827_() + "/particles/" + id.m_135815_() + ".json"))
            for (JsonElement texture : json.getAsJsonObject().getAsJsonArray("textures"))
                sprites.add(new TextureAtlasSprite(new ResourceLocation(texture.getAsString())));
        return pRandom -> sprites.get(pRandom.m_188503_(sprites.size()));
    }

    void load() throws Exception {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) loader = ModLoader.class.getClassLoader();
        Map<String, List<Class<?>>> mods = new LinkedHashMap<>();
        // Each mods.toml gives one mod here: the pattern takes only its first modId line, while
        // FML reads every [[mods]] entry of the file.
        for (URL toml : Collections.list(loader.getResources("META-INF/mods.toml"))) {
            String text;
            try (InputStream in = toml.openStream()) { text = new String(in.readAllBytes(), StandardCharsets.UTF_8); }
            Matcher m = MOD_ID.matcher(text);
            if (!m.find()) throw new IllegalStateException("no modId in " + toml);
            mods.put(m.group(1), classesNextTo(toml, loader));
        }
        if (mods.isEmpty()) throw new IllegalStateException("no META-INF/mods.toml on the classpath");
        modIds.addAll(mods.keySet());

        Bootstrap.m_135870_();
        modBus = FMLJavaModLoadingContext.get().getModEventBus();
        for (Map.Entry<String, List<Class<?>>> mod : mods.entrySet()) construct(mod.getKey(), mod.getValue());

        List<IForgeRegistry<?>> registries = List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.BLOCK_ENTITY_TYPES,
                ForgeRegistries.MENU_TYPES, ForgeRegistries.SOUND_EVENTS, ForgeRegistries.ENTITY_TYPES, ForgeRegistries.PARTICLE_TYPES,
                ForgeRegistries.byKey(Registries.f_279569_));
        // RegisterEvent goes out only for these eight registries, one after another, where Forge
        // fires it for every registry.
        for (IForgeRegistry<?> registry : registries) modBus.post(new RegisterEvent(registry.getRegistryKey()));
        for (IForgeRegistry<?> registry : registries) Out.line(count(registry));

        // The setup events run on this thread in turn, and each event's enqueued work runs right
        // after it, where FML hands these events to mods in parallel.
        FMLCommonSetupEvent commonSetup = new FMLCommonSetupEvent();
        modBus.post(commonSetup);
        commonSetup.runEnqueuedWork();
        FMLClientSetupEvent clientSetup = new FMLClientSetupEvent();
        modBus.post(clientSetup);
        clientSetup.runEnqueuedWork();
        EntityRenderersEvent.RegisterRenderers renderersEvent = new EntityRenderersEvent.RegisterRenderers();
        modBus.post(renderersEvent);
        renderers.putAll(renderersEvent.getRenderers());
        RegisterParticleProvidersEvent particlesEvent = new RegisterParticleProvidersEvent();
        modBus.post(particlesEvent);
        particlesEvent.getSpriteSets().forEach((pType, pRegistration) -> particleProviders.put(pType, pRegistration.create(sprites(pType))));
        Out.line("renderers: " + renderers.size() + ", particle providers: " + particleProviders.size());
        printTabs(false);
        MinecraftForge.EVENT_BUS.post(new ServerStartingEvent());
    }

    /** Forge's scan: every class in the classpath entry (directory or jar) that holds the mods.toml. */
    private static List<Class<?>> classesNextTo(URL pToml, ClassLoader pLoader) throws Exception {
        List<String> names = new ArrayList<>();
        if ("jar".equals(pToml.getProtocol())) {
            try (JarFile jar = new JarFile(((JarURLConnection) pToml.openConnection()).getJarFileURL().toURI().getPath())) {
                for (JarEntry e : Collections.list(jar.entries())) names.add(e.getName());
            }
        } else {
            Path root = new File(pToml.toURI()).toPath().getParent().getParent();
            try (Stream<Path> files = Files.walk(root)) {
                files.forEach(p -> names.add(root.relativize(p).toString().replace(File.separatorChar, '/')));
            }
        }
        List<Class<?>> classes = new ArrayList<>();
        for (String name : names) {
            if (!name.endsWith(".class") || name.endsWith("module-info.class") || name.endsWith("package-info.class")) continue;
            try {
                // Every class file beside the mods.toml is loaded, where FML reads annotations
                // from bytecode without loading classes. Initialize is false, so static
                // initialisers wait for first use, and a class that fails to link is printed and
                // skipped.
                classes.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, pLoader));
            } catch (ClassNotFoundException | LinkageError e) {
                Out.line("error: " + e);
            }
        }
        return classes;
    }

    /** FMLModContainer: constructs the @Mod class, then registers its @Mod.EventBusSubscriber classes on their bus. */
    private void construct(String pModId, List<Class<?>> pClasses) throws Exception {
        Class<?> modClass = pClasses.stream().filter(c -> c.isAnnotationPresent(Mod.class) && pModId.equals(c.getAnnotation(Mod.class).value()))
                .findFirst().orElseThrow(() -> new IllegalStateException("no @Mod(\"" + pModId + "\") class"));
        try {
            modClass.getDeclaredConstructor().newInstance();
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof Exception cause ? cause : e;
        }
        int subscribers = 0;
        for (Class<?> c : pClasses) {
            Mod.EventBusSubscriber s = c.getAnnotation(Mod.EventBusSubscriber.class);
            // The subscriber's Dist value is not checked, so client-only subscribers are
            // registered too, where FML skips those whose dists exclude the running side.
            if (s == null || !(s.modid().isEmpty() || s.modid().equals(pModId))) continue;
            (s.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
            subscribers++;
        }
        Out.line("mod " + pModId + ": " + modClass.getName() + ", " + pClasses.size() + " classes, " + subscribers + " event subscribers");
    }

    private <T> String count(IForgeRegistry<T> pRegistry) {
        StringBuilder line = new StringBuilder("registry " + pRegistry.getRegistryKey().m_135782_() + ": " + pRegistry.getValues().size());
        for (String modId : modIds) {
            long own = pRegistry.getValues().stream().filter(v -> modId.equals(pRegistry.getKey(v).m_135827_())).count();
            line.append(" (").append(modId).append(": ").append(own).append(')');
        }
        return line.toString();
    }

    /** Builds every creative tab as the creative inventory does (the vanilla operator tab and the mod's tabs) and prints its items. */
    void printTabs(boolean pHasPermissions) {
        IForgeRegistry<CreativeModeTab> registry = ForgeRegistries.byKey(Registries.f_279569_);
        Map<ResourceKey<CreativeModeTab>, CreativeModeTab> tabs = new LinkedHashMap<>();
        for (CreativeModeTab tab : registry.getValues()) tabs.put(ResourceKey.m_135785_(Registries.f_279569_, registry.getKey(tab)), tab);
        tabs.forEach((key, tab) -> {
            tab.m_269498_(new CreativeModeTab.ItemDisplayParameters(FeatureFlags.f_244377_, pHasPermissions));
            BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(key, tab, pHasPermissions);
            modBus.post(event);
            List<ItemStack> items = new ArrayList<>(tab.m_261235_());
            items.addAll(event.getEntries());
            String ids = items.stream().map(s -> String.valueOf(ForgeRegistries.ITEMS.getKey(s.m_41720_()))).collect(Collectors.joining(", "));
            Out.line("tab " + key.m_135782_() + ": " + (ids.isEmpty() ? "(empty)" : ids));
        });
    }
}
