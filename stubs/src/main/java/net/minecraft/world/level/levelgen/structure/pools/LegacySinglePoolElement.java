// Stand-in for Minecraft's net.minecraft.world.level.levelgen.structure.pools.LegacySinglePoolElement.
package net.minecraft.world.level.levelgen.structure.pools;

import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList;

/**
 * Adds nothing, unlike vanilla, where legacy pieces skip air.
 */
public class LegacySinglePoolElement extends SinglePoolElement {
    protected LegacySinglePoolElement(Identifier template, Holder<StructureProcessorList> processors, StructureTemplatePool.Projection projection) {
        super(template, processors, projection);
    }
}
