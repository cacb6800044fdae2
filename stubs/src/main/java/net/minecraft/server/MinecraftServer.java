// Stand-in for Minecraft's net.minecraft.server.MinecraftServer: the server's registries and its overworld.
package net.minecraft.server;

import com.mojang.datafixers.util.Pair;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.pools.StructurePoolElement;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList;

/**
 * Worldgen registries are built in code with a few entries here, where the game loads them from
 * data packs.
 */
public class MinecraftServer {
    private final RegistryAccess registryAccess;
    private final ServerLevel overworld;

    public MinecraftServer() {
        List<Registry<?>> registries = new ArrayList<>();
        BuiltInRegistries.REGISTRY.keySet().forEach(id -> registries.add(BuiltInRegistries.REGISTRY.getValue(id)));

        Registry<StructureProcessorList> processorLists = new Registry<>(Registries.PROCESSOR_LIST);
        Registry.register(processorLists, Identifier.withDefaultNamespace("empty"), new StructureProcessorList());
        registries.add(processorLists);

        // The five village house pools, each with one vanilla house.
        Registry<StructureTemplatePool> pools = new Registry<>(Registries.TEMPLATE_POOL);
        // Each pool holds a single house at weight 2, where the game's pools hold many.
        for (String biome : List.of("plains", "desert", "savanna", "snowy", "taiga")) {
            StructurePoolElement house = StructurePoolElement.legacy("minecraft:village/" + biome + "/houses/" + biome + "_small_house_1",
                processorLists.get(Identifier.withDefaultNamespace("empty")).orElseThrow()).apply(StructureTemplatePool.Projection.RIGID);
            Registry.register(pools, Identifier.withDefaultNamespace("village/" + biome + "/houses"), new StructureTemplatePool(List.of(new Pair<>(house, 2))));
        }
        registries.add(pools);

        Registry<Structure> structures = new Registry<>(Registries.STRUCTURE);
        // Only five structures are registered; the game registers many more.
        for (String name : List.of("desert_pyramid", "trail_ruins", "ocean_ruin_cold", "ocean_ruin_warm", "village_plains")) {
            Registry.register(structures, Identifier.withDefaultNamespace(name), new Structure());
        }
        registries.add(structures);

        this.registryAccess = new RegistryAccess(registries);
        this.overworld = new ServerLevel(this);
    }

    public RegistryAccess registryAccess() {
        return registryAccess;
    }

    public ServerLevel overworld() {
        return overworld;
    }
}
