/*
 * Builds custom villager trade tables for six professions and stores them in
 * VillagerTrades.TRADES, one map per profession key with entries for villager levels 1 to 5.
 * setupTrades reads every price and count from Config once, wraps each in a trade listing object,
 * groups the listings into one array per level, turns each group into an int-keyed map with
 * toIntMap, and puts that map under its profession key. The four nested listing classes build a
 * MerchantOffer when getOffer is called. One buys items for emeralds, one sells a fixed item, one
 * sells a random member of an item tag with an optional diamond cost, and one sells a map pointing
 * to the nearest matching structure. The tag listing draws its item through the shared static
 * helper getRandomItemFromTag. Listings keep the config values that were current when setupTrades
 * ran.
 */
package com.drarivex.movillagers;

import com.google.common.collect.ImmutableMap;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.StreamSupport;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.StructureTags;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.villager.VillagerTrades;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.MapItem;
import net.minecraft.world.item.trading.ItemCost;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.saveddata.maps.MapDecorationType;
import net.minecraft.world.level.saveddata.maps.MapDecorationTypes;
import net.minecraft.world.level.saveddata.maps.MapItemSavedData;

import org.jspecify.annotations.Nullable;

/**
 * Has no instance fields. The registration entry point and the helpers are static, and each nested
 * listing class carries the data for one trade.
 */
public class TradeReg
{
    /**
     * Villager experience passed to each listing and then into its MerchantOffer. The number in
     * each name matches the level array the constant is used in.
     */
    private static final int XP_LEVEL_1_SELL = 1;
    /**
     * Passed only by the level-1 emerald-for-items listings of the engineer (redstone) and
     * emberist (netherrack) tables. The archeologist and ocean level-1 buys pass XP_LEVEL_1_SELL
     * instead.
     */
    private static final int XP_LEVEL_1_BUY = 2;
    /**
     * Every level-2 listing in all six tables passes this value, 5.
     */
    private static final int XP_LEVEL_2_SELL = 5;
    private static final int XP_LEVEL_2_BUY = 10;
    /**
     * Every level-3 listing passes 10, including the three structure maps and the sniffer egg
     * sale.
     */
    private static final int XP_LEVEL_3_SELL = 10;
    private static final int XP_LEVEL_3_BUY = 20;
    /**
     * Every level-4 listing passes 15, both the fixed sales and the tag-based listings such as
     * sherds and pressure plates.
     */
    private static final int XP_LEVEL_4_SELL = 15;
    private static final int XP_LEVEL_4_BUY = 30;
    /**
     * A single value, 30, is used for all level-5 listings. No separate buy and sell figures exist
     * at this level.
     */
    private static final int XP_LEVEL_5_TRADE = 30;


