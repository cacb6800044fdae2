/*
 * Declares the mod entry point and its registrations: deferred registers for menus, items and data
 * components, a profession data component, a trades menu type and the trades book item that
 * carries that component. The constructor attaches the registers, including the profession and POI
 * registers from ProfessionRegistry, to the mod event bus, and registers the listeners and the two
 * config specs. Common setup then sets up trades, hooks AddStructures onto server start and
 * extends the vanilla hero-gift map. The nested client class supplies the config screen and binds
 * the trades menu type to TradesScreen.
 */
package com.drarivex.movillagers;

import com.drarivex.movillagers.Screen.TradesBookItem;
import com.drarivex.movillagers.Screen.TradesMenu;
import com.drarivex.movillagers.Screen.TradesScreen;
import com.google.common.collect.ImmutableMap;
import com.mojang.logging.LogUtils;

import java.util.function.Supplier;
import java.util.function.UnaryOperator;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.ai.behavior.GiveGiftToHero;
import net.minecraft.world.entity.npc.villager.VillagerProfession;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.storage.loot.LootTable;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.network.IContainerFactory;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.slf4j.Logger;

// The value here should match an entry in the META-INF/neoforge.mods.toml file
@Mod("movillagers")
public class MoVillagers
{
    public static final String MOD_ID = "movillagers";

    public static final Logger LOGGER = LogUtils.getLogger();
    /**
     * Each DeferredRegister only collects suppliers until it is attached to the mod event bus in
     * the constructor. Without that attachment none of its entries would be registered.
     */
    public static final DeferredRegister<MenuType<?>> MENU = DeferredRegister.create(Registries.MENU, MOD_ID);
    public static final DeferredRegister<Item> ITEM = DeferredRegister.create(Registries.ITEM, MOD_ID);
    public static final DeferredRegister<DataComponentType<?>> DATA = DeferredRegister.create(Registries.DATA_COMPONENT_TYPE, MOD_ID);

    /**
     * An item data component holding a villager profession key. The persistent codec stores it
     * with the item stack, the stream codec sends it to clients, and cacheEncoding reuses the
     * encoded form for equal values.
     */
    public static final Supplier<DataComponentType<ResourceKey<VillagerProfession>>> VILLAGER_PROFESSION = register(
        "villager_profession",
        builder -> builder
            .persistent(ResourceKey.codec(Registries.VILLAGER_PROFESSION))
            .networkSynchronized(ResourceKey.streamCodec(Registries.VILLAGER_PROFESSION))
            .cacheEncoding()
    );

    private static <T> Supplier<DataComponentType<T>> register(String name, UnaryOperator<DataComponentType.Builder<T>> builder) {
        // The builder lambda runs only when the registry entry is created, so the component type
        // is not built while the class loads.
        return DATA.register(name, () -> builder.apply(DataComponentType.builder()).build());
    }

    /**
     * Uses TradesMenu::new as an IContainerFactory, whose constructor also receives the extra data
     * buffer sent when the menu opens on the client.
     */
    public static final Supplier<MenuType<TradesMenu>> INFORMATION_MENU = registerMenuType(TradesMenu::new, "trades");

