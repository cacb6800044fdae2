/*
 * A fixed 88 by 20 widget that draws one villager offer row: a button background, the first input,
 * an optional second input, a trade arrow and the result. Each stack it draws is also recorded
 * with its screen position in the shared static renderedItems list, so those positions can be
 * tested against the mouse with RenderedItem.isHovered.
 */
package com.drarivex.movillagers.Screen;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.WidgetSprites;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;

public class TradesButton extends AbstractWidget {

    public final int index;
    private final Screen parent;
    private final TradesScreen.RenderedOfferRow trade;

    private static final Identifier TRADE_ARROW_SPRITE = Identifier.withDefaultNamespace("container/villager/trade_arrow");


    protected static final WidgetSprites SPRITES = new WidgetSprites(
            Identifier.withDefaultNamespace("widget/button"),
            Identifier.withDefaultNamespace("widget/button_disabled"),
            Identifier.withDefaultNamespace("widget/button_highlighted")
    );

    /**
     * This list is shared by all buttons and grows on every render call, by three entries for a
     * row with two inputs; nothing in this class removes entries.
     */
    public static List<RenderedItem> renderedItems = new ArrayList<>();

    public TradesButton(Screen parent, int x, int y, int index, TradesScreen.RenderedOfferRow trade) {
        super(x, y, 88, 20, Component.literal(""));
        this.index = index;
        this.parent = parent;
        this.trade = trade;
    }

    @Override
    public void renderWidget(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        // The background sprite depends on the active flag and the hover or focus state, choosing
        // among the normal, disabled and highlighted button textures.
        guiGraphics.blitSprite(RenderPipelines.GUI_TEXTURED, SPRITES.get(this.active, this.isHoveredOrFocused()), this.getX(), this.getY(), 88, 20);

        int x = this.getX() + 3;
        int y = this.getY() + 2;

        guiGraphics.renderItem(trade.inputA(), x, y);
        guiGraphics.renderItemDecorations(Minecraft.getInstance().font, trade.inputA(), x, y);
        renderedItems.add(new RenderedItem(trade.inputA(), x, y));

        // This step keeps the arrow and result in fixed columns. With a second input, A sits at
        // X+3, B at X+23, the arrow at X+43 and the result at X+63. Without one, x jumps straight
        // by 40, so the arrow is still at X+43 and the result at X+63.
        if (!trade.inputB().isEmpty()) {
            x += 20;
        } else {
            x += 40;
        }

        if (!trade.inputB().isEmpty()) {
            guiGraphics.renderItem(trade.inputB(), x, y);
            guiGraphics.renderItemDecorations(Minecraft.getInstance().font, trade.inputB(), x, y);
            renderedItems.add(new RenderedItem(trade.inputB(), x, y));
            x += 20;
        }

        // The 10 by 9 arrow is shifted down 3 pixels to line up with the 16-pixel item icons drawn
        // at y.
        guiGraphics.blitSprite(RenderPipelines.GUI_TEXTURED, TRADE_ARROW_SPRITE, x, y + 3, 10, 9);
        x += 20;

        guiGraphics.renderItem(trade.result(), x, y);
        guiGraphics.renderItemDecorations(Minecraft.getInstance().font, trade.result(), x, y);
        renderedItems.add(new RenderedItem(trade.result(), x, y));
    }

    @Override
    protected void updateWidgetNarration(NarrationElementOutput narrationElementOutput) {

    }

    public static class RenderedItem {
        final ItemStack stack;
        final int x;
        final int y;

        public RenderedItem(ItemStack stack, int x, int y) {
            this.stack = stack;
            this.x = x;
            this.y = y;
        }

        boolean isHovered(int mouseX, int mouseY) {
            // Uses a half-open 16 by 16 box matching an item icon: an item at x=3 counts as
            // hovered for mouseX values 3 through 18.
            return mouseX >= x && mouseX < x + 16 && mouseY >= y && mouseY < y + 16;
        }

        boolean shouldUpdate(boolean updates) {
            return updates;
        }
    }
}
