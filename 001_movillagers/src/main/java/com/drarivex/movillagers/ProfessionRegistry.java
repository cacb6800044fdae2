/*
 * Registers seven custom villager professions through two deferred registers in the movillagers
 * namespace, with one point-of-interest (POI) type per profession. It also declares resource keys
 * for those professions and a set of hero-of-the-village loot table keys. Each POI type is built
 * from every block state of the workstation block that WorkStationConfigs resolves from its config
 * string. Each profession's job-site predicates accept only its own POI type, so a villager gets
 * that profession by claiming that block. The POI and profession objects are created only when the
 * registration system calls the suppliers passed to register. The key fields are plain values
 * built during class initialization.
 */
package com.drarivex.movillagers;

import com.google.common.collect.ImmutableSet;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.entity.npc.villager.VillagerProfession;
import net.minecraft.world.level.storage.loot.LootTable;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ProfessionRegistry {
    /**
     * Both registers use the movillagers namespace, so an entry registered as engineer_poi ends up
     * with the id movillagers:engineer_poi.
     */
    public static final DeferredRegister<PoiType> POI = DeferredRegister.create(Registries.POINT_OF_INTEREST_TYPE, "movillagers");
    public static final DeferredRegister<VillagerProfession> PROFESSIONS = DeferredRegister.create(Registries.VILLAGER_PROFESSION, "movillagers");

    /**
     * Each key uses the same path that PROFESSIONS registers below, so ENGINEER_KEY names the
     * entry that ENGINEER creates; a key whose path differs from its register call would name no
     * registered profession.
     */
    public static final ResourceKey<VillagerProfession> ENGINEER_KEY = createKey("engineer");
    public static final ResourceKey<VillagerProfession> UNDERWORLD_EXPLORER_KEY = createKey("emberist");
    public static final ResourceKey<VillagerProfession> LUMBER_JACK_KEY = createKey("lumber_jack");
    public static final ResourceKey<VillagerProfession> FLORIST_KEY = createKey("florist");
    public static final ResourceKey<VillagerProfession> MINER_KEY = createKey("miner");
    public static final ResourceKey<VillagerProfession> ANCIENT_EXPLORER_KEY = createKey("archeologist");
    public static final ResourceKey<VillagerProfession> OCEAN_EXPLORER_KEY = createKey("tide_master");
    /**
     * Builds a key in the villager profession registry that exists before registration and can be
     * compared with the key of a registered holder.
     */
    private static ResourceKey<VillagerProfession> createKey(String name) {
        return ResourceKey.create(Registries.VILLAGER_PROFESSION, Identifier.fromNamespaceAndPath("movillagers", name));
    }

    //engineer
    public static final Supplier<PoiType> ENGINEER_POI = ProfessionRegistry.POI.register("engineer_poi", () ->
            new PoiType(ImmutableSet.copyOf(WorkStationConfigs.getBlockFromString(WorkStationConfigs.ENGINEER_WORKSTATION.get()).getStateDefinition().getPossibleStates()), 1, 1));

    /**
     * The POI type this profession depends on is built inside its supplier from
     * WorkStationConfigs.ENGINEER_WORKSTATION, read when that supplier runs. With the default
     * minecraft:target, every state of the target block becomes a matching state, and the
     * arguments 1, 1 give one villager ticket per block and a valid range of 1. Both job-site
     * predicates compare the holder's value with ENGINEER_POI.get(), so only that POI counts as a
     * held or acquirable workstation. The two empty sets mean no requested items and no secondary
     * POI blocks.
     */
    public static Supplier<VillagerProfession> ENGINEER  = ProfessionRegistry.PROFESSIONS.register("engineer", () ->
            new VillagerProfession(
                    Component.translatable("entity.movillagers.villager.engineer"),
                    (poi) -> poi.value().equals(ENGINEER_POI.get()),
                    (poi) -> poi.value().equals(ENGINEER_POI.get()),
                    ImmutableSet.of(),
                    ImmutableSet.of(),
                    SoundEvents.ARROW_HIT
            ));

    //UnderWorld Explorer
    public static final Supplier<PoiType> UNDERWORLD_EXPLORER_POI = ProfessionRegistry.POI.register("emberist_poi", () ->
            new PoiType(ImmutableSet.copyOf(WorkStationConfigs.getBlockFromString(WorkStationConfigs.EMBERIST_WORKSTATION.get()).getStateDefinition().getPossibleStates()), 1, 1));

    /**
     * Follows the same pattern as ENGINEER, with the POI built from EMBERIST_WORKSTATION (default
     * minecraft:respawn_anchor). The block states are copied into the POI type once, so a later
     * config change does not alter the registered POI type.
     */
    public static Supplier<VillagerProfession> UNDERWORLD_EXPLORER  = ProfessionRegistry.PROFESSIONS.register("emberist", () ->
            new VillagerProfession(
                    Component.translatable("entity.movillagers.villager.emberist"),
                    (poi) -> poi.value().equals(UNDERWORLD_EXPLORER_POI.get()),
                    (poi) -> poi.value().equals(UNDERWORLD_EXPLORER_POI.get()),
                    ImmutableSet.of(),
                    ImmutableSet.of(),
                    SoundEvents.RESPAWN_ANCHOR_CHARGE
            ));

    //Lumber Jack
    public static final Supplier<PoiType> LUMBER_JACK_POI = ProfessionRegistry.POI.register("lumber_jack_poi", () ->
            new PoiType(ImmutableSet.copyOf(WorkStationConfigs.getBlockFromString(WorkStationConfigs.LUMBER_JACK_WORKSTATION.get()).getStateDefinition().getPossibleStates()), 1, 1));

    /**
     * Its POI comes from LUMBER_JACK_WORKSTATION (default minecraft:crafting_table); the last
     * argument is the work sound played for this profession.
     */
    public static Supplier<VillagerProfession> LUMBER_JACK  = ProfessionRegistry.PROFESSIONS.register("lumber_jack", () ->
            new VillagerProfession(
                    Component.translatable("entity.movillagers.villager.lumber_jack"),
                    (poi) -> poi.value().equals(LUMBER_JACK_POI.get()),
                    (poi) -> poi.value().equals(LUMBER_JACK_POI.get()),
                    ImmutableSet.of(),
                    ImmutableSet.of(),
                    SoundEvents.CRAFTER_CRAFT
            ));

    //Florist
    public static final Supplier<PoiType> FLORIST_POI = ProfessionRegistry.POI.register("florist_poi", () ->
            new PoiType(ImmutableSet.copyOf(WorkStationConfigs.getBlockFromString(WorkStationConfigs.FLORIST_WORKSTATION.get()).getStateDefinition().getPossibleStates()), 1, 1));

    /**
     * Its POI comes from FLORIST_WORKSTATION (default minecraft:flower_pot); the predicates match
     * only FLORIST_POI.
     */
    public static Supplier<VillagerProfession> FLORIST  = ProfessionRegistry.PROFESSIONS.register("florist", () ->
            new VillagerProfession(
                    Component.translatable("entity.movillagers.villager.florist"),
                    (poi) -> poi.value().equals(FLORIST_POI.get()),
                    (poi) -> poi.value().equals(FLORIST_POI.get()),
                    ImmutableSet.of(),
                    ImmutableSet.of(),
                    SoundEvents.CROP_PLANTED
            ));

    //Miner
    public static final Supplier<PoiType> MINER_POI = ProfessionRegistry.POI.register("miner_poi", () ->
            new PoiType(ImmutableSet.copyOf(WorkStationConfigs.getBlockFromString(WorkStationConfigs.MINER_WORKSTATION.get()).getStateDefinition().getPossibleStates()), 1, 1));

    /**
     * Its POI comes from MINER_WORKSTATION (default minecraft:furnace).
     */
    public static Supplier<VillagerProfession> MINER  = ProfessionRegistry.PROFESSIONS.register("miner", () ->
            new VillagerProfession(
                    Component.translatable("entity.movillagers.villager.miner"),
                    (poi) -> poi.value().equals(MINER_POI.get()),
                    (poi) -> poi.value().equals(MINER_POI.get()),
                    ImmutableSet.of(),
                    ImmutableSet.of(),
                    SoundEvents.EXPERIENCE_ORB_PICKUP
            ));

    //Ancient Explorer
    public static final Supplier<PoiType> ANCIENT_EXPLORER_POI = ProfessionRegistry.POI.register("archeologist_poi", () ->
            new PoiType(ImmutableSet.copyOf(WorkStationConfigs.getBlockFromString(WorkStationConfigs.ARCHEOLOGIST_WORKSTATION.get()).getStateDefinition().getPossibleStates()), 1, 1));

    /**
     * Its POI comes from ARCHEOLOGIST_WORKSTATION (default minecraft:suspicious_sand).
     */
    public static Supplier<VillagerProfession> ANCIENT_EXPLORER  = ProfessionRegistry.PROFESSIONS.register("archeologist", () ->
            new VillagerProfession(
                    Component.translatable("entity.movillagers.villager.archeologist"),
                    (poi) -> poi.value().equals(ANCIENT_EXPLORER_POI.get()),
                    (poi) -> poi.value().equals(ANCIENT_EXPLORER_POI.get()),
                    ImmutableSet.of(),
                    ImmutableSet.of(),
                    SoundEvents.BRUSH_SAND_COMPLETED
            ));

    //Ocean_explorer
    public static final Supplier<PoiType> OCEAN_EXPLORER_POI = ProfessionRegistry.POI.register("tide_master_poi", () ->
            new PoiType(ImmutableSet.copyOf(WorkStationConfigs.getBlockFromString(WorkStationConfigs.TIDE_MASTER_WORKSTATION.get()).getStateDefinition().getPossibleStates()), 1, 1));

    /**
     * Its POI comes from TIDE_MASTER_WORKSTATION (default minecraft:conduit).
     */
    public static Supplier<VillagerProfession> OCEAN_EXPLORER  = ProfessionRegistry.PROFESSIONS.register("tide_master", () ->
            new VillagerProfession(
                    Component.translatable("entity.movillagers.villager.tide_master"),
                    (poi) -> poi.value().equals(OCEAN_EXPLORER_POI.get()),
                    (poi) -> poi.value().equals(OCEAN_EXPLORER_POI.get()),
                    ImmutableSet.of(),
                    ImmutableSet.of(),
                    SoundEvents.CONDUIT_ACTIVATE
            ));

    /**
     * This set must stay above the loot table key fields. Static fields initialize in textual
     * order, so if it moved below them, register would see a null set.
     */
    private static final Set<ResourceKey<LootTable>> LOCATIONS = new HashSet<>();
    /**
     * Each path becomes a key in the loot table registry; for example, this one is
     * movillagers:gameplay/hero_of_the_village/engineer.
     */
    static public final ResourceKey<LootTable> VILLAGER_REDSTONE = register("gameplay/hero_of_the_village/engineer");
    public static final ResourceKey<LootTable> VILLAGER_ANCIENT = register("gameplay/hero_of_the_village/ancient");
    public static final ResourceKey<LootTable> VILLAGER_NETHER = register("gameplay/hero_of_the_village/underworld_explorer");
    public static final ResourceKey<LootTable> VILLAGER_FLORIST = register("gameplay/hero_of_the_village/florist");
    public static final ResourceKey<LootTable> VILLAGER_LUMBER = register("gameplay/hero_of_the_village/lumber_jack");
    public static final ResourceKey<LootTable> VILLAGER_MINER = register("gameplay/hero_of_the_village/miner");
    public static final ResourceKey<LootTable> VILLAGER_OCEAN = register("gameplay/hero_of_the_village/ocean_explorer");


    private static ResourceKey<LootTable> register(String path) {
        return register(ResourceKey.create(Registries.LOOT_TABLE, Identifier.fromNamespaceAndPath("movillagers", path)));
    }

    /**
     * Set.add returns false for an id already present, so repeating a path in the fields above
     * throws IllegalArgumentException while the class initializes, and ProfessionRegistry then
     * fails to load.
     */
    private static ResourceKey<LootTable> register(ResourceKey<LootTable> id) {
        if (LOCATIONS.add(id)) {
            return id;
        } else {
            throw new IllegalArgumentException(id.identifier() + " is already a registered built-in loot table");
        }
    }
}
