/*
 * Shows a read-only list of the trades that the menu's villager profession offers, one level from
 * 1 to 5 at a time. The current level's listings become offer rows by rolling each one against a
 * throwaway level-5 villager, and the results are cached per listing. Randomized listings are
 * rolled again once their cached roll is 60 frames old. refreshTradeButtons rebuilds up to seven
 * TradesButton widgets from those rows at the current scroll offset, and runs after paging,
 * scrolling or dragging and on every 60th frame. Rendering draws the background, scroller and
 * headings, then a tooltip for the first hovered item in TradesButton's shared renderedItems list.
 */
package com.drarivex.movillagers.Screen;

import com.drarivex.movillagers.TradeReg;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.components.WidgetSprites;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.npc.villager.Villager;
import net.minecraft.world.entity.npc.villager.VillagerTrades;
import net.minecraft.world.entity.npc.villager.VillagerType;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.MerchantOffer;

public class TradesScreen extends AbstractContainerScreen<TradesMenu> {

    /**
     * Background texture; renderBg draws its top-left 111 by 199 region from a 512 by 256 sheet.
     */
    private static final Identifier TRADES_LOCATION = Identifier.fromNamespaceAndPath("movillagers", "textures/gui/trades.png");
    private static final Identifier SCROLLER_SPRITE = Identifier.withDefaultNamespace("container/villager/scroller");
    private static final Identifier SCROLLER_DISABLED_SPRITE = Identifier.withDefaultNamespace("container/villager/scroller_disabled");
    /**
     * Age in render frames, as counted by globalTickCounter, after which a randomized listing's
     * cached roll is replaced. It is also the period of the refresh in render.
     */
    private static final int OFFER_UPDATE_TICKS = 60;


    /**
     * Indexed directly by currentTradeLevel, so entry 0 is filler and levels 1 to 5 map to the
     * vanilla merchant level translation keys.
     */
    private static final Component[] LEVEL_NAMES = {
            Component.literal("Invalid"),
            Component.translatable("merchant.level.1"),
            Component.translatable("merchant.level.2"),
            Component.translatable("merchant.level.3"),
            Component.translatable("merchant.level.4"),
            Component.translatable("merchant.level.5")
    };
    /**
     * Enabled, disabled and highlighted sprites for the next-level button; only the disabled
     * sprite comes from this mod's namespace.
     */
    private static final WidgetSprites PAGE_FORWARD_SPRITES = new WidgetSprites(
            Identifier.withDefaultNamespace("recipe_book/page_forward"),
            Identifier.fromNamespaceAndPath("movillagers","recipe_book/page_forward_disabled"),
            Identifier.withDefaultNamespace("recipe_book/page_forward_highlighted")
    );
    private static final WidgetSprites PAGE_BACKWARD_SPRITES = new WidgetSprites(
            Identifier.withDefaultNamespace("recipe_book/page_backward"),
        Identifier.fromNamespaceAndPath("movillagers","recipe_book/page_backward_disabled"),
            Identifier.withDefaultNamespace("recipe_book/page_backward_highlighted")
    );

    /**
     * Level-to-listings map for the menu's profession, looked up once in the constructor; a level
     * missing from it yields no rows.
     */
    private final Map<Integer, VillagerTrades.ItemListing[]> tradesByLevel;
    /**
     * Rolled offer per listing, kept for the life of the screen. Static listings are rolled once,
     * and randomized ones are replaced when stale.
     */
    private final Map<VillagerTrades.ItemListing, CachedOffer> cachedOffers = new HashMap<>();


    /**
     * Row widgets currently on screen, tracked so each rebuild can remove them before adding new
     * ones.
     */
    private final List<TradesButton> tradeButtons = new ArrayList<>();


    /**
     * Current page, kept between 1 and 5 by the page buttons; it also indexes LEVEL_NAMES.
     */
    private int currentTradeLevel = 1;
    /**
     * Index of the first visible row. maxScroll is the row count minus the seven visible rows, and
     * never below 0.
     */
    private int scrollOffset = 0;
    private int maxScroll = 0;

    private Button nextButton;
    private Button backButton;

    public TradesScreen(TradesMenu menu, Inventory playerInventory, Component component) {
        super(menu, playerInventory, component);
        this.imageWidth = 111;
        this.imageHeight = 199;
        this.tradesByLevel = VillagerTrades.TRADES.get(menu.getProfession());
    }

    @Override
    protected void containerTick() {
        // Each tick, hides the page button that would step below level 1 or past level 5. This
        // also shows the back button again after init has hidden it while on a later page.
        this.nextButton.visible = this.currentTradeLevel != 5;
        this.backButton.visible = this.currentTradeLevel != 1;
        super.containerTick();
    }

