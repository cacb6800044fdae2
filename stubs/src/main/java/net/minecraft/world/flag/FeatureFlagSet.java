// Stand-in for Minecraft's net.minecraft.world.flag.FeatureFlagSet: no feature flags here.
package net.minecraft.world.flag;

public final class FeatureFlagSet {
    private static final FeatureFlagSet EMPTY = new FeatureFlagSet();

    public static FeatureFlagSet of() {
        return EMPTY;
    }
}
