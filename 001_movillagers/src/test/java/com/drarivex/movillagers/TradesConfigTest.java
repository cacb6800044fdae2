/*
 * Boots a test game with LogPrice = 9 under Lumber Jack Trades in the common config and checks
 * that the offer TradesTest.offer builds asks for 9 of its first cost item.
 */
package com.drarivex.movillagers;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Map;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Job 3: a price edited in the common config reaches the offer.
 */
class TradesConfigTest {
    @BeforeAll
    static void start() throws Exception {
        TradesTest.level = TestGame.start(Map.of("movillagers-common.toml", "[\"Lumber Jack Trades\"]\nLogPrice = 9\n")).getSingleplayerServer().overworld();
    }

    @Test
    void anEditedLogPriceIsTheOffersPrice() {
        assertEquals(9, TradesTest.offer(ProfessionRegistry.LUMBER_JACK_KEY, 1, 0).getBaseCostA().getCount());
    }
}