    @Override
    protected void init() {
        super.init();
        // Same centring as leftPos and topPos; the widget positions below are offsets into the 111
        // by 199 panel.
        int left = (this.width - this.imageWidth) / 2;
        int top = (this.height - this.imageHeight) / 2;


        // Moving to another level resets the scroll to the top and clears the tooltip items before
        // the rows are rebuilt.
        this.backButton = this.addRenderableWidget(new ImageButton(left+21, top+173, 12, 17, PAGE_BACKWARD_SPRITES, button ->{
            if (this.currentTradeLevel > 1) {
                this.currentTradeLevel--;
                this.scrollOffset = 0;
                refreshTradeButtons(true);

            }

        }, Component.translatable("trades.screen.back")));

        this.nextButton = this.addRenderableWidget(new ImageButton(left + 79, top + 173, 12, 17, PAGE_FORWARD_SPRITES, button ->{
            if (this.currentTradeLevel < 5) {
                this.currentTradeLevel++;
                this.scrollOffset = 0;
                refreshTradeButtons(true);

            }

        }, Component.translatable("trades.screen.next")));
        // Hidden at first because the screen opens at level 1; after that, containerTick controls
        // visibility.
        this.backButton.visible = false;
        refreshTradeButtons(true);
    }


    /**
     * Rebuilds the visible row widgets from freshly computed rows. updates decides whether
     * TradesButton's shared rendered-item list is emptied first, so that tooltips from old rows
     * stop matching.
     */
    private void refreshTradeButtons(boolean updates) {
        tradeButtons.forEach(this::removeWidget);
        tradeButtons.clear();
        if (updates) {
            TradesButton.renderedItems.clear();
        }

        VillagerTrades.ItemListing[] listings = tradesByLevel.get(currentTradeLevel);
        if (listings == null) return;

        if (this.tradesByLevel == null) return;

        List<RenderedOfferRow> rows = createRowsFromListings(listings);

        // Seven rows fit on the panel. With 12 rows, maxScroll is 5, so the offset is held to 0..5
        // and the last view shows rows 5 to 11.
        maxScroll = Math.max(0, rows.size() - 7);
        scrollOffset = Math.min(scrollOffset, maxScroll);

        int visibleStart = scrollOffset;
        int visibleEnd = Math.min(rows.size(), scrollOffset + 7);

        int left = (width - imageWidth) / 2;
        int top = (height - imageHeight) / 2;

        // Rows start 29 pixels below the panel top and are spaced 20 pixels apart, so the seventh
        // row starts at 149, above the page buttons at 173.
        int y = top + 29;

        for (int i = visibleStart; i < visibleEnd; i++) {
            RenderedOfferRow row = rows.get(i);
            TradesButton button = new TradesButton(this, left + 8, y, currentTradeLevel, row);
            tradeButtons.add(button);
            addRenderableWidget(button);
            y += 20;
        }
    }
    private List<RenderedOfferRow> cachedOfferRows = Collections.emptyList();

    /**
     * Turns listings into displayable rows and stores them in cachedOfferRows, which the scroller
     * and the drag handler read for the row count.
     */
    private List<RenderedOfferRow> createRowsFromListings(VillagerTrades.ItemListing[] listings) {

        // A client-side villager at level 5 with the plains type, used only as the context that
        // the listings roll against.
        Villager villager = new Villager(EntityType.VILLAGER, this.minecraft.level);
        villager.setVillagerData(villager.getVillagerData().withLevel(5).withType(this.minecraft.level.registryAccess(), VillagerType.PLAINS));
        // On a remote server there is no integrated server, and the listings roll without a
        // server level.
        ServerLevel serverLevel = this.minecraft.getSingleplayerServer() == null ? null : this.minecraft.getSingleplayerServer().overworld();

        List<RenderedOfferRow> offerRows = new ArrayList<>();


        for (VillagerTrades.ItemListing listing : listings) {

            // Tag listings are not rolled. Each item in the tag becomes its own row with the
            // listing's emerald cost, an optional seven diamonds, and the listing's item amount.
            if (listing instanceof TradeReg.ItemTagForItem tagListing) {
                for (ItemStack variant : tagListing.getAllTagVariants()) {
                        offerRows.add(new RenderedOfferRow(
                                new ItemStack(Items.EMERALD, tagListing.getEmeraldCost()),
                                tagListing.hasDiamonds() ? new ItemStack(Items.DIAMOND, 7) : ItemStack.EMPTY ,
                                new ItemStack(variant.getItem(), tagListing.getItemAmount())));
                }
            } else if (isRandomizedTrade(listing)) {
                // Use cached dynamic offer only for randomized ones
                CachedOffer cached = cachedOffers.get(listing);
                // Rolls again when nothing is cached or the cached roll is at least 60 frames old.
                // If the new roll returns null, the older offer is kept.
                if (cached == null || (globalTickCounter - cached.tickCounter) >= OFFER_UPDATE_TICKS) {
                    MerchantOffer dynamicOffer = listing.getOffer(
                            serverLevel,
                            villager,
                            this.minecraft.level.getRandom()
                    );
                    if (dynamicOffer != null) {
                        cached = new CachedOffer(dynamicOffer, globalTickCounter);
                        cachedOffers.put(listing, cached);
                    }
                }
                if (cached != null && cached.offer != null) {
                    offerRows.add(new RenderedOfferRow(
                            cached.offer.getBaseCostA(),
                            cached.offer.getCostB(),
                            cached.offer.getResult()
                    ));
                }
            } else {
                // Static trade - safe to cache based on listing only
                CachedOffer cached = cachedOffers.computeIfAbsent(listing, l -> {
                    // A null offer is cached too, so such a listing stays hidden and is not rolled
                    // again while this screen exists.
                    MerchantOffer offer = l.getOffer(
                            serverLevel,
                            villager,
                            this.minecraft.level.getRandom()
                    );
                    return new CachedOffer(offer, globalTickCounter);
                });
                if (cached.offer != null) {
                    offerRows.add(new RenderedOfferRow(
                            cached.offer.getBaseCostA(),
                            cached.offer.getCostB(),
                            cached.offer.getResult()
                    ));
                }
            }
        }

        this.cachedOfferRows = offerRows;

        return offerRows;
    }

