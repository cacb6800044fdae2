// Stand-in for Minecraft's net.minecraft.world.item.CreativeModeTab: the tab's entries in order.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.level.ItemLike;

public class CreativeModeTab {
    private final List<ItemStack> displayItems = new ArrayList<>();

    /**
     * Entries are fixed here; vanilla fills them when it builds the tab's contents.
     */
    public CreativeModeTab(ItemLike... vanillaItems) {
        for (ItemLike item : vanillaItems) {
            displayItems.add(new ItemStack(item));
        }
    }

    public List<ItemStack> getDisplayItems() {
        return displayItems;
    }

    public enum TabVisibility {
        PARENT_AND_SEARCH_TABS,
        PARENT_TAB_ONLY,
        SEARCH_TAB_ONLY
    }
}
