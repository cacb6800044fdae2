// Stand-in for Minecraft's net.minecraft.world.level.block.state.BlockState.
package net.minecraft.world.level.block.state;

import java.util.Map;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public class BlockState {
    private final Block owner;
    /**
     * Unlike vanilla, these values cannot be read back.
     */
    private final Map<Property<?>, Object> values;

    BlockState(Block owner, Map<Property<?>, Object> values) {
        this.owner = owner;
        this.values = Map.copyOf(values);
    }
}
