/*
 * Declares the mod's configurable numbers and switches as one NeoForge config spec, built through
 * a single shared builder during class initialisation. Java runs static field initialisers and
 * static blocks in the order they appear, so each push call opens a named section and every define
 * that follows is filed under it until the next pop. Most settings come in pairs, an item count
 * and an emerald price for one villager trade, each limited to 1..64. The last section holds
 * on/off switches and spawn weights for village houses. The finished spec is stored in SPEC once
 * every section has been closed.
 */
package com.drarivex.movillagers;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * With only a mod id given, NeoForge finds this class when the mod loads and registers its static
 * methods marked with SubscribeEvent, so nothing has to call a register method for onLoad to
 * receive events.
 */
@EventBusSubscriber(modid = "movillagers")
public class Config {
    /**
     * The one builder that every define in this class goes through. It keeps track of the current
     * section path, which push and pop change, so all the section blocks and field initialisers
     * below must run in file order against this same object. It must be declared before every use,
     * because static initialisers run top to bottom and a define that ran earlier would see a null
     * builder.
     */
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    static {
        // Opens the first section, so the key of each following define becomes a path such as
        // Lumber Jack Trades.LogAmount, which TOML shows as a table named after the section. The
        // static block has to come before the field initialisers below, since it is the builder's
        // state at the moment each define runs that picks the section.
        BUILDER.push("Lumber Jack Trades");
    }

    /**
     * Each define returns a handle, not a number. Code reads the loaded value through the handle's
     * get, so an edit to the file shows up without changing this field. The range 1..64 means a
     * file value such as 0 or 65 fails the spec's check on load and is replaced rather than handed
     * on, so readers never see a count below one or above sixty-four. The default here is 4 logs
     * against a price of 6.
     */
    public static ModConfigSpec.IntValue LUMBER_JACK_LOG_COUNT = BUILDER.comment("Number of Logs Lumber Jacks trade").defineInRange("LogAmount", 4, 1, 64);
    /**
     * Paired with the count above. The trade is built from both numbers, so with the defaults one
     * trade is 4 logs at a price of 6, and the two values can be changed on their own without
     * affecting each other.
     */
    public static ModConfigSpec.IntValue LUMBER_JACK_LOG_PRICE = BUILDER.comment("Price of Logs Lumber Jacks trade").defineInRange("LogPrice", 6, 1, 64);
    /**
     * Slabs default to 6 items at a price of 4, the reverse of the log pair. This shows that count
     * and price in a pair are separate settings and are not derived from each other.
     */
    public static ModConfigSpec.IntValue LUMBER_JACK_SLAB_COUNT = BUILDER.comment("Number of Slabs Lumber Jacks trade").defineInRange("SlabAmount", 6, 1, 64);
    public static ModConfigSpec.IntValue LUMBER_JACK_SLAB_PRICE = BUILDER.comment("Price of Slabs Lumber Jacks trade").defineInRange("SlabPrice", 4, 1, 64);
    public static ModConfigSpec.IntValue LUMBER_JACK_STAIRS_COUNT = BUILDER.comment("Number of Stairs Lumber Jacks trade").defineInRange("StairsAmount", 6, 1, 64);
    public static ModConfigSpec.IntValue LUMBER_JACK_STAIRS_PRICE = BUILDER.comment("Price of Stairs Lumber Jacks trade").defineInRange("StairsPrice", 3, 1, 64);
    /**
     * The default of 1 sits at the lower bound of the range, so this count can be raised but not
     * lowered. A file value of 0 fails the range check instead of producing a trade with no items.
     */
    public static ModConfigSpec.IntValue LUMBER_JACK_HANGING_SIGNS_COUNT = BUILDER.comment("Number of Hanging Signs Lumber Jacks trade").defineInRange("HangingSignsAmount", 1, 1, 64);
    public static ModConfigSpec.IntValue LUMBER_JACK_HANGING_SIGNS_PRICE = BUILDER.comment("Price of Hanging Signs Lumber Jacks trade").defineInRange("HangingSignsPrice", 2, 1, 64);
    public static ModConfigSpec.IntValue LUMBER_JACK_SIGNS_COUNT = BUILDER.comment("Number of Signs Lumber Jacks trade").defineInRange("SignsAmount", 1, 1, 64);
    public static ModConfigSpec.IntValue LUMBER_JACK_SIGNS_PRICE = BUILDER.comment("Price of Signs Lumber Jacks trade").defineInRange("SignsPrice", 2, 1, 64);
    public static ModConfigSpec.IntValue LUMBER_JACK_FENCE_GATES_COUNT = BUILDER.comment("Number of Fence Gates Lumber Jacks trade").defineInRange("FenceGatesAmount", 1, 1, 64);
    public static ModConfigSpec.IntValue LUMBER_JACK_FENCE_GATES_PRICE = BUILDER.comment("Price of Fence Gates Lumber Jacks trade").defineInRange("FenceGatesPrice", 2, 1, 64);
    /**
     * Boats default to 1 for a price of 6. Because the lower bound is 1 and not 0, none of these
     * trades can be configured down to nothing, even if a value is edited by hand.
     */
    public static ModConfigSpec.IntValue LUMBER_JACK_BOATS_COUNT = BUILDER.comment("Number of Boats Lumber Jacks trade").defineInRange("BoatsAmount", 1, 1, 64);
    public static ModConfigSpec.IntValue LUMBER_JACK_BOATS_PRICE = BUILDER.comment("Price of Boats Lumber Jacks trade").defineInRange("BoatsPrice", 6, 1, 64);
    public static ModConfigSpec.IntValue LUMBER_JACK_FENCES_COUNT = BUILDER.comment("Number of Fences Lumber Jacks trade").defineInRange("FencesAmount", 3, 1, 64);
    public static ModConfigSpec.IntValue LUMBER_JACK_FENCES_PRICE = BUILDER.comment("Price of Fences Lumber Jacks trade").defineInRange("FencesPrice", 5, 1, 64);
    public static ModConfigSpec.IntValue LUMBER_JACK_PRESSURE_PLATES_COUNT = BUILDER.comment("Number of Pressure Plates Lumber Jacks trade").defineInRange("PressurePlatesAmount", 2, 1, 64);
    public static ModConfigSpec.IntValue LUMBER_JACK_PRESSURE_PLATES_PRICE = BUILDER.comment("Price of Pressure Plates Lumber Jacks trade").defineInRange("PressurePlatesPrice", 4, 1, 64);
    public static ModConfigSpec.IntValue LUMBER_JACK_BUTTONS_COUNT = BUILDER.comment("Number of Buttons Lumber Jacks trade").defineInRange("ButtonsAmount", 6, 1, 64);
    public static ModConfigSpec.IntValue LUMBER_JACK_BUTTONS_PRICE = BUILDER.comment("Price of Buttons Lumber Jacks trade").defineInRange("ButtonsPrice", 2, 1, 64);
    /**
     * The doors count of 3 is the default only. The number the game uses comes from the file
     * through this handle's get, so the value in this line applies only when the file has no valid
     * entry under Lumber Jack Trades.DoorsAmount.
     */
    public static ModConfigSpec.IntValue LUMBER_JACK_DOORS_COUNT = BUILDER.comment("Number of Doors Lumber Jacks trade").defineInRange("DoorsAmount", 3, 1, 64);
    public static ModConfigSpec.IntValue LUMBER_JACK_DOORS_PRICE = BUILDER.comment("Price of Doors Lumber Jacks trade").defineInRange("DoorsPrice", 6, 1, 64);
    public static ModConfigSpec.IntValue LUMBER_JACK_TRAPDOORS_COUNT = BUILDER.comment("Number of Trapdoors Lumber Jacks trade").defineInRange("TrapdoorsAmount", 2, 1, 64);
    public static ModConfigSpec.IntValue LUMBER_JACK_TRAPDOORS_PRICE = BUILDER.comment("Price of Trapdoors Lumber Jacks trade").defineInRange("TrapdoorsPrice", 4, 1, 64);

    static {
        // Closes the Lumber Jack section before the Florist one opens. Without this pop the next
        // push would nest, and every Florist key would move under a path like Lumber Jack
        // Trades.Florist Trades, so values already saved in existing files would no longer be
        // found at their old place.
        BUILDER.pop();
        // Opens the Florist section, so the keys defined from here until the next pop are filed
        // under Florist Trades. The same pop-then-push pattern separates each of the sections that
        // follow.
        BUILDER.push("Florist Trades");
    }

