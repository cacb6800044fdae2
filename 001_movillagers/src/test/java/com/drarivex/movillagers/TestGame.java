/*
 * Shared start-up for the test classes. Each call makes a new temporary game folder, writes the
 * given config files into its config subfolder, and starts the game there while capturing standard
 * error. The folder path goes in a static field that later reads of config files use, so it points
 * at the most recent start.
 */
package com.drarivex.movillagers;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.npc.villager.Villager;
import net.minecraft.world.entity.npc.villager.VillagerProfession;

/**
 * Starts the game with the mod once per test class, in a new temporary game folder, after
 * writing the given config files into it. Everything logged during the start is kept in LOG.
 */
final class TestGame {
    /**
     * Never reset, so it gathers the standard error of every start in the same JVM; warning checks
     * search the whole of it.
     */
    static final ByteArrayOutputStream LOG = new ByteArrayOutputStream();
    static Path gameDir;

    static Minecraft start(Map<String, String> configFiles) throws Exception {
        // A new folder on each call, so no config file carries over from an earlier start.
        gameDir = Files.createTempDirectory("movillagers");
        Files.createDirectories(gameDir.resolve("config"));
        for (Map.Entry<String, String> file : configFiles.entrySet()) {
            Files.writeString(gameDir.resolve("config").resolve(file.getKey()), file.getValue());
        }
        PrintStream err = System.err;
        // Autoflush is on, so each println reaches LOG at once.
        System.setErr(new PrintStream(LOG, true));
        try {
            return Main.start(gameDir);
        } finally {
            System.setErr(err);
            err.print(LOG);
        }
    }

    /**
     * Builds a villager without adding it to the level; only its profession, level and position
     * are set.
     */
    static Villager villager(ServerLevel level, ResourceKey<VillagerProfession> profession, int villagerLevel) {
        Villager villager = new Villager(EntityType.VILLAGER, level);
        villager.setVillagerData(villager.getVillagerData().withProfession(level.registryAccess(), profession).withLevel(villagerLevel));
        villager.setPos(0, 64, 0);
        return villager;
    }

}
