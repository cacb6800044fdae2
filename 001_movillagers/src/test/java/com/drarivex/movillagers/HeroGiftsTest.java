/*
 * Checks the gifts villagers throw to a village hero by calling GiveGiftToHero.getItemToThrow on
 * newly built level-1 villagers of the mod's professions. The miner must give exactly one iron
 * pickaxe. The other six must each give a non-empty first stack. The vanilla farmer entry must
 * still be in GiveGiftToHero.GIFTS, so the mod's gifts sit alongside the vanilla ones.
 */
package com.drarivex.movillagers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ai.behavior.GiveGiftToHero;
import net.minecraft.world.entity.npc.villager.VillagerProfession;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Job 5: villagers of the seven professions give the hero a gift from the mod's loot tables.
 */
class HeroGiftsTest {
    /**
     * The integrated server's overworld, set once in start and used to build every villager here.
     */
    static ServerLevel level;

    @BeforeAll
    static void start() throws Exception {
        level = TestGame.start(Map.of()).getSingleplayerServer().overworld();
    }

    @Test
    void sevenProfessionsGiveTheirLootTablesItemAndVanillaGiftsStay() {
        // The miner's gift list must hold one stack, and that stack must be an iron pickaxe.
        List<ItemStack> gift = GiveGiftToHero.getItemToThrow(TestGame.villager(level, ProfessionRegistry.MINER_KEY, 1));
        assertEquals(1, gift.size());
        assertTrue(gift.get(0).is(Items.IRON_PICKAXE));
        for (var profession : List.of(ProfessionRegistry.ANCIENT_EXPLORER_KEY, ProfessionRegistry.ENGINEER_KEY, ProfessionRegistry.FLORIST_KEY, ProfessionRegistry.LUMBER_JACK_KEY,
                ProfessionRegistry.OCEAN_EXPLORER_KEY, ProfessionRegistry.UNDERWORLD_EXPLORER_KEY)) {
            // An empty list and an empty first stack both fail, with the profession key as the
            // failure message.
            List<ItemStack> items = GiveGiftToHero.getItemToThrow(TestGame.villager(level, profession, 1));
            assertFalse(items.isEmpty() || items.get(0).isEmpty(), profession.toString());
        }
        // The vanilla farmer must keep its entry in the gift map.
        assertTrue(GiveGiftToHero.GIFTS.containsKey(VillagerProfession.FARMER));
    }
}