    /**
     * Leaves default to 16 items at a price of 2, the largest default count in this section. The
     * 64 upper bound still applies here, so a file value of 96 does not pass through.
     */
    public static ModConfigSpec.IntValue FLORIST_LEAVES_COUNT = BUILDER.comment("Number of Leaves Florist trade").defineInRange("LeavesAmount", 16, 1, 64);
    public static ModConfigSpec.IntValue FLORIST_LEAVES_PRICE = BUILDER.comment("Price of Leaves Florist trade").defineInRange("LeavesPrice", 2, 1, 64);
    public static ModConfigSpec.IntValue FLORIST_SAPLINGS_COUNT = BUILDER.comment("Number of Saplings Florist trade").defineInRange("SaplingsAmount", 1, 1, 64);
    public static ModConfigSpec.IntValue FLORIST_SAPLINGS_PRICE = BUILDER.comment("Price of Saplings Florist trade").defineInRange("SaplingsPrice", 5, 1, 64);
    public static ModConfigSpec.IntValue FLORIST_FLOWERS_COUNT = BUILDER.comment("Number of Flowers Florist trade").defineInRange("FlowersAmount", 2, 1, 64);
    public static ModConfigSpec.IntValue FLORIST_FLOWERS_PRICE = BUILDER.comment("Price of Flowers Florist trade").defineInRange("FlowersPrice", 2, 1, 64);
    /**
     * The file key is VinesAmount while the field name uses the singular. Only the string passed
     * to defineInRange is written to the file, so a field can be renamed in Java without changing
     * the file, but changing the key string leaves the old entry behind and uses the default until
     * the new key is set.
     */
    public static ModConfigSpec.IntValue FLORIST_VINE_COUNT = BUILDER.comment("Number of Vines Florist trade").defineInRange("VinesAmount", 6, 1, 64);
    public static ModConfigSpec.IntValue FLORIST_VINE_PRICE = BUILDER.comment("Price of Vines Florist trade").defineInRange("VinesPrice", 3, 1, 64);
    /**
     * Small dripleaf defaults to 5 items for a price of 1. The descriptive string passed to
     * comment is only text written above the entry in the file; which value a setting reads is
     * decided by the key string and the section alone.
     */
    public static ModConfigSpec.IntValue FLORIST_SMALL_DRIPLEAF_COUNT = BUILDER.comment("Number of Small Dripleaf Florist trade").defineInRange("SmallDripleafAmount", 5, 1, 64);
    public static ModConfigSpec.IntValue FLORIST_SMALL_DRIPLEAF_PRICE = BUILDER.comment("Price of Vines Dripleaf trade").defineInRange("SmallDripleafPrice", 1, 1, 64);
    public static ModConfigSpec.IntValue FLORIST_HANGING_ROOTS_COUNT = BUILDER.comment("Number of Hanging Roots Florist trade").defineInRange("HangingRootsAmount", 6, 1, 64);
    public static ModConfigSpec.IntValue FLORIST_HANGING_ROOTS_PRICE = BUILDER.comment("Price of Hanging Roots Florist trade").defineInRange("HangingRootsPrice", 2, 1, 64);
    /**
     * Large fern and tall grass below both default to 12 for a price of 1, the cheapest ratio in
     * this section. Each still has its own key, so one can be repriced without affecting the
     * other.
     */
    public static ModConfigSpec.IntValue FLORIST_LARGE_FERN_COUNT = BUILDER.comment("Number of Large Fern Florist trade").defineInRange("LargeFernAmount", 12, 1, 64);
    public static ModConfigSpec.IntValue FLORIST_LARGE_FERN_PRICE = BUILDER.comment("Price of Large Fern Florist trade").defineInRange("LargeFernPrice", 1, 1, 64);
    public static ModConfigSpec.IntValue FLORIST_TALL_GRASS_COUNT = BUILDER.comment("Number of Tall Grass Florist trade").defineInRange("TallGrassAmount", 12, 1, 64);
    public static ModConfigSpec.IntValue FLORIST_TALL_GRASS_PRICE = BUILDER.comment("Price of Tall Grass Florist trade").defineInRange("TallGrassPrice", 1, 1, 64);
    public static ModConfigSpec.IntValue FLORIST_FIREFLY_BUSH_COUNT = BUILDER.comment("Number of Firefly Bush Florist trade").defineInRange("FireflyBushAmount", 4, 1, 64);
    public static ModConfigSpec.IntValue FLORIST_FIREFLY_BUSH_PRICE = BUILDER.comment("Price of Firefly Bush Florist trade").defineInRange("FireflyBushPrice", 1, 1, 64);
    public static ModConfigSpec.IntValue FLORIST_BUSH_COUNT = BUILDER.comment("Number of Bush Florist trade").defineInRange("BushAmount", 5, 1, 64);
    public static ModConfigSpec.IntValue FLORIST_BUSH_PRICE = BUILDER.comment("Price of Bush Florist trade").defineInRange("BushPrice", 2, 1, 64);
    public static ModConfigSpec.IntValue FLORIST_SHORT_GRASS_COUNT = BUILDER.comment("Number of Short Grass Florist trade").defineInRange("ShortGrassAmount", 4, 1, 64);
    public static ModConfigSpec.IntValue FLORIST_SHORT_GRASS_PRICE = BUILDER.comment("Price of Short Grass Florist trade").defineInRange("ShortGrassPrice", 3, 1, 64);
    public static ModConfigSpec.IntValue FLORIST_FERN_COUNT = BUILDER.comment("Number of Fern Florist trade").defineInRange("FernAmount", 4, 1, 64);
    public static ModConfigSpec.IntValue FLORIST_FERN_PRICE = BUILDER.comment("Price of Fern Florist trade").defineInRange("FernPrice", 2, 1, 64);
    /**
     * The crop and seed settings from here on share the default of 4 items at a price of 2. They
     * are still separate keys, and the matching values are literals repeated on each line, not a
     * shared constant.
     */
    public static ModConfigSpec.IntValue FLORIST_SWEET_BERRIES_COUNT = BUILDER.comment("Number of Sweet Berries Florist trade").defineInRange("SweetBerriesAmount", 4, 1, 64);
    public static ModConfigSpec.IntValue FLORIST_SWEET_BERRIES_PRICE = BUILDER.comment("Price of Sweet Berries Florist trade").defineInRange("SweetBerriesPrice", 2, 1, 64);
    public static ModConfigSpec.IntValue FLORIST_PUMPKIN_SEEDS_COUNT = BUILDER.comment("Number of Pumpkin Seeds Florist trade").defineInRange("PumpkinSeedsAmount", 4, 1, 64);
    public static ModConfigSpec.IntValue FLORIST_PUMPKIN_SEEDS_PRICE = BUILDER.comment("Price of Pumpkin Seeds Florist trade").defineInRange("PumpkinSeedsPrice", 2, 1, 64);
    public static ModConfigSpec.IntValue FLORIST_MELON_SEEDS_COUNT = BUILDER.comment("Number of Melon Seeds Florist trade").defineInRange("MelonSeedsAmount", 4, 1, 64);
    public static ModConfigSpec.IntValue FLORIST_MELON_SEEDS_PRICE = BUILDER.comment("Price of Melon Seeds Florist trade").defineInRange("MelonSeedsPrice", 2, 1, 64);
    public static ModConfigSpec.IntValue FLORIST_CACTUS_COUNT = BUILDER.comment("Number of Cactus Florist trade").defineInRange("CactusAmount", 4, 1, 64);
    public static ModConfigSpec.IntValue FLORIST_CACTUS_PRICE = BUILDER.comment("Price of Cactus Florist trade").defineInRange("CactusPrice", 2, 1, 64);
    public static ModConfigSpec.IntValue FLORIST_SUGAR_CANE_COUNT = BUILDER.comment("Number of Sugar Cane Florist trade").defineInRange("SugarCaneAmount", 4, 1, 64);
    public static ModConfigSpec.IntValue FLORIST_SUGAR_CANE_PRICE = BUILDER.comment("Price of Sugar Cane Florist trade").defineInRange("SugarCanePrice", 2, 1, 64);
    public static ModConfigSpec.IntValue FLORIST_BAMBOO_COUNT = BUILDER.comment("Number of Bamboo Florist trade").defineInRange("BambooAmount", 4, 1, 64);
    public static ModConfigSpec.IntValue FLORIST_BAMBOO_PRICE = BUILDER.comment("Price of Bamboo Florist trade").defineInRange("BambooPrice", 2, 1, 64);

    static {
        FLORIST_BAMBOO_COUNT = BUILDER.comment("Number of Bamboo Florist trade").defineInRange("BambooAmount", 4, 1, 64);
        FLORIST_BAMBOO_PRICE = BUILDER.comment("Price of Bamboo Florist trade").defineInRange("BambooPrice", 2, 1, 64);
    }

    /**
     * No pop has run since the Florist push, and the static block just above does not pop, so
     * these seed settings are still filed under Florist Trades, for example Florist
     * Trades.BeetrootSeedsAmount.
     */
    public static ModConfigSpec.IntValue FLORIST_BEETROOT_SEEDS_COUNT = BUILDER.comment("Number of Beetroot Seeds Florist trade").defineInRange("BeetrootSeedsAmount", 4, 1, 64);
    public static ModConfigSpec.IntValue FLORIST_BEETROOT_SEEDS_PRICE = BUILDER.comment("Price of Beetroot Seeds Florist trade").defineInRange("BeetrootSeedsPrice", 2, 1, 64);
    public static ModConfigSpec.IntValue FLORIST_WHEAT_SEEDS_COUNT = BUILDER.comment("Number of Wheat Seeds Florist trade").defineInRange("WheatSeedsAmount", 4, 1, 64);
    public static ModConfigSpec.IntValue FLORIST_WHEAT_SEEDS_PRICE = BUILDER.comment("Price of Wheat Seeds Florist trade").defineInRange("WheatSeedsPrice", 2, 1, 64);
    /**
     * Carrot and potato follow the same 4-for-2 default as the seeds. The section path and key
     * together must be unique for a value to be looked up, which is why each new item gets its own
     * key string.
     */
    public static ModConfigSpec.IntValue FLORIST_CARROT_COUNT = BUILDER.comment("Number of Carrot Florist trade").defineInRange("CarrotAmount", 4, 1, 64);
    public static ModConfigSpec.IntValue FLORIST_CARROT_PRICE = BUILDER.comment("Price of Carrot Florist trade").defineInRange("CarrotPrice", 2, 1, 64);
    public static ModConfigSpec.IntValue FLORIST_POTATO_COUNT = BUILDER.comment("Number of Potato Florist trade").defineInRange("PotatoAmount", 4, 1, 64);
    public static ModConfigSpec.IntValue FLORIST_POTATO_PRICE = BUILDER.comment("Price of Potato Florist trade").defineInRange("PotatoPrice", 2, 1, 64);

    static {
        // Closes the Florist section that has stayed open since its push, across the static block
        // and the seed fields, so nothing defined after this point is added to it.
        BUILDER.pop();
        // Opens the Archeologist section. The first block of pairs here is described in its own
        // strings as items the villager buys, so their count is the number of items handed over
        // and the price is the number of emeralds received.
        BUILDER.push("Archeologist Trades");
    }

