package com.drarivex.movillagers.Screen;

import com.drarivex.movillagers.MoVillagers;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.npc.villager.Villager;
import net.minecraft.world.entity.npc.villager.VillagerProfession;
import net.minecraft.world.entity.npc.villager.VillagerTrades;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * The trades book. Hitting a villager records its profession on the book, and using the book
 * opens the trades screen for the recorded profession.
 */
public class TradesBookItem extends Item {

    public TradesBookItem(Item.Properties properties) {
        super(properties);
    }

    /**
     * Opens the menu on the server only. The client follows with its own menu and the screen
     * registered for the menu type.
     */
    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        if (!level.isClientSide()) {
            player.openMenu(new SimpleMenuProvider((id, inventory, p) -> new TradesMenu(id, inventory), player.getItemInHand(hand).getHoverName()));
        }
        return InteractionResult.SUCCESS;
    }

    /**
     * A left click is used because a villager takes every right click for its own trading. Only
     * a profession with trades is recorded, so a jobless villager or a nitwit leaves the book as
     * it is. Returning true cancels the hit.
     */
    @Override
    public boolean onLeftClickEntity(ItemStack stack, Player player, Entity entity) {
        if (entity instanceof Villager villager) {
            ResourceKey<VillagerProfession> profession = villager.getVillagerData().profession().unwrapKey().orElse(null);
            if (profession != null && VillagerTrades.TRADES.containsKey(profession)) {
                stack.set(MoVillagers.VILLAGER_PROFESSION.get(), profession);
            }
            return true;
        }
        return false;
    }
}
