// Stand-in for Minecraft's net.minecraft.world.Container.
package net.minecraft.world;

import net.minecraft.world.entity.player.Player;

public interface Container {
    default void startOpen(Player player) {
    }

    default void stopOpen(Player player) {
    }

    /**
     * Always true here, not abstract.
     */
    default boolean stillValid(Player player) {
        return true;
    }
}
