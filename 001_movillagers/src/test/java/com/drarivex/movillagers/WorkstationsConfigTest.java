/*
 * Starts with a startup config that moves the florist's workstation to the lectern and gives the
 * miner a block id that does not exist. The florist's point of interest must then match every
 * lectern state and be an acquirable job site for the florist only. The miner's must match air's
 * states, and the captured log must hold a warning naming the bad id.
 */
package com.drarivex.movillagers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;
import java.util.Set;

import net.minecraft.world.entity.npc.villager.VillagerProfession;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Job 2 with an edited startup config: one workstation moved to the lectern, one mistyped.
 */
class WorkstationsConfigTest {
    @BeforeAll
    static void start() throws Exception {
        // Both keys sit under this section header; in TOML, keys placed before any header would
        // belong to the root table instead.
        TestGame.start(Map.of("movillagers-startup.toml", """
            ["WARNING - Changing These values can result in errors with villagers pathfinding / keeping professions when workstations are not near - Its recommended to change them before you start your world"]
            FloristWorkStation = "minecraft:lectern"
            MinerWorkStation = "minecraft:no_such_block"
            """));
    }

    @Test
    void anEditedNameMovesTheJobSite() {
        // Every lectern state, whatever its properties, must count as the florist's point of
        // interest.
        assertEquals(Set.copyOf(Blocks.LECTERN.getStateDefinition().getPossibleStates()), ProfessionRegistry.FLORIST_POI.get().matchingStates());
        VillagerProfession florist = ProfessionRegistry.FLORIST.get();
        assertTrue(florist.acquirableJobSite().test(WorkstationsTest.holder(ProfessionRegistry.FLORIST_POI)));
        // The miner's point of interest must not be a florist job site.
        assertFalse(florist.acquirableJobSite().test(WorkstationsTest.holder(ProfessionRegistry.MINER_POI)));
    }

    @Test
    void anUnknownNameGivesAirAndAWarning() {
        // An unknown id leaves the miner's point of interest matching every state of air.
        assertEquals(Set.copyOf(Blocks.AIR.getStateDefinition().getPossibleStates()), ProfessionRegistry.MINER_POI.get().matchingStates());
        // TestGame.LOG holds the standard error captured during the start, where the warning is
        // expected.
        assertTrue(TestGame.LOG.toString().contains("Invalid block ID in config: minecraft:no_such_block"));
    }
}
