// Stand-in for Minecraft's net.minecraft.client.input.MouseButtonEvent.
package net.minecraft.client.input;

public record MouseButtonEvent(double x, double y, MouseButtonInfo buttonInfo) {
}
