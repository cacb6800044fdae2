/*
 * Entry point of the mod: it holds deferred registers for menu types, items and data component
 * types, and wires them to the mod event bus in the constructor. The constructor also registers
 * the profession and point-of-interest registers, a creative-tab listener and the common config.
 * Common setup then sets up trades and queues work that extends the vanilla hero-gift map with
 * seven professions. A client-only nested class binds the trades menu type to its screen.
 */
package com.drarivex.movillagers;

import com.drarivex.movillagers.Screen.TradesBookItem;
import com.drarivex.movillagers.Screen.TradesMenu;
import com.drarivex.movillagers.Screen.TradesScreen;
import com.google.common.collect.ImmutableMap;
import com.mojang.logging.LogUtils;

import java.util.function.Supplier;
import java.util.function.UnaryOperator;

import net.minecraft.client.gui.screens.MenuScreens;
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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.IContainerFactory;
import net.minecraftforge.registries.DeferredRegister;

import org.slf4j.Logger;

@Mod("movillagers")
public class MoVillagersMod{
    public static final String MOD_ID = "movillagers";
    public static final DeferredRegister<MenuType<?>> MENU = DeferredRegister.create(Registries.MENU, MOD_ID);
    private static final Logger LOGGER = LogUtils.getLogger();

    public static final DeferredRegister<Item> ITEM = DeferredRegister.create(Registries.ITEM, MOD_ID);

    public static final DeferredRegister<DataComponentType<?>> DATA = DeferredRegister.create(Registries.DATA_COMPONENT_TYPE, MoVillagersMod.MOD_ID);

    /**
     * Data component holding a villager profession key: it is saved with the item through the
     * persistent codec and sent to clients through the stream codec, with encoding cached.
     */
    public static final Supplier<DataComponentType<ResourceKey<VillagerProfession>>> VILLAGER_PROFESSION =
            register("villager_profession", (builder) -> builder.persistent(ResourceKey.codec(Registries.VILLAGER_PROFESSION)).networkSynchronized(
                    ResourceKey.streamCodec(Registries.VILLAGER_PROFESSION)).cacheEncoding());

    /**
     * Defers the builder until the register resolves the supplier, so the component type is built
     * only at registration.
     */
    private static <T> Supplier<DataComponentType<T>> register(String pName, UnaryOperator<DataComponentType.Builder<T>> pBuilderOperator) {
        return DATA.register(pName, () -> pBuilderOperator.apply(DataComponentType.builder()).build());
    }

    /**
     * Menu type registered as "trades", built by the TradesMenu constructor reference.
     */
    public static final Supplier<MenuType<TradesMenu>> INFORMATION_MENU = registerMenuType(TradesMenu::new, "trades");


    /**
     * Wraps the factory in a MenuType with an empty feature flag set, so the menu is not gated by
     * any feature flag.
     */
    private static <T extends AbstractContainerMenu> Supplier<MenuType<T>> registerMenuType(
            IContainerFactory<T> factory, String name
    ) {
        return MENU.register(name, () -> new MenuType<T>(factory, FeatureFlagSet.of()));
    }

    /**
     * Trades book that stacks to 1 and defaults its profession component to FARMER. The supplier
     * calls VILLAGER_PROFESSION.get(), so it relies on that component type being resolvable when
     * the item is built. The id set here repeats the registered name "trades_book".
     */
    public static final Supplier<Item> TRADES_BOOK = ITEM.register("trades_book", () -> new TradesBookItem(new Item.Properties().stacksTo(1).component(MoVillagersMod.VILLAGER_PROFESSION.get(), VillagerProfession.FARMER).setId(ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath(MoVillagersMod.MOD_ID, "trades_book")))));


    /**
     * Each deferred register only takes effect once it is attached to the mod bus group below.
     */
    public MoVillagersMod(FMLJavaModLoadingContext context) {
        final BusGroup modEventBus = context.getModBusGroup();

        FMLCommonSetupEvent.getBus(modEventBus).addListener(this::commonSetup);

        ITEM.register(modEventBus);
        DATA.register(modEventBus);
        MENU.register(modEventBus);

        // professions
        ProfessionRegistry.PROFESSIONS.register(modEventBus);
        // Registers the point-of-interest types that go with the professions.
        ProfessionRegistry.POI.register(modEventBus);

        // Uses the event's own static bus rather than the mod bus group.
        BuildCreativeModeTabContentsEvent.BUS.addListener(MoVillagersMod::creativeTabs);

        // Register our mod's ForgeConfigSpec so that Forge can create and load the config file for us
        context.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    /**
     * Calls setupTrades directly on the setup thread, while the gift-map change is queued to run
     * later.
     */
    private void commonSetup(FMLCommonSetupEvent event) {
        TradeReg.setupTrades();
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

    /**
     * Only the ingredients tab is changed: the trades book goes right after the vanilla book,
     * shown in that tab and in search.
     */
    private static void creativeTabs(BuildCreativeModeTabContentsEvent e)
    {
        if(e.getTabKey() == CreativeModeTabs.INGREDIENTS){
            e.getEntries().putAfter(new ItemStack(Items.BOOK), new ItemStack(TRADES_BOOK.get()), CreativeModeTab.TabVisibility.PARENT_AND_SEARCH_TABS);
        }
    }

    /**
     * Loaded only on the client, on the mod bus, so screen classes are never touched on a
     * dedicated server.
     */
    @Mod.EventBusSubscriber(modid = MoVillagersMod.MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {

        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            // Pairs the registered trades menu type with a factory that builds a TradesScreen from
            // the menu, player inventory and title.
            MenuScreens.register(MoVillagersMod.INFORMATION_MENU.get(), (t, i, c) -> new TradesScreen(t, i, c));
        }
    }
}
