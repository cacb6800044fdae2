// Stand-in for Minecraft's net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList: no processors here.
package net.minecraft.world.level.levelgen.structure.templatesystem;

public class StructureProcessorList {
}
