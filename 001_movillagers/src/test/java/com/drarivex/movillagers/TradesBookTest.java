package com.drarivex.movillagers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarivex.movillagers.Screen.TradesScreen;

import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.npc.villager.VillagerProfession;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Job 6, and the screen the book opens.
 */
class TradesBookTest {
    /**
     * The game started once for this class; its player and screen are read by the checks.
     */
    static Minecraft minecraft;

    @BeforeAll
    static void start() throws Exception {
        minecraft = TestGame.start(Map.of());
    }

    /**
     * Keeps the what text of each record whose kind matches, such as text, item, sprite or
     * tooltip, in draw order; records of other kinds are dropped.
     */
    static List<String> drawn(GuiGraphics graphics, String kind) {
        return graphics.drawn.stream().filter(d -> d.kind().equals(kind)).map(GuiGraphics.Drawn::what).toList();
    }

    @Test
    void theBookSitsRightAfterBookInTheIngredientsTab() {
        List<ItemStack> entries = BuiltInRegistries.CREATIVE_MODE_TAB.getValue(CreativeModeTabs.INGREDIENTS.identifier()).getDisplayItems();
        // The stack found is the list's own object, so indexOf returns its position among the tab
        // entries.
        int book = entries.indexOf(entries.stream().filter(stack -> stack.is(Items.BOOK)).findFirst().orElseThrow());
        // If the plain book were the last entry, book + 1 would throw instead of failing the
        // assertion.
        assertTrue(entries.get(book + 1).is(MoVillagers.TRADES_BOOK.get()));
    }

    @Test
    void hittingAVillagerRecordsItsProfessionAndUsingTheBookOpensItsTrades() {
        Player player = minecraft.player;
        ItemStack book = new ItemStack(MoVillagers.TRADES_BOOK.get());
        player.setItemInHand(InteractionHand.MAIN_HAND, book);
        // A new book already carries the farmer profession before any villager is hit.
        assertEquals(VillagerProfession.FARMER, book.get(MoVillagers.VILLAGER_PROFESSION));

        // A nitwit has no trade entry, so the book keeps farmer.
        player.attack(TestGame.villager(minecraft.getSingleplayerServer().overworld(), VillagerProfession.NITWIT, 1));
        assertEquals(VillagerProfession.FARMER, book.get(MoVillagers.VILLAGER_PROFESSION));
        player.attack(TestGame.villager(minecraft.getSingleplayerServer().overworld(), ProfessionRegistry.MINER_KEY, 1));
        // The miner has trades, so the book now records the miner key.
        assertEquals(ProfessionRegistry.MINER_KEY, book.get(MoVillagers.VILLAGER_PROFESSION));

        book.getItem().use(player.level(), player, InteractionHand.MAIN_HAND);
        TradesScreen screen = assertInstanceOf(TradesScreen.class, minecraft.screen);
        GuiGraphics graphics = new GuiGraphics();
        screen.render(graphics, 0, 0, 0);
        // Title, level name and page counter: page 1 of 5 shows the Novice level.
        assertTrue(drawn(graphics, "text").containsAll(List.of("Miner", "Novice", "1/5")), graphics.drawn.toString());
        // The miner's level-1 listings sell the stones of a tag, a row per stone, seven rows shown.
        List<String> items = drawn(graphics, "item");
        // Two item draws per row, a price and a result, so seven visible rows give 14.
        assertEquals(14, items.size(), items.toString());
        // Each item record starts with the item id; the first row is drawn price first, emerald,
        // then the stone result.
        assertTrue(items.get(0).startsWith("minecraft:emerald") && items.get(1).startsWith("minecraft:stone"), items.toString());
    }
}
