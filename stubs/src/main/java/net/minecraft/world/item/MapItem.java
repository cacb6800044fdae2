// Stand-in for Minecraft's net.minecraft.world.item.MapItem: a filled map stack, with nothing drawn on it.
package net.minecraft.world.item;

import net.minecraft.server.level.ServerLevel;

public class MapItem {
    public static ItemStack create(ServerLevel level, int x, int z, byte scale, boolean trackingPosition, boolean unlimitedTracking) {
        return new ItemStack(Items.FILLED_MAP);
    }

    // The stand-in has no terrain to colour the map with.
    public static void renderBiomePreviewMap(ServerLevel level, ItemStack stack) {
    }
}
