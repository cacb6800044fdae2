// Stand-in for Minecraft's net.minecraft.world.level.block.state.properties.BlockStateProperties: the few properties of the blocks here.
package net.minecraft.world.level.block.state.properties;

import java.util.List;
import java.util.stream.IntStream;

public class BlockStateProperties {
    /**
     * Facing values are plain strings here; vanilla uses Direction constants.
     */
    public static final Property<String> HORIZONTAL_FACING = new Property<>("facing", List.of("north", "south", "west", "east"));
    public static final Property<Boolean> LIT = bool("lit");
    public static final Property<Boolean> POWERED = bool("powered");
    public static final Property<Boolean> HAS_BOOK = bool("has_book");
    public static final Property<Boolean> WATERLOGGED = bool("waterlogged");
    public static final Property<Integer> POWER = range("power", 0, 15);
    public static final Property<Integer> RESPAWN_ANCHOR_CHARGES = range("charges", 0, 4);
    public static final Property<Integer> DUSTED = range("dusted", 0, 3);

    private static Property<Boolean> bool(String name) {
        return new Property<>(name, List.of(true, false));
    }

    private static Property<Integer> range(String name, int min, int max) {
        return new Property<>(name, IntStream.rangeClosed(min, max).boxed().toList());
    }
}
