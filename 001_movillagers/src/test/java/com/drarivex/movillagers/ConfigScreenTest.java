/*
 * Checks that the mod's container offers a configuration-screen factory whose screen is NeoForge's
 * ConfigurationScreen, and that laying it out and drawing it once shows entries from both configs.
 * The game is started with no config files written, so the drawn values are the defaults.
 */
package com.drarivex.movillagers;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.main.Main;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Job 8: the mod offers NeoForge's configuration screen for its configs.
 */
class ConfigScreenTest {
    @BeforeAll
    static void start() throws Exception {
        TestGame.start(Map.of());
    }

    @Test
    void theModsConfigScreenShowsBothConfigs() {
        // Takes the first loaded mod; the check expects this mod at index 0 of Main.MODS.
        ModContainer mod = Main.MODS.get(0);
        Screen screen = mod.getCustomExtension(IConfigScreenFactory.class).orElseThrow().createScreen(mod, null);
        assertInstanceOf(ConfigurationScreen.class, screen);
        // Lays the screen out at 427x240, the same GUI size the Trades screen checks use.
        screen.init(427, 240);
        GuiGraphics graphics = new GuiGraphics();
        screen.render(graphics, 0, 0, 0);
        List<String> lines = TradesBookTest.drawn(graphics, "text");
        // One value from the common config and one from the startup config must both be drawn; on
        // failure the message lists every drawn line.
        assertTrue(lines.containsAll(List.of("LogAmount = 4", "FloristWorkStation = minecraft:flower_pot")), lines.toString());
    }
}
