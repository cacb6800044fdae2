// Stand-in for Minecraft's net.minecraft.server.level.ServerLevel: structures are placed by hand instead of generated.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.structure.Structure;
import org.jspecify.annotations.Nullable;

public class ServerLevel extends Level {
    private final List<PlacedStructure> structures = new ArrayList<>();

    public ServerLevel(MinecraftServer server) {
        super(server.registryAccess(), false);
    }

    /**
     * Stand-in only: puts a structure start at a position, as world generation would.
     */
    public void placeStructure(ResourceKey<Structure> structure, BlockPos pos) {
        structures.add(new PlacedStructure(structure, pos));
    }

    /**
     * The nearest placed structure of the tag within the radius, counted in chunks. The stand-in
     * keeps no record of explored structures, so skipKnownStructures changes nothing.
     */
    @Nullable
    public BlockPos findNearestMapStructure(TagKey<Structure> tag, BlockPos origin, int radius, boolean skipKnownStructures) {
        Set<ResourceKey<Structure>> inTag = StreamSupport.stream(registryAccess().lookupOrThrow(Registries.STRUCTURE).getTagOrEmpty(tag).spliterator(), false)
            .map(holder -> holder.unwrapKey().orElseThrow()).collect(Collectors.toSet());
        return structures.stream()
            .filter(placed -> inTag.contains(placed.structure()))
            .filter(placed -> Math.abs((placed.pos().getX() >> 4) - (origin.getX() >> 4)) <= radius
                && Math.abs((placed.pos().getZ() >> 4) - (origin.getZ() >> 4)) <= radius)
            .map(PlacedStructure::pos)
            .min(Comparator.comparingDouble(pos -> Math.pow(pos.getX() - origin.getX(), 2) + Math.pow(pos.getZ() - origin.getZ(), 2)))
            .orElse(null);
    }

    private record PlacedStructure(ResourceKey<Structure> structure, BlockPos pos) {
    }
}
