/*
 * Defines a config spec with one workstation block id string per custom profession and turns those
 * strings into registered blocks. All seven values sit in a single section built in the static
 * initializer, and SPEC is built only after every value is defined. ProfessionRegistry passes
 * these values to getBlockFromString when it builds its POI types.
 */
package com.drarivex.movillagers;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.ModConfigSpec;

@EventBusSubscriber(modid = "movillagers")
public class WorkStationConfigs {

    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    static final ModConfigSpec SPEC;

    public static ModConfigSpec.ConfigValue<String> FLORIST_WORKSTATION;
    public static ModConfigSpec.ConfigValue<String> MINER_WORKSTATION;
    public static ModConfigSpec.ConfigValue<String> LUMBER_JACK_WORKSTATION;
    public static ModConfigSpec.ConfigValue<String> ENGINEER_WORKSTATION;
    public static ModConfigSpec.ConfigValue<String> EMBERIST_WORKSTATION;
    public static ModConfigSpec.ConfigValue<String> ARCHEOLOGIST_WORKSTATION;
    public static ModConfigSpec.ConfigValue<String> TIDE_MASTER_WORKSTATION;


    static {


        // push opens one named section around all the values and pop closes it, so this warning
        // text becomes the section name the values are stored under.
        BUILDER.push("WARNING - Changing These values can result in errors with villagers pathfinding / keeping professions when workstations are not near - Its recommended to change them before you start your world");

        // Each define returns a handle whose get yields the configured string, or the default
        // given here when the entry is unset.
        FLORIST_WORKSTATION = BUILDER
                .comment("Work Station for Florist Villager")
                .define("FloristWorkStation", "minecraft:flower_pot");

        MINER_WORKSTATION = BUILDER
                .comment("Work Station for Miner Villager")
                .define("MinerWorkStation", "minecraft:furnace");

        LUMBER_JACK_WORKSTATION = BUILDER
                .comment("Work Station for Lumber Jack Villager")
                .define("LumberJackWorkStation", "minecraft:crafting_table");


        ENGINEER_WORKSTATION = BUILDER
                .comment("Work Station for Engineer Villager")
                .define("EngineerWorkStation", "minecraft:target");

        EMBERIST_WORKSTATION = BUILDER
                .comment("Work Station for Emberist Villager")
                .define("EmberistWorkStation", "minecraft:respawn_anchor");

        ARCHEOLOGIST_WORKSTATION = BUILDER
                .comment("Work Station for Archeologist Villager")
                .define("ArcheologistWorkStation", "minecraft:suspicious_sand");

        TIDE_MASTER_WORKSTATION = BUILDER
                .comment("Work Station for Tide Master Villager")
                .define("TideMasterWorkStation", "minecraft:conduit");

        BUILDER.pop();

        // Building after the last define captures all seven values; a define placed after this
        // line would not be part of SPEC.
        SPEC = BUILDER.build();
    }

    public static Block getBlockFromString(String configString) {
        // Identifier.parse defaults a missing namespace to minecraft, so furnace resolves the same
        // as minecraft:furnace, and it throws on characters an identifier does not allow.
        Identifier id = Identifier.parse(configString);
        // An id that is not in the block registry falls back to air instead of failing.
        Block block = BuiltInRegistries.BLOCK.get(id).map(Holder::value).orElse(Blocks.AIR);
        // The warning is skipped only when the config explicitly asks for minecraft:air, so a
        // misspelled id such as minecraft:furnance logs a warning and still returns air.
        if (block == Blocks.AIR && !configString.equals("minecraft:air")) {
            MoVillagers.LOGGER.warn("Invalid block ID in config: {}", configString);
        }
        return block;
    }
}
