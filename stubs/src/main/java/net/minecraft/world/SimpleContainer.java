// Stand-in for Minecraft's net.minecraft.world.SimpleContainer: the mod's menu has no slots, so no stacks are kept.
package net.minecraft.world;

public class SimpleContainer implements Container {
    public SimpleContainer(int size) {
    }
}
