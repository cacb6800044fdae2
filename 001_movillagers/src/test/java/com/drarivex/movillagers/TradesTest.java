/*
 * Reads the trade listings the mod places in VillagerTrades.TRADES and turns single listings into
 * offers, to check items, counts and extra costs under the default common config. offer looks up a
 * listing by profession, trade level and index, then calls getOffer in the stored overworld with a
 * villager built for that level. The config test classes reuse offer after storing their own
 * overworld in level. isLog checks an item against the burnable log tag.
 */
package com.drarivex.movillagers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.npc.villager.Villager;
import net.minecraft.world.entity.npc.villager.VillagerProfession;
import net.minecraft.world.entity.npc.villager.VillagerTrades;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.saveddata.maps.MapDecorations;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Job 3 with the default common config.
 */
class TradesTest {
    /**
     * Static and set by every class that starts the game; offer reads whichever level was stored
     * last.
     */
    static ServerLevel level;

    @BeforeAll
    static void start() throws Exception {
        Minecraft minecraft = TestGame.start(Map.of());
        level = minecraft.getSingleplayerServer().overworld();
    }

    static MerchantOffer offer(ResourceKey<VillagerProfession> profession, int tradeLevel, int index, Villager villager) {
        // The trade level is the map key, 1 to 5, and index picks from that level's array in
        // order. A missing level or a too-large index throws instead of failing an assertion.
        return VillagerTrades.TRADES.get(profession).get(tradeLevel)[index].getOffer(level, villager, level.getRandom());
    }

    static MerchantOffer offer(ResourceKey<VillagerProfession> profession, int tradeLevel, int index) {
        // The villager is built at the same level as the trade asked for.
        return offer(profession, tradeLevel, index, TestGame.villager(level, profession, tradeLevel));
    }

    static boolean isLog(ItemStack stack) {
        List<Object> logs = new ArrayList<>();
        // Collects the items of LOGS_THAT_BURN; an unknown or empty tag gives an empty list, so
        // isLog returns false.
        BuiltInRegistries.ITEM.getTagOrEmpty(ItemTags.LOGS_THAT_BURN).forEach(h -> logs.add(h.value()));
        return logs.contains(stack.getItem());
    }

    @Test
    void setupFillsFiveLevelsForEachProfessionFromTheConfig() {
        for (var profession : List.of(ProfessionRegistry.ENGINEER_KEY, ProfessionRegistry.UNDERWORLD_EXPLORER_KEY, ProfessionRegistry.LUMBER_JACK_KEY,
                ProfessionRegistry.FLORIST_KEY, ProfessionRegistry.MINER_KEY, ProfessionRegistry.ANCIENT_EXPLORER_KEY, ProfessionRegistry.OCEAN_EXPLORER_KEY)) {
            for (int tradeLevel = 1; tradeLevel <= 5; tradeLevel++) {
                // Each of the seven professions needs a non-empty listing array at every level
                // from 1 to 5.
                assertTrue(VillagerTrades.TRADES.get(profession).get(tradeLevel).length > 0, profession + " level " + tradeLevel);
            }
        }
        MerchantOffer logs = offer(ProfessionRegistry.LUMBER_JACK_KEY, 1, 0);
        // The default log deal: 6 emeralds buy 4 items of the burnable log tag.
        assertEquals(6, logs.getBaseCostA().getCount());
        assertTrue(logs.getBaseCostA().is(Items.EMERALD));
        assertEquals(4, logs.getResult().getCount());
        assertTrue(isLog(logs.getResult()), logs.getResult().toString());

        // The engineer's first level-1 listing runs the other way: the villager takes redstone and
        // pays emeralds.
        MerchantOffer redstone = offer(ProfessionRegistry.ENGINEER_KEY, 1, 0);
        assertTrue(redstone.getBaseCostA().is(Items.REDSTONE));
        assertTrue(redstone.getResult().is(Items.EMERALD));
    }

