// Stand-in for Minecraft's net.minecraft.world.level.levelgen.structure.Structure: only an entry to name in tags.
package net.minecraft.world.level.levelgen.structure;

public class Structure {
}