    /**
     * Runs the whole registration in one pass. Each profession block builds five arrays, one per
     * villager level, and then calls put on VillagerTrades.TRADES, which replaces any map already
     * stored under that key. Argument order differs by listing class: EmeraldForItemsTrade and
     * ItemTagForItem take count before price, and ItemsForEmeraldsTrade takes price before count.
     * The call sites swap the Config reads to match. Every Config value is read here, so a config
     * change after this runs does not reach listings that were already built.
     */
    static void setupTrades()
    {
        // ==========================================
        // ENGINEER - Redstone Trades
        // Sells redstone items, electronics, logic
        // ==========================================

        VillagerTrades.ItemListing[] redstonelevel1 = {
            // BUY materials with emeralds
            new TradeReg.EmeraldForItemsTrade(Items.REDSTONE, Config.ENGINEER_REDSTONE_COUNT.get(),
                Config.ENGINEER_REDSTONE_PRICE.get(), XP_LEVEL_1_BUY), // Redstone

            // SELL base materials
            new TradeReg.ItemsForEmeraldsTrade(Items.REDSTONE, Config.ENGINEER_REDSTONE_PRICE.get(),
                Config.ENGINEER_REDSTONE_COUNT.get(), XP_LEVEL_1_SELL), // Redstone
            new TradeReg.ItemsForEmeraldsTrade(Items.REDSTONE_TORCH, Config.ENGINEER_REDSTONE_TORCH_PRICE.get(),
                Config.ENGINEER_REDSTONE_TORCH_COUNT.get(), XP_LEVEL_1_SELL), // Redstone Torch
            new TradeReg.ItemsForEmeraldsTrade(Items.TRIPWIRE_HOOK, Config.ENGINEER_TRIPWIRE_HOOK_PRICE.get(),
                Config.ENGINEER_TRIPWIRE_HOOK_COUNT.get(), XP_LEVEL_1_SELL), // Tripwire Hook
            new TradeReg.ItemsForEmeraldsTrade(Items.LEVER, Config.ENGINEER_LEVER_PRICE.get(),
                Config.ENGINEER_LEVER_COUNT.get(), XP_LEVEL_1_SELL), // Lever
            new TradeReg.ItemsForEmeraldsTrade(Items.HEAVY_WEIGHTED_PRESSURE_PLATE, Config.ENGINEER_HEAVY_PRESSURE_PLATE_PRICE.get(),
                Config.ENGINEER_HEAVY_PRESSURE_PLATE_COUNT.get(), XP_LEVEL_1_SELL), // Heavy Weighted Pressure Plate
            new TradeReg.ItemsForEmeraldsTrade(Items.LIGHT_WEIGHTED_PRESSURE_PLATE, Config.ENGINEER_LIGHT_PRESSURE_PLATE_PRICE.get(),
                Config.ENGINEER_LIGHT_PRESSURE_PLATE_COUNT.get(), XP_LEVEL_1_SELL), // Light Weighted Pressure Plate
        };
        // Engineer level 2 holds four fixed sales. Each uses the 12-use default from the short
        // ItemsForEmeraldsTrade constructor and its own price and count pair from Config.
        VillagerTrades.ItemListing[] redstonelevel2 = {
            new TradeReg.ItemsForEmeraldsTrade(Items.NOTE_BLOCK, Config.ENGINEER_NOTE_BLOCK_PRICE.get(),
                Config.ENGINEER_NOTE_BLOCK_COUNT.get(), XP_LEVEL_2_SELL), // Note Block
            new TradeReg.ItemsForEmeraldsTrade(Items.TARGET, Config.ENGINEER_TARGET_PRICE.get(),
                Config.ENGINEER_TARGET_COUNT.get(), XP_LEVEL_2_SELL), // Target
            new TradeReg.ItemsForEmeraldsTrade(Items.LECTERN, Config.ENGINEER_LECTERN_PRICE.get(),
                Config.ENGINEER_LECTERN_COUNT.get(), XP_LEVEL_2_SELL), // Lectern
            new TradeReg.ItemsForEmeraldsTrade(Items.LIGHTNING_ROD, Config.ENGINEER_LIGHTNING_ROD_PRICE.get(),
                Config.ENGINEER_LIGHTNING_ROD_COUNT.get(), XP_LEVEL_2_SELL), // Lightning Rod
        };
        // Engineer level 3 holds six fixed sales, each with XP 10 and 12 uses.
        VillagerTrades.ItemListing[] redstonelevel3 = {
            // SELL advanced items for emeralds
            new TradeReg.ItemsForEmeraldsTrade(Items.DROPPER, Config.ENGINEER_DROPPER_PRICE.get(),
                Config.ENGINEER_DROPPER_COUNT.get(), XP_LEVEL_3_SELL), // Dropper
            new TradeReg.ItemsForEmeraldsTrade(Items.SLIME_BLOCK, Config.ENGINEER_SLIME_BLOCK_PRICE.get(),
                Config.ENGINEER_SLIME_BLOCK_COUNT.get(), XP_LEVEL_3_SELL), // Slime Block
            new TradeReg.ItemsForEmeraldsTrade(Items.HONEY_BLOCK, Config.ENGINEER_HONEY_BLOCK_PRICE.get(),
                Config.ENGINEER_HONEY_BLOCK_COUNT.get(), XP_LEVEL_3_SELL), // Honey Block
            new TradeReg.ItemsForEmeraldsTrade(Items.DAYLIGHT_DETECTOR, Config.ENGINEER_DAYLIGHT_DETECTOR_PRICE.get(),
                Config.ENGINEER_DAYLIGHT_DETECTOR_COUNT.get(), XP_LEVEL_3_SELL), // Daylight Detector
            new TradeReg.ItemsForEmeraldsTrade(Items.REDSTONE_LAMP, Config.ENGINEER_REDSTONE_LAMP_PRICE.get(),
                Config.ENGINEER_REDSTONE_LAMP_COUNT.get(), XP_LEVEL_3_SELL), // Redstone Lamp
            new TradeReg.ItemsForEmeraldsTrade(Items.TRAPPED_CHEST, Config.ENGINEER_TRAPPED_CHEST_PRICE.get(),
                Config.ENGINEER_TRAPPED_CHEST_COUNT.get(), XP_LEVEL_3_SELL), // Trapped Chest
        };
        // Engineer level 4 mixes tag-based and fixed listings. Each of the three ItemTagForItem
        // entries draws one random member of its tag every time getOffer runs, so the shelf, chest
        // or statue variant can differ between villagers. All three pass 12 uses, a 0.05
        // multiplier and no diamond cost, followed by four fixed sales.
        VillagerTrades.ItemListing[] redstonelevel4 = {
            // Sell rare/expensive electronics items
            // Tags trades
            new TradeReg.ItemTagForItem(ItemTags.WOODEN_SHELVES, Config.ENGINEER_SHELF_COUNT.get(),
                Config.ENGINEER_SHELF_PRICE.get(), 12, XP_LEVEL_4_SELL, 0.05F, false), // Shelves
            new TradeReg.ItemTagForItem(ItemTags.COPPER_CHESTS, Config.ENGINEER_COPPER_CHEST_COUNT.get(),
                Config.ENGINEER_COPPER_CHEST_PRICE.get(), 12, XP_LEVEL_4_SELL, 0.05F, false), // Copper Chests
            new TradeReg.ItemTagForItem(ItemTags.COPPER_GOLEM_STATUES, Config.ENGINEER_COPPER_STATUE_COUNT.get(),
                Config.ENGINEER_COPPER_STATUE_PRICE.get(), 12, XP_LEVEL_4_SELL, 0.05F, false), // Copper Golem Statues
            // SELL complex items
            new TradeReg.ItemsForEmeraldsTrade(Items.REPEATER, Config.ENGINEER_REPEATER_PRICE.get(),
                Config.ENGINEER_REPEATER_COUNT.get(), XP_LEVEL_4_SELL), // Repeater
            new TradeReg.ItemsForEmeraldsTrade(Items.COMPARATOR, Config.ENGINEER_COMPARATOR_PRICE.get(),
                Config.ENGINEER_COMPARATOR_COUNT.get(), XP_LEVEL_4_SELL), // Comparator
            new TradeReg.ItemsForEmeraldsTrade(Items.HOPPER, Config.ENGINEER_HOPPER_PRICE.get(),
                Config.ENGINEER_HOPPER_COUNT.get(), XP_LEVEL_4_SELL), // Hopper
            new TradeReg.ItemsForEmeraldsTrade(Items.PISTON, Config.ENGINEER_PISTON_PRICE.get(),
                Config.ENGINEER_PISTON_COUNT.get(), XP_LEVEL_4_SELL), // Piston

        };
        // Engineer level 5 holds eight fixed sales at XP 30. Sculk sensor and TNT also appear in
        // other tables, where they are priced from those tables' own Config entries.
        VillagerTrades.ItemListing[] redstonelevel5 = {
            // Very expensive mechanical items
            new TradeReg.ItemsForEmeraldsTrade(Items.SCULK_SENSOR, Config.ENGINEER_SCULK_SENSOR_PRICE.get(),
                Config.ENGINEER_SCULK_SENSOR_COUNT.get(), XP_LEVEL_5_TRADE), // Sculk Sensor
            new TradeReg.ItemsForEmeraldsTrade(Items.CALIBRATED_SCULK_SENSOR, Config.ENGINEER_CALIBRATED_SCULK_SENSOR_PRICE.get(),
                Config.ENGINEER_CALIBRATED_SCULK_SENSOR_COUNT.get(), XP_LEVEL_5_TRADE), // Calibrated Sculk Sensor
            new TradeReg.ItemsForEmeraldsTrade(Items.CRAFTER, Config.ENGINEER_CRAFTER_PRICE.get(),
                Config.ENGINEER_CRAFTER_COUNT.get(), XP_LEVEL_5_TRADE), // Crafter
            new TradeReg.ItemsForEmeraldsTrade(Items.WAXED_COPPER_BULB, Config.ENGINEER_COPPER_BULB_PRICE.get(),
                Config.ENGINEER_COPPER_BULB_COUNT.get(), XP_LEVEL_5_TRADE), // Waxed Copper Bulb
            new TradeReg.ItemsForEmeraldsTrade(Items.DISPENSER, Config.ENGINEER_DISPENSER_PRICE.get(),
                Config.ENGINEER_DISPENSER_COUNT.get(), XP_LEVEL_5_TRADE), // Dispenser
            new TradeReg.ItemsForEmeraldsTrade(Items.OBSERVER, Config.ENGINEER_OBSERVER_PRICE.get(),
                Config.ENGINEER_OBSERVER_COUNT.get(), XP_LEVEL_5_TRADE), // Observer
            new TradeReg.ItemsForEmeraldsTrade(Items.STICKY_PISTON, Config.ENGINEER_STICKY_PISTON_PRICE.get(),
                Config.ENGINEER_STICKY_PISTON_COUNT.get(), XP_LEVEL_5_TRADE), // Sticky Piston
            new TradeReg.ItemsForEmeraldsTrade(Items.TNT, Config.ENGINEER_TNT_PRICE.get(),
                Config.ENGINEER_TNT_COUNT.get(), XP_LEVEL_5_TRADE), // TNT

        };
        // ImmutableMap.of receives the five distinct keys 1 to 5 and the matching arrays. toIntMap
        // then copies them into the int-keyed map type that TRADES stores, here under
        // ENGINEER_KEY.
        VillagerTrades.TRADES.put(ProfessionRegistry.ENGINEER_KEY, toIntMap(ImmutableMap.of(1, redstonelevel1, 2, redstonelevel2, 3, redstonelevel3, 4, redstonelevel4, 5, redstonelevel5)));

        // ==========================================
        // EMBERIST - Nether Resources
        // Sells Nether biome items
        // ==========================================

        VillagerTrades.ItemListing[] netherlevel1 = {
            // BUY Nether basics
            new TradeReg.EmeraldForItemsTrade(Items.NETHERRACK, Config.EMBERIST_NETHERRACK_COUNT.get(),
                Config.EMBERIST_NETHERRACK_PRICE.get(), XP_LEVEL_1_BUY), //  netherrack)
            // SELL Nether items
            new TradeReg.ItemsForEmeraldsTrade(Items.CRIMSON_FUNGUS, Config.EMBERIST_CRIMSON_FUNGUS_PRICE.get(),
                Config.EMBERIST_CRIMSON_FUNGUS_COUNT.get(), XP_LEVEL_1_SELL), //  crimson_fungus)
            new TradeReg.ItemsForEmeraldsTrade(Items.WARPED_FUNGUS, Config.EMBERIST_WARPED_FUNGUS_PRICE.get(),
                Config.EMBERIST_WARPED_FUNGUS_COUNT.get(), XP_LEVEL_1_SELL), //  warped_fungus)
            new TradeReg.ItemsForEmeraldsTrade(Items.WEEPING_VINES, Config.EMBERIST_WEEPING_VINES_PRICE.get(),
                Config.EMBERIST_WEEPING_VINES_COUNT.get(), XP_LEVEL_1_SELL), //  weeping_vines)
            new TradeReg.ItemsForEmeraldsTrade(Items.TWISTING_VINES, Config.EMBERIST_TWISTING_VINES_PRICE.get(),
                Config.EMBERIST_TWISTING_VINES_COUNT.get(), XP_LEVEL_1_SELL), //  twisting_vines)
            new TradeReg.ItemsForEmeraldsTrade(Items.NETHER_SPROUTS, Config.EMBERIST_NETHER_SPROUTS_PRICE.get(),
                Config.EMBERIST_NETHER_SPROUTS_COUNT.get(), XP_LEVEL_1_SELL), //  nether_sprouts)
            new TradeReg.ItemsForEmeraldsTrade(Items.WARPED_ROOTS, Config.EMBERIST_WARPED_ROOTS_PRICE.get(),
                Config.EMBERIST_WARPED_ROOTS_COUNT.get(), XP_LEVEL_1_SELL), //  warped_roots)
            new TradeReg.ItemsForEmeraldsTrade(Items.CRIMSON_ROOTS, Config.EMBERIST_CRIMSON_ROOTS_PRICE.get(),
                Config.EMBERIST_CRIMSON_ROOTS_COUNT.get(), XP_LEVEL_1_SELL), //  crimson_roots)
        };
        // The netherrack sale reads the same EMBERIST_NETHERRACK pair as the level-1 buy, in
        // price-first order. Say count is 16 and price is 1. At level 1 the villager takes 16
        // netherrack and gives 1 emerald; at level 2 it takes 1 emerald and gives 16 netherrack.
        // The engineer's two level-1 redstone listings share one pair in the same way.
        VillagerTrades.ItemListing[] netherlevel2 = {
            new TradeReg.ItemsForEmeraldsTrade(Items.NETHERRACK, Config.EMBERIST_NETHERRACK_PRICE.get(),
                Config.EMBERIST_NETHERRACK_COUNT.get(), XP_LEVEL_2_SELL), //  netherrack)
            new TradeReg.ItemsForEmeraldsTrade(Items.SOUL_SAND, Config.EMBERIST_SOUL_SAND_PRICE.get(),
                Config.EMBERIST_SOUL_SAND_COUNT.get(), XP_LEVEL_2_SELL), //  soul_sand)
            new TradeReg.ItemsForEmeraldsTrade(Items.SOUL_SOIL, Config.EMBERIST_SOUL_SOIL_PRICE.get(),
                Config.EMBERIST_SOUL_SOIL_COUNT.get(), XP_LEVEL_2_SELL), //  soul_soil)
            new TradeReg.ItemsForEmeraldsTrade(Items.WARPED_STEM, Config.EMBERIST_WARPED_STEM_PRICE.get(),
                Config.EMBERIST_WARPED_STEM_COUNT.get(), XP_LEVEL_2_SELL), //  warped_stem)
            new TradeReg.ItemsForEmeraldsTrade(Items.CRIMSON_STEM, Config.EMBERIST_CRIMSON_STEM_PRICE.get(),
                Config.EMBERIST_CRIMSON_STEM_COUNT.get(), XP_LEVEL_2_SELL), //  crimson_stem)
            new TradeReg.ItemsForEmeraldsTrade(Items.NETHER_WART, Config.EMBERIST_NETHER_WART_PRICE.get(),
                Config.EMBERIST_NETHER_WART_COUNT.get(), XP_LEVEL_2_SELL), //  nether_wart)
            new TradeReg.ItemsForEmeraldsTrade(Items.BASALT, Config.EMBERIST_BASALT_PRICE.get(),
                Config.EMBERIST_BASALT_COUNT.get(), XP_LEVEL_2_SELL), //  basalt)
        };
        // Emberist level 3 holds six fixed sales of nether blocks, each with XP 10 and the 12-use
        // default.
        VillagerTrades.ItemListing[] netherlevel3 = {
            new TradeReg.ItemsForEmeraldsTrade(Items.BLACKSTONE, Config.EMBERIST_BLACKSTONE_PRICE.get(),
                Config.EMBERIST_BLACKSTONE_COUNT.get(), XP_LEVEL_3_SELL), //  blackstone)
            new TradeReg.ItemsForEmeraldsTrade(Items.WARPED_WART_BLOCK, Config.EMBERIST_WARPED_WART_BLOCK_PRICE.get(),
                Config.EMBERIST_WARPED_WART_BLOCK_COUNT.get(), XP_LEVEL_3_SELL), //  warped_wart_block)
            new TradeReg.ItemsForEmeraldsTrade(Items.NETHER_WART_BLOCK, Config.EMBERIST_NETHER_WART_BLOCK_PRICE.get(),
                Config.EMBERIST_NETHER_WART_BLOCK_COUNT.get(), XP_LEVEL_3_SELL), //  nether_wart_block)
            new TradeReg.ItemsForEmeraldsTrade(Items.CRIMSON_NYLIUM, Config.EMBERIST_CRIMSON_NYLIUM_PRICE.get(),
                Config.EMBERIST_CRIMSON_NYLIUM_COUNT.get(), XP_LEVEL_3_SELL), //  crimson_nylium)
            new TradeReg.ItemsForEmeraldsTrade(Items.WARPED_NYLIUM, Config.EMBERIST_WARPED_NYLIUM_PRICE.get(),
                Config.EMBERIST_WARPED_NYLIUM_COUNT.get(), XP_LEVEL_3_SELL), //  warped_nylium)
            new TradeReg.ItemsForEmeraldsTrade(Items.GILDED_BLACKSTONE, Config.EMBERIST_GILDED_BLACKSTONE_PRICE.get(),
                Config.EMBERIST_GILDED_BLACKSTONE_COUNT.get(), XP_LEVEL_3_SELL), //  gilded_blackstone)
        };
        // Emberist level 4 holds six fixed sales at XP 15, each priced from its own EMBERIST
        // Config pair.
        VillagerTrades.ItemListing[] netherlevel4 = {
            new TradeReg.ItemsForEmeraldsTrade(Items.MAGMA_BLOCK, Config.EMBERIST_MAGMA_BLOCK_PRICE.get(),
                Config.EMBERIST_MAGMA_BLOCK_COUNT.get(), XP_LEVEL_4_SELL), //  magma_block)
            new TradeReg.ItemsForEmeraldsTrade(Items.CRYING_OBSIDIAN, Config.EMBERIST_CRYING_OBSIDIAN_PRICE.get(),
                Config.EMBERIST_CRYING_OBSIDIAN_COUNT.get(), XP_LEVEL_4_SELL), //  crying_obsidian)
            new TradeReg.ItemsForEmeraldsTrade(Items.NETHER_BRICKS, Config.EMBERIST_NETHER_BRICKS_PRICE.get(),
                Config.EMBERIST_NETHER_BRICKS_COUNT.get(), XP_LEVEL_4_SELL), //  nether_bricks)
            new TradeReg.ItemsForEmeraldsTrade(Items.RED_NETHER_BRICKS, Config.EMBERIST_RED_NETHER_BRICKS_PRICE.get(),
                Config.EMBERIST_RED_NETHER_BRICKS_COUNT.get(), XP_LEVEL_4_SELL), //  red_nether_bricks)
            new TradeReg.ItemsForEmeraldsTrade(Items.QUARTZ, Config.EMBERIST_QUARTZ_PRICE.get(),
                Config.EMBERIST_QUARTZ_COUNT.get(), XP_LEVEL_4_SELL), //  quartz)
            new TradeReg.ItemsForEmeraldsTrade(Items.BLAZE_ROD, Config.EMBERIST_BLAZE_ROD_PRICE.get(),
                Config.EMBERIST_BLAZE_ROD_COUNT.get(), XP_LEVEL_4_SELL), //  blaze_rod)
        };
        // Emberist level 5 holds four fixed sales at XP 30, including the pigstep music disc and
        // lodestone.
        VillagerTrades.ItemListing[] netherlevel5 = {
            new TradeReg.ItemsForEmeraldsTrade(Items.RESPAWN_ANCHOR, Config.EMBERIST_RESPAWN_ANCHOR_PRICE.get(),
                Config.EMBERIST_RESPAWN_ANCHOR_COUNT.get(), XP_LEVEL_5_TRADE), //  respawn_anchor)
            new TradeReg.ItemsForEmeraldsTrade(Items.PIGLIN_HEAD, Config.EMBERIST_PIGLIN_HEAD_PRICE.get(),
                Config.EMBERIST_PIGLIN_HEAD_COUNT.get(), XP_LEVEL_5_TRADE), //  piglin_head)
            new TradeReg.ItemsForEmeraldsTrade(Items.MUSIC_DISC_PIGSTEP, Config.EMBERIST_PIGSTEP_PRICE.get(),
                Config.EMBERIST_PIGSTEP_COUNT.get(), XP_LEVEL_5_TRADE), //  music_disc_pigstep)
            new TradeReg.ItemsForEmeraldsTrade(Items.LODESTONE, Config.EMBERIST_LODESTONE_PRICE.get(),
                Config.EMBERIST_LODESTONE_COUNT.get(), XP_LEVEL_5_TRADE), //  lodestone)
        };
        // This table is stored under UNDERWORLD_EXPLORER_KEY. Its Config entries all use the
        // EMBERIST prefix.
        VillagerTrades.TRADES.put(ProfessionRegistry.UNDERWORLD_EXPLORER_KEY, toIntMap(ImmutableMap.of(1, netherlevel1, 2, netherlevel2, 3, netherlevel3, 4, netherlevel4, 5, netherlevel5)));

        // ==========================================
        // LUMBER JACK - Wood Resources
        // Sells wood items
        // ==========================================

        VillagerTrades.ItemListing[] lumberlevel1 = {
            // SELL logs
            new TradeReg.ItemTagForItem(ItemTags.LOGS_THAT_BURN, Config.LUMBER_JACK_LOG_COUNT.get(),
                Config.LUMBER_JACK_LOG_PRICE.get(), 12, XP_LEVEL_1_SELL, 0.05F, false),
            new TradeReg.ItemTagForItem(ItemTags.LOGS_THAT_BURN, Config.LUMBER_JACK_LOG_COUNT.get(),
                Config.LUMBER_JACK_LOG_PRICE.get(), 12, XP_LEVEL_1_SELL, 0.05F, false),
        };
        // Lumber jack level 2 holds four tag listings. Each offer picks one random slab, stair,
        // hanging sign or sign from its tag and sells the Config count for the Config price.
        VillagerTrades.ItemListing[] lumberlevel2 = {
            // SELL bulk materials
            new TradeReg.ItemTagForItem(ItemTags.WOODEN_SLABS, Config.LUMBER_JACK_SLAB_COUNT.get(),
                Config.LUMBER_JACK_SLAB_PRICE.get(), 12, XP_LEVEL_2_SELL, 0.05F, false), // Slabs
            new TradeReg.ItemTagForItem(ItemTags.WOODEN_STAIRS, Config.LUMBER_JACK_STAIRS_COUNT.get(),
                Config.LUMBER_JACK_STAIRS_PRICE.get(), 12, XP_LEVEL_2_SELL, 0.05F, false), // Stairs
            new TradeReg.ItemTagForItem(ItemTags.HANGING_SIGNS, Config.LUMBER_JACK_HANGING_SIGNS_COUNT.get(),
                Config.LUMBER_JACK_HANGING_SIGNS_PRICE.get(), 12, XP_LEVEL_2_SELL, 0.05F, false), // Hanging Signs
            new TradeReg.ItemTagForItem(ItemTags.SIGNS, Config.LUMBER_JACK_SIGNS_COUNT.get(),
                Config.LUMBER_JACK_SIGNS_PRICE.get(), 12, XP_LEVEL_2_SELL, 0.05F, false), // Signs
        };
        // Lumber jack level 3 draws from the fence gate, fence and boat tags, each with 12 uses
        // and XP 10.
        VillagerTrades.ItemListing[] lumberlevel3 = {
            // SELL crafted wood items
            new TradeReg.ItemTagForItem(ItemTags.FENCE_GATES, Config.LUMBER_JACK_FENCE_GATES_COUNT.get(),
                Config.LUMBER_JACK_FENCE_GATES_PRICE.get(), 12, XP_LEVEL_3_SELL, 0.05F, false), // Fence Gates
            new TradeReg.ItemTagForItem(ItemTags.WOODEN_FENCES, Config.LUMBER_JACK_FENCES_COUNT.get(),
                Config.LUMBER_JACK_FENCES_PRICE.get(), 12, XP_LEVEL_3_SELL, 0.05F, false), // Fences
            new TradeReg.ItemTagForItem(ItemTags.BOATS, Config.LUMBER_JACK_BOATS_COUNT.get(),
                Config.LUMBER_JACK_BOATS_PRICE.get(), 12, XP_LEVEL_3_SELL, 0.05F, false), // Boats
        };
        // The pressure plate listing passes 4 as its maximum uses, while the button listing passes
        // 12, so pressure plates sell out after four trades.
        VillagerTrades.ItemListing[] lumberlevel4 = {
            // SELL redstone-related wood items
            new TradeReg.ItemTagForItem(ItemTags.WOODEN_BUTTONS, Config.LUMBER_JACK_BUTTONS_COUNT.get(),
                Config.LUMBER_JACK_BUTTONS_PRICE.get(), 12, XP_LEVEL_4_SELL, 0.05F, false), // Buttons
            new TradeReg.ItemTagForItem(ItemTags.WOODEN_PRESSURE_PLATES, Config.LUMBER_JACK_PRESSURE_PLATES_COUNT.get(),
                Config.LUMBER_JACK_PRESSURE_PLATES_PRICE.get(), 4, XP_LEVEL_4_SELL, 0.05F, false), // Pressure Plates
        };
        // Lumber jack level 5 draws from the wooden door and trapdoor tags at XP 30. Neither adds
        // a diamond cost.
        VillagerTrades.ItemListing[] lumberlevel5 = {
            // SELL doors and trapdoors
            new TradeReg.ItemTagForItem(ItemTags.WOODEN_DOORS, Config.LUMBER_JACK_DOORS_COUNT.get(),
                Config.LUMBER_JACK_DOORS_PRICE.get(), 12, XP_LEVEL_5_TRADE, 0.05F, false), // Doors
            new TradeReg.ItemTagForItem(ItemTags.WOODEN_TRAPDOORS, Config.LUMBER_JACK_TRAPDOORS_COUNT.get(),
                Config.LUMBER_JACK_TRAPDOORS_PRICE.get(), 12, XP_LEVEL_5_TRADE, 0.05F, false), // Trapdoors
        };
        // Stores the lumber tables under LUMBER_JACK_KEY. Level 1 there holds two identical
        // log-tag listings, each of which draws its own log type.
        VillagerTrades.TRADES.put(ProfessionRegistry.LUMBER_JACK_KEY, toIntMap(ImmutableMap.of(1, lumberlevel1, 2, lumberlevel2, 3, lumberlevel3, 4, lumberlevel4, 5, lumberlevel5)));

        // ==========================================
        // MINER - Stone and Minerals
        // Sells Overworld resources
        // ==========================================

        VillagerTrades.ItemListing[] minerlevel1 = {
            // SELL stone basics
            new TradeReg.ItemTagForItem(ModTags.Items.BASE_STONE_OVERWORLD, Config.MINER_STONE_COUNT.get(),
                Config.MINER_STONE_PRICE.get(), 12, XP_LEVEL_1_SELL, 0.05F, false),
            new TradeReg.ItemTagForItem(ModTags.Items.BASE_STONE_OVERWORLD, Config.MINER_STONE_COUNT.get(),
                Config.MINER_STONE_PRICE.get(), 12, XP_LEVEL_1_SELL, 0.05F, false),
        };
        // Both entries are the same ORES listing with the same Config pair. Each getOffer call
        // draws independently from the tag, so the two offers can show different ores or the same
        // one.
        VillagerTrades.ItemListing[] minerlevel2 = {
            // SELL ores
            new TradeReg.ItemTagForItem(ModTags.Items.ORES, Config.MINER_ORES_COUNT.get(),
                Config.MINER_ORES_PRICE.get(), 12, XP_LEVEL_2_SELL, 0.05F, false),
            new TradeReg.ItemTagForItem(ModTags.Items.ORES, Config.MINER_ORES_COUNT.get(),
                Config.MINER_ORES_PRICE.get(), 12, XP_LEVEL_2_SELL, 0.05F, false),
        };
        // Level 3 repeats the level-2 ORES listings with the same Config pair. Only the experience
        // differs, 10 instead of 5.
        VillagerTrades.ItemListing[] minerlevel3 = {
            new TradeReg.ItemTagForItem(ModTags.Items.ORES, Config.MINER_ORES_COUNT.get(),
                Config.MINER_ORES_PRICE.get(), 12, XP_LEVEL_3_SELL, 0.05F, false),
            new TradeReg.ItemTagForItem(ModTags.Items.ORES, Config.MINER_ORES_COUNT.get(),
                Config.MINER_ORES_PRICE.get(), 12, XP_LEVEL_3_SELL, 0.05F, false),
        };
        // Miner level 4 holds seven fixed sales of cave items, each using its own MINER Config
        // pair and 12 uses.
        VillagerTrades.ItemListing[] minerlevel4 = {
            new TradeReg.ItemsForEmeraldsTrade(Items.MOSS_BLOCK, Config.MINER_MOSS_BLOCK_PRICE.get(),
                Config.MINER_MOSS_BLOCK_COUNT.get(), XP_LEVEL_4_SELL), //  moss_block)
            new TradeReg.ItemsForEmeraldsTrade(Items.MOSS_CARPET, Config.MINER_MOSS_CARPET_PRICE.get(),
                Config.MINER_MOSS_CARPET_COUNT.get(), XP_LEVEL_4_SELL), //  moss_carpet)
            new TradeReg.ItemsForEmeraldsTrade(Items.AMETHYST_BLOCK, Config.MINER_AMETHYST_BLOCK_PRICE.get(),
                Config.MINER_AMETHYST_BLOCK_COUNT.get(), XP_LEVEL_4_SELL), //  amethyst_block)
            new TradeReg.ItemsForEmeraldsTrade(Items.COBWEB, Config.MINER_COBWEB_PRICE.get(),
                Config.MINER_COBWEB_COUNT.get(), XP_LEVEL_4_SELL), //  cobweb)
            new TradeReg.ItemsForEmeraldsTrade(Items.GLOW_BERRIES, Config.MINER_GLOW_BERRIES_PRICE.get(),
                Config.MINER_GLOW_BERRIES_COUNT.get(), XP_LEVEL_4_SELL), //  glow_berries)
            new TradeReg.ItemsForEmeraldsTrade(Items.POINTED_DRIPSTONE, Config.MINER_POINTED_DRIPSTONE_PRICE.get(),
                Config.MINER_POINTED_DRIPSTONE_COUNT.get(), XP_LEVEL_4_SELL), //  pointed_dripstone)
            new TradeReg.ItemsForEmeraldsTrade(Items.DRIPSTONE_BLOCK, Config.MINER_DRIPSTONE_BLOCK_PRICE.get(),
                Config.MINER_DRIPSTONE_BLOCK_COUNT.get(), XP_LEVEL_4_SELL), //  dripstone_block)
        };
        // Miner level 5 holds six fixed sales at XP 30. The sculk sensor here reads
        // MINER_SCULK_SENSOR values, separate from the engineer's ENGINEER_SCULK_SENSOR pair.
        VillagerTrades.ItemListing[] minerlevel5 = {
            // SELL very rare items
            // Deep underground
            new TradeReg.ItemsForEmeraldsTrade(Items.SCULK, Config.MINER_SCULK_PRICE.get(),
                Config.MINER_SCULK_COUNT.get(), XP_LEVEL_5_TRADE), //  sculk)
            new TradeReg.ItemsForEmeraldsTrade(Items.SCULK_SENSOR, Config.MINER_SCULK_SENSOR_PRICE.get(),
                Config.MINER_SCULK_SENSOR_COUNT.get(), XP_LEVEL_5_TRADE), //  sculk_sensor)
            new TradeReg.ItemsForEmeraldsTrade(Items.SCULK_CATALYST, Config.MINER_SCULK_CATALYST_PRICE.get(),
                Config.MINER_SCULK_CATALYST_COUNT.get(), XP_LEVEL_5_TRADE), //  sculk_catalyst)
            new TradeReg.ItemsForEmeraldsTrade(Items.SCULK_SHRIEKER, Config.MINER_SCULK_SHRIEKER_PRICE.get(),
                Config.MINER_SCULK_SHRIEKER_COUNT.get(), XP_LEVEL_5_TRADE), //  sculk_shrieker)
            new TradeReg.ItemsForEmeraldsTrade(Items.SCULK_VEIN, Config.MINER_SCULK_VEIN_PRICE.get(),
                Config.MINER_SCULK_VEIN_COUNT.get(), XP_LEVEL_5_TRADE), //  sculk_vein)
            new TradeReg.ItemsForEmeraldsTrade(Items.BUDDING_AMETHYST, Config.MINER_BUDDING_AMETHYST_PRICE.get(),
                Config.MINER_BUDDING_AMETHYST_COUNT.get(), XP_LEVEL_5_TRADE), //  budding_amethyst)

        };
        // Stores the miner tables under MINER_KEY. The level-1 arrays hold two identical stone-tag
        // listings drawn from ModTags.Items.BASE_STONE_OVERWORLD.
        VillagerTrades.TRADES.put(ProfessionRegistry.MINER_KEY, toIntMap(ImmutableMap.of(1, minerlevel1, 2, minerlevel2, 3, minerlevel3, 4, minerlevel4, 5, minerlevel5)));

        // ==========================================
        // FLORIST - Plants and Farming
        // Sells plants, seeds, farming supplies
        // ==========================================

        VillagerTrades.ItemListing[] floristlevel1 = {
            new TradeReg.ItemTagForItem(ItemTags.LEAVES, Config.FLORIST_LEAVES_COUNT.get(),
                Config.FLORIST_LEAVES_PRICE.get(), 12, XP_LEVEL_1_SELL, 0.05F, false), // Leaves
            new TradeReg.ItemTagForItem(ItemTags.LEAVES, Config.FLORIST_LEAVES_COUNT.get(),
                Config.FLORIST_LEAVES_PRICE.get(), 12, XP_LEVEL_1_SELL, 0.05F, false), // Leaves
        };
        // The two identical sapling listings each draw a sapling independently per offer, using
        // the same Config count and price.
        VillagerTrades.ItemListing[] floristlevel2 = {
            new TradeReg.ItemTagForItem(ItemTags.SAPLINGS, Config.FLORIST_SAPLINGS_COUNT.get(),
                Config.FLORIST_SAPLINGS_PRICE.get(), 12, XP_LEVEL_2_SELL, 0.05F, false), // All saplings
            new TradeReg.ItemTagForItem(ItemTags.SAPLINGS, Config.FLORIST_SAPLINGS_COUNT.get(),
                Config.FLORIST_SAPLINGS_PRICE.get(), 12, XP_LEVEL_2_SELL, 0.05F, false), // All saplings
        };
        // Two identical flower-tag listings, each drawn independently per offer, with XP 10.
        VillagerTrades.ItemListing[] floristlevel3 = {
            // SELL all flowers
            new TradeReg.ItemTagForItem(ItemTags.FLOWERS, Config.FLORIST_FLOWERS_COUNT.get(),
                Config.FLORIST_FLOWERS_PRICE.get(), 12, XP_LEVEL_3_SELL, 0.05F, false), // Flowers
            new TradeReg.ItemTagForItem(ItemTags.FLOWERS, Config.FLORIST_FLOWERS_COUNT.get(),
                Config.FLORIST_FLOWERS_PRICE.get(), 12, XP_LEVEL_3_SELL, 0.05F, false), // Flowers
        };
        // Florist level 4 holds nine fixed sales of plants, each with its own FLORIST Config pair
        // and 12 uses.
        VillagerTrades.ItemListing[] floristlevel4 = {
            new TradeReg.ItemsForEmeraldsTrade(Items.VINE, Config.FLORIST_VINE_PRICE.get(),
                Config.FLORIST_VINE_COUNT.get(), XP_LEVEL_4_SELL), //  vine)
            new TradeReg.ItemsForEmeraldsTrade(Items.SMALL_DRIPLEAF, Config.FLORIST_SMALL_DRIPLEAF_PRICE.get(),
                Config.FLORIST_SMALL_DRIPLEAF_COUNT.get(), XP_LEVEL_4_SELL), //  small_dripleaf)
            new TradeReg.ItemsForEmeraldsTrade(Items.HANGING_ROOTS, Config.FLORIST_HANGING_ROOTS_PRICE.get(),
                Config.FLORIST_HANGING_ROOTS_COUNT.get(), XP_LEVEL_4_SELL), //  hanging_roots)
            new TradeReg.ItemsForEmeraldsTrade(Items.LARGE_FERN, Config.FLORIST_LARGE_FERN_PRICE.get(),
                Config.FLORIST_LARGE_FERN_COUNT.get(), XP_LEVEL_4_SELL), //  large_fern)
            new TradeReg.ItemsForEmeraldsTrade(Items.TALL_GRASS, Config.FLORIST_TALL_GRASS_PRICE.get(),
                Config.FLORIST_TALL_GRASS_COUNT.get(), XP_LEVEL_4_SELL), //  tall_grass)
            new TradeReg.ItemsForEmeraldsTrade(Items.FIREFLY_BUSH, Config.FLORIST_FIREFLY_BUSH_PRICE.get(),
                Config.FLORIST_FIREFLY_BUSH_COUNT.get(), XP_LEVEL_4_SELL), //  firefly_bush)
            new TradeReg.ItemsForEmeraldsTrade(Items.BUSH, Config.FLORIST_BUSH_PRICE.get(),
                Config.FLORIST_BUSH_COUNT.get(), XP_LEVEL_4_SELL), //  bush)
            new TradeReg.ItemsForEmeraldsTrade(Items.SHORT_GRASS, Config.FLORIST_SHORT_GRASS_PRICE.get(),
                Config.FLORIST_SHORT_GRASS_COUNT.get(), XP_LEVEL_4_SELL), //  short_grass)
            new TradeReg.ItemsForEmeraldsTrade(Items.FERN, Config.FLORIST_FERN_PRICE.get(),
                Config.FLORIST_FERN_COUNT.get(), XP_LEVEL_4_SELL), //  fern)
        };
        // Florist level 5 holds ten fixed sales of crops and seeds at XP 30.
        VillagerTrades.ItemListing[] floristlevel5 = {
            new TradeReg.ItemsForEmeraldsTrade(Items.SWEET_BERRIES, Config.FLORIST_SWEET_BERRIES_PRICE.get(),
                Config.FLORIST_SWEET_BERRIES_COUNT.get(), XP_LEVEL_5_TRADE), //  sweet_berries)
            new TradeReg.ItemsForEmeraldsTrade(Items.PUMPKIN_SEEDS, Config.FLORIST_PUMPKIN_SEEDS_PRICE.get(),
                Config.FLORIST_PUMPKIN_SEEDS_COUNT.get(), XP_LEVEL_5_TRADE), //  pumpkin_seeds)
            new TradeReg.ItemsForEmeraldsTrade(Items.MELON_SEEDS, Config.FLORIST_MELON_SEEDS_PRICE.get(),
                Config.FLORIST_MELON_SEEDS_COUNT.get(), XP_LEVEL_5_TRADE), //  melon_seeds)
            new TradeReg.ItemsForEmeraldsTrade(Items.CACTUS, Config.FLORIST_CACTUS_PRICE.get(),
                Config.FLORIST_CACTUS_COUNT.get(), XP_LEVEL_5_TRADE), //  cactus)
            new TradeReg.ItemsForEmeraldsTrade(Items.SUGAR_CANE, Config.FLORIST_SUGAR_CANE_PRICE.get(),
                Config.FLORIST_SUGAR_CANE_COUNT.get(), XP_LEVEL_5_TRADE), //  sugar_cane)
            new TradeReg.ItemsForEmeraldsTrade(Items.BAMBOO, Config.FLORIST_BAMBOO_PRICE.get(),
                Config.FLORIST_BAMBOO_COUNT.get(), XP_LEVEL_5_TRADE), //  bamboo)
            new TradeReg.ItemsForEmeraldsTrade(Items.BEETROOT_SEEDS, Config.FLORIST_BEETROOT_SEEDS_PRICE.get(),
                Config.FLORIST_BEETROOT_SEEDS_COUNT.get(), XP_LEVEL_5_TRADE), //  beetroot_seeds)
            new TradeReg.ItemsForEmeraldsTrade(Items.WHEAT_SEEDS, Config.FLORIST_WHEAT_SEEDS_PRICE.get(),
                Config.FLORIST_WHEAT_SEEDS_COUNT.get(), XP_LEVEL_5_TRADE), //  wheat_seeds)
            new TradeReg.ItemsForEmeraldsTrade(Items.CARROT, Config.FLORIST_CARROT_PRICE.get(),
                Config.FLORIST_CARROT_COUNT.get(), XP_LEVEL_5_TRADE), //  carrot)
            new TradeReg.ItemsForEmeraldsTrade(Items.POTATO, Config.FLORIST_POTATO_PRICE.get(),
                Config.FLORIST_POTATO_COUNT.get(), XP_LEVEL_5_TRADE), //  potato)
        };
        // Stores the florist tables under FLORIST_KEY. Level 1 there is a pair of identical
        // leaves-tag listings.
        VillagerTrades.TRADES.put(ProfessionRegistry.FLORIST_KEY, toIntMap(ImmutableMap.of(1, floristlevel1, 2, floristlevel2, 3, floristlevel3, 4, floristlevel4, 5, floristlevel5)));

        // ==========================================
        // ANCIENT EXPLORER - Archaeological Items
        // Specialises in Desert Temple loot and Pottery Sherds
        // ==========================================

        VillagerTrades.ItemListing[] ancientlevel1 = {
            // Common building materials and basic items
            // Dye for crafting
            new TradeReg.EmeraldForItemsTrade(Items.WHEAT,
                ((Integer) Config.ARCHEOLOGIST_WHEAT_COUNT.get()).intValue(),
                ((Integer) Config.ARCHEOLOGIST_WHEAT_PRICE.get()).intValue(), XP_LEVEL_1_SELL),

            new TradeReg.EmeraldForItemsTrade(Items.BRICK,
                ((Integer) Config.ARCHEOLOGIST_BRICK_COUNT.get()).intValue(),
                ((Integer) Config.ARCHEOLOGIST_BRICK_PRICE.get()).intValue(), XP_LEVEL_1_SELL),

            new TradeReg.EmeraldForItemsTrade(Items.YELLOW_DYE,
                ((Integer) Config.ARCHEOLOGIST_YELLOW_DYE_COUNT.get()).intValue(),
                ((Integer) Config.ARCHEOLOGIST_YELLOW_DYE_PRICE.get()).intValue(), XP_LEVEL_1_SELL),

            new TradeReg.EmeraldForItemsTrade(Items.BLUE_DYE,
                ((Integer) Config.ARCHEOLOGIST_BLUE_DYE_COUNT.get()).intValue(),
                ((Integer) Config.ARCHEOLOGIST_BLUE_DYE_PRICE.get()).intValue(), XP_LEVEL_1_SELL),
                
            new TradeReg.EmeraldForItemsTrade(Items.LIGHT_BLUE_DYE,
                ((Integer) Config.ARCHEOLOGIST_LIGHT_BLUE_DYE_COUNT.get()).intValue(),
                ((Integer) Config.ARCHEOLOGIST_LIGHT_BLUE_DYE_PRICE.get()).intValue(), XP_LEVEL_1_SELL),

            new TradeReg.EmeraldForItemsTrade(Items.WHITE_DYE,
                ((Integer) Config.ARCHEOLOGIST_WHITE_COUNT.get()).intValue(),
                ((Integer) Config.ARCHEOLOGIST_WHITE_PRICE.get()).intValue(), XP_LEVEL_1_SELL),

            new TradeReg.EmeraldForItemsTrade(Items.ORANGE_DYE,
                ((Integer) Config.ARCHEOLOGIST_ORANGE_COUNT.get()).intValue(),
                ((Integer) Config.ARCHEOLOGIST_ORANGE_PRICE.get()).intValue(), XP_LEVEL_1_SELL),

            new TradeReg.EmeraldForItemsTrade(Items.MAGENTA_STAINED_GLASS_PANE,
                ((Integer) Config.ARCHEOLOGIST_MAGENTA_GLASS_PANE_COUNT.get()).intValue(),
                ((Integer) Config.ARCHEOLOGIST_MAGENTA_GLASS_PANE_PRICE.get()).intValue(), XP_LEVEL_1_SELL),
                            
            new TradeReg.EmeraldForItemsTrade(Items.PINK_STAINED_GLASS_PANE,
                ((Integer) Config.ARCHEOLOGIST_PINK_GLASS_PANE_COUNT.get()).intValue(),
                ((Integer) Config.ARCHEOLOGIST_PINK_GLASS_PANE_PRICE.get()).intValue(), XP_LEVEL_1_SELL),
                
            new TradeReg.EmeraldForItemsTrade(Items.BLUE_STAINED_GLASS_PANE,
                ((Integer) Config.ARCHEOLOGIST_BLUE_GLASS_PANE_COUNT.get()).intValue(),
                ((Integer) Config.ARCHEOLOGIST_BLUE_GLASS_PANE_PRICE.get()).intValue(), XP_LEVEL_1_SELL),
                
            new TradeReg.EmeraldForItemsTrade(Items.LIGHT_BLUE_STAINED_GLASS_PANE,
                ((Integer) Config.ARCHEOLOGIST_LIGHT_BLUE_GLASS_PANE_COUNT.get()).intValue(),
                ((Integer) Config.ARCHEOLOGIST_LIGHT_BLUE_GLASS_PANE_PRICE.get()).intValue(), XP_LEVEL_1_SELL),
                
            new TradeReg.EmeraldForItemsTrade(Items.RED_STAINED_GLASS_PANE,
                ((Integer) Config.ARCHEOLOGIST_RED_GLASS_PANE_COUNT.get()).intValue(),
                ((Integer) Config.ARCHEOLOGIST_RED_GLASS_PANE_PRICE.get()).intValue(), XP_LEVEL_1_SELL),
            
            new TradeReg.EmeraldForItemsTrade(Items.YELLOW_STAINED_GLASS_PANE,
                ((Integer) Config.ARCHEOLOGIST_YELLOW_GLASS_PANE_COUNT.get()).intValue(),
                ((Integer) Config.ARCHEOLOGIST_YELLOW_GLASS_PANE_PRICE.get()).intValue(), XP_LEVEL_1_SELL),
                
            new TradeReg.EmeraldForItemsTrade(Items.PURPLE_STAINED_GLASS_PANE,
                ((Integer) Config.ARCHEOLOGIST_PURPLE_GLASS_PANE_COUNT.get()).intValue(),
                ((Integer) Config.ARCHEOLOGIST_PURPLE_GLASS_PANE_PRICE.get()).intValue(), XP_LEVEL_1_SELL),
            
            new TradeReg.EmeraldForItemsTrade(Items.SPRUCE_HANGING_SIGN,
                ((Integer) Config.ARCHEOLOGIST_SPRUCE_HANGING_SIGN_COUNT.get()).intValue(),
                ((Integer) Config.ARCHEOLOGIST_SPRUCE_HANGING_SIGN_PRICE.get()).intValue(), XP_LEVEL_1_SELL),

            new TradeReg.EmeraldForItemsTrade(Items.OAK_HANGING_SIGN,
                ((Integer) Config.ARCHEOLOGIST_OAK_HANGING_SIGN_COUNT.get()).intValue(),
                ((Integer) Config.ARCHEOLOGIST_OAK_HANGING_SIGN_PRICE.get()).intValue(), XP_LEVEL_1_SELL),
            new TradeReg.EmeraldForItemsTrade(Items.COAL,
                ((Integer) Config.ARCHEOLOGIST_COAL_COUNT.get()).intValue(),
                ((Integer) Config.ARCHEOLOGIST_COAL_PRICE.get()).intValue(), XP_LEVEL_1_SELL),
            new TradeReg.EmeraldForItemsTrade(Items.FLOWER_POT,
                ((Integer) Config.ARCHEOLOGIST_FLOWER_POT_COUNT.get()).intValue(),
                ((Integer) Config.ARCHEOLOGIST_FLOWER_POT_PRICE.get()).intValue(), XP_LEVEL_1_SELL),

            new TradeReg.EmeraldForItemsTrade(Items.STRING,
                ((Integer) Config.ARCHEOLOGIST_STRING_COUNT.get()).intValue(),
                ((Integer) Config.ARCHEOLOGIST_STRING_PRICE.get()).intValue(), XP_LEVEL_1_SELL),
            
        };

        // The coal sale reads its own count and price pair, not the level-1 coal buy's.
        VillagerTrades.ItemListing[] ancientlevel2 = {
            
            // Advanced crafting items
            new TradeReg.ItemsForEmeraldsTrade(Items.CLAY,
                ((Integer) Config.ARCHEOLOGIST_CLAY_PRICE.get()).intValue(), 
                ((Integer) Config.ARCHEOLOGIST_CLAY_COUNT.get()).intValue(), XP_LEVEL_2_SELL),
            
            new TradeReg.ItemsForEmeraldsTrade(Items.GUNPOWDER, 
                ((Integer) Config.ARCHEOLOGIST_GUNPOWDER_PRICE.get()).intValue(), 
                ((Integer) Config.ARCHEOLOGIST_GUNPOWDER_COUNT.get()).intValue(), XP_LEVEL_2_SELL),
            
            new TradeReg.ItemsForEmeraldsTrade(Items.TNT,
                ((Integer) Config.ARCHEOLOGIST_TNT_PRICE.get()).intValue(), 
                ((Integer) Config.ARCHEOLOGIST_TNT_COUNT.get()).intValue(), XP_LEVEL_2_SELL),
            
            new TradeReg.ItemsForEmeraldsTrade(Items.SUSPICIOUS_STEW, 
                ((Integer) Config.ARCHEOLOGIST_SUS_STEW_PRICE.get()).intValue(), 
                ((Integer) Config.ARCHEOLOGIST_SUS_STEW_COUNT.get()).intValue(), XP_LEVEL_2_SELL),
            
            // Basic tools for exploration
            new TradeReg.ItemsForEmeraldsTrade(Items.IRON_AXE, 
                ((Integer) Config.ARCHEOLOGIST_IRON_AXE_PRICE.get()).intValue(), 
                ((Integer) Config.ARCHEOLOGIST_IRON_AXE_COUNT.get()).intValue(), XP_LEVEL_2_SELL),
            
            new TradeReg.ItemsForEmeraldsTrade(Items.COAL, 
                ((Integer) Config.ARCHEOLOGIST_COAL_SELL_PRICE.get()).intValue(), 
                ((Integer) Config.ARCHEOLOGIST_COAL_SELL_COUNT.get()).intValue(), XP_LEVEL_2_SELL),
        };

        // Each map listing costs its Config emerald price plus one compass, with 12 uses and XP
        // 10. The string argument is a translation key that becomes the map's item name. getOffer
        // returns null when no matching structure is found near the villager. The sniffer egg is a
        // fixed sale with the 12-use default.
        VillagerTrades.ItemListing[] ancientlevel3 = {
            // MAPS TO STRUCTURES
            new TreasureMapForEmeralds(
                ((Integer) Config.ARCHEOLOGIST_OCEAN_RUIN_MAP_PRICE.get()).intValue(),
                StructureTags.OCEAN_RUIN, "filled_map.ruin", MapDecorationTypes.TARGET_POINT, 12, XP_LEVEL_3_SELL),
            new TreasureMapForEmeralds(
                ((Integer) Config.ARCHEOLOGIST_DESERT_TEMPLE_MAP_PRICE.get()).intValue(),
                ModTags.Structures.DESERT_TEMPLE, "filled_map.temple", MapDecorationTypes.TARGET_POINT, 12, XP_LEVEL_3_SELL),
            new TreasureMapForEmeralds(
                ((Integer) Config.ARCHEOLOGIST_TRAIL_RUINS_MAP_PRICE.get()).intValue(),
                ModTags.Structures.TRAIL_RUINS, "filled_map.trail", MapDecorationTypes.TARGET_POINT, 12, XP_LEVEL_3_SELL),
            // Sniffer eggs
            new TradeReg.ItemsForEmeraldsTrade(Items.SNIFFER_EGG,
                ((Integer) Config.ARCHEOLOGIST_SNIFFER_EGG_PRICE.get()).intValue(), 
                ((Integer) Config.ARCHEOLOGIST_SNIFFER_EGG_COUNT.get()).intValue(), XP_LEVEL_3_SELL),
        };

        // The two identical sherd listings are capped at 4 uses each and draw a sherd
        // independently per offer from the decorated pot sherd tag.
        VillagerTrades.ItemListing[] ancientlevel4 = {
            // POTTERY SHERDS
            new ItemTagForItem(ItemTags.DECORATED_POT_SHERDS,
                ((Integer) Config.ARCHEOLOGIST_SHERDS_COUNT.get()).intValue(), 
                ((Integer) Config.ARCHEOLOGIST_SHERDS_PRICE.get()).intValue(), 
                4, XP_LEVEL_4_SELL, 0.05F, false),
            new ItemTagForItem(ItemTags.DECORATED_POT_SHERDS,
                ((Integer) Config.ARCHEOLOGIST_SHERDS_COUNT.get()).intValue(), 
                ((Integer) Config.ARCHEOLOGIST_SHERDS_PRICE.get()).intValue(), 
                4, XP_LEVEL_4_SELL, 0.05F, false),
        };

        // This is the only listing here that passes true for hasDiamonds. Each offer therefore
        // asks for the Config emerald price plus 7 diamonds as a second cost, and gives the Config
        // count of one random trim template.
        VillagerTrades.ItemListing[] ancientlevel5 = {
            // SMITHING TEMPLATES (also cost diamonds)
            new ItemTagForItem(ModTags.Items.TRIM_TEMPLATES,
                ((Integer) Config.ARCHEOLOGIST_ARMOR_TEMPLATE_COUNT.get()).intValue(), 
                ((Integer) Config.ARCHEOLOGIST_ARMOR_TEMPLATE_PRICE.get()).intValue(), 
                4, XP_LEVEL_5_TRADE, 0.05F, true),
        };

        // Stores the five archeologist arrays under ANCIENT_EXPLORER_KEY. The map keys must stay
        // distinct, because ImmutableMap.of rejects duplicate keys.
        VillagerTrades.TRADES.put(ProfessionRegistry.ANCIENT_EXPLORER_KEY, toIntMap(ImmutableMap.of(
            1, ancientlevel1, 
            2, ancientlevel2, 
            3, ancientlevel3,
            4, ancientlevel4, 
            5, ancientlevel5
        )));

        // ==========================================
        // OCEAN EXPLORER - Ocean and Underwater Resources
        // ==========================================
        VillagerTrades.ItemListing[] oceanlevel1 = {
            // Marine plants
            new TradeReg.EmeraldForItemsTrade(Items.SEAGRASS,
                ((Integer) Config.TIDE_MASTER_SEAGRASS_COUNT.get()).intValue(), 
                ((Integer) Config.TIDE_MASTER_SEAGRASS_PRICE.get()).intValue(), XP_LEVEL_1_SELL),
            
            new TradeReg.EmeraldForItemsTrade(Items.KELP,
                ((Integer) Config.TIDE_MASTER_KELP_COUNT.get()).intValue(), 
                ((Integer) Config.TIDE_MASTER_KELP_PRICE.get()).intValue(), XP_LEVEL_1_SELL),
            
            new TradeReg.EmeraldForItemsTrade(Items.LILY_PAD,
                ((Integer) Config.TIDE_MASTER_LILY_PAD_COUNT.get()).intValue(), 
                ((Integer) Config.TIDE_MASTER_LILY_PAD_PRICE.get()).intValue(), XP_LEVEL_1_SELL),
            
            // Basic ocean items
            new TradeReg.ItemsForEmeraldsTrade(Items.SEA_PICKLE, 
                ((Integer) Config.TIDE_MASTER_SEA_PICKLE_PRICE.get()).intValue(), 
                ((Integer) Config.TIDE_MASTER_SEA_PICKLE_COUNT.get()).intValue(), XP_LEVEL_1_SELL),
            
            new TradeReg.ItemsForEmeraldsTrade(Items.DRIED_KELP_BLOCK,  
                ((Integer) Config.TIDE_MASTER_DRIED_KELP_BLOCK_PRICE.get()).intValue(), 
                ((Integer) Config.TIDE_MASTER_DRIED_KELP_BLOCK_COUNT.get()).intValue(), XP_LEVEL_1_SELL),
        };

        // Ocean level 2 holds six fixed sales at XP 5. Its Config entries use the TIDE_MASTER
        // prefix.
        VillagerTrades.ItemListing[] oceanlevel2 = {
            // Special ocean drops
            new TradeReg.ItemsForEmeraldsTrade(Items.GLOW_INK_SAC, 
                ((Integer) Config.TIDE_MASTER_GLOW_INK_SAC_PRICE.get()).intValue(), 
                ((Integer) Config.TIDE_MASTER_GLOW_INK_SAC_COUNT.get()).intValue(), XP_LEVEL_2_SELL),
            
            new TradeReg.ItemsForEmeraldsTrade(Items.INK_SAC, 
                ((Integer) Config.TIDE_MASTER_INK_SAC_PRICE.get()).intValue(), 
                ((Integer) Config.TIDE_MASTER_INK_SAC_COUNT.get()).intValue(), XP_LEVEL_2_SELL),
            
            new TradeReg.ItemsForEmeraldsTrade(Items.PACKED_ICE, 
                ((Integer) Config.TIDE_MASTER_PACKED_ICE_PRICE.get()).intValue(), 
                ((Integer) Config.TIDE_MASTER_PACKED_ICE_COUNT.get()).intValue(), XP_LEVEL_2_SELL),
            
            new TradeReg.ItemsForEmeraldsTrade(Items.ICE, 
                ((Integer) Config.TIDE_MASTER_ICE_PRICE.get()).intValue(), 
                ((Integer) Config.TIDE_MASTER_ICE_COUNT.get()).intValue(), XP_LEVEL_2_SELL),
            
            new TradeReg.ItemsForEmeraldsTrade(Items.HEART_OF_THE_SEA, 
                ((Integer) Config.TIDE_MASTER_HEART_OF_THE_SEA_PRICE.get()).intValue(), 
                ((Integer) Config.TIDE_MASTER_HEART_OF_THE_SEA_COUNT.get()).intValue(), XP_LEVEL_2_SELL),
            
            new TradeReg.ItemsForEmeraldsTrade(Items.NAUTILUS_SHELL, 
                ((Integer) Config.TIDE_MASTER_NAUTILUS_SHELL_PRICE.get()).intValue(), 
                ((Integer) Config.TIDE_MASTER_NAUTILUS_SHELL_COUNT.get()).intValue(), XP_LEVEL_2_SELL),
        };

        // Ocean level 3 holds six fixed sales of mob buckets, each priced from its own TIDE_MASTER
        // pair.
        VillagerTrades.ItemListing[] oceanlevel3 = {
            // Rare marine creatures
            new TradeReg.ItemsForEmeraldsTrade(Items.TADPOLE_BUCKET, 
                ((Integer) Config.TIDE_MASTER_TADPOLE_BUCKET_PRICE.get()).intValue(), 
                ((Integer) Config.TIDE_MASTER_TADPOLE_BUCKET_COUNT.get()).intValue(), XP_LEVEL_3_SELL),
            
            new TradeReg.ItemsForEmeraldsTrade(Items.AXOLOTL_BUCKET, 
                ((Integer) Config.TIDE_MASTER_AXOLOTL_BUCKET_PRICE.get()).intValue(), 
                ((Integer) Config.TIDE_MASTER_AXOLOTL_BUCKET_COUNT.get()).intValue(), XP_LEVEL_3_SELL),

            new TradeReg.ItemsForEmeraldsTrade(Items.COD_BUCKET,
                ((Integer) Config.TIDE_MASTER_COD_BUCKET_PRICE.get()).intValue(), 
                ((Integer) Config.TIDE_MASTER_COD_BUCKET_COUNT.get()).intValue(), XP_LEVEL_3_SELL),

            
            new TradeReg.ItemsForEmeraldsTrade(Items.PUFFERFISH_BUCKET,
                ((Integer) Config.TIDE_MASTER_PUFFERFISH_BUCKET_PRICE.get()).intValue(), 
                ((Integer) Config.TIDE_MASTER_PUFFERFISH_BUCKET_COUNT.get()).intValue(), XP_LEVEL_3_SELL),

            
            new TradeReg.ItemsForEmeraldsTrade(Items.SALMON_BUCKET,
                ((Integer) Config.TIDE_MASTER_SALMON_BUCKET_PRICE.get()).intValue(), 
                ((Integer) Config.TIDE_MASTER_SALMON_BUCKET_COUNT.get()).intValue(), XP_LEVEL_3_SELL),

            
            new TradeReg.ItemsForEmeraldsTrade(Items.TROPICAL_FISH_BUCKET, 
                ((Integer) Config.TIDE_MASTER_TROPICAL_FISH_BUCKET_PRICE.get()).intValue(), 
                ((Integer) Config.TIDE_MASTER_TROPICAL_FISH_BUCKET_COUNT.get()).intValue(), XP_LEVEL_3_SELL),
        };

        // Ocean level 4 holds five fixed sales of prismarine, sponge and sea lantern at XP 15.
        VillagerTrades.ItemListing[] oceanlevel4 = {
            // Ocean building materials
            new TradeReg.ItemsForEmeraldsTrade(Items.SPONGE, 
                ((Integer) Config.TIDE_MASTER_SPONGE_PRICE.get()).intValue(), 
                ((Integer) Config.TIDE_MASTER_SPONGE_COUNT.get()).intValue(), XP_LEVEL_4_SELL),
            
            new TradeReg.ItemsForEmeraldsTrade(Items.PRISMARINE_BRICKS, 
                ((Integer) Config.TIDE_MASTER_PRISMARINE_BRICKS_PRICE.get()).intValue(), 
                ((Integer) Config.TIDE_MASTER_PRISMARINE_BRICKS_COUNT.get()).intValue(), XP_LEVEL_4_SELL),
            
            new TradeReg.ItemsForEmeraldsTrade(Items.DARK_PRISMARINE, 
                ((Integer) Config.TIDE_MASTER_DARK_PRISMARINE_PRICE.get()).intValue(), 
                ((Integer) Config.TIDE_MASTER_DARK_PRISMARINE_COUNT.get()).intValue(), XP_LEVEL_4_SELL),
            
            new TradeReg.ItemsForEmeraldsTrade(Items.PRISMARINE, 
                ((Integer) Config.TIDE_MASTER_PRISMARINE_PRICE.get()).intValue(), 
                ((Integer) Config.TIDE_MASTER_PRISMARINE_COUNT.get()).intValue(), XP_LEVEL_4_SELL),
            
            new TradeReg.ItemsForEmeraldsTrade(Items.SEA_LANTERN, 
                ((Integer) Config.TIDE_MASTER_SEA_LANTERN_PRICE.get()).intValue(), 
                ((Integer) Config.TIDE_MASTER_SEA_LANTERN_COUNT.get()).intValue(), XP_LEVEL_4_SELL),
        };

        // Ocean level 5 holds fifteen fixed sales: five coral types, each as plant, block and fan,
        // all at XP 30 with the 12-use default.
        VillagerTrades.ItemListing[] oceanlevel5 = {
            // Rare ocean decorative blocks
            new TradeReg.ItemsForEmeraldsTrade(Items.BRAIN_CORAL, 
                ((Integer) Config.TIDE_MASTER_BRAIN_CORAL_PRICE.get()).intValue(), 
                ((Integer) Config.TIDE_MASTER_BRAIN_CORAL_COUNT.get()).intValue(), XP_LEVEL_5_TRADE),
            
            new TradeReg.ItemsForEmeraldsTrade(Items.BUBBLE_CORAL, 
                ((Integer) Config.TIDE_MASTER_BUBBLE_CORAL_PRICE.get()).intValue(), 
                ((Integer) Config.TIDE_MASTER_BUBBLE_CORAL_COUNT.get()).intValue(), XP_LEVEL_5_TRADE),
            
            new TradeReg.ItemsForEmeraldsTrade(Items.FIRE_CORAL, 
                ((Integer) Config.TIDE_MASTER_FIRE_CORAL_PRICE.get()).intValue(), 
                ((Integer) Config.TIDE_MASTER_FIRE_CORAL_COUNT.get()).intValue(), XP_LEVEL_5_TRADE),
            
            new TradeReg.ItemsForEmeraldsTrade(Items.HORN_CORAL, 
                ((Integer) Config.TIDE_MASTER_HORN_CORAL_PRICE.get()).intValue(), 
                ((Integer) Config.TIDE_MASTER_HORN_CORAL_COUNT.get()).intValue(), XP_LEVEL_5_TRADE),
            
            new TradeReg.ItemsForEmeraldsTrade(Items.TUBE_CORAL, 
                ((Integer) Config.TIDE_MASTER_TUBE_CORAL_PRICE.get()).intValue(), 
                ((Integer) Config.TIDE_MASTER_TUBE_CORAL_COUNT.get()).intValue(), XP_LEVEL_5_TRADE),
            
            new TradeReg.ItemsForEmeraldsTrade(Items.BRAIN_CORAL_BLOCK, 
                ((Integer) Config.TIDE_MASTER_BRAIN_CORAL_BLOCK_PRICE.get()).intValue(), 
                ((Integer) Config.TIDE_MASTER_BRAIN_CORAL_BLOCK_COUNT.get()).intValue(), XP_LEVEL_5_TRADE),
            
            new TradeReg.ItemsForEmeraldsTrade(Items.BUBBLE_CORAL_BLOCK, 
                ((Integer) Config.TIDE_MASTER_BUBBLE_CORAL_BLOCK_PRICE.get()).intValue(), 
                ((Integer) Config.TIDE_MASTER_BUBBLE_CORAL_BLOCK_COUNT.get()).intValue(), XP_LEVEL_5_TRADE),
            
            new TradeReg.ItemsForEmeraldsTrade(Items.FIRE_CORAL_BLOCK, 
                ((Integer) Config.TIDE_MASTER_FIRE_CORAL_BLOCK_PRICE.get()).intValue(), 
                ((Integer) Config.TIDE_MASTER_FIRE_CORAL_BLOCK_COUNT.get()).intValue(), XP_LEVEL_5_TRADE),
            
            new TradeReg.ItemsForEmeraldsTrade(Items.HORN_CORAL_BLOCK, 
                ((Integer) Config.TIDE_MASTER_HORN_CORAL_BLOCK_PRICE.get()).intValue(), 
                ((Integer) Config.TIDE_MASTER_HORN_CORAL_BLOCK_COUNT.get()).intValue(), XP_LEVEL_5_TRADE),
            
            new TradeReg.ItemsForEmeraldsTrade(Items.TUBE_CORAL_BLOCK, 
                ((Integer) Config.TIDE_MASTER_TUBE_CORAL_BLOCK_PRICE.get()).intValue(), 
                ((Integer) Config.TIDE_MASTER_TUBE_CORAL_BLOCK_COUNT.get()).intValue(), XP_LEVEL_5_TRADE),
            
            new TradeReg.ItemsForEmeraldsTrade(Items.BRAIN_CORAL_FAN, 
                ((Integer) Config.TIDE_MASTER_BRAIN_CORAL_FAN_PRICE.get()).intValue(), 
                ((Integer) Config.TIDE_MASTER_BRAIN_CORAL_FAN_COUNT.get()).intValue(), XP_LEVEL_5_TRADE),
            
            new TradeReg.ItemsForEmeraldsTrade(Items.BUBBLE_CORAL_FAN, 
                ((Integer) Config.TIDE_MASTER_BUBBLE_CORAL_FAN_PRICE.get()).intValue(), 
                ((Integer) Config.TIDE_MASTER_BUBBLE_CORAL_FAN_COUNT.get()).intValue(), XP_LEVEL_5_TRADE),
            
            new TradeReg.ItemsForEmeraldsTrade(Items.FIRE_CORAL_FAN, 
                ((Integer) Config.TIDE_MASTER_FIRE_CORAL_FAN_PRICE.get()).intValue(), 
                ((Integer) Config.TIDE_MASTER_FIRE_CORAL_FAN_COUNT.get()).intValue(), XP_LEVEL_5_TRADE),
            
            new TradeReg.ItemsForEmeraldsTrade(Items.HORN_CORAL_FAN, 
                ((Integer) Config.TIDE_MASTER_HORN_CORAL_FAN_PRICE.get()).intValue(), 
                ((Integer) Config.TIDE_MASTER_HORN_CORAL_FAN_COUNT.get()).intValue(), XP_LEVEL_5_TRADE),
            
            new TradeReg.ItemsForEmeraldsTrade(Items.TUBE_CORAL_FAN, 
                ((Integer) Config.TIDE_MASTER_TUBE_CORAL_FAN_PRICE.get()).intValue(), 
                ((Integer) Config.TIDE_MASTER_TUBE_CORAL_FAN_COUNT.get()).intValue(), XP_LEVEL_5_TRADE),
        };

        // Stores the ocean tables under OCEAN_EXPLORER_KEY. Level 1 there mixes three
        // emerald-for-items buys with two fixed sales.
        VillagerTrades.TRADES.put(ProfessionRegistry.OCEAN_EXPLORER_KEY, toIntMap(ImmutableMap.of(
            1, oceanlevel1, 
            2, oceanlevel2, 
            3, oceanlevel3,
            4, oceanlevel4, 
            5, oceanlevel5
        )));
    }