    /**
     * For the buy-side pairs the keys read XBuyAmount and EmeraldAmountForX rather than the Amount
     * and Price form used elsewhere. By default 26 wheat are exchanged for 1 emerald, and the
     * range still caps the count at 64.
     */
    public static ModConfigSpec.IntValue ARCHEOLOGIST_WHEAT_COUNT = BUILDER.comment("Number of Wheat Archeologist buy").defineInRange("WheatBuyAmount", 26, 1, 64);
    public static ModConfigSpec.IntValue ARCHEOLOGIST_WHEAT_PRICE = BUILDER.comment("Number of Emeralds Archeologist trade Wheat for").defineInRange("EmeraldAmountForWheat", 1, 1, 64);
    /**
     * Bricks default to 12 for 1 emerald, and all five dyes below share that ratio. Each dye has
     * its own key pair under Archeologist Trades.
     */
    public static ModConfigSpec.IntValue ARCHEOLOGIST_BRICK_COUNT = BUILDER.comment("Number of Bricks Archeologist buy").defineInRange("BrickBuyAmount", 12, 1, 64);
    public static ModConfigSpec.IntValue ARCHEOLOGIST_BRICK_PRICE = BUILDER.comment("Number of Emeralds Archeologist trade Bricks for").defineInRange("EmeraldAmountForBricks", 1, 1, 64);
    public static ModConfigSpec.IntValue ARCHEOLOGIST_YELLOW_DYE_COUNT = BUILDER.comment("Number of Yellow Dye Archeologist buy").defineInRange("YellowDyeBuyAmount", 12, 1, 64);
    public static ModConfigSpec.IntValue ARCHEOLOGIST_YELLOW_DYE_PRICE = BUILDER.comment("Number of Emeralds Archeologist trade Yellow Dye for").defineInRange("EmeraldAmountForYellowDye", 1, 1, 64);
    public static ModConfigSpec.IntValue ARCHEOLOGIST_BLUE_DYE_COUNT = BUILDER.comment("Number of Blue Dye Archeologist buy").defineInRange("BlueDyeBuyAmount", 12, 1, 64);
    public static ModConfigSpec.IntValue ARCHEOLOGIST_BLUE_DYE_PRICE = BUILDER.comment("Number of Emeralds Archeologist trade Blue Dye for").defineInRange("EmeraldAmountForBlueDye", 1, 1, 64);
    public static ModConfigSpec.IntValue ARCHEOLOGIST_LIGHT_BLUE_DYE_COUNT = BUILDER.comment("Number of Light Blue Dye Archeologist buy").defineInRange("LightBlueDyeBuyAmount", 12, 1, 64);
    public static ModConfigSpec.IntValue ARCHEOLOGIST_LIGHT_BLUE_DYE_PRICE = BUILDER.comment("Number of Emeralds Archeologist trade Light Blue Dye for").defineInRange("EmeraldAmountForLightBlueDye", 1, 1, 64);
    public static ModConfigSpec.IntValue ARCHEOLOGIST_WHITE_COUNT = BUILDER.comment("Number of White Dye Archeologist buy").defineInRange("WhiteDyeBuyAmount", 12, 1, 64);
    public static ModConfigSpec.IntValue ARCHEOLOGIST_WHITE_PRICE = BUILDER.comment("Number of Emeralds Archeologist trade White Dye for").defineInRange("EmeraldAmountForWhiteDye", 1, 1, 64);
    public static ModConfigSpec.IntValue ARCHEOLOGIST_ORANGE_COUNT = BUILDER.comment("Number of Orange Dye Archeologist buy").defineInRange("OrangeDyeBuyAmount", 12, 1, 64);
    public static ModConfigSpec.IntValue ARCHEOLOGIST_ORANGE_PRICE = BUILDER.comment("Number of Emeralds Archeologist trade Orange Dye for").defineInRange("EmeraldAmountForOrangeDye", 1, 1, 64);
    /**
     * Glass panes default to 32 for 1 emerald, the midpoint of the 1..64 range. Each of the six
     * colours has its own BuyAmount and EmeraldAmountFor pair.
     */
    public static ModConfigSpec.IntValue ARCHEOLOGIST_MAGENTA_GLASS_PANE_COUNT = BUILDER.comment("Number of Magenta Glass Pane Archeologist buy").defineInRange("MagentaGlassPaneBuyAmount", 32, 1, 64);
    public static ModConfigSpec.IntValue ARCHEOLOGIST_MAGENTA_GLASS_PANE_PRICE = BUILDER.comment("Number of Emeralds Archeologist trade Magenta Glass Pane for").defineInRange("EmeraldAmountForMagentaGlassPane", 1, 1, 64);
    public static ModConfigSpec.IntValue ARCHEOLOGIST_PINK_GLASS_PANE_COUNT = BUILDER.comment("Number of Pink Glass Pane Archeologist buy").defineInRange("PinkGlassPaneBuyAmount", 32, 1, 64);
    public static ModConfigSpec.IntValue ARCHEOLOGIST_PINK_GLASS_PANE_PRICE = BUILDER.comment("Number of Emeralds Archeologist trade Pink Glass Pane for").defineInRange("EmeraldAmountForPinkGlassPane", 1, 1, 64);
    public static ModConfigSpec.IntValue ARCHEOLOGIST_BLUE_GLASS_PANE_COUNT = BUILDER.comment("Number of Blue Glass Pane Archeologist buy").defineInRange("BlueGlassPaneBuyAmount", 32, 1, 64);
    public static ModConfigSpec.IntValue ARCHEOLOGIST_BLUE_GLASS_PANE_PRICE = BUILDER.comment("Number of Emeralds Archeologist trade Blue Glass Pane for").defineInRange("EmeraldAmountForBlueGlassPane", 1, 1, 64);
    public static ModConfigSpec.IntValue ARCHEOLOGIST_LIGHT_BLUE_GLASS_PANE_COUNT = BUILDER.comment("Number of Light Blue Glass Pane Archeologist buy").defineInRange("LightBlueGlassPaneBuyAmount", 32, 1, 64);
    public static ModConfigSpec.IntValue ARCHEOLOGIST_LIGHT_BLUE_GLASS_PANE_PRICE = BUILDER.comment("Number of Emeralds Archeologist trade Light Blue Glass Pane for").defineInRange("EmeraldAmountForLightBlueGlassPane", 1, 1, 64);
    public static ModConfigSpec.IntValue ARCHEOLOGIST_RED_GLASS_PANE_COUNT = BUILDER.comment("Number of Red Glass Pane Archeologist buy").defineInRange("RedGlassPaneBuyAmount", 32, 1, 64);
    public static ModConfigSpec.IntValue ARCHEOLOGIST_RED_GLASS_PANE_PRICE = BUILDER.comment("Number of Emeralds Archeologist trade Red Glass Pane for").defineInRange("EmeraldAmountForRedGlassPane", 1, 1, 64);
    public static ModConfigSpec.IntValue ARCHEOLOGIST_YELLOW_GLASS_PANE_COUNT = BUILDER.comment("Number of Yellow Glass Pane Archeologist buy").defineInRange("YellowGlassPaneBuyAmount", 32, 1, 64);
    public static ModConfigSpec.IntValue ARCHEOLOGIST_YELLOW_GLASS_PANE_PRICE = BUILDER.comment("Number of Emeralds Archeologist trade Yellow Glass Pane for").defineInRange("EmeraldAmountForYellowGlassPane", 1, 1, 64);
    public static ModConfigSpec.IntValue ARCHEOLOGIST_PURPLE_GLASS_PANE_COUNT = BUILDER.comment("Number of Purple Glass Pane Archeologist buy").defineInRange("PurpleGlassPaneBuyAmount", 32, 1, 64);
    public static ModConfigSpec.IntValue ARCHEOLOGIST_PURPLE_GLASS_PANE_PRICE = BUILDER.comment("Number of Emeralds Archeologist trade Purple Glass Pane for").defineInRange("EmeraldAmountForPurpleGlassPane", 1, 1, 64);
    /**
     * Hanging signs default to 8 for 1 emerald. Like every pair in this section they are kept
     * apart from the Lumber Jack sign settings by their key names and by the section path.
     */
    public static ModConfigSpec.IntValue ARCHEOLOGIST_OAK_HANGING_SIGN_COUNT = BUILDER.comment("Number of Oak Hanging Sign Archeologist buy").defineInRange("OakHangingSignBuyAmount", 8, 1, 64);
    public static ModConfigSpec.IntValue ARCHEOLOGIST_OAK_HANGING_SIGN_PRICE = BUILDER.comment("Number of Emeralds Archeologist trade Oak Hanging Sign for").defineInRange("EmeraldAmountForOakHangingSign", 1, 1, 64);
    public static ModConfigSpec.IntValue ARCHEOLOGIST_SPRUCE_HANGING_SIGN_COUNT = BUILDER.comment("Number of Spruce Hanging Sign Archeologist buy").defineInRange("SpruceHangingSignBuyAmount", 8, 1, 64);
    public static ModConfigSpec.IntValue ARCHEOLOGIST_SPRUCE_HANGING_SIGN_PRICE = BUILDER.comment("Number of Emeralds Archeologist trade Spruce Hanging Sign for").defineInRange("EmeraldAmountForSpruceHangingSign", 1, 1, 64);
    /**
     * This is the buy-side coal pair, with keys CoalBuyAmount and EmeraldAmountForCoal. The
     * separate sell-side pair further down uses CoalAmount and CoalPrice, so the two share this
     * section without their keys colliding.
     */
    public static ModConfigSpec.IntValue ARCHEOLOGIST_COAL_COUNT = BUILDER.comment("Number of Coal Archeologist buy").defineInRange("CoalBuyAmount", 24, 1, 64);
    public static ModConfigSpec.IntValue ARCHEOLOGIST_COAL_PRICE = BUILDER.comment("Number of Emeralds Archeologist trade Coal for").defineInRange("EmeraldAmountForCoal", 1, 1, 64);
    public static ModConfigSpec.IntValue ARCHEOLOGIST_FLOWER_POT_COUNT = BUILDER.comment("Number of Flower Pot Archeologist buy").defineInRange("FlowerPotBuyAmount", 16, 1, 64);
    public static ModConfigSpec.IntValue ARCHEOLOGIST_FLOWER_POT_PRICE = BUILDER.comment("Number of Emeralds Archeologist trade Flower Pot for").defineInRange("EmeraldAmountForFlowerPot", 1, 1, 64);
    public static ModConfigSpec.IntValue ARCHEOLOGIST_STRING_COUNT = BUILDER.comment("Number of String Archeologist buy").defineInRange("StringBuyAmount", 18, 1, 64);
    public static ModConfigSpec.IntValue ARCHEOLOGIST_STRING_PRICE = BUILDER.comment("Number of Emeralds Archeologist trade String for").defineInRange("EmeraldAmountForString", 1, 1, 64);
    /**
     * From clay onward the keys go back to the Amount and Price form, and the description strings
     * say trade instead of buy. Clay defaults to 4 items for a price of 1.
     */
    public static ModConfigSpec.IntValue ARCHEOLOGIST_CLAY_COUNT = BUILDER.comment("Number of Clay Archeologist trade").defineInRange("ClayAmount", 4, 1, 64);
    public static ModConfigSpec.IntValue ARCHEOLOGIST_CLAY_PRICE = BUILDER.comment("Price of Clay Archeologist trade").defineInRange("ClayPrice", 1, 1, 64);
    public static ModConfigSpec.IntValue ARCHEOLOGIST_GUNPOWDER_COUNT = BUILDER.comment("Number of Gunpowder Archeologist trade").defineInRange("GunpowderAmount", 3, 1, 64);
    public static ModConfigSpec.IntValue ARCHEOLOGIST_GUNPOWDER_PRICE = BUILDER.comment("Price of Gunpowder Archeologist trade").defineInRange("GunpowderPrice", 1, 1, 64);
    /**
     * The key TNTAmount is also used in the Engineer section. The two do not collide because the
     * full paths differ, Archeologist Trades.TNTAmount against Engineer Trades.TNTAmount, and each
     * keeps its own default: here 1 for 1, there 2 for 8.
     */
    public static ModConfigSpec.IntValue ARCHEOLOGIST_TNT_COUNT = BUILDER.comment("Number of TNT Archeologist trade").defineInRange("TNTAmount", 1, 1, 64);
    public static ModConfigSpec.IntValue ARCHEOLOGIST_TNT_PRICE = BUILDER.comment("Price of TNT Archeologist trade").defineInRange("TNTPrice", 1, 1, 64);
    public static ModConfigSpec.IntValue ARCHEOLOGIST_SUS_STEW_COUNT = BUILDER.comment("Number of Suspicious Stew Archeologist trade").defineInRange("SuspiciousStewAmount", 1, 1, 64);
    public static ModConfigSpec.IntValue ARCHEOLOGIST_SUS_STEW_PRICE = BUILDER.comment("Price of Suspicious Stew Archeologist trade").defineInRange("SuspiciousStewPrice", 1, 1, 64);
    /**
     * Iron axe defaults to 1 for a price of 1. Both values start at the lower bound, so neither
     * can be lowered further from the file.
     */
    public static ModConfigSpec.IntValue ARCHEOLOGIST_IRON_AXE_COUNT = BUILDER.comment("Number of Iron Axe Archeologist trade").defineInRange("IronAxeAmount", 1, 1, 64);
    public static ModConfigSpec.IntValue ARCHEOLOGIST_IRON_AXE_PRICE = BUILDER.comment("Price of Iron Axe Archeologist trade").defineInRange("IronAxePrice", 1, 1, 64);

    /**
     * The coal sale has its own pair, so the coal buy entries above keep their effect.
     */
    public static ModConfigSpec.IntValue ARCHEOLOGIST_COAL_SELL_COUNT;
    /**
     * This field, like the count above it, is declared without an initialiser, so it holds null
     * until the static block below runs. Any read of it during class initialisation before that
     * block would find null.
     */
    public static ModConfigSpec.IntValue ARCHEOLOGIST_COAL_SELL_PRICE;

    static {
        // This is assigned in a static block placed after the iron axe fields and before the
        // sniffer egg, so it runs while Archeologist Trades is still the open section and its key
        // becomes Archeologist Trades.CoalAmount. It defaults to 6 coal for a price of 1.
        ARCHEOLOGIST_COAL_SELL_COUNT = BUILDER.comment("Number of Coal Archeologist trade").defineInRange("CoalAmount", 6, 1, 64);
        // The sell price is defined right after its count, so in the file the CoalPrice entry
        // appears next to CoalAmount, because entries are written in the order they are defined.
        ARCHEOLOGIST_COAL_SELL_PRICE = BUILDER.comment("Price of Coal Archeologist trade").defineInRange("CoalPrice", 1, 1, 64);
    }

    /**
     * Sniffer egg defaults to 1 for a price of 24. Any price up to the 64 bound is accepted.
     */
    public static ModConfigSpec.IntValue ARCHEOLOGIST_SNIFFER_EGG_COUNT = BUILDER.comment("Number of Sniffer Egg Archeologist trade").defineInRange("SnifferEggAmount", 1, 1, 64);
    public static ModConfigSpec.IntValue ARCHEOLOGIST_SNIFFER_EGG_PRICE = BUILDER.comment("Price of Sniffer Egg Archeologist trade").defineInRange("SnifferEggPrice", 24, 1, 64);
    /**
     * The three map settings have only a price key and no count. Each defaults to 13, and all
     * three are checked against the same 1..64 range.
     */
    public static ModConfigSpec.IntValue ARCHEOLOGIST_OCEAN_RUIN_MAP_PRICE = BUILDER.comment("Price of Ocean Ruin Map Archeologist trade").defineInRange("OceanRuinMapPrice", 13, 1, 64);
    public static ModConfigSpec.IntValue ARCHEOLOGIST_DESERT_TEMPLE_MAP_PRICE = BUILDER.comment("Price of Desert Temple Map Archeologist trade").defineInRange("DesertTempleMapPrice", 13, 1, 64);
    public static ModConfigSpec.IntValue ARCHEOLOGIST_TRAIL_RUINS_MAP_PRICE = BUILDER.comment("Price of Trail Ruins Map Archeologist trade").defineInRange("TrailRuinsMapPrice", 13, 1, 64);
    /**
     * Sherds default to 1 for a price of 4. There is one pair shared by all sherds, not one per
     * kind.
     */
    public static ModConfigSpec.IntValue ARCHEOLOGIST_SHERDS_COUNT = BUILDER.comment("Number of Sherds Archeologist trade").defineInRange("SherdsAmount", 1, 1, 64);
    public static ModConfigSpec.IntValue ARCHEOLOGIST_SHERDS_PRICE = BUILDER.comment("Price of Sherds Archeologist trade").defineInRange("SherdsPrice", 4, 1, 64);
    public static ModConfigSpec.IntValue ARCHEOLOGIST_ARMOR_TEMPLATE_COUNT = BUILDER.comment("Number of Armor Template Archeologist trade").defineInRange("ArmorTemplateAmount", 1, 1, 64);
    /**
     * The armor template price defaults to 64, which is the upper bound, so it can only be lowered
     * from the file. A file value of 65 fails the range check.
     */
    public static ModConfigSpec.IntValue ARCHEOLOGIST_ARMOR_TEMPLATE_PRICE = BUILDER.comment("Price of Armor Template Archeologist trade").defineInRange("ArmorTemplatePrice", 64, 1, 64);

