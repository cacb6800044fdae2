/*
 * Adds this mod's house templates to the five vanilla village house pools (plains, desert,
 * savanna, snowy, taiga) when a server is about to start. registerJigsaws fetches the
 * template-pool and processor-list registries from the server, then makes one addBuildingToPool
 * call per enabled profession and biome. Each profession's config flag decides whether its house
 * is added, and its weight is read from config. addBuildingToPool edits the pool in place: it
 * updates both the expanded templates list and the weighted rawTemplates list, so the pool changes
 * for the rest of that server's life.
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
import net.minecraftforge.event.server.ServerAboutToStartEvent;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = MoVillagersMod.MOD_ID)
public class AddStructures {
    /**
     * Appends one house template to an existing pool, in both the list used for picking and the
     * list of weighted pairs. Example: weight 3 adds three references to the same piece object to
     * templates, and one pair (piece, 3) to rawTemplates. A weight of 0 or less adds nothing to
     * templates but still records the pair. Calling this again for the same pool and piece adds
     * the piece a second time.
     */
    public static void addBuildingToPool(
            Registry<StructureTemplatePool> templatePoolRegistry,
            Registry<StructureProcessorList> pProcessorListRegistry,
            Identifier poolRL,
            String nbtPieceRL,
            int weight
    ) {
        // Throws if the vanilla empty processor list is absent, so the piece is placed without any
        // block processing.
        Holder<StructureProcessorList> emptyProcessorList = pProcessorListRegistry.getOrThrow(EMPTY_PROCESSOR_LIST_KEY);
        // A pool id that is not registered yields null here.
        StructureTemplatePool pool = templatePoolRegistry.getValue(poolRL);
        // Returns quietly instead of failing, so a missing vanilla pool just skips that house.
        if (pool == null) return;
        // Builds a single-template element from the structure name and fixes its projection to
        // RIGID, so the piece is placed as saved rather than shifted to follow the terrain.
        SinglePoolElement piece = SinglePoolElement.legacy(nbtPieceRL, emptyProcessorList).apply(StructureTemplatePool.Projection.RIGID);

        // The pool picks templates uniformly, so the piece is added once per weight point
        for (int i = 0; i < weight; i++) {
            pool.templates.add(piece);
        }
        // Copies the existing pairs into a new list and appends to it, then assigns that list
        // back, instead of appending to the current list object.
        List<Pair<StructurePoolElement, Integer>> listOfPieceEntries = new ArrayList<>(pool.rawTemplates);
        listOfPieceEntries.add(new Pair<>(piece, weight));
        pool.rawTemplates = listOfPieceEntries;
    }

    /**
     * Key of the processor list "minecraft:empty", looked up by addBuildingToPool for every piece.
     */
    private static final ResourceKey<StructureProcessorList> EMPTY_PROCESSOR_LIST_KEY = ResourceKey.create(Registries.PROCESSOR_LIST,
            Identifier.fromNamespaceAndPath("minecraft", "empty"));


    /**
     * Runs on each server start, before worlds generate, so the added pieces are in place for the
     * first village that generates.
     */
    @SubscribeEvent
    public static void registerJigsaws(
    ServerAboutToStartEvent event)
    {
        // Throws if the server has no template-pool registry.
        Registry<StructureTemplatePool> templatePoolRegistry = event.getServer().registryAccess().lookup(Registries.TEMPLATE_POOL).orElseThrow();
        Registry<StructureProcessorList> processorListRegistry = event.getServer().registryAccess().lookup(Registries.PROCESSOR_LIST).orElseThrow();

        // Ids in the default "minecraft" namespace, naming the vanilla house pools that the added
        // pieces join.
        Identifier plainsPoolLocation = Identifier.withDefaultNamespace("village/plains/houses");
        Identifier desertPoolLocation = Identifier.withDefaultNamespace("village/desert/houses");
        Identifier savannaPoolLocation = Identifier.withDefaultNamespace("village/savanna/houses");
        Identifier snowyPoolLocation = Identifier.withDefaultNamespace("village/snowy/houses");
        Identifier taigaPoolLocation = Identifier.withDefaultNamespace("village/taiga/houses");

        // Plains
        if (Config.CAN_FLORIST_HOUSE_SPAWN.get()) {addBuildingToPool(templatePoolRegistry, processorListRegistry, plainsPoolLocation, "movillagers:village/plains/plains_florist", Config.FLORIST_HOUSE_SPAWN_WEIGHT.get());}
        // Each line below has the same shape: the profession's flag gates the call, and that
        // profession's configured weight is passed on.
        if (Config.CAN_MINER_HOUSE_SPAWN.get()) {addBuildingToPool(templatePoolRegistry, processorListRegistry, plainsPoolLocation, "movillagers:village/plains/plains_miner", Config.MINER_HOUSE_SPAWN_WEIGHT.get());}
        if (Config.CAN_ENGINEER_HOUSE_SPAWN.get()) {addBuildingToPool(templatePoolRegistry, processorListRegistry, plainsPoolLocation, "movillagers:village/plains/plains_engineer", Config.ENGINEER_HOUSE_SPAWN_WEIGHT.get());}
        if (Config.CAN_LUMBER_JACK_HOUSE_SPAWN.get()) {addBuildingToPool(templatePoolRegistry, processorListRegistry, plainsPoolLocation, "movillagers:village/plains/plains_lumberjack", Config.LUMBER_JACK_HOUSE_SPAWN_WEIGHT.get());}

        // Desert
        if (Config.CAN_FLORIST_HOUSE_SPAWN.get()) {addBuildingToPool(templatePoolRegistry, processorListRegistry, desertPoolLocation, "movillagers:village/desert/desert_florist", Config.FLORIST_HOUSE_SPAWN_WEIGHT.get());}
        // Same four professions as plains, each pointed at its desert variant of the house.
        if (Config.CAN_MINER_HOUSE_SPAWN.get()) {addBuildingToPool(templatePoolRegistry, processorListRegistry, desertPoolLocation, "movillagers:village/desert/desert_miner", Config.MINER_HOUSE_SPAWN_WEIGHT.get());}
        if (Config.CAN_ENGINEER_HOUSE_SPAWN.get()) {addBuildingToPool(templatePoolRegistry, processorListRegistry, desertPoolLocation, "movillagers:village/desert/desert_engineer", Config.ENGINEER_HOUSE_SPAWN_WEIGHT.get());}
        if (Config.CAN_LUMBER_JACK_HOUSE_SPAWN.get()) {addBuildingToPool(templatePoolRegistry, processorListRegistry, desertPoolLocation, "movillagers:village/desert/desert_lumberjack", Config.LUMBER_JACK_HOUSE_SPAWN_WEIGHT.get());}

        // Savanna
        if (Config.CAN_FLORIST_HOUSE_SPAWN.get()) {addBuildingToPool(templatePoolRegistry, processorListRegistry, savannaPoolLocation, "movillagers:village/savanna/savanna_florist", Config.FLORIST_HOUSE_SPAWN_WEIGHT.get());}
        // The savanna variants of the same four houses.
        if (Config.CAN_MINER_HOUSE_SPAWN.get()) {addBuildingToPool(templatePoolRegistry, processorListRegistry, savannaPoolLocation, "movillagers:village/savanna/savanna_miner", Config.MINER_HOUSE_SPAWN_WEIGHT.get());}
        if (Config.CAN_ENGINEER_HOUSE_SPAWN.get()) {addBuildingToPool(templatePoolRegistry, processorListRegistry, savannaPoolLocation, "movillagers:village/savanna/savanna_engineer", Config.ENGINEER_HOUSE_SPAWN_WEIGHT.get());}
        if (Config.CAN_LUMBER_JACK_HOUSE_SPAWN.get()) {addBuildingToPool(templatePoolRegistry, processorListRegistry, savannaPoolLocation, "movillagers:village/savanna/savanna_lumberjack", Config.LUMBER_JACK_HOUSE_SPAWN_WEIGHT.get());}

        // Snowy
        if (Config.CAN_FLORIST_HOUSE_SPAWN.get()) {addBuildingToPool(templatePoolRegistry, processorListRegistry, snowyPoolLocation, "movillagers:village/snowy/snowy_florist", Config.FLORIST_HOUSE_SPAWN_WEIGHT.get());}
        // The snowy variants of the same four houses.
        if (Config.CAN_MINER_HOUSE_SPAWN.get()) {addBuildingToPool(templatePoolRegistry, processorListRegistry, snowyPoolLocation, "movillagers:village/snowy/snowy_miner", Config.MINER_HOUSE_SPAWN_WEIGHT.get());}
        if (Config.CAN_ENGINEER_HOUSE_SPAWN.get()) {addBuildingToPool(templatePoolRegistry, processorListRegistry, snowyPoolLocation, "movillagers:village/snowy/snowy_engineer", Config.ENGINEER_HOUSE_SPAWN_WEIGHT.get());}
        if (Config.CAN_LUMBER_JACK_HOUSE_SPAWN.get()) {addBuildingToPool(templatePoolRegistry, processorListRegistry, snowyPoolLocation, "movillagers:village/snowy/snowy_lumberjack", Config.LUMBER_JACK_HOUSE_SPAWN_WEIGHT.get());}

        // Taiga
        if (Config.CAN_FLORIST_HOUSE_SPAWN.get()) {addBuildingToPool(templatePoolRegistry, processorListRegistry, taigaPoolLocation, "movillagers:village/taiga/taiga_florist", Config.FLORIST_HOUSE_SPAWN_WEIGHT.get());}
        // The taiga variants of the same four houses.
        if (Config.CAN_MINER_HOUSE_SPAWN.get()) {addBuildingToPool(templatePoolRegistry, processorListRegistry, taigaPoolLocation, "movillagers:village/taiga/taiga_miner", Config.MINER_HOUSE_SPAWN_WEIGHT.get());}
        if (Config.CAN_ENGINEER_HOUSE_SPAWN.get()) {addBuildingToPool(templatePoolRegistry, processorListRegistry, taigaPoolLocation, "movillagers:village/taiga/taiga_engineer", Config.ENGINEER_HOUSE_SPAWN_WEIGHT.get());}
        if (Config.CAN_LUMBER_JACK_HOUSE_SPAWN.get()) {addBuildingToPool(templatePoolRegistry, processorListRegistry, taigaPoolLocation, "movillagers:village/taiga/taiga_lumberjack", Config.LUMBER_JACK_HOUSE_SPAWN_WEIGHT.get());}
    }
}