    /**
     * Listing where the villager buys: the player hands over a fixed item stack and receives a
     * fixed number of emeralds. getOffer ignores the level, entity and random source, so every
     * offer from one listing is identical.
     */
    public static class EmeraldForItemsTrade implements VillagerTrades.ItemListing
    {
        /**
         * Holds both the item and the count the player must pay. Despite the field name, it is an
         * ItemCost, not an ItemStack.
         */
        private final ItemCost itemStack;
        /**
         * Passed straight to MerchantOffer as the number of trades allowed before the offer is
         * used up.
         */
        private final int maxUses;
        private final int villagerXp;
        private final int emeraldAmount;

        /**
         * Always 0.05, because the constructor that sets it takes no multiplier parameter.
         */
        private final float priceMultiplier;

        /**
         * Wraps the item and count into an ItemCost and fixes the maximum uses at 12. For example,
         * (REDSTONE, 16, 1, 2) asks for 16 redstone, pays 1 emerald and gives 2 experience.
         */
        public EmeraldForItemsTrade(ItemLike item, int count, int emeraldAmount, int xp)
        {
            this(new ItemCost(item.asItem(), count), 12, emeraldAmount, xp);
        }

        /**
         * Full constructor. The maximum uses can be chosen here, but the price multiplier cannot.
         */
        public EmeraldForItemsTrade(ItemCost item, int max_uses, int emeraldAmount, int xp)
        {
            this.itemStack = item;
            this.maxUses = max_uses;
            this.villagerXp = xp;
            this.emeraldAmount = emeraldAmount;
            this.priceMultiplier = 0.05F;
        }