    static {
        // Closes the Archeologist section. That includes the sell-side coal pair, which was
        // defined in its own static block inside that section.
        BUILDER.pop();
        // Opens the Miner section. From here on the fields are declared final, so each handle is
        // fixed once its initialiser runs and cannot be reassigned later.
        BUILDER.push("Miner Trades");
    }

    /**
     * Stone defaults to 12 for a price of 4. The key is StoneAmount under Miner Trades, and its
     * description says Miner trade.
     */
    public static final ModConfigSpec.IntValue MINER_STONE_COUNT = BUILDER.comment("Number of Stone for Miner trade").defineInRange("StoneAmount", 12, 1, 64);
    public static final ModConfigSpec.IntValue MINER_STONE_PRICE = BUILDER.comment("Price of Stone for Miner trade").defineInRange("StonePrice", 4, 1, 64);
    /**
     * There is one pair for all ores, 2 for a price of 6, so changing it affects every trade that
     * reads this handle, not a single ore type.
     */
    public static final ModConfigSpec.IntValue MINER_ORES_COUNT = BUILDER.comment("Number of Ores for Miner trade").defineInRange("OreAmount", 2, 1, 64);
    public static final ModConfigSpec.IntValue MINER_ORES_PRICE = BUILDER.comment("Price of Ores for Miner trade").defineInRange("OrePrice", 6, 1, 64);
    public static final ModConfigSpec.IntValue MINER_MOSS_BLOCK_COUNT = BUILDER.comment("Number of Moss Block for Miner trade").defineInRange("MossBlockAmount", 4, 1, 64);
    public static final ModConfigSpec.IntValue MINER_MOSS_BLOCK_PRICE = BUILDER.comment("Price of Moss Block for Miner trade").defineInRange("MossBlockPrice", 2, 1, 64);
    public static final ModConfigSpec.IntValue MINER_MOSS_CARPET_COUNT = BUILDER.comment("Number of Moss Carpet for Miner trade").defineInRange("MossCarpetAmount", 6, 1, 64);
    public static final ModConfigSpec.IntValue MINER_MOSS_CARPET_PRICE = BUILDER.comment("Price of Moss Carpet for Miner trade").defineInRange("MossCarpetPrice", 1, 1, 64);
    /**
     * Amethyst block defaults to 2 for a price of 4. The budding amethyst entries further down are
     * separate keys with their own defaults.
     */
    public static final ModConfigSpec.IntValue MINER_AMETHYST_BLOCK_COUNT = BUILDER.comment("Number of Amethyst Block for Miner trade").defineInRange("AmethystBlockAmount", 2, 1, 64);
    public static final ModConfigSpec.IntValue MINER_AMETHYST_BLOCK_PRICE = BUILDER.comment("Price of Amethyst Block for Miner trade").defineInRange("AmethystBlockPrice", 4, 1, 64);
    public static final ModConfigSpec.IntValue MINER_COBWEB_COUNT = BUILDER.comment("Number of Cobweb for Miner trade").defineInRange("CobwebAmount", 3, 1, 64);
    public static final ModConfigSpec.IntValue MINER_COBWEB_PRICE = BUILDER.comment("Price of Cobweb for Miner trade").defineInRange("CobwebPrice", 8, 1, 64);
    public static final ModConfigSpec.IntValue MINER_GLOW_BERRIES_COUNT = BUILDER.comment("Number of Glow Berries for Miner trade").defineInRange("GlowBerriesAmount", 8, 1, 64);
    public static final ModConfigSpec.IntValue MINER_GLOW_BERRIES_PRICE = BUILDER.comment("Price of Glow Berries for Miner trade").defineInRange("GlowBerriesPrice", 2, 1, 64);
    public static final ModConfigSpec.IntValue MINER_POINTED_DRIPSTONE_COUNT = BUILDER.comment("Number of Pointed Dripstone for Miner trade").defineInRange("PointedDripstoneAmount", 8, 1, 64);
    public static final ModConfigSpec.IntValue MINER_POINTED_DRIPSTONE_PRICE = BUILDER.comment("Price of Pointed Dripstone for Miner trade").defineInRange("PointedDripstonePrice", 3, 1, 64);
    public static final ModConfigSpec.IntValue MINER_DRIPSTONE_BLOCK_COUNT = BUILDER.comment("Number of Dripstone Block for Miner trade").defineInRange("DripstoneBlockAmount", 1, 1, 64);
    public static final ModConfigSpec.IntValue MINER_DRIPSTONE_BLOCK_PRICE = BUILDER.comment("Price of Dripstone Block for Miner trade").defineInRange("DripstoneBlockPrice", 3, 1, 64);
    /**
     * Sculk defaults to 4 for a price of 4. The sensor, catalyst, shrieker and vein entries below
     * each have their own key, and their default prices rise from 3 to 24.
     */
    public static final ModConfigSpec.IntValue MINER_SCULK_COUNT = BUILDER.comment("Number of Sculk for Miner trade").defineInRange("SculkAmount", 4, 1, 64);
    public static final ModConfigSpec.IntValue MINER_SCULK_PRICE = BUILDER.comment("Price of Sculk for Miner trade").defineInRange("SculkPrice", 4, 1, 64);
    /**
     * The key SculkSensorAmount is used again in the Engineer section. Under Miner Trades the
     * default price is 8 and under Engineer Trades it is 12, and because the paths differ the two
     * values never affect each other.
     */
    public static final ModConfigSpec.IntValue MINER_SCULK_SENSOR_COUNT = BUILDER.comment("Number of Sculk Sensor for Miner trade").defineInRange("SculkSensorAmount", 1, 1, 64);
    public static final ModConfigSpec.IntValue MINER_SCULK_SENSOR_PRICE = BUILDER.comment("Price of Sculk Sensor for Miner trade").defineInRange("SculkSensorPrice", 8, 1, 64);
    public static final ModConfigSpec.IntValue MINER_SCULK_CATALYST_COUNT = BUILDER.comment("Number of Sculk Catalyst for Miner trade").defineInRange("SculkCatalystAmount", 1, 1, 64);
    /**
     * Sculk catalyst defaults to 1 for a price of 16, a quarter of the price cap.
     */
    public static final ModConfigSpec.IntValue MINER_SCULK_CATALYST_PRICE = BUILDER.comment("Price of Sculk Catalyst for Miner trade").defineInRange("SculkCatalystPrice", 16, 1, 64);
    public static final ModConfigSpec.IntValue MINER_SCULK_SHRIEKER_COUNT = BUILDER.comment("Number of Sculk Shrieker for Miner trade").defineInRange("SculkShriekerAmount", 1, 1, 64);
    /**
     * Sculk shrieker defaults to 1 for a price of 24, the highest Miner default apart from budding
     * amethyst.
     */
    public static final ModConfigSpec.IntValue MINER_SCULK_SHRIEKER_PRICE = BUILDER.comment("Price of Sculk Shrieker for Miner trade").defineInRange("SculkShriekerPrice", 24, 1, 64);
    public static final ModConfigSpec.IntValue MINER_SCULK_VEIN_COUNT = BUILDER.comment("Number of Sculk Vein for Miner trade").defineInRange("SculkVeinAmount", 6, 1, 64);
    public static final ModConfigSpec.IntValue MINER_SCULK_VEIN_PRICE = BUILDER.comment("Price of Sculk Vein for Miner trade").defineInRange("SculkVeinPrice", 3, 1, 64);
    public static final ModConfigSpec.IntValue MINER_BUDDING_AMETHYST_COUNT = BUILDER.comment("Number of Budding Amethyst for Miner trade").defineInRange("BuddingAmethystAmount", 1, 1, 64);
    /**
     * Budding amethyst defaults to 64, which is the upper bound, so it cannot be priced higher
     * from the file.
     */
    public static final ModConfigSpec.IntValue MINER_BUDDING_AMETHYST_PRICE = BUILDER.comment("Price of Budding Amethyst for Miner trade").defineInRange("BuddingAmethystPrice", 64, 1, 64);

    static {
        // Closes the Miner section before the Engineer one opens. This keeps the two SculkSensor
        // key pairs apart, since without it they would land at the same path.
        BUILDER.pop();
        // Opens the Engineer section, the largest in this class. All its fields are final handles,
        // the same as in the Miner section.
        BUILDER.push("Engineer Trades");
    }

