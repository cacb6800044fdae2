// Stand-in for Minecraft's net.minecraft.client.gui.components.WidgetSprites.
package net.minecraft.client.gui.components;

import net.minecraft.resources.Identifier;

/**
 * Has no disabled-focused sprite, unlike Minecraft's.
 */
public record WidgetSprites(Identifier enabled, Identifier disabled, Identifier enabledFocused) {
    public Identifier get(boolean enabled, boolean focused) {
        return enabled ? (focused ? this.enabledFocused : this.enabled) : this.disabled;
    }
}
