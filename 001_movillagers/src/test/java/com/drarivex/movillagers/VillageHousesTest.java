/*
 * Reads the village houses template pools of five biomes from the server's registry and checks
 * that the mod's four houses were added to each. Each house needs a raw pair and a number of
 * expanded copies, both equal to its weight. copiesAndRawWeight counts a piece in the expanded
 * templates list and takes its weight from rawTemplates. The config test reuses it together with
 * pool.
 */
package com.drarivex.movillagers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.mojang.datafixers.util.Pair;

import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.levelgen.structure.pools.SinglePoolElement;
import net.minecraft.world.level.levelgen.structure.pools.StructurePoolElement;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Job 4 with the default common config.
 */
class VillageHousesTest {
    /**
     * Biome folder names, used both in the pool id village/<biome>/houses and in the mod's piece
     * paths.
     */
    static final String[] BIOMES = {"plains", "desert", "savanna", "snowy", "taiga"};
    static Minecraft minecraft;

    @BeforeAll
    static void start() throws Exception {
        minecraft = TestGame.start(Map.of());
    }

    static StructureTemplatePool pool(Minecraft minecraft, String biome) {
        // Uses the server's registries, so lookupOrThrow fails if the template pool registry is
        // absent, and getValue gives null for an unknown pool.
        return minecraft.getSingleplayerServer().registryAccess().lookupOrThrow(Registries.TEMPLATE_POOL)
            .getValue(Identifier.withDefaultNamespace("village/" + biome + "/houses"));
    }

    // How many times the pool holds the house, and the weight of its raw pair (-1 when none).
    static int[] copiesAndRawWeight(StructureTemplatePool pool, String piece) {
        Identifier id = Identifier.parse(piece);
        // Every element is cast to SinglePoolElement, so a pool holding another kind of element
        // throws here.
        int copies = (int) pool.templates.stream().filter(e -> ((SinglePoolElement) e).getTemplateLocation().equals(id)).count();
        int weight = -1;
        for (Pair<StructurePoolElement, Integer> pair : pool.rawTemplates) {
            if (((SinglePoolElement) pair.getFirst()).getTemplateLocation().equals(id)) {
                // There is no break, so if the piece has several raw pairs the last one's weight
                // is returned.
                weight = pair.getSecond();
            }
        }
        return new int[] {copies, weight};
    }

    @Test
    void everyHousePoolGainsTheFourHousesWithTheirWeights() {
        // Expected weight per house; the lumberjack piece name has no underscore, unlike the
        // lumber_jack profession.
        Map<String, Integer> weights = Map.of("florist", 4, "miner", 2, "engineer", 4, "lumberjack", 4);
        for (String biome : BIOMES) {
            StructureTemplatePool pool = pool(minecraft, biome);
            // 2 + 14: the mod's copies 4 + 2 + 4 + 4, plus 2 other entries.
            assertEquals(2 + 14, pool.templates.size(), biome);
            // 1 + 4: the mod's four raw pairs plus one other.
            assertEquals(1 + 4, pool.rawTemplates.size(), biome);
            for (Map.Entry<String, Integer> house : weights.entrySet()) {
                String piece = "movillagers:village/" + biome + "/" + biome + "_" + house.getKey();
                int[] found = copiesAndRawWeight(pool, piece);
                assertEquals(house.getValue(), found[0], piece);
                assertEquals(house.getValue(), found[1], piece);
                // The last raw pair must use the rigid projection; the check is the same on every
                // pass of the house loop.
                assertEquals(StructureTemplatePool.Projection.RIGID, pool.rawTemplates.get(pool.rawTemplates.size() - 1).getFirst().getProjection());
                // The template the piece names ships with the mod.
                assertNotNull(getClass().getClassLoader().getResource("data/movillagers/structure/village/" + biome + "/" + biome + "_" + house.getKey() + ".nbt"), piece);
            }
        }
    }
}