    /**
     * Redstone defaults to 8 for a price of 2. Like every count here it must stay within 1..64 for
     * the file value to be used.
     */
    public static final ModConfigSpec.IntValue ENGINEER_REDSTONE_COUNT = BUILDER.comment("Number of Redstone for Engineer trade").defineInRange("RedstoneAmount", 8, 1, 64);
    public static final ModConfigSpec.IntValue ENGINEER_REDSTONE_PRICE = BUILDER.comment("Price of Redstone for Engineer trade").defineInRange("RedstonePrice", 2, 1, 64);
    public static final ModConfigSpec.IntValue ENGINEER_REDSTONE_TORCH_COUNT = BUILDER.comment("Number of Redstone Torch for Engineer trade").defineInRange("RedstoneTorchAmount", 2, 1, 64);
    public static final ModConfigSpec.IntValue ENGINEER_REDSTONE_TORCH_PRICE = BUILDER.comment("Price of Redstone Torch for Engineer trade").defineInRange("RedstoneTorchPrice", 3, 1, 64);
    public static final ModConfigSpec.IntValue ENGINEER_TRIPWIRE_HOOK_COUNT = BUILDER.comment("Number of Tripwire Hook for Engineer trade").defineInRange("TripwireHookAmount", 6, 1, 64);
    public static final ModConfigSpec.IntValue ENGINEER_TRIPWIRE_HOOK_PRICE = BUILDER.comment("Price of Tripwire Hook for Engineer trade").defineInRange("TripwireHookPrice", 3, 1, 64);
    public static final ModConfigSpec.IntValue ENGINEER_LEVER_COUNT = BUILDER.comment("Number of Lever for Engineer trade").defineInRange("LeverAmount", 2, 1, 64);
    public static final ModConfigSpec.IntValue ENGINEER_LEVER_PRICE = BUILDER.comment("Price of Lever for Engineer trade").defineInRange("LeverPrice", 2, 1, 64);
    /**
     * The heavy and light pressure plates have separate keys but the same default of 1 for a price
     * of 3, so they can be tuned apart without changing code.
     */
    public static final ModConfigSpec.IntValue ENGINEER_HEAVY_PRESSURE_PLATE_COUNT = BUILDER.comment("Number of Heavy Pressure Plate for Engineer trade").defineInRange("HeavyPressurePlateAmount", 1, 1, 64);
    public static final ModConfigSpec.IntValue ENGINEER_HEAVY_PRESSURE_PLATE_PRICE = BUILDER.comment("Price of Heavy Pressure Plate for Engineer trade").defineInRange("HeavyPressurePlatePrice", 3, 1, 64);
    public static final ModConfigSpec.IntValue ENGINEER_LIGHT_PRESSURE_PLATE_COUNT = BUILDER.comment("Number of Light Pressure Plate for Engineer trade").defineInRange("LightPressurePlateAmount", 1, 1, 64);
    public static final ModConfigSpec.IntValue ENGINEER_LIGHT_PRESSURE_PLATE_PRICE = BUILDER.comment("Price of Light Pressure Plate for Engineer trade").defineInRange("LightPressurePlatePrice", 3, 1, 64);
    public static final ModConfigSpec.IntValue ENGINEER_NOTE_BLOCK_COUNT = BUILDER.comment("Number of Note Block for Engineer trade").defineInRange("NoteBlockAmount", 2, 1, 64);
    public static final ModConfigSpec.IntValue ENGINEER_NOTE_BLOCK_PRICE = BUILDER.comment("Price of Note Block for Engineer trade").defineInRange("NoteBlockPrice", 5, 1, 64);
    public static final ModConfigSpec.IntValue ENGINEER_TARGET_COUNT = BUILDER.comment("Number of Target for Engineer trade").defineInRange("TargetAmount", 1, 1, 64);
    public static final ModConfigSpec.IntValue ENGINEER_TARGET_PRICE = BUILDER.comment("Price of Target for Engineer trade").defineInRange("TargetPrice", 5, 1, 64);
    public static final ModConfigSpec.IntValue ENGINEER_LECTERN_COUNT = BUILDER.comment("Number of Lectern for Engineer trade").defineInRange("LecternAmount", 1, 1, 64);
    public static final ModConfigSpec.IntValue ENGINEER_LECTERN_PRICE = BUILDER.comment("Price of Lectern for Engineer trade").defineInRange("LecternPrice", 5, 1, 64);
    public static final ModConfigSpec.IntValue ENGINEER_LIGHTNING_ROD_COUNT = BUILDER.comment("Number of Lightning Rod for Engineer trade").defineInRange("LightningRodAmount", 1, 1, 64);
    public static final ModConfigSpec.IntValue ENGINEER_LIGHTNING_ROD_PRICE = BUILDER.comment("Price of Lightning Rod for Engineer trade").defineInRange("LightningRodPrice", 5, 1, 64);
    public static final ModConfigSpec.IntValue ENGINEER_DROPPER_COUNT = BUILDER.comment("Number of Dropper for Engineer trade").defineInRange("DropperAmount", 1, 1, 64);
    public static final ModConfigSpec.IntValue ENGINEER_DROPPER_PRICE = BUILDER.comment("Price of Dropper for Engineer trade").defineInRange("DropperPrice", 8, 1, 64);
    public static final ModConfigSpec.IntValue ENGINEER_SLIME_BLOCK_COUNT = BUILDER.comment("Number of Slime Block for Engineer trade").defineInRange("SlimeBlockAmount", 2, 1, 64);
    public static final ModConfigSpec.IntValue ENGINEER_SLIME_BLOCK_PRICE = BUILDER.comment("Price of Slime Block for Engineer trade").defineInRange("SlimeBlockPrice", 8, 1, 64);
    public static final ModConfigSpec.IntValue ENGINEER_HONEY_BLOCK_COUNT = BUILDER.comment("Number of Honey Block for Engineer trade").defineInRange("HoneyBlockAmount", 2, 1, 64);
    public static final ModConfigSpec.IntValue ENGINEER_HONEY_BLOCK_PRICE = BUILDER.comment("Price of Honey Block for Engineer trade").defineInRange("HoneyBlockPrice", 8, 1, 64);
    public static final ModConfigSpec.IntValue ENGINEER_DAYLIGHT_DETECTOR_COUNT = BUILDER.comment("Number of Daylight Detector for Engineer trade").defineInRange("DaylightDetectorAmount", 1, 1, 64);
    public static final ModConfigSpec.IntValue ENGINEER_DAYLIGHT_DETECTOR_PRICE = BUILDER.comment("Price of Daylight Detector for Engineer trade").defineInRange("DaylightDetectorPrice", 8, 1, 64);
    public static final ModConfigSpec.IntValue ENGINEER_REDSTONE_LAMP_COUNT = BUILDER.comment("Number of Redstone Lamp for Engineer trade").defineInRange("RedstoneLampAmount", 2, 1, 64);
    public static final ModConfigSpec.IntValue ENGINEER_REDSTONE_LAMP_PRICE = BUILDER.comment("Price of Redstone Lamp for Engineer trade").defineInRange("RedstoneLampPrice", 7, 1, 64);
    public static final ModConfigSpec.IntValue ENGINEER_TRAPPED_CHEST_COUNT = BUILDER.comment("Number of Trapped Chest for Engineer trade").defineInRange("TrappedChestAmount", 1, 1, 64);
    public static final ModConfigSpec.IntValue ENGINEER_TRAPPED_CHEST_PRICE = BUILDER.comment("Price of Trapped Chest for Engineer trade").defineInRange("TrappedChestPrice", 7, 1, 64);
    /**
     * Shelf defaults to 1 for a price of 8. The key is ShelfAmount, and it does not clash with any
     * other section because no other section defines that key.
     */
    public static final ModConfigSpec.IntValue ENGINEER_SHELF_COUNT = BUILDER.comment("Number of Shelf block for Engineer trade").defineInRange("ShelfAmount", 1, 1, 64);
    public static final ModConfigSpec.IntValue ENGINEER_SHELF_PRICE = BUILDER.comment("Price of Shelf block for Engineer trade").defineInRange("ShelfPrice", 8, 1, 64);
    public static final ModConfigSpec.IntValue ENGINEER_COPPER_CHEST_COUNT = BUILDER.comment("Number of Copper Chests for Engineer trade").defineInRange("CopperChestAmount", 1, 1, 64);
    public static final ModConfigSpec.IntValue ENGINEER_COPPER_CHEST_PRICE = BUILDER.comment("Price of Copper Chests for Engineer trade").defineInRange("CopperChestPrice", 12, 1, 64);
    public static final ModConfigSpec.IntValue ENGINEER_COPPER_STATUE_COUNT = BUILDER.comment("Number of Copper Statues for Engineer trade").defineInRange("CopperStatueAmount", 1, 1, 64);
    /**
     * Copper statue defaults to 1 for a price of 28, above the copper chest's 12.
     */
    public static final ModConfigSpec.IntValue ENGINEER_COPPER_STATUE_PRICE = BUILDER.comment("Price of Copper Statues for Engineer trade").defineInRange("CopperStatuePrice", 28, 1, 64);
    public static final ModConfigSpec.IntValue ENGINEER_REPEATER_COUNT = BUILDER.comment("Number of Repeater for Engineer trade").defineInRange("RepeaterAmount", 2, 1, 64);
    public static final ModConfigSpec.IntValue ENGINEER_REPEATER_PRICE = BUILDER.comment("Price of Repeater for Engineer trade").defineInRange("RepeaterPrice", 10, 1, 64);
    public static final ModConfigSpec.IntValue ENGINEER_COMPARATOR_COUNT = BUILDER.comment("Number of Comparator for Engineer trade").defineInRange("ComparatorAmount", 1, 1, 64);
    public static final ModConfigSpec.IntValue ENGINEER_COMPARATOR_PRICE = BUILDER.comment("Price of Comparator for Engineer trade").defineInRange("ComparatorPrice", 10, 1, 64);
    public static final ModConfigSpec.IntValue ENGINEER_HOPPER_COUNT = BUILDER.comment("Number of Hopper for Engineer trade").defineInRange("HopperAmount", 1, 1, 64);
    public static final ModConfigSpec.IntValue ENGINEER_HOPPER_PRICE = BUILDER.comment("Price of Hopper for Engineer trade").defineInRange("HopperPrice", 12, 1, 64);
    public static final ModConfigSpec.IntValue ENGINEER_PISTON_COUNT = BUILDER.comment("Number of Piston for Engineer trade").defineInRange("PistonAmount", 1, 1, 64);
    public static final ModConfigSpec.IntValue ENGINEER_PISTON_PRICE = BUILDER.comment("Price of Piston for Engineer trade").defineInRange("PistonPrice", 12, 1, 64);
    /**
     * The key is the same as the Miner section's SculkSensorAmount, but this define runs while
     * Engineer Trades is the open section, so it becomes its own entry with its own default price
     * of 12.
     */
    public static final ModConfigSpec.IntValue ENGINEER_SCULK_SENSOR_COUNT = BUILDER.comment("Number of Sculk Sensor for Engineer trade").defineInRange("SculkSensorAmount", 1, 1, 64);
    public static final ModConfigSpec.IntValue ENGINEER_SCULK_SENSOR_PRICE = BUILDER.comment("Price of Sculk Sensor for Engineer trade").defineInRange("SculkSensorPrice", 12, 1, 64);
    public static final ModConfigSpec.IntValue ENGINEER_CALIBRATED_SCULK_SENSOR_COUNT = BUILDER.comment("Number of Calibrated Sculk Sensor for Engineer trade").defineInRange("CalibratedSculkSensorAmount", 1, 1, 64);
    /**
     * Calibrated sculk sensor defaults to a price of 25, the highest in the Engineer section. The
     * count stays at 1.
     */
    public static final ModConfigSpec.IntValue ENGINEER_CALIBRATED_SCULK_SENSOR_PRICE = BUILDER.comment("Price of Calibrated Sculk Sensor for Engineer trade").defineInRange("CalibratedSculkSensorPrice", 25, 1, 64);
    public static final ModConfigSpec.IntValue ENGINEER_CRAFTER_COUNT = BUILDER.comment("Number of Crafter for Engineer trade").defineInRange("CrafterAmount", 1, 1, 64);
    public static final ModConfigSpec.IntValue ENGINEER_CRAFTER_PRICE = BUILDER.comment("Price of Crafter for Engineer trade").defineInRange("CrafterPrice", 12, 1, 64);
    public static final ModConfigSpec.IntValue ENGINEER_COPPER_BULB_COUNT = BUILDER.comment("Number of Copper Bulb for Engineer trade").defineInRange("CopperBulbAmount", 1, 1, 64);
    public static final ModConfigSpec.IntValue ENGINEER_COPPER_BULB_PRICE = BUILDER.comment("Price of Copper Bulb for Engineer trade").defineInRange("CopperBulbPrice", 12, 1, 64);
    public static final ModConfigSpec.IntValue ENGINEER_DISPENSER_COUNT = BUILDER.comment("Number of Dispenser for Engineer trade").defineInRange("DispenserAmount", 1, 1, 64);
    public static final ModConfigSpec.IntValue ENGINEER_DISPENSER_PRICE = BUILDER.comment("Price of Dispenser for Engineer trade").defineInRange("DispenserPrice", 12, 1, 64);
    public static final ModConfigSpec.IntValue ENGINEER_OBSERVER_COUNT = BUILDER.comment("Number of Observer for Engineer trade").defineInRange("ObserverAmount", 1, 1, 64);
    public static final ModConfigSpec.IntValue ENGINEER_OBSERVER_PRICE = BUILDER.comment("Price of Observer for Engineer trade").defineInRange("ObserverPrice", 16, 1, 64);
    public static final ModConfigSpec.IntValue ENGINEER_STICKY_PISTON_COUNT = BUILDER.comment("Number of Sticky Piston for Engineer trade").defineInRange("StickyPistonAmount", 1, 1, 64);
    public static final ModConfigSpec.IntValue ENGINEER_STICKY_PISTON_PRICE = BUILDER.comment("Price of Sticky Piston for Engineer trade").defineInRange("StickyPistonPrice", 14, 1, 64);
    /**
     * Engineer TNT defaults to 2 for a price of 8, separate from the Archeologist TNT entry of 1
     * for 1 even though both use the key TNTAmount.
     */
    public static final ModConfigSpec.IntValue ENGINEER_TNT_COUNT = BUILDER.comment("Number of TNT for Engineer trade").defineInRange("TNTAmount", 2, 1, 64);
    public static final ModConfigSpec.IntValue ENGINEER_TNT_PRICE = BUILDER.comment("Price of TNT for Engineer trade").defineInRange("TNTPrice", 8, 1, 64);

    static {
        // Closes the Engineer section so the Emberist keys that follow are not nested inside it.
        BUILDER.pop();
        // Opens the Emberist section. The first pair here is described as a buy, but unlike the
        // Archeologist buys it uses the plain Amount and Price keys.
        BUILDER.push("Emberist Trades");
    }