    @Test
    void theNetherWartBlockOfferReadsItsOwnPrice() {
        // Every level-3 listing is turned into an offer until one yields nether wart blocks.
        Villager villager = TestGame.villager(level, ProfessionRegistry.UNDERWORLD_EXPLORER_KEY, 3);
        for (VillagerTrades.ItemListing listing : VillagerTrades.TRADES.get(ProfessionRegistry.UNDERWORLD_EXPLORER_KEY).get(3)) {
            MerchantOffer offer = listing.getOffer(level, villager, level.getRandom());
            if (offer.getResult().is(Items.NETHER_WART_BLOCK)) {
                // That offer must cost 4.
                assertEquals(4, offer.getBaseCostA().getCount());
                return;
            }
        }
        // Reached only if no level-3 listing yields nether wart blocks.
        throw new AssertionError("no nether wart block offer");
    }

    @Test
    void theCoalBuyAndTheCoalSaleReadTheirOwnEntries() {
        // Index 16 at level 1 must buy 24 coal and index 5 at level 2 must sell 6 coal; the
        // different counts show that each reads its own entry.
        MerchantOffer buy = offer(ProfessionRegistry.ANCIENT_EXPLORER_KEY, 1, 16);
        assertTrue(buy.getBaseCostA().is(Items.COAL));
        assertEquals(24, buy.getBaseCostA().getCount());
        MerchantOffer sale = offer(ProfessionRegistry.ANCIENT_EXPLORER_KEY, 2, 5);
        assertTrue(sale.getResult().is(Items.COAL));
        assertEquals(6, sale.getResult().getCount());
    }

    @Test
    void onlyTheTemplateOfferAsksForDiamonds() {
        // Level 5's first listing asks 7 diamonds as its second cost for an armor trim template.
        MerchantOffer template = offer(ProfessionRegistry.ANCIENT_EXPLORER_KEY, 5, 0);
        assertTrue(template.getCostB().is(Items.DIAMOND));
        assertEquals(7, template.getCostB().getCount());
        assertTrue(BuiltInRegistries.ITEM.getKey(template.getResult().getItem()).getPath().endsWith("_armor_trim_smithing_template"));
        // Level 4's first listing sells a pottery sherd with no second cost.
        MerchantOffer sherd = offer(ProfessionRegistry.ANCIENT_EXPLORER_KEY, 4, 0);
        assertTrue(sherd.getCostB().isEmpty());
        assertTrue(BuiltInRegistries.ITEM.getKey(sherd.getResult().getItem()).getPath().endsWith("_pottery_sherd"));
    }

    @Test
    void aMapOfferPointsAtTheNearestTempleAndThereIsNoneWithoutOne() {
        Villager villager = TestGame.villager(level, ProfessionRegistry.ANCIENT_EXPLORER_KEY, 3);
        // With no structure placed there is nothing to find, so the level-3 map listing returns a
        // null offer instead of throwing.
        assertNull(offer(ProfessionRegistry.ANCIENT_EXPLORER_KEY, 3, 1, villager));

        BlockPos temple = new BlockPos(640, 64, -320);
        // Places a desert pyramid at (640, 64, -320); the map's target marker must carry that x
        // and z.
        level.placeStructure(ResourceKey.create(Registries.STRUCTURE, Identifier.withDefaultNamespace("desert_pyramid")), temple);
        MerchantOffer map = offer(ProfessionRegistry.ANCIENT_EXPLORER_KEY, 3, 1, villager);
        assertTrue(map.getResult().is(Items.FILLED_MAP));
        assertEquals("Temple Explorer Map", map.getResult().getHoverName().getString());
        // The target marker is stored under the key + in the map decorations.
        MapDecorations.Entry target = map.getResult().get(DataComponents.MAP_DECORATIONS).decorations().get("+");
        assertEquals(640, target.x());
        assertEquals(-320, target.z());
        // The map costs emeralds plus a compass.
        assertTrue(map.getBaseCostA().is(Items.EMERALD));
        assertTrue(map.getCostB().is(Items.COMPASS));
        // The ruin and trail maps find no structure of their own tags.
        assertNull(offer(ProfessionRegistry.ANCIENT_EXPLORER_KEY, 3, 0, villager));
    }
}
