// Stand-in for Minecraft's net.minecraft.world.level.saveddata.maps.MapDecorationTypes: the one type the mod names.
package net.minecraft.world.level.saveddata.maps;

import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;

public class MapDecorationTypes {
    public static final Holder<MapDecorationType> TARGET_POINT = Holder.direct(new MapDecorationType(Identifier.withDefaultNamespace("target_point")));
}