    /**
     * Netherrack defaults to 12 items for 1 emerald. Going by its description, the count is what
     * the villager takes in.
     */
    public static final ModConfigSpec.IntValue EMBERIST_NETHERRACK_COUNT = BUILDER.comment("Number of Netherrack Emberist buy").defineInRange("NetherrackAmount", 12, 1, 64);
    public static final ModConfigSpec.IntValue EMBERIST_NETHERRACK_PRICE = BUILDER.comment("Number of Emeralds Emberist trade Netherrack for").defineInRange("NetherrackPrice", 1, 1, 64);
    /**
     * From crimson fungus on, the descriptions say trade. Fungus defaults to 4 for a price of 3,
     * and the warped entry has the same defaults under its own key.
     */
    public static final ModConfigSpec.IntValue EMBERIST_CRIMSON_FUNGUS_COUNT = BUILDER.comment("Number of Crimson Fungus for Emberist trade").defineInRange("CrimsonFungusAmount", 4, 1, 64);
    public static final ModConfigSpec.IntValue EMBERIST_CRIMSON_FUNGUS_PRICE = BUILDER.comment("Price of Crimson Fungus for Emberist trade").defineInRange("CrimsonFungusPrice", 3, 1, 64);
    public static final ModConfigSpec.IntValue EMBERIST_WARPED_FUNGUS_COUNT = BUILDER.comment("Number of Warped Fungus for Emberist trade").defineInRange("WarpedFungusAmount", 4, 1, 64);
    public static final ModConfigSpec.IntValue EMBERIST_WARPED_FUNGUS_PRICE = BUILDER.comment("Price of Warped Fungus for Emberist trade").defineInRange("WarpedFungusPrice", 3, 1, 64);
    public static final ModConfigSpec.IntValue EMBERIST_WEEPING_VINES_COUNT = BUILDER.comment("Number of Weeping Vines for Emberist trade").defineInRange("WeepingVinesAmount", 3, 1, 64);
    public static final ModConfigSpec.IntValue EMBERIST_WEEPING_VINES_PRICE = BUILDER.comment("Price of Weeping Vines for Emberist trade").defineInRange("WeepingVinesPrice", 2, 1, 64);
    public static final ModConfigSpec.IntValue EMBERIST_TWISTING_VINES_COUNT = BUILDER.comment("Number of Twisting Vines for Emberist trade").defineInRange("TwistingVinesAmount", 3, 1, 64);
    public static final ModConfigSpec.IntValue EMBERIST_TWISTING_VINES_PRICE = BUILDER.comment("Price of Twisting Vines for Emberist trade").defineInRange("TwistingVinesPrice", 2, 1, 64);
    public static final ModConfigSpec.IntValue EMBERIST_NETHER_SPROUTS_COUNT = BUILDER.comment("Number of Nether Sprouts for Emberist trade").defineInRange("NetherSproutsAmount", 4, 1, 64);
    public static final ModConfigSpec.IntValue EMBERIST_NETHER_SPROUTS_PRICE = BUILDER.comment("Price of Nether Sprouts for Emberist trade").defineInRange("NetherSproutsPrice", 5, 1, 64);
    public static final ModConfigSpec.IntValue EMBERIST_CRIMSON_ROOTS_COUNT = BUILDER.comment("Number of Crimson Roots for Emberist trade").defineInRange("CrimsonRootsAmount", 4, 1, 64);
    public static final ModConfigSpec.IntValue EMBERIST_CRIMSON_ROOTS_PRICE = BUILDER.comment("Price of Crimson Roots for Emberist trade").defineInRange("CrimsonRootsPrice", 3, 1, 64);
    public static final ModConfigSpec.IntValue EMBERIST_WARPED_ROOTS_COUNT = BUILDER.comment("Number of Warped Roots for Emberist trade").defineInRange("WarpedRootsAmount", 4, 1, 64);
    public static final ModConfigSpec.IntValue EMBERIST_WARPED_ROOTS_PRICE = BUILDER.comment("Price of Warped Roots for Emberist trade").defineInRange("WarpedRootsPrice", 3, 1, 64);
    /**
     * Soul sand and soul soil below both default to 6 for a price of 8, each with its own key.
     */
    public static final ModConfigSpec.IntValue EMBERIST_SOUL_SAND_COUNT = BUILDER.comment("Number of Soul Sand for Emberist trade").defineInRange("SoulSandAmount", 6, 1, 64);
    public static final ModConfigSpec.IntValue EMBERIST_SOUL_SAND_PRICE = BUILDER.comment("Price of Soul Sand for Emberist trade").defineInRange("SoulSandPrice", 8, 1, 64);
    public static final ModConfigSpec.IntValue EMBERIST_SOUL_SOIL_COUNT = BUILDER.comment("Number of Soul Soil for Emberist trade").defineInRange("SoulSoilAmount", 6, 1, 64);
    public static final ModConfigSpec.IntValue EMBERIST_SOUL_SOIL_PRICE = BUILDER.comment("Price of Soul Soil for Emberist trade").defineInRange("SoulSoilPrice", 8, 1, 64);
    /**
     * Crimson and warped stems default to 3 for a price of 12, giving fewer items at a higher
     * price than the stem defaults elsewhere in this class.
     */
    public static final ModConfigSpec.IntValue EMBERIST_CRIMSON_STEM_COUNT = BUILDER.comment("Number of Crimson Stem for Emberist trade").defineInRange("CrimsonStemAmount", 3, 1, 64);
    public static final ModConfigSpec.IntValue EMBERIST_CRIMSON_STEM_PRICE = BUILDER.comment("Price of Crimson Stem for Emberist trade").defineInRange("CrimsonStemPrice", 12, 1, 64);
    public static final ModConfigSpec.IntValue EMBERIST_WARPED_STEM_COUNT = BUILDER.comment("Number of Warped Stem for Emberist trade").defineInRange("WarpedStemAmount", 3, 1, 64);
    public static final ModConfigSpec.IntValue EMBERIST_WARPED_STEM_PRICE = BUILDER.comment("Price of Warped Stem for Emberist trade").defineInRange("WarpedStemPrice", 12, 1, 64);
    public static final ModConfigSpec.IntValue EMBERIST_NETHER_WART_COUNT = BUILDER.comment("Number of Nether Wart for Emberist trade").defineInRange("NetherWartAmount", 4, 1, 64);
    public static final ModConfigSpec.IntValue EMBERIST_NETHER_WART_PRICE = BUILDER.comment("Price of Nether Wart for Emberist trade").defineInRange("NetherWartPrice", 6, 1, 64);
    public static final ModConfigSpec.IntValue EMBERIST_BASALT_COUNT = BUILDER.comment("Number of Basalt for Emberist trade").defineInRange("BasaltAmount", 8, 1, 64);
    public static final ModConfigSpec.IntValue EMBERIST_BASALT_PRICE = BUILDER.comment("Price of Basalt for Emberist trade").defineInRange("BasaltPrice", 5, 1, 64);
    public static final ModConfigSpec.IntValue EMBERIST_BLACKSTONE_COUNT = BUILDER.comment("Number of Blackstone for Emberist trade").defineInRange("BlackstoneAmount", 6, 1, 64);
    public static final ModConfigSpec.IntValue EMBERIST_BLACKSTONE_PRICE = BUILDER.comment("Price of Blackstone for Emberist trade").defineInRange("BlackstonePrice", 5, 1, 64);
    public static final ModConfigSpec.IntValue EMBERIST_WARPED_WART_BLOCK_COUNT = BUILDER.comment("Number of Warped Wart Block for Emberist trade").defineInRange("WarpedWartBlockAmount", 4, 1, 64);
    public static final ModConfigSpec.IntValue EMBERIST_WARPED_WART_BLOCK_PRICE = BUILDER.comment("Price of Warped Wart Block for Emberist trade").defineInRange("WarpedWartBlockPrice", 4, 1, 64);
    public static final ModConfigSpec.IntValue EMBERIST_NETHER_WART_BLOCK_COUNT = BUILDER.comment("Number of Nether Wart Block for Emberist trade").defineInRange("NetherWartBlockAmount", 4, 1, 64);
    public static final ModConfigSpec.IntValue EMBERIST_NETHER_WART_BLOCK_PRICE = BUILDER.comment("Price of Nether Wart Block for Emberist trade").defineInRange("NetherWartBlockPrice", 4, 1, 64);
    public static final ModConfigSpec.IntValue EMBERIST_CRIMSON_NYLIUM_COUNT = BUILDER.comment("Number of Crimson Nylium for Emberist trade").defineInRange("CrimsonNyliumAmount", 2, 1, 64);
    public static final ModConfigSpec.IntValue EMBERIST_CRIMSON_NYLIUM_PRICE = BUILDER.comment("Price of Crimson Nylium for Emberist trade").defineInRange("CrimsonNyliumPrice", 8, 1, 64);
    public static final ModConfigSpec.IntValue EMBERIST_WARPED_NYLIUM_COUNT = BUILDER.comment("Number of Warped Nylium for Emberist trade").defineInRange("WarpedNyliumAmount", 2, 1, 64);
    public static final ModConfigSpec.IntValue EMBERIST_WARPED_NYLIUM_PRICE = BUILDER.comment("Price of Warped Nylium for Emberist trade").defineInRange("WarpedNyliumPrice", 8, 1, 64);
    /**
     * Gilded blackstone defaults to 1 for a price of 12. It is a separate key from plain
     * blackstone, which defaults to 6 for 5.
     */
    public static final ModConfigSpec.IntValue EMBERIST_GILDED_BLACKSTONE_COUNT = BUILDER.comment("Number of Gilded Blackstone for Emberist trade").defineInRange("GildedBlackstoneAmount", 1, 1, 64);
    public static final ModConfigSpec.IntValue EMBERIST_GILDED_BLACKSTONE_PRICE = BUILDER.comment("Price of Gilded Blackstone for Emberist trade").defineInRange("GildedBlackstonePrice", 12, 1, 64);
    public static final ModConfigSpec.IntValue EMBERIST_MAGMA_BLOCK_COUNT = BUILDER.comment("Number of Magma Block for Emberist trade").defineInRange("MagmaBlockAmount", 4, 1, 64);
    public static final ModConfigSpec.IntValue EMBERIST_MAGMA_BLOCK_PRICE = BUILDER.comment("Price of Magma Block for Emberist trade").defineInRange("MagmaBlockPrice", 6, 1, 64);
    public static final ModConfigSpec.IntValue EMBERIST_CRYING_OBSIDIAN_COUNT = BUILDER.comment("Number of Crying Obsidian for Emberist trade").defineInRange("CryingObsidianAmount", 2, 1, 64);
    public static final ModConfigSpec.IntValue EMBERIST_CRYING_OBSIDIAN_PRICE = BUILDER.comment("Price of Crying Obsidian for Emberist trade").defineInRange("CryingObsidianPrice", 12, 1, 64);
    public static final ModConfigSpec.IntValue EMBERIST_NETHER_BRICKS_COUNT = BUILDER.comment("Number of Nether Bricks for Emberist trade").defineInRange("NetherBricksAmount", 6, 1, 64);
    public static final ModConfigSpec.IntValue EMBERIST_NETHER_BRICKS_PRICE = BUILDER.comment("Price of Nether Bricks for Emberist trade").defineInRange("NetherBricksPrice", 10, 1, 64);
    public static final ModConfigSpec.IntValue EMBERIST_RED_NETHER_BRICKS_COUNT = BUILDER.comment("Number of Red Nether Bricks for Emberist trade").defineInRange("RedNetherBricksAmount", 4, 1, 64);
    public static final ModConfigSpec.IntValue EMBERIST_RED_NETHER_BRICKS_PRICE = BUILDER.comment("Price of Red Nether Bricks for Emberist trade").defineInRange("RedNetherBricksPrice", 10, 1, 64);
    public static final ModConfigSpec.IntValue EMBERIST_QUARTZ_COUNT = BUILDER.comment("Number of Quartz for Emberist trade").defineInRange("QuartzAmount", 6, 1, 64);
    public static final ModConfigSpec.IntValue EMBERIST_QUARTZ_PRICE = BUILDER.comment("Price of Quartz for Emberist trade").defineInRange("QuartzPrice", 8, 1, 64);
    public static final ModConfigSpec.IntValue EMBERIST_BLAZE_ROD_COUNT = BUILDER.comment("Number of Blaze Rod for Emberist trade").defineInRange("BlazeRodAmount", 1, 1, 64);
    public static final ModConfigSpec.IntValue EMBERIST_BLAZE_ROD_PRICE = BUILDER.comment("Price of Blaze Rod for Emberist trade").defineInRange("BlazeRodPrice", 10, 1, 64);
    public static final ModConfigSpec.IntValue EMBERIST_RESPAWN_ANCHOR_COUNT = BUILDER.comment("Number of Respawn Anchor for Emberist trade").defineInRange("RespawnAnchorAmount", 1, 1, 64);
    /**
     * Respawn anchor defaults to 1 for a price of 24.
     */
    public static final ModConfigSpec.IntValue EMBERIST_RESPAWN_ANCHOR_PRICE = BUILDER.comment("Price of Respawn Anchor for Emberist trade").defineInRange("RespawnAnchorPrice", 24, 1, 64);
    public static final ModConfigSpec.IntValue EMBERIST_PIGLIN_HEAD_COUNT = BUILDER.comment("Number of Piglin Head for Emberist trade").defineInRange("PiglinHeadAmount", 1, 1, 64);
    /**
     * Piglin head and the Pigstep entry below both default to a price of 32, half the cap, with a
     * count of 1.
     */
    public static final ModConfigSpec.IntValue EMBERIST_PIGLIN_HEAD_PRICE = BUILDER.comment("Price of Piglin Head for Emberist trade").defineInRange("PiglinHeadPrice", 32, 1, 64);
    public static final ModConfigSpec.IntValue EMBERIST_PIGSTEP_COUNT = BUILDER.comment("Number of Pigstep for Emberist trade").defineInRange("PigstepAmount", 1, 1, 64);
    public static final ModConfigSpec.IntValue EMBERIST_PIGSTEP_PRICE = BUILDER.comment("Price of Pigstep for Emberist trade").defineInRange("PigstepPrice", 32, 1, 64);
    public static final ModConfigSpec.IntValue EMBERIST_LODESTONE_COUNT = BUILDER.comment("Number of Lodestone for Emberist trade").defineInRange("LodestoneAmount", 1, 1, 64);
    /**
     * Lodestone defaults to 1 for a price of 10. It is the last Emberist entry, since the static
     * block that follows pops the section.
     */
    public static final ModConfigSpec.IntValue EMBERIST_LODESTONE_PRICE = BUILDER.comment("Price of Lodestone for Emberist trade").defineInRange("LodestonePrice", 10, 1, 64);