        @Nullable
        @Override
        public MerchantOffer getOffer(ServerLevel serverLevel, Entity entity, RandomSource randomSource) {
            // Builds a new MerchantOffer with a new emerald ItemStack on each call. This listing
            // never returns null even though the method is marked Nullable.
            return new MerchantOffer(this.itemStack, new ItemStack(Items.EMERALD, this.emeraldAmount), this.maxUses, this.villagerXp, this.priceMultiplier);
        }
    }

    /**
     * Listing where the villager sells: the player pays a fixed emerald price for a fixed item
     * stack that never varies between offers.
     */
    public static class ItemsForEmeraldsTrade implements VillagerTrades.ItemListing
    {
        /**
         * Template stack whose count is set once in the constructor. getOffer returns copies of
         * it, never the stored object.
         */
        private final ItemStack itemStack;
        private final int emeraldCost;
        private final int maxUses;
        private final int villagerXp;
        /**
         * Multiplier passed to MerchantOffer. The two shorter constructors default it to 0.05.
         */
        private final float priceMultiplier;

        /**
         * Price comes before amount here, which is the opposite of EmeraldForItemsTrade. For
         * example, (TNT, 3, 2, 30) charges 3 emeralds for 2 TNT, with 12 uses and 30 experience.
         */
        public ItemsForEmeraldsTrade(Item item, int emeraldCost, int itemAmount, int villagerXp) {
            this(new ItemStack(item), emeraldCost, itemAmount, 12, villagerXp);
        }

