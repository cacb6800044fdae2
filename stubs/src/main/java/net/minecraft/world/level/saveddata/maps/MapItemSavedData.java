// Stand-in for Minecraft's net.minecraft.world.level.saveddata.maps.MapItemSavedData: only the target marker on a map item.
package net.minecraft.world.level.saveddata.maps;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;

public class MapItemSavedData {
    /**
     * Only adds the marker; Minecraft also sets the map item's colour when the decoration type has
     * one.
     */
    public static void addTargetDecoration(ItemStack stack, BlockPos pos, String id, Holder<MapDecorationType> type) {
        MapDecorations decorations = stack.get(DataComponents.MAP_DECORATIONS);
        MapDecorations.Entry entry = new MapDecorations.Entry(type, pos.getX(), pos.getZ(), 180.0F);
        stack.set(DataComponents.MAP_DECORATIONS, (decorations == null ? MapDecorations.EMPTY : decorations).withDecoration(id, entry));
    }
}