    static {
        // Closes the Emberist section before the Tide Master one opens.
        BUILDER.pop();
        // Opens the Tide Master section. Every define up to the next pop is filed under Tide
        // Master Trades, whatever its description string says.
        BUILDER.push("Tide Master Trades");
    }

    /**
     * Sea grass defaults to 2 items for 1 emerald, described as a buy, as are kelp and lily pad
     * below, all with the plain Amount and Price key form.
     */
    public static final ModConfigSpec.IntValue TIDE_MASTER_SEAGRASS_COUNT = BUILDER.comment("Number of Sea Grass Tide Master buy").defineInRange("SeagrassAmount", 2, 1, 64);
    public static final ModConfigSpec.IntValue TIDE_MASTER_SEAGRASS_PRICE = BUILDER.comment("Number of Emeralds Tide Master trade Sea Grass for").defineInRange("SeagrassPrice", 1, 1, 64);
    public static final ModConfigSpec.IntValue TIDE_MASTER_KELP_COUNT = BUILDER.comment("Number of Kelp Tide Master buy").defineInRange("KelpAmount", 8, 1, 64);
    public static final ModConfigSpec.IntValue TIDE_MASTER_KELP_PRICE = BUILDER.comment("Number of Emeralds Tide Master trade Kelp for").defineInRange("KelpPrice", 1, 1, 64);
    public static final ModConfigSpec.IntValue TIDE_MASTER_LILY_PAD_COUNT = BUILDER.comment("Number of Lily Pad Tide Master buy").defineInRange("LilyPadAmount", 4, 1, 64);
    public static final ModConfigSpec.IntValue TIDE_MASTER_LILY_PAD_PRICE = BUILDER.comment("Number of Emeralds Tide Master trade Lily Pad for").defineInRange("LilyPadPrice", 1, 1, 64);
    /**
     * From sea pickle on, the descriptions say trade. Sea pickle defaults to 1 for a price of 2.
     */
    public static final ModConfigSpec.IntValue TIDE_MASTER_SEA_PICKLE_COUNT = BUILDER.comment("Number of Sea Pickles for Tide Master trade").defineInRange("SeaPickleAmount", 1, 1, 64);
    public static final ModConfigSpec.IntValue TIDE_MASTER_SEA_PICKLE_PRICE = BUILDER.comment("Price of Sea Pickles for Tide Master trade").defineInRange("SeaPicklePrice", 2, 1, 64);
    public static final ModConfigSpec.IntValue TIDE_MASTER_DRIED_KELP_BLOCK_COUNT = BUILDER.comment("Number of Dried Kelp Blocks for Tide Master trade").defineInRange("DriedKelpBlockAmount", 6, 1, 64);
    public static final ModConfigSpec.IntValue TIDE_MASTER_DRIED_KELP_BLOCK_PRICE = BUILDER.comment("Price of Dried Kelp Blocks for Tide Master trade").defineInRange("DriedKelpBlockPrice", 1, 1, 64);
    /**
     * Glow ink sac and ink sac below share the default of 3 for a price of 6, each under its own
     * key.
     */
    public static final ModConfigSpec.IntValue TIDE_MASTER_GLOW_INK_SAC_COUNT = BUILDER.comment("Number of Glow Ink Sacs for Tide Master trade").defineInRange("GlowInkSacAmount", 3, 1, 64);
    public static final ModConfigSpec.IntValue TIDE_MASTER_GLOW_INK_SAC_PRICE = BUILDER.comment("Price of Glow Ink Sacs for Tide Master trade").defineInRange("GlowInkSacPrice", 6, 1, 64);
    public static final ModConfigSpec.IntValue TIDE_MASTER_INK_SAC_COUNT = BUILDER.comment("Number of Ink Sacs for Tide Master trade").defineInRange("InkSacAmount", 3, 1, 64);
    public static final ModConfigSpec.IntValue TIDE_MASTER_INK_SAC_PRICE = BUILDER.comment("Price of Ink Sacs for Tide Master trade").defineInRange("InkSacPrice", 6, 1, 64);
    /**
     * Packed ice defaults to 1 for a price of 12, and plain ice below to 1 for 6.
     */
    public static final ModConfigSpec.IntValue TIDE_MASTER_PACKED_ICE_COUNT = BUILDER.comment("Number of Packed Ice for Tide Master trade").defineInRange("PackedIceAmount", 1, 1, 64);
    public static final ModConfigSpec.IntValue TIDE_MASTER_PACKED_ICE_PRICE = BUILDER.comment("Price of Packed Ice for Tide Master trade").defineInRange("PackedIcePrice", 12, 1, 64);
    public static final ModConfigSpec.IntValue TIDE_MASTER_ICE_COUNT = BUILDER.comment("Number of Ice for Tide Master trade").defineInRange("IceAmount", 1, 1, 64);
    public static final ModConfigSpec.IntValue TIDE_MASTER_ICE_PRICE = BUILDER.comment("Price of Ice for Tide Master trade").defineInRange("IcePrice", 6, 1, 64);
    /**
     * Heart of the sea defaults to 1 for a price of 28, the highest Tide Master default.
     */
    public static final ModConfigSpec.IntValue TIDE_MASTER_HEART_OF_THE_SEA_COUNT = BUILDER.comment("Number of Heart of the Sea for Tide Master trade").defineInRange("HeartOfTheSeaAmount", 1, 1, 64);
    public static final ModConfigSpec.IntValue TIDE_MASTER_HEART_OF_THE_SEA_PRICE = BUILDER.comment("Price of Heart of the Sea for Tide Master trade").defineInRange("HeartOfTheSeaPrice", 28, 1, 64);
    public static final ModConfigSpec.IntValue TIDE_MASTER_NAUTILUS_SHELL_COUNT = BUILDER.comment("Number of Nautilus Shells for Tide Master trade").defineInRange("NautilusShellAmount", 2, 1, 64);
    public static final ModConfigSpec.IntValue TIDE_MASTER_NAUTILUS_SHELL_PRICE = BUILDER.comment("Price of Nautilus Shells for Tide Master trade").defineInRange("NautilusShellPrice", 22, 1, 64);
    /**
     * The description says Ocean trade, but the key is still written as Tide Master
     * Trades.TadpoleBucketAmount, because only push and pop decide the path. All six bucket
     * entries default to 1 for a price of 12.
     */
    public static final ModConfigSpec.IntValue TIDE_MASTER_TADPOLE_BUCKET_COUNT = BUILDER.comment("Number of Tadpole Buckets for Ocean trade").defineInRange("TadpoleBucketAmount", 1, 1, 64);
    public static final ModConfigSpec.IntValue TIDE_MASTER_TADPOLE_BUCKET_PRICE = BUILDER.comment("Price of Tadpole Buckets for Ocean trade").defineInRange("TadpoleBucketPrice", 12, 1, 64);
    public static final ModConfigSpec.IntValue TIDE_MASTER_AXOLOTL_BUCKET_COUNT = BUILDER.comment("Number of Axolotl Buckets for Ocean trade").defineInRange("AxolotlBucketAmount", 1, 1, 64);
    public static final ModConfigSpec.IntValue TIDE_MASTER_AXOLOTL_BUCKET_PRICE = BUILDER.comment("Price of Axolotl Buckets for Ocean trade").defineInRange("AxolotlBucketPrice", 12, 1, 64);
    public static final ModConfigSpec.IntValue TIDE_MASTER_COD_BUCKET_COUNT = BUILDER.comment("Number of Cod Buckets for Ocean trade").defineInRange("CodBucketAmount", 1, 1, 64);
    public static final ModConfigSpec.IntValue TIDE_MASTER_COD_BUCKET_PRICE = BUILDER.comment("Price of Cod Buckets for Ocean trade").defineInRange("CodBucketPrice", 12, 1, 64);
    public static final ModConfigSpec.IntValue TIDE_MASTER_PUFFERFISH_BUCKET_COUNT = BUILDER.comment("Number of Pufferfish Buckets for Ocean trade").defineInRange("PufferfishBucketAmount", 1, 1, 64);
    public static final ModConfigSpec.IntValue TIDE_MASTER_PUFFERFISH_BUCKET_PRICE = BUILDER.comment("Price of Pufferfish Buckets for Ocean trade").defineInRange("PufferfishBucketPrice", 12, 1, 64);
    public static final ModConfigSpec.IntValue TIDE_MASTER_SALMON_BUCKET_COUNT = BUILDER.comment("Number of Salmon Buckets for Ocean trade").defineInRange("SalmonBucketAmount", 1, 1, 64);
    public static final ModConfigSpec.IntValue TIDE_MASTER_SALMON_BUCKET_PRICE = BUILDER.comment("Price of Salmon Buckets for Ocean trade").defineInRange("SalmonBucketPrice", 12, 1, 64);
    public static final ModConfigSpec.IntValue TIDE_MASTER_TROPICAL_FISH_BUCKET_COUNT = BUILDER.comment("Number of Tropical Fish Buckets for Ocean trade").defineInRange("TropicalFishBucketAmount", 1, 1, 64);
    public static final ModConfigSpec.IntValue TIDE_MASTER_TROPICAL_FISH_BUCKET_PRICE = BUILDER.comment("Price of Tropical Fish Buckets for Ocean trade").defineInRange("TropicalFishBucketPrice", 12, 1, 64);
    /**
     * Sponge defaults to 4 for a price of 20.
     */
    public static final ModConfigSpec.IntValue TIDE_MASTER_SPONGE_COUNT = BUILDER.comment("Number of Sponges for Ocean trade").defineInRange("SpongeAmount", 4, 1, 64);
    public static final ModConfigSpec.IntValue TIDE_MASTER_SPONGE_PRICE = BUILDER.comment("Price of Sponges for Ocean trade").defineInRange("SpongePrice", 20, 1, 64);
    /**
     * The three prismarine variants each default to a count of 4. Their prices are 8 for bricks,
     * 12 for dark prismarine and 6 for plain prismarine, so each must be tuned through its own
     * key.
     */
    public static final ModConfigSpec.IntValue TIDE_MASTER_PRISMARINE_BRICKS_COUNT = BUILDER.comment("Number of Prismarine Bricks for Ocean trade").defineInRange("PrismarineBricksAmount", 4, 1, 64);
    public static final ModConfigSpec.IntValue TIDE_MASTER_PRISMARINE_BRICKS_PRICE = BUILDER.comment("Price of Prismarine Bricks for Ocean trade").defineInRange("PrismarineBricksPrice", 8, 1, 64);
    public static final ModConfigSpec.IntValue TIDE_MASTER_DARK_PRISMARINE_COUNT = BUILDER.comment("Number of Dark Prismarine for Ocean trade").defineInRange("DarkPrismarineAmount", 4, 1, 64);
    public static final ModConfigSpec.IntValue TIDE_MASTER_DARK_PRISMARINE_PRICE = BUILDER.comment("Price of Dark Prismarine for Ocean trade").defineInRange("DarkPrismarinePrice", 12, 1, 64);
    public static final ModConfigSpec.IntValue TIDE_MASTER_PRISMARINE_COUNT = BUILDER.comment("Number of Prismarine for Ocean trade").defineInRange("PrismarineAmount", 4, 1, 64);
    public static final ModConfigSpec.IntValue TIDE_MASTER_PRISMARINE_PRICE = BUILDER.comment("Price of Prismarine for Ocean trade").defineInRange("PrismarinePrice", 6, 1, 64);
    /**
     * Sea lantern defaults to 4 for a price of 12.
     */
    public static final ModConfigSpec.IntValue TIDE_MASTER_SEA_LANTERN_COUNT = BUILDER.comment("Number of Sea Lanterns for Ocean trade").defineInRange("SeaLanternAmount", 4, 1, 64);
    public static final ModConfigSpec.IntValue TIDE_MASTER_SEA_LANTERN_PRICE = BUILDER.comment("Price of Sea Lanterns for Ocean trade").defineInRange("SeaLanternPrice", 12, 1, 64);
    /**
     * Each of the five coral types has its own key, and all default to 4 for a price of 5. The
     * coral block entries that follow use the same numbers under keys ending in BlockAmount and
     * BlockPrice.
     */
    public static final ModConfigSpec.IntValue TIDE_MASTER_BRAIN_CORAL_COUNT = BUILDER.comment("Number of Brain Coral for Ocean trade").defineInRange("BrainCoralAmount", 4, 1, 64);
    public static final ModConfigSpec.IntValue TIDE_MASTER_BRAIN_CORAL_PRICE = BUILDER.comment("Price of Brain Coral for Ocean trade").defineInRange("BrainCoralPrice", 5, 1, 64);
    public static final ModConfigSpec.IntValue TIDE_MASTER_BUBBLE_CORAL_COUNT = BUILDER.comment("Number of Bubble Coral for Ocean trade").defineInRange("BubbleCoralAmount", 4, 1, 64);
    public static final ModConfigSpec.IntValue TIDE_MASTER_BUBBLE_CORAL_PRICE = BUILDER.comment("Price of Bubble Coral for Ocean trade").defineInRange("BubbleCoralPrice", 5, 1, 64);
    public static final ModConfigSpec.IntValue TIDE_MASTER_FIRE_CORAL_COUNT = BUILDER.comment("Number of Fire Coral for Ocean trade").defineInRange("FireCoralAmount", 4, 1, 64);
    public static final ModConfigSpec.IntValue TIDE_MASTER_FIRE_CORAL_PRICE = BUILDER.comment("Price of Fire Coral for Ocean trade").defineInRange("FireCoralPrice", 5, 1, 64);
    public static final ModConfigSpec.IntValue TIDE_MASTER_HORN_CORAL_COUNT = BUILDER.comment("Number of Horn Coral for Ocean trade").defineInRange("HornCoralAmount", 4, 1, 64);
    public static final ModConfigSpec.IntValue TIDE_MASTER_HORN_CORAL_PRICE = BUILDER.comment("Price of Horn Coral for Ocean trade").defineInRange("HornCoralPrice", 5, 1, 64);
    public static final ModConfigSpec.IntValue TIDE_MASTER_TUBE_CORAL_COUNT = BUILDER.comment("Number of Tube Coral for Ocean trade").defineInRange("TubeCoralAmount", 4, 1, 64);
    public static final ModConfigSpec.IntValue TIDE_MASTER_TUBE_CORAL_PRICE = BUILDER.comment("Price of Tube Coral for Ocean trade").defineInRange("TubeCoralPrice", 5, 1, 64);
    public static final ModConfigSpec.IntValue TIDE_MASTER_BRAIN_CORAL_BLOCK_COUNT = BUILDER.comment("Number of Brain Coral Blocks for Ocean trade").defineInRange("BrainCoralBlockAmount", 4, 1, 64);
    public static final ModConfigSpec.IntValue TIDE_MASTER_BRAIN_CORAL_BLOCK_PRICE = BUILDER.comment("Price of Brain Coral Blocks for Ocean trade").defineInRange("BrainCoralBlockPrice", 5, 1, 64);
    public static final ModConfigSpec.IntValue TIDE_MASTER_BUBBLE_CORAL_BLOCK_COUNT = BUILDER.comment("Number of Bubble Coral Blocks for Ocean trade").defineInRange("BubbleCoralBlockAmount", 4, 1, 64);
    public static final ModConfigSpec.IntValue TIDE_MASTER_BUBBLE_CORAL_BLOCK_PRICE = BUILDER.comment("Price of Bubble Coral Blocks for Ocean trade").defineInRange("BubbleCoralBlockPrice", 5, 1, 64);
    public static final ModConfigSpec.IntValue TIDE_MASTER_FIRE_CORAL_BLOCK_COUNT = BUILDER.comment("Number of Fire Coral Blocks for Ocean trade").defineInRange("FireCoralBlockAmount", 4, 1, 64);
    public static final ModConfigSpec.IntValue TIDE_MASTER_FIRE_CORAL_BLOCK_PRICE = BUILDER.comment("Price of Fire Coral Blocks for Ocean trade").defineInRange("FireCoralBlockPrice", 5, 1, 64);
    public static final ModConfigSpec.IntValue TIDE_MASTER_HORN_CORAL_BLOCK_COUNT = BUILDER.comment("Number of Horn Coral Blocks for Ocean trade").defineInRange("HornCoralBlockAmount", 4, 1, 64);
    public static final ModConfigSpec.IntValue TIDE_MASTER_HORN_CORAL_BLOCK_PRICE = BUILDER.comment("Price of Horn Coral Blocks for Ocean trade").defineInRange("HornCoralBlockPrice", 5, 1, 64);
    public static final ModConfigSpec.IntValue TIDE_MASTER_TUBE_CORAL_BLOCK_COUNT = BUILDER.comment("Number of Tube Coral Blocks for Ocean trade").defineInRange("TubeCoralBlockAmount", 4, 1, 64);
    public static final ModConfigSpec.IntValue TIDE_MASTER_TUBE_CORAL_BLOCK_PRICE = BUILDER.comment("Price of Tube Coral Blocks for Ocean trade").defineInRange("TubeCoralBlockPrice", 5, 1, 64);
    /**
     * Coral fans default to 6 for a price of 8 for each of the five colours, more items and a
     * higher price than the plain coral and block entries.
     */
    public static final ModConfigSpec.IntValue TIDE_MASTER_BRAIN_CORAL_FAN_COUNT = BUILDER.comment("Number of Brain Coral Fans for Ocean trade").defineInRange("BrainCoralFanAmount", 6, 1, 64);
    public static final ModConfigSpec.IntValue TIDE_MASTER_BRAIN_CORAL_FAN_PRICE = BUILDER.comment("Price of Brain Coral Fans for Ocean trade").defineInRange("BrainCoralFanPrice", 8, 1, 64);
    public static final ModConfigSpec.IntValue TIDE_MASTER_BUBBLE_CORAL_FAN_COUNT = BUILDER.comment("Number of Bubble Coral Fans for Ocean trade").defineInRange("BubbleCoralFanAmount", 6, 1, 64);
    public static final ModConfigSpec.IntValue TIDE_MASTER_BUBBLE_CORAL_FAN_PRICE = BUILDER.comment("Price of Bubble Coral Fans for Ocean trade").defineInRange("BubbleCoralFanPrice", 8, 1, 64);
    public static final ModConfigSpec.IntValue TIDE_MASTER_FIRE_CORAL_FAN_COUNT = BUILDER.comment("Number of Fire Coral Fans for Ocean trade").defineInRange("FireCoralFanAmount", 6, 1, 64);
    public static final ModConfigSpec.IntValue TIDE_MASTER_FIRE_CORAL_FAN_PRICE = BUILDER.comment("Price of Fire Coral Fans for Ocean trade").defineInRange("FireCoralFanPrice", 8, 1, 64);
    public static final ModConfigSpec.IntValue TIDE_MASTER_HORN_CORAL_FAN_COUNT = BUILDER.comment("Number of Horn Coral Fans for Ocean trade").defineInRange("HornCoralFanAmount", 6, 1, 64);
    public static final ModConfigSpec.IntValue TIDE_MASTER_HORN_CORAL_FAN_PRICE = BUILDER.comment("Price of Horn Coral Fans for Ocean trade").defineInRange("HornCoralFanPrice", 8, 1, 64);
    public static final ModConfigSpec.IntValue TIDE_MASTER_TUBE_CORAL_FAN_COUNT = BUILDER.comment("Number of Tube Coral Fans for Ocean trade").defineInRange("TubeCoralFanAmount", 6, 1, 64);
    public static final ModConfigSpec.IntValue TIDE_MASTER_TUBE_CORAL_FAN_PRICE = BUILDER.comment("Price of Tube Coral Fans for Ocean trade").defineInRange("TubeCoralFanPrice", 8, 1, 64);

