// Stand-in for Minecraft's net.minecraft.world.level.saveddata.maps.MapDecorations: a map item's markers by id.
package net.minecraft.world.level.saveddata.maps;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.Holder;

public record MapDecorations(Map<String, Entry> decorations) {
    public static final MapDecorations EMPTY = new MapDecorations(Map.of());

    public MapDecorations withDecoration(String id, Entry entry) {
        Map<String, Entry> copy = new HashMap<>(decorations);
        copy.put(id, entry);
        return new MapDecorations(Map.copyOf(copy));
    }

    public record Entry(Holder<MapDecorationType> type, double x, double z, float rotation) {
    }
}
