// Stand-in for Minecraft's net.minecraft.world.level.Level: registries and randomness, no blocks or entities.
package net.minecraft.world.level;

import net.minecraft.core.RegistryAccess;
import net.minecraft.util.RandomSource;

public abstract class Level {
    private final RegistryAccess registryAccess;
    private final boolean isClientSide;
    private final RandomSource random = RandomSource.create();

    protected Level(RegistryAccess registryAccess, boolean isClientSide) {
        this.registryAccess = registryAccess;
        this.isClientSide = isClientSide;
    }

    public RegistryAccess registryAccess() {
        return registryAccess;
    }

    public boolean isClientSide() {
        return isClientSide;
    }

    public RandomSource getRandom() {
        return random;
    }
}
