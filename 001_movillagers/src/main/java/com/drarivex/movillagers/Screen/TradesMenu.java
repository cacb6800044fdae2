/*
 * A container menu for the trades screen that holds a five-slot container but adds no slots to the
 * menu. It reads the profession to show from the item in the player's main hand. The container is
 * opened for the player in the constructor and closed again in removed.
 */
package com.drarivex.movillagers.Screen;

import com.drarivex.movillagers.MoVillagers;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.npc.villager.VillagerProfession;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

public class TradesMenu extends AbstractContainerMenu {

    public Container container;
    public Player player;

    public TradesMenu(int containerId, Inventory playerInventory) {
        // This constructor and the buffer constructor below both create a fresh empty five-slot
        // container; the buffer's contents are not read.
        this(containerId, playerInventory, new SimpleContainer(5));
    }


    public TradesMenu(int containerId, Inventory playerInventory, Container container) {
        super(MoVillagers.INFORMATION_MENU.get(), containerId);
        this.container = container;
        this.player = playerInventory.player;
        container.startOpen(playerInventory.player);
    }

    public ResourceKey<VillagerProfession> getProfession() {
        // The profession is read anew on each call from the held stack's profession data
        // component. It therefore follows whatever the player holds at that moment and is null
        // when that stack lacks the component.
        return this.player.getMainHandItem().get(MoVillagers.VILLAGER_PROFESSION);
    }


    public TradesMenu(int containerId, Inventory playerInventory, RegistryFriendlyByteBuf buffer) {
        this(containerId, playerInventory, new SimpleContainer(5));
    }


    @Override
    public void removed(Player player) {
        super.removed(player);
        // Pairs with the startOpen call in the constructor, so each opening of the container is
        // matched by a close.
        this.container.stopOpen(player);
    }

    @Override
    public ItemStack quickMoveStack(Player pPlayer, int pIndex) {
        // Shift-clicking moves nothing, since the menu has no slots to move between.
        return ItemStack.EMPTY;
    }

    @Override
    public boolean stillValid(Player player) {
        return this.container.stillValid(player);
    }

}
