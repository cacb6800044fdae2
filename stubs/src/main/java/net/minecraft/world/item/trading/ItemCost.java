// Stand-in for Minecraft's net.minecraft.world.item.trading.ItemCost.
package net.minecraft.world.item.trading;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

/**
 * Carries no component predicate, unlike vanilla's.
 */
public record ItemCost(Item item, int count) {
    public ItemCost(ItemLike item, int count) {
        this(item.asItem(), count);
    }

    public ItemCost(ItemLike item) {
        this(item, 1);
    }

    public ItemStack itemStack() {
        return new ItemStack(item, count);
    }
}
