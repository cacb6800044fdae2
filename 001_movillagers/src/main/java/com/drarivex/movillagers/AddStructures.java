/*
 * Adds this mod's village house pieces to the five vanilla village house pools when a server is
 * about to start. registerJigsaws looks up the template pool and processor list registries from
 * the server, then calls addBuildingToPool once for each biome and house type whose config toggle
 * is on, passing that house's configured weight. addBuildingToPool edits the live pool object in
 * place, appending to both its templates list and its rawTemplates list. Those edits must happen
 * before villages generate, which is why the work hangs off the about-to-start event and not off
 * mod loading.
 */
package com.drarivex.movillagers;

import com.mojang.datafixers.util.Pair;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.structure.pools.SinglePoolElement;
import net.minecraft.world.level.levelgen.structure.pools.StructurePoolElement;
import net.minecraft.world.level.levelgen.structure.pools.StructureTemplatePool;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureProcessorList;
import net.neoforged.neoforge.event.server.ServerAboutToStartEvent;

public class AddStructures {
    // Key of the vanilla empty processor list, looked up in the processor list registry to get its holder.
    private static final ResourceKey<StructureProcessorList> EMPTY_PROCESSOR_LIST_KEY = ResourceKey.create(
        Registries.PROCESSOR_LIST, Identifier.fromNamespaceAndPath("minecraft", "empty"));

    /**
     * Turns an NBT template id into a rigid single pool element and appends it to an existing pool
     * with the given weight. poolRL must name a pool already in templatePoolRegistry, or nothing
     * happens. nbtPieceRL is a plain string such as "movillagers:village/plains/plains_florist"
     * and is not checked here. Calling this twice with the same arguments adds the piece twice,
     * doubling its share.
     */
    public static void addBuildingToPool(Registry<StructureTemplatePool> templatePoolRegistry,
        Registry<StructureProcessorList> processorListRegistry, Identifier poolRL, String nbtPieceRL, int weight) {
        // Grab the empty processor list's Holder.
        // Extra info: processor lists define how a structure should change after it's loaded from the nbt but
        // before its blocks are actually placed into the level. This list doesn't change any such blocks, so we
        // just use this empty one.
        Holder<StructureProcessorList> emptyProcessorList = processorListRegistry.get(EMPTY_PROCESSOR_LIST_KEY)
            .orElseThrow();

        // Grab the pool we want to add to
        // this is json File in data directory
        StructureTemplatePool pool = templatePoolRegistry.getValue(poolRL);
        // getValue yields null for an id with no registered pool, for example if a datapack
        // removed it; the method then returns silently and adds nothing.
        if (pool == null)
            return;

        // Legacy single pool element, placed with the RIGID projection.
        SinglePoolElement piece = SinglePoolElement.legacy(nbtPieceRL, emptyProcessorList).apply(StructureTemplatePool.Projection.RIGID);
        // The pool treats templates as an expanded weighted list, so the piece is added weight
        // times. For example, weight 3 puts three references to the same element in templates,
        // making it three times as likely as a piece listed once. A weight of 0 or less adds no
        // copies here, although the rawTemplates pair below still records that weight.
        for (int i = 0; i < weight; i++) {
            // Add to templates. This field is a List<StructurePoolElement> and it's fine to directly add our
            // StructurePoolElement to it.
            pool.templates.add(piece);
        }

        // Create a new list for rawTemplates. This List<Pair<StructurePoolElement, Integer>> holds each template
        // together with its integer weight.
        List<Pair<StructurePoolElement, Integer>> listOfPieceEntries = new ArrayList<>(pool.rawTemplates);
        // Create new pair
        listOfPieceEntries.add(new Pair<>(piece, weight));
        // Replace the rawTemplates list with the extended copy.
        pool.rawTemplates = listOfPieceEntries;

    }