    static {
        // Closes the Tide Master section. All the ocean-described entries above stay under Tide
        // Master Trades.
        BUILDER.pop();
        // Opens the Structures section, which holds switches and weights instead of trade pairs.
        BUILDER.push("Structures");
    }

    /**
     * A boolean define with no range. It defaults to true, so the house is enabled unless the file
     * sets the key to false.
     */
    public static final ModConfigSpec.BooleanValue CAN_FLORIST_HOUSE_SPAWN = BUILDER.comment("Can The Florist House Spawn in Villages").define("CanFloristHouse", true);
    /**
     * Spawn weights allow 0 up to Integer.MAX_VALUE, unlike the 1..64 trade range, so a weight of
     * 0 is a valid value here. The default is 4.
     */
    public static final ModConfigSpec.IntValue FLORIST_HOUSE_SPAWN_WEIGHT = BUILDER.comment("The Spawn Weight of the Florist House in Villages").defineInRange("FloristHouseWeight", 4, 0, Integer.MAX_VALUE);
    public static final ModConfigSpec.BooleanValue CAN_MINER_HOUSE_SPAWN = BUILDER.comment("Can The Miner House Spawn in Villages").define("CanMinerHouse", true);
    /**
     * The Miner house defaults to a weight of 2, half the Florist, Lumber Jack and Engineer
     * default of 4. Its switch and weight are separate keys and can be set independently.
     */
    public static final ModConfigSpec.IntValue MINER_HOUSE_SPAWN_WEIGHT = BUILDER.comment("The Spawn Weight of the Miner House in Villages").defineInRange("MinerHouseWeight", 2, 0, Integer.MAX_VALUE);
    public static final ModConfigSpec.BooleanValue CAN_LUMBER_JACK_HOUSE_SPAWN = BUILDER.comment("Can The Lumber Jack House Spawn in Villages").define("CanLumberJackHouse", true);
    /**
     * The Lumber Jack house has its own switch and weight, and the weight defaults to 4 like the
     * Florist house.
     */
    public static final ModConfigSpec.IntValue LUMBER_JACK_HOUSE_SPAWN_WEIGHT = BUILDER.comment("The Spawn Weight of the Lumber Jack House in Villages").defineInRange("LumberJackHouseWeight", 4, 0, Integer.MAX_VALUE);
    public static final ModConfigSpec.BooleanValue CAN_ENGINEER_HOUSE_SPAWN = BUILDER.comment("Can The Engineer House Spawn in Villages").define("CanEngineerHouse", true);
    /**
     * The Engineer house weight defaults to 4 and shares the 0..Integer.MAX_VALUE range with the
     * other house weights.
     */
    public static final ModConfigSpec.IntValue ENGINEER_HOUSE_SPAWN_WEIGHT = BUILDER.comment("The Spawn Weight of the Engineer House in Villages").defineInRange("EngineerHouseWeight", 4, 0, Integer.MAX_VALUE);

    static {
        // Closes Structures, the last open section, so the builder is back at the root path with
        // every push matched by a pop before build runs.
        BUILDER.pop();
    }

    /**
     * Must stay below every define and section block, because static initialisers run in order and
     * build only covers entries already added to the builder. It is package-private, so code
     * outside this package cannot reach it. The handles above are only filled from the file once
     * this spec has been registered for the mod and loaded.
     */
    static final ModConfigSpec SPEC = BUILDER.build();

    /**
     * ModConfigEvent is the parent type of the loading and reloading config events, so a listener
     * for this type is called for both. The body does not read the event, and trade values are
     * obtained by calling get on each handle when needed.
     */
    @SubscribeEvent
    static void onLoad(final ModConfigEvent event) {
    }
}