        /**
         * Adds the default 0.05 multiplier and delegates to the full constructor.
         */
        public ItemsForEmeraldsTrade(ItemStack item, int emeraldCost, int itemAmount, int maxUses, int villagerXp) {
            this(item, emeraldCost, itemAmount, maxUses, villagerXp, 0.05F);
        }

        /**
         * The passed ItemStack becomes this listing's template and is changed in place by
         * setCount. A caller passing a stack must not reuse it elsewhere.
         */
        public ItemsForEmeraldsTrade(ItemStack item, int emeraldCost, int itemAmount, int maxUses, int villagerXp, float priceMultiplier) {
            this.itemStack = item;
            this.emeraldCost = emeraldCost;
            // The sold count always comes from itemAmount, overriding whatever count the passed
            // stack carried.
            this.itemStack.setCount(itemAmount);
            this.maxUses = maxUses;
            this.villagerXp = villagerXp;
            this.priceMultiplier = priceMultiplier;
        }

        @Override
        public MerchantOffer getOffer(ServerLevel serverLevel, Entity trader, RandomSource rand)
        {

            // The emerald cost is rebuilt on each call, and the template is copied. Without the
            // copy, every offer made from this listing would share one mutable ItemStack, so a
            // change to one would show in all of them.
            return new MerchantOffer(
                new ItemCost(Items.EMERALD, this.emeraldCost),
                this.itemStack.copy(),
                this.maxUses,
                this.villagerXp,
                this.priceMultiplier
            );
        }
    }

