// Stand-in for Minecraft's net.minecraft.tags.ItemTags: the vanilla item tags the mod names.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

/**
 * Only the tags the mod names are defined here; the game defines many more.
 */
public class ItemTags {
    public static final TagKey<Item> WOODEN_SHELVES = bind("wooden_shelves");
    public static final TagKey<Item> COPPER_CHESTS = bind("copper_chests");
    public static final TagKey<Item> COPPER_GOLEM_STATUES = bind("copper_golem_statues");
    public static final TagKey<Item> LOGS_THAT_BURN = bind("logs_that_burn");
    public static final TagKey<Item> WOODEN_SLABS = bind("wooden_slabs");
    public static final TagKey<Item> WOODEN_STAIRS = bind("wooden_stairs");
    public static final TagKey<Item> HANGING_SIGNS = bind("hanging_signs");
    public static final TagKey<Item> SIGNS = bind("signs");
    public static final TagKey<Item> FENCE_GATES = bind("fence_gates");
    public static final TagKey<Item> WOODEN_FENCES = bind("wooden_fences");
    public static final TagKey<Item> BOATS = bind("boats");
    public static final TagKey<Item> WOODEN_BUTTONS = bind("wooden_buttons");
    public static final TagKey<Item> WOODEN_PRESSURE_PLATES = bind("wooden_pressure_plates");
    public static final TagKey<Item> WOODEN_DOORS = bind("wooden_doors");
    public static final TagKey<Item> WOODEN_TRAPDOORS = bind("wooden_trapdoors");
    public static final TagKey<Item> LEAVES = bind("leaves");
    public static final TagKey<Item> SAPLINGS = bind("saplings");
    public static final TagKey<Item> FLOWERS = bind("flowers");
    public static final TagKey<Item> DECORATED_POT_SHERDS = bind("decorated_pot_sherds");

    private static TagKey<Item> bind(String name) {
        return create(Identifier.withDefaultNamespace(name));
    }

    public static TagKey<Item> create(Identifier name) {
        return TagKey.create(Registries.ITEM, name);
    }
}