    /**
     * Listings whose results vary from roll to roll: enchanted books and gear, tipped arrows and
     * treasure maps. Only these have cached offers that expire.
     */
    private boolean isRandomizedTrade(VillagerTrades.ItemListing listing) {
        return listing instanceof VillagerTrades.EnchantBookForEmeralds ||
                listing instanceof VillagerTrades.TippedArrowForItemsAndEmeralds ||
                listing instanceof VillagerTrades.TreasureMapForEmeralds ||
                listing instanceof VillagerTrades.EnchantedItemForEmeralds;
    }

    @Override
    public boolean mouseScrolled(double mouseX, double mouseY, double scrollX, double scrollY) {
        // Scrolling down moves one row toward the end, and any other value moves one row back,
        // within 0..maxScroll.
        scrollOffset = Mth.clamp(scrollOffset + (scrollY < 0 ? 1 : -1), 0, maxScroll);
        refreshTradeButtons(true);
        return true;
    }


    @Override
    public boolean mouseDragged(MouseButtonEvent event, double dragX, double dragY) {
        int rowCount = this.cachedOfferRows.size();
        // Drag scrolling runs for any drag while more than seven rows exist, wherever the pointer
        // is. The row count comes from the last rebuild.
        if (rowCount > 7) {
            int trackTop = this.topPos + 18;
            // Maps the pointer's height on the track to a fraction of the scroll range. With 10
            // rows and the pointer 69.5 pixels below topPos, f is (69.5 - 18 - 13.5) / 112 ≈ 0.34,
            // and 0.34 * 3 + 0.5 truncates to offset 1.
            float f = ((float)event.y() - trackTop - 13.5F) / 112.0F;
            scrollOffset = Mth.clamp((int)(f * (rowCount - 7) + 0.5F), 0, maxScroll);
            refreshTradeButtons(true);
            return true;
        } else {
            return super.mouseDragged(event, dragX, dragY);
        }
    }

    /**
     * Left empty so the default title and inventory labels are not drawn; render draws the
     * headings instead.
     */
    @Override
    protected void renderLabels(GuiGraphics guiGraphics, int mouseX, int mouseY) {

    }


    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {

        int left = (this.width - this.imageWidth) / 2;
        int top = (this.height - this.imageHeight) / 2;
        guiGraphics.blit(RenderPipelines.GUI_TEXTURED, TRADES_LOCATION,  left, top, 0, 0, this.imageWidth, this.imageHeight, 512, 256);
        renderScroller(guiGraphics, left, top);
    }