    /**
     * The trades book stacks to one, and every new stack starts with FARMER in the profession
     * component. VILLAGER_PROFESSION.get() runs inside the supplier, at item registration time,
     * rather than when this field is initialised.
     */
    public static final Supplier<Item> TRADES_BOOK = ITEM.register("trades_book",
        () -> new TradesBookItem(
            new Item.Properties()
                .stacksTo(1)
                .component(VILLAGER_PROFESSION.get(), VillagerProfession.FARMER)
                .setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath(MOD_ID, "trades_book")))
            ));

    private static <T extends AbstractContainerMenu> Supplier<MenuType<T>> registerMenuType(IContainerFactory<T> factory, String name)
    {
        // An empty FeatureFlagSet means the menu type is not gated behind any feature flag.
        return MENU.register(name, () -> new MenuType<>(factory, FeatureFlagSet.of()));
    }

    // The constructor for the mod class is the first code that is run when your mod is loaded.
    // FML will recognize some parameter types like IEventBus or ModContainer and pass them in automatically.
    public MoVillagers(IEventBus modEventBus, ModContainer modContainer)
    {
        // Register the commonSetup method for modloading
        modEventBus.addListener(this::commonSetup);

        // Register items, data components, professions, POIs and menus
        ITEM.register(modEventBus);
        DATA.register(modEventBus);
        ProfessionRegistry.PROFESSIONS.register(modEventBus);
        ProfessionRegistry.POI.register(modEventBus);
        MENU.register(modEventBus);

        // Registers this instance on the game bus so that @SubscribeEvent instance methods such as
        // onServerStarting receive events.
        NeoForge.EVENT_BUS.register(this);

        modEventBus.addListener(MoVillagers::creativeTabs);

        // Config.SPEC backs the toggles and weights that AddStructures.registerJigsaws reads.
        // WorkStationConfigs.SPEC is registered separately as a STARTUP config.
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
        modContainer.registerConfig(ModConfig.Type.STARTUP, WorkStationConfigs.SPEC);
    }

    private void commonSetup(FMLCommonSetupEvent event)
    {
        // Trade setup happens during common setup, before any server starts.
        TradeReg.setupTrades();
        // Adds the listener to the game bus, not the mod bus, so it fires each time a server is
        // about to start, which is before its worlds generate villages.
        NeoForge.EVENT_BUS.addListener(AddStructures::registerJigsaws);
        // Runs as enqueued work after parallel setup. The map is rebuilt from the existing gifts
        // plus seven entries. Guava's build() throws if any key is already present.
        event.enqueueWork(() -> GiveGiftToHero.GIFTS = ImmutableMap.<ResourceKey<VillagerProfession>, ResourceKey<LootTable>>builder().putAll(GiveGiftToHero.GIFTS)    .put(ProfessionRegistry.ANCIENT_EXPLORER_KEY, ProfessionRegistry.VILLAGER_ANCIENT)
            .put(ProfessionRegistry.ENGINEER_KEY, ProfessionRegistry.VILLAGER_REDSTONE)
            .put(ProfessionRegistry.FLORIST_KEY, ProfessionRegistry.VILLAGER_FLORIST)
            .put(ProfessionRegistry.LUMBER_JACK_KEY, ProfessionRegistry.VILLAGER_LUMBER)
            .put(ProfessionRegistry.MINER_KEY, ProfessionRegistry.VILLAGER_MINER)
            .put(ProfessionRegistry.OCEAN_EXPLORER_KEY, ProfessionRegistry.VILLAGER_OCEAN)
            .put(ProfessionRegistry.UNDERWORLD_EXPLORER_KEY, ProfessionRegistry.VILLAGER_NETHER).build());
    }



    private static void creativeTabs(BuildCreativeModeTabContentsEvent event)
    {
        // ResourceKey instances are interned, so == comparison matches the vanilla ingredients tab
        // key.
        if(event.getTabKey() == CreativeModeTabs.INGREDIENTS){
            // Places the trades book directly after the vanilla book, in both the tab itself and
            // the search tab.
            event.insertAfter(new ItemStack(Items.BOOK), new  ItemStack(TRADES_BOOK.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
        }
    }

    // You can use SubscribeEvent and let the Event Bus discover methods to call
    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event)
    {
    }

    // You can use EventBusSubscriber to automatically register all static methods in the class annotated with @SubscribeEvent
    @Mod(value = MOD_ID, dist = Dist.CLIENT)
    @EventBusSubscriber(modid = MOD_ID, value = Dist.CLIENT)
    public static class ClientModEvents
    {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event)
        {
        }

        public ClientModEvents(ModContainer container) {
            container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
        }

        @SubscribeEvent
        public static void registerScreens(RegisterMenuScreensEvent event)
        {
            // Pairs the trades menu type with the TradesScreen constructor, so the client builds
            // that screen whenever the server opens a trades menu.
            event.register(MoVillagers.INFORMATION_MENU.get(), TradesScreen::new);
        }
    }
}
