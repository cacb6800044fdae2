/*
 * Under the default startup config, checks that each of the mod's point-of-interest types matches
 * every block state of its configured workstation. Each profession must accept only its own point
 * of interest, both as a held and as an acquirable job site. Each type must also be in the vanilla
 * acquirable_job_site tag, and no invalid-block warning may be logged. holder turns a PoiType back
 * into its registry holder so the professions' predicates can test it, and the config test reuses
 * it.
 */
package com.drarivex.movillagers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.villager.VillagerProfession;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Job 2 with the default startup config.
 */
class WorkstationsTest {
    @BeforeAll
    static void start() throws Exception {
        TestGame.start(Map.of());
    }

    static Holder<PoiType> holder(Supplier<PoiType> poi) {
        // Looks up the type's registry key and then the holder for that key; orElseThrow fails if
        // no holder is found.
        return BuiltInRegistries.POINT_OF_INTEREST_TYPE.get(BuiltInRegistries.POINT_OF_INTEREST_TYPE.getKey(poi.get())).orElseThrow();
    }

    @Test
    void eachPoiHoldsEveryStateOfItsConfiguredBlock() {
        assertEquals(Set.copyOf(Blocks.FURNACE.getStateDefinition().getPossibleStates()), ProfessionRegistry.MINER_POI.get().matchingStates());
        // Eight states: four furnace facings, each lit or unlit.
        assertEquals(8, ProfessionRegistry.MINER_POI.get().matchingStates().size());
        assertEquals(Set.copyOf(Blocks.CONDUIT.getStateDefinition().getPossibleStates()), ProfessionRegistry.OCEAN_EXPLORER_POI.get().matchingStates());
        assertEquals(Set.copyOf(Blocks.TARGET.getStateDefinition().getPossibleStates()), ProfessionRegistry.ENGINEER_POI.get().matchingStates());
    }

    @Test
    void eachProfessionTakesItsOwnPoiOnlyAndEveryPoiIsAnAcquirableJobSite() {
        // The two lists pair up by index: the profession at p owns the point of interest at p.
        List<Supplier<PoiType>> pois = List.of(ProfessionRegistry.ENGINEER_POI, ProfessionRegistry.UNDERWORLD_EXPLORER_POI, ProfessionRegistry.LUMBER_JACK_POI,
            ProfessionRegistry.FLORIST_POI, ProfessionRegistry.MINER_POI, ProfessionRegistry.ANCIENT_EXPLORER_POI, ProfessionRegistry.OCEAN_EXPLORER_POI);
        List<Supplier<VillagerProfession>> professions = List.of(ProfessionRegistry.ENGINEER, ProfessionRegistry.UNDERWORLD_EXPLORER, ProfessionRegistry.LUMBER_JACK,
            ProfessionRegistry.FLORIST, ProfessionRegistry.MINER, ProfessionRegistry.ANCIENT_EXPLORER, ProfessionRegistry.OCEAN_EXPLORER);
        for (int p = 0; p < professions.size(); p++) {
            for (int i = 0; i < pois.size(); i++) {
                // Only the matching pair p == i may pass, for both the held and the acquirable
                // predicate: of the 7 × 7 pairs, 7 are true.
                assertEquals(p == i, professions.get(p).get().heldJobSite().test(holder(pois.get(i))));
                assertEquals(p == i, professions.get(p).get().acquirableJobSite().test(holder(pois.get(i))));
            }
        }
        TagKey<PoiType> acquirable = TagKey.create(Registries.POINT_OF_INTEREST_TYPE, Identifier.withDefaultNamespace("acquirable_job_site"));
        List<PoiType> tagged = new java.util.ArrayList<>();
        // getTagOrEmpty gives nothing for an unbound tag, so a missing tag fails the loop below.
        BuiltInRegistries.POINT_OF_INTEREST_TYPE.getTagOrEmpty(acquirable).forEach(h -> tagged.add(h.value()));
        for (Supplier<PoiType> poi : pois) {
            assertTrue(tagged.contains(poi.get()));
        }
        // LOG gathers every start in one JVM, so this passes only if no earlier start in the JVM
        // logged the warning.
        assertFalse(TestGame.LOG.toString().contains("Invalid block ID in config"));
    }
}
