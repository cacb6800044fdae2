// Stand-in for FML's net.neoforged.fml.loading.FMLPaths: the game and config folders.
package net.neoforged.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
    GAMEDIR,
    CONFIGDIR;

    private static Path gameDir;

    public static void setup(Path gameDir) {
        FMLPaths.gameDir = gameDir;
    }

    public Path get() {
        return this == GAMEDIR ? gameDir : gameDir.resolve("config");
    }
}
