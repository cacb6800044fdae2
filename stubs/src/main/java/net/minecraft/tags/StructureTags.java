// Stand-in for Minecraft's net.minecraft.tags.StructureTags: the vanilla structure tag the mod names.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.levelgen.structure.Structure;

public class StructureTags {
    public static final TagKey<Structure> OCEAN_RUIN = TagKey.create(Registries.STRUCTURE, Identifier.withDefaultNamespace("ocean_ruin"));
}