    /**
     * Listener for ServerAboutToStartEvent, added to the game event bus during common setup. It
     * injects up to four house types into each of five biome pools, so it makes at most twenty
     * calls. Config values are read at the moment the event fires, so a toggle or weight changed
     * before a server start applies to that start.
     */
    public static void registerJigsaws(final ServerAboutToStartEvent event) {

        // Both lookups throw if the server's registry access lacks the registry. Each pool
        // registry entry fetched later is mutated directly.
        Registry<StructureTemplatePool> templatePoolRegistry = event.getServer().registryAccess().lookup(Registries.TEMPLATE_POOL).orElseThrow();
        Registry < StructureProcessorList > processorListRegistry = event.getServer().registryAccess().lookup(Registries.PROCESSOR_LIST).orElseThrow();
        // Vanilla village house pools that the new buildings are added to.

        Identifier plainsPoolLocation =  Identifier.withDefaultNamespace("village/plains/houses");
        Identifier desertPoolLocation = Identifier.withDefaultNamespace("village/desert/houses");
        Identifier savannaPoolLocation = Identifier.withDefaultNamespace("village/savanna/houses");
        Identifier snowyPoolLocation = Identifier.withDefaultNamespace("village/snowy/houses");
        Identifier taigaPoolLocation = Identifier.withDefaultNamespace("village/taiga/houses");

        {
            // Each biome block repeats the same four checks in the same order (florist, miner,
            // engineer, lumberjack). A disabled toggle skips only that house type in that biome's
            // pool, and every biome uses the same weight for a given house type.
            if (Config.CAN_FLORIST_HOUSE_SPAWN.get()) {
                addBuildingToPool(templatePoolRegistry, processorListRegistry, plainsPoolLocation,
                    "movillagers:village/plains/plains_florist", Config.FLORIST_HOUSE_SPAWN_WEIGHT.get());
            };
            if (Config.CAN_MINER_HOUSE_SPAWN.get()) {
                addBuildingToPool(templatePoolRegistry, processorListRegistry, plainsPoolLocation,
                    "movillagers:village/plains/plains_miner", Config.MINER_HOUSE_SPAWN_WEIGHT.get());
            };
            if (Config.CAN_ENGINEER_HOUSE_SPAWN.get()) {
                addBuildingToPool(templatePoolRegistry, processorListRegistry, plainsPoolLocation,
                    "movillagers:village/plains/plains_engineer", Config.ENGINEER_HOUSE_SPAWN_WEIGHT.get());
            };
            if (Config.CAN_LUMBER_JACK_HOUSE_SPAWN.get()) {
                addBuildingToPool(templatePoolRegistry, processorListRegistry, plainsPoolLocation,
                    "movillagers:village/plains/plains_lumberjack", Config.LUMBER_JACK_HOUSE_SPAWN_WEIGHT.get());
            };
        }
        // Last number represents how much weight to give this piece. Bigger number means more likely to pick it.
        {
            // The desert block differs from the plains block only in the target pool and in the
            // desert-specific template ids.
            if (Config.CAN_FLORIST_HOUSE_SPAWN.get()) {
                addBuildingToPool(templatePoolRegistry, processorListRegistry, desertPoolLocation,
                    "movillagers:village/desert/desert_florist", Config.FLORIST_HOUSE_SPAWN_WEIGHT.get());
            };
            if (Config.CAN_MINER_HOUSE_SPAWN.get()) {
                addBuildingToPool(templatePoolRegistry, processorListRegistry, desertPoolLocation,
                    "movillagers:village/desert/desert_miner", Config.MINER_HOUSE_SPAWN_WEIGHT.get());
            };
            if (Config.CAN_ENGINEER_HOUSE_SPAWN.get()) {
                addBuildingToPool(templatePoolRegistry, processorListRegistry, desertPoolLocation,
                    "movillagers:village/desert/desert_engineer", Config.ENGINEER_HOUSE_SPAWN_WEIGHT.get());
            };
            if (Config.CAN_LUMBER_JACK_HOUSE_SPAWN.get()) {
                addBuildingToPool(templatePoolRegistry, processorListRegistry, desertPoolLocation,
                    "movillagers:village/desert/desert_lumberjack", Config.LUMBER_JACK_HOUSE_SPAWN_WEIGHT.get());
            };
        }

        {
            // Savanna pieces use the same shared config weights as the other biomes.
            if (Config.CAN_FLORIST_HOUSE_SPAWN.get()) {
                addBuildingToPool(templatePoolRegistry, processorListRegistry, savannaPoolLocation,
                    "movillagers:village/savanna/savanna_florist", Config.FLORIST_HOUSE_SPAWN_WEIGHT.get());
            };
            if (Config.CAN_MINER_HOUSE_SPAWN.get()) {
                addBuildingToPool(templatePoolRegistry, processorListRegistry, savannaPoolLocation,
                    "movillagers:village/savanna/savanna_miner", Config.MINER_HOUSE_SPAWN_WEIGHT.get());
            };
            if (Config.CAN_ENGINEER_HOUSE_SPAWN.get()) {
                addBuildingToPool(templatePoolRegistry, processorListRegistry, savannaPoolLocation,
                    "movillagers:village/savanna/savanna_engineer", Config.ENGINEER_HOUSE_SPAWN_WEIGHT.get());
            };
            if (Config.CAN_LUMBER_JACK_HOUSE_SPAWN.get()){
                addBuildingToPool(templatePoolRegistry, processorListRegistry, savannaPoolLocation,
                    "movillagers:village/savanna/savanna_lumberjack", Config.LUMBER_JACK_HOUSE_SPAWN_WEIGHT.get());
            };
        }

        {
            // The snowy pool receives the snowy variants of the four houses.
            if (Config.CAN_FLORIST_HOUSE_SPAWN.get()) {
                addBuildingToPool(templatePoolRegistry, processorListRegistry, snowyPoolLocation,
                    "movillagers:village/snowy/snowy_florist", Config.FLORIST_HOUSE_SPAWN_WEIGHT.get());
            };
            if (Config.CAN_MINER_HOUSE_SPAWN.get()) {
                addBuildingToPool(templatePoolRegistry, processorListRegistry, snowyPoolLocation,
                    "movillagers:village/snowy/snowy_miner", Config.MINER_HOUSE_SPAWN_WEIGHT.get());
            };
            if (Config.CAN_ENGINEER_HOUSE_SPAWN.get()) {
                addBuildingToPool(templatePoolRegistry, processorListRegistry, snowyPoolLocation,
                    "movillagers:village/snowy/snowy_engineer", Config.ENGINEER_HOUSE_SPAWN_WEIGHT.get());
            };
            if (Config.CAN_LUMBER_JACK_HOUSE_SPAWN.get()) {
                addBuildingToPool(templatePoolRegistry, processorListRegistry, snowyPoolLocation,
                    "movillagers:village/snowy/snowy_lumberjack", Config.LUMBER_JACK_HOUSE_SPAWN_WEIGHT.get());
            };
        }
        {
            // Taiga is the last of the five pools. After this block every enabled house type has
            // been added once to each pool that exists.
            if (Config.CAN_FLORIST_HOUSE_SPAWN.get()) {
                addBuildingToPool(templatePoolRegistry, processorListRegistry, taigaPoolLocation,
                    "movillagers:village/taiga/taiga_florist", Config.FLORIST_HOUSE_SPAWN_WEIGHT.get());
            };
            if (Config.CAN_MINER_HOUSE_SPAWN.get()) {
                addBuildingToPool(templatePoolRegistry, processorListRegistry, taigaPoolLocation,
                    "movillagers:village/taiga/taiga_miner", Config.MINER_HOUSE_SPAWN_WEIGHT.get());
            };
            if (Config.CAN_ENGINEER_HOUSE_SPAWN.get()) {
                addBuildingToPool(templatePoolRegistry, processorListRegistry, taigaPoolLocation,
                    "movillagers:village/taiga/taiga_engineer", Config.ENGINEER_HOUSE_SPAWN_WEIGHT.get());
            };
            // With the lumberjack toggle on, this is the final addBuildingToPool call. A later
            // server start in the same process runs the whole sequence again against whatever
            // pools that server's registries hold.
            if (Config.CAN_LUMBER_JACK_HOUSE_SPAWN.get()) {
                addBuildingToPool(templatePoolRegistry, processorListRegistry, taigaPoolLocation,
                    "movillagers:village/taiga/taiga_lumberjack", Config.LUMBER_JACK_HOUSE_SPAWN_WEIGHT.get());
            };
        }
        }
}
