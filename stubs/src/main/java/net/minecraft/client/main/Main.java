// Host glue standing in for the game's launcher, net.minecraft.client.main.Main, with FML's part: finds and loads the mods, then starts a singleplayer game and exits.
package net.minecraft.client.main;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlFormat;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.Bootstrap;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.loading.ClassPathScanner;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.server.ServerAboutToStartEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.registries.RegisterEvent;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Mod bus events go to each mod's bus in turn, in load order, and one event object is shared by
 * all mods. Of the server lifecycle only the about-to-start and starting events are posted, unlike
 * NeoForge, which also posts started, stopping and stopped events.
 */
public class Main {
    private static final Logger LOGGER = LoggerFactory.getLogger(Main.class);
    private static final String MODS_TOML = "META-INF/neoforge.mods.toml";
    public static final List<ModContainer> MODS = new ArrayList<>();

    public static void main(String[] args) throws Exception {
        List<String> arguments = Arrays.asList(args);
        int gameDir = arguments.indexOf("--gameDir");
        start(Path.of(gameDir >= 0 ? arguments.get(gameDir + 1) : "."));
        LOGGER.info("Stopping!");
    }

    /**
     * Loads every mod on the class path and starts a singleplayer game in the given folder.
     */
    public static Minecraft start(Path gameDir) throws Exception {
        FMLPaths.setup(gameDir.toAbsolutePath());
        Bootstrap.bootStrap();
        for (String root : ClassPathScanner.roots(MODS_TOML)) {
            loadModFile(root);
        }
        for (ModContainer mod : MODS) {
            for (ModConfig config : mod.getConfigs()) {
                // Other config types are skipped, while NeoForge loads server configs when a world
                // starts.
                if (config.getType() == ModConfig.Type.COMMON || config.getType() == ModConfig.Type.CLIENT) {
                    config.load();
                }
            }
        }
        List<ResourceKey<? extends Registry<?>>> registryOrder = List.of(Registries.DATA_COMPONENT_TYPE, Registries.BLOCK, Registries.ITEM,
            Registries.MENU, Registries.POINT_OF_INTEREST_TYPE, Registries.VILLAGER_PROFESSION);
        // Only these registries get a RegisterEvent, in this order, while NeoForge posts one for
        // every registry.
        for (ResourceKey<? extends Registry<?>> key : registryOrder) {
            postToMods(new RegisterEvent(key, BuiltInRegistries.REGISTRY.getValue(key.identifier())));
        }
        FMLCommonSetupEvent commonSetup = postToMods(new FMLCommonSetupEvent());
        commonSetup.runEnqueuedWork();
        postToMods(new FMLClientSetupEvent());
        postToMods(new RegisterMenuScreensEvent());
        for (var id : BuiltInRegistries.CREATIVE_MODE_TAB.keySet()) {
            postToMods(new BuildCreativeModeTabContentsEvent(ResourceKey.create(Registries.CREATIVE_MODE_TAB, id), BuiltInRegistries.CREATIVE_MODE_TAB.getValue(id)));
        }

        IntegratedServer server = new IntegratedServer();
        NeoForge.EVENT_BUS.post(new ServerAboutToStartEvent(server));
        NeoForge.EVENT_BUS.post(new ServerStartingEvent(server));
        Minecraft minecraft = new Minecraft(server);
        LOGGER.info("Started a singleplayer game in {} with {} mod(s)", gameDir, MODS.size());
        return minecraft;
    }

    private static <E extends Event & IModBusEvent> E postToMods(E event) {
        for (ModContainer mod : MODS) {
            mod.getEventBus().post(event);
        }
        return event;
    }

    private static void loadModFile(String root) throws Exception {
        Config toml;
        try (Reader reader = new InputStreamReader(new URL(root + MODS_TOML).openStream(), StandardCharsets.UTF_8)) {
            toml = TomlFormat.instance().createParser().parse(reader);
        }
        List<String> modIds = new ArrayList<>();
        for (Config mod : toml.<List<Config>>get("mods")) {
            modIds.add(mod.get("modId"));
        }
        List<Class<?>> classes = new ArrayList<>();
        for (String entry : ClassPathScanner.entries(root)) {
            if (entry.endsWith(".class") && !entry.endsWith("module-info.class")) {
                classes.add(Class.forName(entry.substring(0, entry.length() - 6).replace('/', '.'), false, Main.class.getClassLoader()));
            }
        }
        for (String modId : modIds) {
            ModContainer container = new ModContainer(modId, BusBuilder.builder().markerType(IModBusEvent.class).build());
            MODS.add(container);
            LOGGER.info("Loading mod {} from {}", modId, root);
            for (Class<?> type : classes) {
                Mod mod = type.getAnnotation(Mod.class);
                if (mod != null && !modIds.contains(mod.value())) {
                    throw new IllegalStateException("@Mod(\"" + mod.value() + "\") on " + type.getName() + " is not listed in " + MODS_TOML);
                }
                if (mod != null && mod.value().equals(modId) && Arrays.asList(mod.dist()).contains(Dist.CLIENT)) {
                    construct(type, container);
                }
            }
            for (Class<?> type : classes) {
                EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
                if (subscriber != null && (subscriber.modid().isEmpty() || subscriber.modid().equals(modId)) && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) {
                    subscribe(type, container);
                }
            }
        }
    }

    private static void construct(Class<?> type, ModContainer container) throws Exception {
        Constructor<?> constructor = type.getDeclaredConstructors()[0];
        Object[] arguments = new Object[constructor.getParameterCount()];
        Class<?>[] parameters = constructor.getParameterTypes();
        for (int i = 0; i < parameters.length; i++) {
            if (parameters[i] == IEventBus.class) {
                arguments[i] = container.getEventBus();
            } else if (parameters[i] == ModContainer.class) {
                arguments[i] = container;
            } else if (parameters[i] == Dist.class) {
                arguments[i] = Dist.CLIENT;
            } else {
                throw new IllegalStateException("Mod constructor of " + type.getName() + " takes an unknown " + parameters[i].getName());
            }
        }
        constructor.setAccessible(true);
        constructor.newInstance(arguments);
        LOGGER.info("Constructed {}", type.getName());
    }

    // Each static @SubscribeEvent method goes on the mod's bus when its event is a mod bus
    // event, else on the game bus.
    @SuppressWarnings("unchecked")
    private static void subscribe(Class<?> type, ModContainer container) {
        for (Method method : type.getDeclaredMethods()) {
            SubscribeEvent annotation = method.getAnnotation(SubscribeEvent.class);
            if (annotation == null || !Modifier.isStatic(method.getModifiers())) {
                continue;
            }
            Class<Event> eventType = (Class<Event>) method.getParameterTypes()[0];
            IEventBus bus = IModBusEvent.class.isAssignableFrom(eventType) ? container.getEventBus() : NeoForge.EVENT_BUS;
            method.setAccessible(true);
            Consumer<Event> listener = event -> {
                try {
                    method.invoke(null, event);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Listener " + method + " failed", e);
                }
            };
            bus.addListener(annotation.priority(), annotation.receiveCanceled(), eventType, listener);
        }
    }
}