    /**
     * Listing that sells one random item from an item tag. The item is drawn again on every
     * getOffer call, and an optional 7-diamond second cost can be added.
     */
    public static class ItemTagForItem implements VillagerTrades.ItemListing
    {
        /**
         * Holds a tag key, not a single item, despite the field name.
         */
        private final TagKey<Item> item;
        private final int emeraldCost;
        private final int maxUses;
        private final int villagerXp;
        private final float priceMultiplier;
        /**
         * Count of the sold stack. It replaces the count of whatever stack the tag draw returns.
         */
        private final int itemAmount;
        /**
         * When true, getOffer adds a second cost of 7 diamonds. The diamond count is fixed in
         * getOffer and not configurable.
         */
        private final boolean hasDiamonds;

        /**
         * Parameter order is count, emerald price, maximum uses, experience, multiplier, then the
         * diamond flag. This differs from ItemsForEmeraldsTrade, which takes price first.
         */
        public ItemTagForItem(TagKey<Item> item, int itemAmount, int emeraldCost, int maxUses, int villagerXp, float priceMultiplier, boolean hasDiamonds) {
            this.item = item;
            this.emeraldCost = emeraldCost;
            this.maxUses = maxUses;
            this.villagerXp = villagerXp;
            this.priceMultiplier = priceMultiplier;
            this.itemAmount = itemAmount;
            this.hasDiamonds = hasDiamonds;
        }

