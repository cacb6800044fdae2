/*
 * Defines a Forge config spec with seven string entries, each naming the block one custom villager
 * profession uses as its workstation. The defaults match the blocks used for the POI types in
 * ProfessionRegistry. The static block builds every entry inside one section and then freezes them
 * into SPEC, so the fields are set once, when the class loads. getBlockFromString resolves a
 * configured id against the built-in block registry, falling back to air and logging a warning
 * when the id is unknown.
 */
package com.drarivex.movillagers;

import com.mojang.text2speech.Narrator;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

@Mod.EventBusSubscriber(modid = "movillagers")
public class WorkStationConfigs
{
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();


    static final ForgeConfigSpec SPEC;

    public static ForgeConfigSpec.ConfigValue<String> FLORIST_WORKSTATION;
    public static ForgeConfigSpec.ConfigValue<String> MINER_WORKSTATION;
    public static ForgeConfigSpec.ConfigValue<String> LUMBER_JACK_WORKSTATION;
    public static ForgeConfigSpec.ConfigValue<String> ENGINEER_WORKSTATION;
    public static ForgeConfigSpec.ConfigValue<String> EMBERIST_WORKSTATION;
    public static ForgeConfigSpec.ConfigValue<String> ARCHEOLOGIST_WORKSTATION;
    public static ForgeConfigSpec.ConfigValue<String> TIDE_MASTER_WORKSTATION;

    static {
        // push opens a section, and every define until the matching pop lands inside it. Each
        // key's path is therefore prefixed with this section name.
        BUILDER.push("WARNING - Changing These values can result in errors with villagers pathfinding / keeping professions when workstations are not near - Its recommended to change them before you start your world");

        // define pairs a key with a string default; the default is used when the entry is absent
        // from the config file.
        FLORIST_WORKSTATION = BUILDER.comment("Work Station for Florist Villager").define("FloristWorkStation", "minecraft:flower_pot");
        MINER_WORKSTATION = BUILDER.comment("Work Station for Miner Villager").define("MinerWorkStation", "minecraft:furnace");
        LUMBER_JACK_WORKSTATION = BUILDER.comment("Work Station for Lumber Jack Villager").define("LumberJackWorkStation", "minecraft:crafting_table");
        ENGINEER_WORKSTATION = BUILDER.comment("Work Station for Engineer Villager").define("EngineerWorkStation", "minecraft:target");
        EMBERIST_WORKSTATION = BUILDER.comment("Work Station for Emberist Villager").define("EmberistWorkStation", "minecraft:respawn_anchor");
        ARCHEOLOGIST_WORKSTATION = BUILDER.comment("Work Station for Archeologist Villager").define("ArcheologistWorkStation", "minecraft:suspicious_sand");
        TIDE_MASTER_WORKSTATION = BUILDER.comment("Work Station for Tide Master Villager").define("TideMasterWorkStation", "minecraft:conduit");


        // pop must close the section before build, or the section would be left open when the spec
        // is frozen.
        BUILDER.pop();
        SPEC = BUILDER.build();
    }

    /**
     * Identifier.parse throws on malformed text such as uppercase letters, so "Minecraft:Furnace"
     * raises an exception instead of reaching the warning.
     */
    public static Block getBlockFromString(String configString) {
        Identifier id = Identifier.parse(configString);
        // Unknown ids fall back to air so the warning below can report them
        Block block = BuiltInRegistries.BLOCK.get(id).map(Holder::value).orElse(Blocks.AIR);

        // An explicit "minecraft:air" passes silently. A well-formed but unknown id such as
        // "minecraft:furnacee" logs a warning and returns air.
        if (block == Blocks.AIR && !configString.equals("minecraft:air")) {
            Narrator.LOGGER.warn("Invalid block ID in config: {}", configString);
        }

        return block;
    }


    @SubscribeEvent
    static void onLoad(final ModConfigEvent event)
    {

    }
}
