// Stand-in for NeoForge's net.neoforged.neoforge.client.gui.ConfigurationScreen: one line per value of the mod's configs.
package net.neoforged.neoforge.client.gui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public class ConfigurationScreen extends Screen {
    private final ModContainer mod;

    /**
     * The parent is ignored and values are only drawn, unlike NeoForge, whose screen lets them be
     * edited and returns to the parent on close.
     */
    public ConfigurationScreen(ModContainer mod, Screen parent) {
        super(Component.literal(mod.getModId()));
        this.mod = mod;
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        int y = 20;
        for (ModConfig config : mod.getConfigs()) {
            guiGraphics.drawString(font, config.getFileName(), 10, y, 0xFFFFFFFF, false);
            y += font.lineHeight;
            for (ModConfigSpec.ConfigValue<?> value : config.getSpec().getValues()) {
                guiGraphics.drawString(font, value.getPath().get(value.getPath().size() - 1) + " = " + value.get(), 20, y, 0xFFFFFFFF, false);
                y += font.lineHeight;
            }
        }
        super.render(guiGraphics, mouseX, mouseY, partialTick);
    }
}