        @Nullable
        @Override
        public MerchantOffer getOffer(ServerLevel serverLevel, Entity trader, RandomSource random) {
            // Draws from the trader's level through the shared helper rather than from the
            // serverLevel parameter, so tag contents come from that level's registry access.
            ItemStack itemstack = getRandomItemFromTag(item, trader.level(), random);

            // Builds the offer from the drawn item's type with this listing's count. For example,
            // a template listing with count 1, price 20 and hasDiamonds true asks for 20 emeralds
            // plus 7 diamonds and gives one randomly chosen template.
            return new MerchantOffer(
                new ItemCost(Items.EMERALD, this.emeraldCost),
                hasDiamonds ? Optional.of(new ItemCost(Items.DIAMOND, 7)) : Optional.empty(),
                new ItemStack(itemstack.getItem(), this.itemAmount),
                this.maxUses,
                this.villagerXp,
                this.priceMultiplier
            );
        }

        /**
         * Lists every member of the tag as a count-1 stack. It reads the static
         * BuiltInRegistries.ITEM rather than a level's registry access, and getTagOrEmpty returns
         * an empty list for an unbound tag. The returned list comes from Stream.toList and cannot
         * be modified.
         */
        public List<ItemStack> getAllTagVariants()
        {
            return StreamSupport.stream(BuiltInRegistries.ITEM.getTagOrEmpty(item).spliterator(), false)
                                .map(holder -> new ItemStack(holder.value()))
                                .toList();
        }
        /**
         * Read-only accessors for values fixed at construction, which match the Config values read
         * when setupTrades ran.
         */
        public int getEmeraldCost()
        {
            return emeraldCost;
        }
        public boolean hasDiamonds()
        {
            return hasDiamonds;
        }
        public int getItemAmount()
        {
            return itemAmount;
        }

    }
    /**
     * Listing that sells an explorer-style map. On each call it searches for the nearest structure
     * in a tag and marks it on a new filled map.
     */
    public static class TreasureMapForEmeralds implements VillagerTrades.ItemListing
    {
        private final int emeraldCost;
        /**
         * Structure tag passed to the structure search. Each of the three archeologist maps uses a
         * different tag.
         */
        private final TagKey<Structure> destination;
        /**
         * Translation key that getOffer turns into the map's item name.
         */
        private final String displayName;
        /**
         * Marker type drawn at the structure position. All three shown uses pass TARGET_POINT.
         */
        private final Holder<MapDecorationType> destinationType;
        private final int maxUses;
        private final int villagerXp;

