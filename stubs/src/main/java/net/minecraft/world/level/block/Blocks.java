// Stand-in for Minecraft's net.minecraft.world.level.block.Blocks: the vanilla blocks the mod names, with their states.
package net.minecraft.world.level.block;

import static net.minecraft.world.level.block.state.properties.BlockStateProperties.*;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.state.properties.Property;

public class Blocks {
    public static final Block AIR = register("air");
    public static final Block TARGET = register("target", POWER);
    public static final Block RESPAWN_ANCHOR = register("respawn_anchor", RESPAWN_ANCHOR_CHARGES);
    public static final Block CRAFTING_TABLE = register("crafting_table");
    public static final Block FLOWER_POT = register("flower_pot");
    public static final Block FURNACE = register("furnace", HORIZONTAL_FACING, LIT);
    public static final Block SUSPICIOUS_SAND = register("suspicious_sand", DUSTED);
    public static final Block CONDUIT = register("conduit", WATERLOGGED);
    public static final Block LECTERN = register("lectern", HORIZONTAL_FACING, POWERED, HAS_BOOK);

    private static Block register(String name, Property<?>... properties) {
        return Registry.register(BuiltInRegistries.BLOCK, Identifier.withDefaultNamespace(name), new Block(properties));
    }
}
