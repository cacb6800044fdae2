// Stand-in for Minecraft's net.minecraft.client.gui.GuiGraphics: draws nothing, records each call for tests and runs to read.
package net.minecraft.client.gui;

import com.mojang.blaze3d.pipeline.RenderPipeline;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.ItemStack;
import org.jspecify.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Records each call in drawn instead of rendering; pipeline, size, UV, colour and shadow arguments
 * are ignored. Tooltips are recorded at once rather than held for the end of the frame as in
 * Minecraft.
 */
public class GuiGraphics {
    private static final Logger LOGGER = LoggerFactory.getLogger(GuiGraphics.class);
    public final List<Drawn> drawn = new ArrayList<>();

    /**
     * One call: its kind (text, item, sprite, texture, tooltip, missing), what it drew and where.
     */
    public record Drawn(String kind, String what, int x, int y) {
    }

    public void blitSprite(RenderPipeline pipeline, Identifier sprite, int x, int y, int width, int height) {
        record("sprite", sprite, "textures/gui/sprites/" + sprite.getPath() + ".png", x, y);
    }

    public void blit(RenderPipeline pipeline, Identifier texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        record("texture", texture, texture.getPath(), x, y);
    }

    // The game ships every minecraft texture; another namespace's must be on the class path.
    private void record(String kind, Identifier id, String file, int x, int y) {
        if (!id.getNamespace().equals("minecraft") && GuiGraphics.class.getClassLoader().getResource("assets/" + id.getNamespace() + "/" + file) == null) {
            LOGGER.warn("Missing texture: {}", id);
            drawn.add(new Drawn("missing", id.toString(), x, y));
        }
        drawn.add(new Drawn(kind, id.toString(), x, y));
    }

    public void renderItem(ItemStack stack, int x, int y) {
        // Empty stacks are recorded too, while Minecraft's renderItem skips them.
        drawn.add(new Drawn("item", BuiltInRegistries.ITEM.getKey(stack.getItem()) + " x" + stack.getCount(), x, y));
    }

    public void renderItemDecorations(Font font, ItemStack stack, int x, int y) {
        if (stack.getCount() != 1) {
            drawString(font, String.valueOf(stack.getCount()), x + 19 - 2 - font.width(String.valueOf(stack.getCount())), y + 6 + 3, 0xFFFFFFFF, true);
        }
    }

    public void drawString(Font font, String text, int x, int y, int color, boolean dropShadow) {
        drawn.add(new Drawn("text", text, x, y));
    }

    public void drawString(Font font, Component text, int x, int y, int color, boolean dropShadow) {
        drawString(font, text.getString(), x, y, color, dropShadow);
    }

    public void setTooltipForNextFrame(Font font, List<Component> lines, Optional<TooltipComponent> image, ItemStack stack, int x, int y, @Nullable Identifier style) {
        drawn.add(new Drawn("tooltip", lines.stream().map(Component::getString).collect(Collectors.joining("\n")), x, y));
    }
}
