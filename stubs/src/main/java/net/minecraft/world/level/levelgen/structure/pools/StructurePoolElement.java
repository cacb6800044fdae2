// Stand-in for Minecraft's net.minecraft.world.level.levelgen.structure.pools.StructurePoolElement.
package net.minecraft.world.level.levelgen.structure.pools;

import java.util.function.Function;
import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList;

public abstract class StructurePoolElement {
    private final StructureTemplatePool.Projection projection;

    protected StructurePoolElement(StructureTemplatePool.Projection projection) {
        this.projection = projection;
    }

    public StructureTemplatePool.Projection getProjection() {
        return projection;
    }

    public static Function<StructureTemplatePool.Projection, LegacySinglePoolElement> legacy(String id, Holder<StructureProcessorList> processors) {
        return projection -> new LegacySinglePoolElement(Identifier.parse(id), processors, projection);
    }
}
