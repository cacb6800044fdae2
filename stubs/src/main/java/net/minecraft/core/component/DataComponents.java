// Stand-in for Minecraft's net.minecraft.core.component.DataComponents: the vanilla components the mod names.
package net.minecraft.core.component;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.saveddata.maps.MapDecorations;

/**
 * These types are built without codecs, so unlike the game's they are never saved or synced.
 */
public class DataComponents {
    public static final DataComponentType<Component> ITEM_NAME = DataComponentType.<Component>builder().build();
    public static final DataComponentType<Identifier> TOOLTIP_STYLE = DataComponentType.<Identifier>builder().build();
    public static final DataComponentType<MapDecorations> MAP_DECORATIONS = DataComponentType.<MapDecorations>builder().build();
}