        /**
         * Parameter order is emerald price, structure tag, name key, marker type, maximum uses,
         * then experience. There is no multiplier parameter, because getOffer fixes it at 0.2.
         */
        public TreasureMapForEmeralds(int emeraldCost, TagKey<Structure> structure, String name, Holder<MapDecorationType> decor_type, int max_uses, int xp)
        {
            this.emeraldCost = emeraldCost;
            this.destination = structure;
            this.displayName = name;
            this.destinationType = decor_type;
            this.maxUses = max_uses;
            this.villagerXp = xp;
        }

        @Nullable
        @Override
        public MerchantOffer getOffer(ServerLevel serverLevel,  Entity entity, RandomSource random)
        {
            // Only a server level can run the structure search. If the entity's level is anything
            // else, no offer is made. The serverLevel parameter is not consulted.
            if (!(entity.level() instanceof ServerLevel))
            {
                return null;
            }
            else
            {
                // The cast follows the instanceof check above, so it cannot fail here.
                ServerLevel level = (ServerLevel) entity.level();
                // Searches outward from the villager's block position with radius 100, passing
                // true as the skip-known-structures flag. It returns null when no structure in the
                // tag is found.
                BlockPos structurePos = level.findNearestMapStructure(destination, entity.blockPosition(), 100, true);
                if (structurePos != null)
                {
                    // Creates a filled map centred on the structure's X and Z at scale 2, with
                    // position tracking and unlimited tracking both turned on.
                    ItemStack mapItem = MapItem.create(level, structurePos.getX(), structurePos.getZ(), (byte) 2, true, true);
                    // Fills the new map with a biome preview, so the map shows terrain before the
                    // player explores the area.
                    MapItem.renderBiomePreviewMap(level, mapItem);
                    // Adds a target decoration at the structure position, using "+" as the
                    // decoration id and this listing's marker type.
                    MapItemSavedData.addTargetDecoration(mapItem, structurePos, "+", this.destinationType);
                    // Replaces the default map name with the translatable component for
                    // displayName, for example the key filled_map.temple.
                    mapItem.set(DataComponents.ITEM_NAME, Component.translatable(displayName));

                    // Costs the configured emeralds plus one compass. The multiplier is fixed at
                    // 0.2, four times the 0.05 used by the other listing classes, so demand-based
                    // price changes hit these maps harder.
                    return new MerchantOffer(
                            new ItemCost(Items.EMERALD, this.emeraldCost),
                            Optional.of(new ItemCost(Items.COMPASS)),
                            mapItem,
                            this.maxUses,
                            this.villagerXp,
                            0.2F
                    );
                }
            }
            // Reached when the search finds no structure. No map offer is made in that case.
            return null;
        }
    }

    /**
     * Copies the level-to-listings entries into a fastutil Int2ObjectOpenHashMap, the map type
     * that VillagerTrades.TRADES holds. The copy can be modified, unlike the ImmutableMap it came
     * from.
     */
    private static Int2ObjectMap<VillagerTrades.ItemListing[]> toIntMap(ImmutableMap<Integer, VillagerTrades.ItemListing[]> trades) {
        return new Int2ObjectOpenHashMap<>(trades);
    }
    /**
     * Picks one item uniformly at random from a tag, using the level's registry access so that the
     * tag contents match the data loaded for that world.
     */
    public static ItemStack getRandomItemFromTag(TagKey<Item> tag, Level level, RandomSource random)
    {
        // Optional.get on the registry lookup throws NoSuchElementException if the level has no
        // item registry. The second get returns an Optional named holder set for the tag.
        Optional<HolderSet.Named<Item>> tagSetOptional = level.registryAccess()
                .lookup(Registries.ITEM)
                .get()
                .get(tag);

        // An unbound tag, or a holder set without a key, yields ItemStack.EMPTY instead of an
        // item.
        if (tagSetOptional.isEmpty() || tagSetOptional.get().unwrapKey().isEmpty()) {
            return ItemStack.EMPTY;
        }

        // Copies the holders into a list so that one can be picked by index.
        HolderSet.Named<Item> tagSet = tagSetOptional.get();
        List<Holder<Item>> holders = new ArrayList<>();
        tagSet.forEach(holders::add);

        // The list must not be empty, because nextInt needs a positive bound. With 4 entries,
        // nextInt(4) returns 0 to 3, and a result of 2 picks the third holder in iteration order.
        Holder<Item> chosenHolder = holders.get(random.nextInt(holders.size()));
        // Returns a new stack of count 1. ItemTagForItem takes only its item type and applies its
        // own count.
        return new ItemStack(chosenHolder.value());
    }
}
