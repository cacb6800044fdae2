/*
 * Starts the game with the mod and default configs, then checks the registries and the config
 * files written to the temporary game folder. Each of the seven professions must be registered
 * together with a point-of-interest type named after it plus _poi. The book item, the profession
 * data component and the trades menu must be present too.
 */
package com.drarivex.movillagers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Job 1: the launcher starts the game with the mod.
 */
class LoadTest {
    @BeforeAll
    static void start() throws Exception {
        TestGame.start(Map.of());
    }

    @Test
    void registriesHoldTheModsEntriesAndBothConfigFilesAreWritten() throws Exception {
        // Registry paths in the movillagers namespace; each POI id is the profession path followed
        // by _poi.
        List<String> professions = List.of("engineer", "emberist", "lumber_jack", "florist", "miner", "archeologist", "tide_master");
        for (String profession : professions) {
            assertTrue(BuiltInRegistries.VILLAGER_PROFESSION.get(Identifier.fromNamespaceAndPath("movillagers", profession)).isPresent(), profession);
            assertTrue(BuiltInRegistries.POINT_OF_INTEREST_TYPE.get(Identifier.fromNamespaceAndPath("movillagers", profession + "_poi")).isPresent(), profession);
        }
        // Exactly seven keys are expected in the whole point-of-interest registry, the seven
        // checked in the loop.
        assertEquals(7, BuiltInRegistries.POINT_OF_INTEREST_TYPE.keySet().size());
        assertTrue(BuiltInRegistries.ITEM.get(Identifier.fromNamespaceAndPath("movillagers", "trades_book")).isPresent());
        assertTrue(BuiltInRegistries.DATA_COMPONENT_TYPE.get(Identifier.fromNamespaceAndPath("movillagers", "villager_profession")).isPresent());
        assertTrue(BuiltInRegistries.MENU.get(Identifier.fromNamespaceAndPath("movillagers", "trades")).isPresent());

        // No config files were given to this start, so both files read here hold whatever the game
        // wrote on its own.
        String common = Files.readString(TestGame.gameDir.resolve("config/movillagers-common.toml"));
        String startup = Files.readString(TestGame.gameDir.resolve("config/movillagers-startup.toml"));
        // The common file must carry the default log amount of 4 and the default florist house
        // weight of 4.
        assertTrue(common.contains("LogAmount = 4") && common.contains("FloristHouseWeight = 4"), common);
        // String values in the startup file are quoted, so the expected text includes the quotes.
        assertTrue(startup.contains("MinerWorkStation = \"minecraft:furnace\""), startup);
    }
}