    private void renderScroller(GuiGraphics guiGraphics, int posX, int posY) {

        int totalOffers = this.cachedOfferRows.size();
        int visibleOffers = 7;
        // Recomputed from cachedOfferRows rather than read from the field, which it shadows here.
        int maxScroll = Math.max(0, totalOffers - visibleOffers);

        int scrollerX = posX + 97;
        int scrollerStartY = posY + 29;
        int scrollerHeight = 27; // Height of the scroller sprite

        if (maxScroll > 0) {
            int scrollTrackHeight = 139; // Height of the scroller track

            // Clamp the scroll offset so the scroller doesn't overflow
            this.scrollOffset = Mth.clamp(this.scrollOffset, 0, maxScroll);
            // The thumb travels 112 pixels: with maxScroll 3 and offset 1, it sits 112 * 1 / 3 =
            // 37 pixels below the track start.
            int scrollOffsetY = (scrollTrackHeight - scrollerHeight) * this.scrollOffset / maxScroll;

            // Render the scroller sprite at the correct position
            guiGraphics.blitSprite(
                    RenderPipelines.GUI_TEXTURED,
                    SCROLLER_SPRITE,
                    scrollerX,
                    scrollerStartY + scrollOffsetY,
                    6,
                    scrollerHeight
            );
        } else {
            // No scrolling needed, render disabled scroller
            guiGraphics.blitSprite(
                    RenderPipelines.GUI_TEXTURED,
                    SCROLLER_DISABLED_SPRITE,
                    scrollerX,
                    scrollerStartY,
                    6,
                    scrollerHeight
            );
        }
    }
    /**
     * Counts render calls, not game ticks; it times both the cache expiry and the periodic
     * refresh.
     */
    private int globalTickCounter = 0;

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        super.render(guiGraphics, mouseX, mouseY, partialTick);
        // Title built from the profession identifier's path, so leather_worker is shown as Leather
        // Worker.
        Component component = Component.literal(capitalizeWords(this.getMenu().getProfession().identifier().getPath()));
        drawCenteredString(guiGraphics, this.font, component, this.leftPos + 55, this.topPos + 8, 0xFF404040);
        drawCenteredString(guiGraphics, this.font, LEVEL_NAMES[this.currentTradeLevel], this.leftPos + 55, this.topPos + 18, 0xFF404040);
        drawCenteredString(guiGraphics,this.font, this.currentTradeLevel + "/5", this.leftPos + 55, this.topPos + 178, 0xFF404040);

        globalTickCounter++;
        // On every 60th frame the rows are rebuilt once per listing on the page. The shared item
        // list is cleared only on the passes for randomized listings.
        if (globalTickCounter % OFFER_UPDATE_TICKS == 0) {
            VillagerTrades.ItemListing[] listings = this.tradesByLevel.get(this.currentTradeLevel);
            for (VillagerTrades.ItemListing listing : listings) {
                refreshTradeButtons(isRandomizedTrade(listing));
            }
        }

        // Only the first hovered recorded item gets a tooltip, built from the container's item
        // tooltip plus the stack's tooltip image and style.
        for (TradesButton.RenderedItem item : TradesButton.renderedItems) {
            if (item.isHovered(mouseX, mouseY)) {
                guiGraphics.setTooltipForNextFrame(this.font, this.getTooltipFromContainerItem(item.stack), item.stack.getTooltipImage(), item.stack,mouseX, mouseY, item.stack.get(DataComponents.TOOLTIP_STYLE));

                break;
            }
        }
    }
    /**
     * Draws without a shadow, shifted left by half the text width so that pX is the centre.
     */
    public void drawCenteredString(GuiGraphics guiGraphics, Font pFont, Component pText, int pX, int pY, int pColor) {
        guiGraphics.drawString(pFont, pText, pX - pFont.width(pText) / 2, pY, pColor, false);
    }
    public void drawCenteredString(GuiGraphics guiGraphics, Font pFont, String pText, int pX, int pY, int pColor) {
        guiGraphics.drawString(pFont, pText, pX - pFont.width(pText) / 2, pY, pColor, false);
    }

    /**
     * Underscores become spaces, and empty words from repeated separators are dropped. Each word's
     * first letter is uppercased and the rest is left unchanged.
     */
    private static String capitalizeWords(String text) {
        String[] words = text.replace('_', ' ').split(" ");
        StringBuilder result = new StringBuilder();
        for (String word : words) {
            if (!word.isEmpty()) {
                result.append(Character.toUpperCase(word.charAt(0)))
                        .append(word.substring(1))
                        .append(" ");
            }
        }
        return result.toString().trim(); // Removes trailing space
    }


    /**
     * One displayed trade: the first cost, the second cost and the result. inputB may be an empty
     * stack, as it is for tag listings without diamonds.
     */
    record RenderedOfferRow(ItemStack inputA, ItemStack inputB, ItemStack result) {}
    /**
     * Pairs a rolled offer with the globalTickCounter value at the time of the roll, so
     * createRowsFromListings can tell how old it is.
     */
    private static class CachedOffer {
        MerchantOffer offer;
        /**
         * The frame count at which this offer was rolled.
         */
        public int tickCounter;
        CachedOffer(MerchantOffer offer, int tickCounter) {
            this.offer = offer;
            this.tickCounter = tickCounter;
        }
    }
    @Override
    public boolean isPauseScreen() {
        // Returning false keeps a singleplayer game running while this screen is open.
        return false;
    }
}
