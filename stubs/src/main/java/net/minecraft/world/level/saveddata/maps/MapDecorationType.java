// Stand-in for Minecraft's net.minecraft.world.level.saveddata.maps.MapDecorationType.
package net.minecraft.world.level.saveddata.maps;

import net.minecraft.resources.Identifier;

/**
 * Names a map marker by its asset id alone, unlike Minecraft's record, which also carries
 * item-frame and exploration flags and a map colour.
 */
public record MapDecorationType(Identifier assetId) {
}
