// Stand-in for Minecraft's net.minecraft.world.level.block.Block: a block is its state definition.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.Property;

public class Block {
    private final StateDefinition stateDefinition;

    /**
     * Unlike vanilla, takes state properties instead of behaviour Properties.
     */
    public Block(Property<?>... properties) {
        this.stateDefinition = new StateDefinition(this, properties);
    }

    public StateDefinition getStateDefinition() {
        return stateDefinition;
    }
}
