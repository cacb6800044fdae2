/*
 * Boots one test game whose common config sets LogPrice = 0 under Lumber Jack Trades, then checks
 * the price of the offer TradesTest.offer builds and what the config file holds afterwards.
 */
package com.drarivex.movillagers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Job 3: a price outside its range falls back to the default.
 */
class TradesConfigOutOfRangeTest {
    @BeforeAll
    static void start() throws Exception {
        TradesTest.level = TestGame.start(Map.of("movillagers-common.toml", "[\"Lumber Jack Trades\"]\nLogPrice = 0\n")).getSingleplayerServer().overworld();
    }

    @Test
    void anOutOfRangeLogPriceFallsBackToSix() throws Exception {
        assertEquals(6, TradesTest.offer(ProfessionRegistry.LUMBER_JACK_KEY, 1, 0).getBaseCostA().getCount());
        // The value 0 is rewritten on disk as 6, not only replaced in memory.
        assertTrue(Files.readString(TestGame.gameDir.resolve("config/movillagers-common.toml")).contains("LogPrice = 6"));
    }
}
