// Stand-in for Minecraft's net.minecraft.world.entity.npc.villager.VillagerTrades: the trade tables, with a few of the farmer's.
package net.minecraft.world.entity.npc.villager;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import it.unimi.dsi.fastutil.ints.Int2ObjectOpenHashMap;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.ItemCost;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.level.ItemLike;
import org.jspecify.annotations.Nullable;

public class VillagerTrades {
    public static final Map<ResourceKey<VillagerProfession>, Int2ObjectMap<ItemListing[]>> TRADES = new HashMap<>();

    static {
        Int2ObjectMap<ItemListing[]> farmer = new Int2ObjectOpenHashMap<>();
        // Vanilla's level-one farmer table also buys carrots and beetroot for emeralds.
        farmer.put(1, new ItemListing[] {new EmeraldForItems(Items.WHEAT, 20, 16, 2), new EmeraldForItems(Items.POTATO, 26, 16, 2), new ItemsForEmeralds(Items.BREAD, 1, 6, 16, 1)});
        farmer.put(2, new ItemListing[] {new EmeraldForItems(Items.PUMPKIN, 6, 12, 10), new ItemsForEmeralds(Items.PUMPKIN_PIE, 1, 4, 12, 5)});
        farmer.put(3, new ItemListing[] {new EmeraldForItems(Items.MELON, 4, 12, 20), new ItemsForEmeralds(Items.COOKIE, 3, 18, 12, 10)});
        farmer.put(4, new ItemListing[] {new ItemsForEmeralds(Items.CAKE, 1, 1, 12, 15)});
        farmer.put(5, new ItemListing[] {new ItemsForEmeralds(Items.GOLDEN_CARROT, 3, 3, 12, 30), new ItemsForEmeralds(Items.GLISTERING_MELON_SLICE, 4, 3, 12, 30)});
        TRADES.put(VillagerProfession.FARMER, farmer);
    }

    public interface ItemListing {
        @Nullable
        MerchantOffer getOffer(ServerLevel level, Entity trader, RandomSource random);
    }

    static class EmeraldForItems implements ItemListing {
        private final ItemCost itemStack;
        private final int maxUses;
        private final int villagerXp;

        EmeraldForItems(ItemLike item, int cost, int maxUses, int villagerXp) {
            this.itemStack = new ItemCost(item, cost);
            this.maxUses = maxUses;
            this.villagerXp = villagerXp;
        }

        @Override
        public MerchantOffer getOffer(ServerLevel level, Entity trader, RandomSource random) {
            return new MerchantOffer(itemStack, new ItemStack(Items.EMERALD), maxUses, villagerXp, 0.05F);
        }
    }

    static class ItemsForEmeralds implements ItemListing {
        private final ItemStack itemStack;
        private final int emeraldCost;
        private final int maxUses;
        private final int villagerXp;

        ItemsForEmeralds(Item item, int emeraldCost, int numberOfItems, int maxUses, int villagerXp) {
            this.itemStack = new ItemStack(item, numberOfItems);
            this.emeraldCost = emeraldCost;
            this.maxUses = maxUses;
            this.villagerXp = villagerXp;
        }

        @Override
        public MerchantOffer getOffer(ServerLevel level, Entity trader, RandomSource random) {
            return new MerchantOffer(new ItemCost(Items.EMERALD, emeraldCost), itemStack.copy(), maxUses, villagerXp, 0.05F);
        }
    }

    // The vanilla listings that roll a new offer each time; the mod only tests for them.
    public static class EnchantBookForEmeralds {
    }

    /**
     * Like the class above, this one and the two below are empty and do not implement ItemListing,
     * so they never build an offer, unlike vanilla's.
     */
    public static class TippedArrowForItemsAndEmeralds {
    }

    public static class TreasureMapForEmeralds {
    }

    public static class EnchantedItemForEmeralds {
    }
}
