// Stand-in for Minecraft's net.minecraft.client.gui.narration.NarrationElementOutput: no narrator here.
package net.minecraft.client.gui.narration;

public interface NarrationElementOutput {
}
