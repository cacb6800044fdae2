/*
 * Starts with a common config that turns off the miner house and sets the florist weight to 0,
 * then reads the village houses pool of each of the five biomes. Counting uses VillageHousesTest's
 * helpers, which return the number of copies and the raw weight of a piece.
 */
package com.drarivex.movillagers;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Job 4: a house switched off is not added, and a weight of 0 adds a raw pair but no copies.
 */
class VillageHousesConfigTest {
    static Minecraft minecraft;

    @BeforeAll
    static void start() throws Exception {
        // Both keys go under the Structures section of the common file.
        minecraft = TestGame.start(Map.of("movillagers-common.toml", "[Structures]\nCanMinerHouse = false\nFloristHouseWeight = 0\n"));
    }

    @Test
    void toggleAndWeightAreFollowedInEveryPool() {
        for (String biome : VillageHousesTest.BIOMES) {
            StructureTemplatePool pool = VillageHousesTest.pool(minecraft, biome);
            // Miner off: no copies and no raw pair, -1 being the helper's mark for none.
            assertArrayEquals(new int[] {0, -1}, VillageHousesTest.copiesAndRawWeight(pool, "movillagers:village/" + biome + "/" + biome + "_miner"));
            // Weight 0: the raw pair is added with weight 0, but no copies.
            assertArrayEquals(new int[] {0, 0}, VillageHousesTest.copiesAndRawWeight(pool, "movillagers:village/" + biome + "/" + biome + "_florist"));
            // The untouched engineer keeps 4 copies and a raw weight of 4.
            assertArrayEquals(new int[] {4, 4}, VillageHousesTest.copiesAndRawWeight(pool, "movillagers:village/" + biome + "/" + biome + "_engineer"));
        }
    }
}
