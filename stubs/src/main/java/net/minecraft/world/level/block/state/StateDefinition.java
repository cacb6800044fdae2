// Stand-in for Minecraft's net.minecraft.world.level.block.state.StateDefinition: every combination of the block's property values.
package net.minecraft.world.level.block.state;

import com.google.common.collect.ImmutableList;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition {
    private final ImmutableList<BlockState> states;

    public StateDefinition(Block owner, Property<?>... properties) {
        List<Map<Property<?>, Object>> combinations = new ArrayList<>();
        combinations.add(new LinkedHashMap<>());
        // Properties combine in the order given, while vanilla orders them by name, so the order
        // of states can differ.
        for (Property<?> property : properties) {
            List<Map<Property<?>, Object>> next = new ArrayList<>();
            for (Map<Property<?>, Object> partial : combinations) {
                for (Object value : property.getPossibleValues()) {
                    Map<Property<?>, Object> values = new LinkedHashMap<>(partial);
                    values.put(property, value);
                    next.add(values);
                }
            }
            combinations = next;
        }
        this.states = combinations.stream().map(values -> new BlockState(owner, values)).collect(ImmutableList.toImmutableList());
    }

    public ImmutableList<BlockState> getPossibleStates() {
        return states;
    }
}
