// Stand-in for Minecraft's net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool, its fields public as the mod's access transformer makes them.
package net.minecraft.world.level.levelgen.structure.pools;

import com.mojang.datafixers.util.Pair;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.util.List;

public class StructureTemplatePool {
    public final ObjectArrayList<StructurePoolElement> templates = new ObjectArrayList<>();
    public List<Pair<StructurePoolElement, Integer>> rawTemplates;

    /**
     * Takes no fallback pool, unlike vanilla's constructor.
     */
    public StructureTemplatePool(List<Pair<StructurePoolElement, Integer>> rawTemplates) {
        this.rawTemplates = rawTemplates;
        for (Pair<StructurePoolElement, Integer> pair : rawTemplates) {
            for (int i = 0; i < pair.getSecond(); i++) {
                templates.add(pair.getFirst());
            }
        }
    }

    public enum Projection {
        TERRAIN_MATCHING,
        RIGID
    }
}
