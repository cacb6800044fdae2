/*
 * Drives the Trades screen as a player would. It opens the screen through a book already set to a
 * profession, sends clicks, wheel steps and drags, then reads back what one render draws. The
 * helpers open, render and click wrap the book's use, a new GuiGraphics per frame, and a left
 * click. The checks cover page turning, scrolling, item tooltips, absent textures and the case
 * with no integrated server.
 */
package com.drarivex.movillagers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarivex.movillagers.Screen.TradesScreen;

import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.client.input.MouseButtonInfo;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.npc.villager.VillagerProfession;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Job 7: the Trades screen's pages, scrolling and tooltips, on a 427x240 GUI where the panel's
 * top-left corner is (158, 20).
 */
class TradesScreenTest {
    /**
     * The started game, whose player holds the book and whose current screen is read after each
     * use.
     */
    static Minecraft minecraft;

    @BeforeAll
    static void start() throws Exception {
        minecraft = TestGame.start(Map.of());
    }

    /**
     * Sets the profession on a new book directly instead of hitting a villager, puts the book in
     * the main hand and uses it. The cast throws if a different screen opens and yields null if
     * none does.
     */
    static TradesScreen open(ResourceKey<VillagerProfession> profession) {
        ItemStack book = new ItemStack(MoVillagers.TRADES_BOOK.get());
        book.set(MoVillagers.VILLAGER_PROFESSION.get(), profession);
        minecraft.player.setItemInHand(InteractionHand.MAIN_HAND, book);
        book.getItem().use(minecraft.player.level(), minecraft.player, InteractionHand.MAIN_HAND);
        return (TradesScreen) minecraft.screen;
    }

    /**
     * Each call draws into a new GuiGraphics, so its records hold only that frame.
     */
    static GuiGraphics render(TradesScreen screen, int mouseX, int mouseY) {
        GuiGraphics graphics = new GuiGraphics();
        screen.render(graphics, mouseX, mouseY, 0);
        return graphics;
    }

    static void click(TradesScreen screen, int x, int y) {
        // Button 0 with no modifiers; false marks it as not a double click.
        screen.mouseClicked(new MouseButtonEvent(x, y, new MouseButtonInfo(0, 0)), false);
    }

    @Test
    void nextAndBackTurnThePagesAndHideAtTheEnds() {
        TradesScreen screen = open(ProfessionRegistry.ENGINEER_KEY);
        // On page 1 the back arrow sprite is not drawn.
        assertFalse(TradesBookTest.drawn(render(screen, 0, 0), "sprite").contains("minecraft:recipe_book/page_backward"));
        // (240, 200) is 82 right of and 180 below the panel corner (158, 20), where the next arrow
        // is.
        click(screen, 240, 200);
        // One tick passes before the render that expects page 2, Apprentice.
        screen.tick();
        GuiGraphics graphics = render(screen, 0, 0);
        assertTrue(TradesBookTest.drawn(graphics, "text").containsAll(List.of("Apprentice", "2/5")));
        assertTrue(TradesBookTest.drawn(graphics, "sprite").contains("minecraft:recipe_book/page_backward"));
        // Four more clicks from page 2 would reach page 6, yet 5/5 is expected, so a click on the
        // last page goes no further.
        for (int i = 0; i < 4; i++) {
            click(screen, 240, 200);
        }
        screen.tick();
        graphics = render(screen, 0, 0);
        assertTrue(TradesBookTest.drawn(graphics, "text").contains("5/5"));
        assertFalse(TradesBookTest.drawn(graphics, "sprite").contains("minecraft:recipe_book/page_forward"));
        // (182, 200) is 24 right of the panel's left edge, on the back arrow; this page turn is
        // checked without a tick.
        click(screen, 182, 200);
        assertTrue(TradesBookTest.drawn(render(screen, 0, 0), "text").contains("4/5"));
    }

    @Test
    void aLongLevelScrollsOneRowPerWheelStepAndByDragging() {
        // The lumber jack's first level has more than the seven visible rows, so it can scroll.
        TradesScreen screen = open(ProfessionRegistry.LUMBER_JACK_KEY);
        List<String> before = TradesBookTest.drawn(render(screen, 0, 0), "item");
        // A wheel delta of -1 scrolls down one row.
        screen.mouseScrolled(200, 100, 0, -1);
        List<String> after = TradesBookTest.drawn(render(screen, 0, 0), "item");
        // Items come two per row, so one row down shifts the list by two: the first 12 items after
        // the scroll equal items 2 to 13 before it.
        assertEquals(before.subList(2, 14), after.subList(0, 12));
        // A delta of +1 scrolls back to the top and must give exactly the first frame again.
        screen.mouseScrolled(200, 100, 0, 1);
        assertEquals(before, TradesBookTest.drawn(render(screen, 0, 0), "item"));

        // Dragging the thumb to the bottom of its track shows the last seven rows.
        screen.mouseDragged(new MouseButtonEvent(258, 20 + 18 + 13.5 + 112, new MouseButtonInfo(0, 0)), 0, 80);
        // The drag's y is 163.5, the panel top 20 plus 18, 13.5 and 112; its x of 258 is 100 right
        // of the panel's left edge.
        List<String> dragged = TradesBookTest.drawn(render(screen, 0, 0), "item");
        assertFalse(dragged.equals(before));
        // Ten more steps down change nothing, so the drag already reached the last row and
        // scrolling stops at the end of the list.
        for (int i = 0; i < 10; i++) {
            screen.mouseScrolled(200, 100, 0, -1);
        }
        assertEquals(TradesBookTest.drawn(render(screen, 0, 0), "item"), dragged);
    }

    @Test
    void hoveringADrawnItemDrawsItsTooltipAndEveryTextureIsThere() {
        // The miner's first drawn item is the emerald price of the first row.
        TradesScreen screen = open(ProfessionRegistry.MINER_KEY);
        GuiGraphics graphics = render(screen, 0, 0);
        GuiGraphics.Drawn first = graphics.drawn.stream().filter(d -> d.kind().equals("item")).findFirst().orElseThrow();
        // Pointing 4 pixels inside the first item's top-left corner hovers that item.
        graphics = render(screen, first.x() + 4, first.y() + 4);
        // Exactly one tooltip record is drawn: the emerald's name.
        assertEquals(List.of("Emerald"), TradesBookTest.drawn(graphics, "tooltip"));
        // No record of kind missing may appear, so every texture the screen draws is found.
        assertTrue(TradesBookTest.drawn(graphics, "missing").isEmpty(), graphics.drawn.toString());
    }

    @Test
    void onARemoteServerTheScreenStillShowsTheOffers() {
        // Clearing singleplayerServer makes the screen run as on a remote server; finally puts the
        // server back so the other checks in this class keep it.
        IntegratedServer server = minecraft.singleplayerServer;
        minecraft.singleplayerServer = null;
        try {
            TradesScreen screen = open(ProfessionRegistry.ENGINEER_KEY);
            // Item records show the count after x, so the engineer's redstone buy reads
            // minecraft:redstone x8.
            assertTrue(TradesBookTest.drawn(render(screen, 0, 0), "item").contains("minecraft:redstone x8"));
        } finally {
            minecraft.singleplayerServer = server;
        }
    }
}
