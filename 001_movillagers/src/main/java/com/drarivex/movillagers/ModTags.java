/*
 * Holds tag keys that other code uses to match structures and items. Structure keys sit in this
 * mod's namespace and are built through the StructureTag helper, while item keys are built with
 * ItemTags.create.
 */
package com.drarivex.movillagers;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.levelgen.structure.Structure;

public class ModTags {
    public static class Structures {
        public static final TagKey<Structure> TRAIL_RUINS = StructureTag(
            Identifier.fromNamespaceAndPath(MoVillagers.MOD_ID, "trail_ruins"));

        public static final TagKey<Structure> DESERT_TEMPLE = StructureTag(
            Identifier.fromNamespaceAndPath(MoVillagers.MOD_ID, "desert_temple"));
    }

    /**
     * These keys are in the minecraft namespace, but vanilla has no such item tags: this mod's
     * own data files under data/minecraft/tags/item define them.
     */
    public static class Items {
        public static final TagKey<Item> BASE_STONE_OVERWORLD = ItemTags.create(
            Identifier.withDefaultNamespace("base_stone_overworld"));
        public static final TagKey<Item> ORES = ItemTags.create(Identifier.withDefaultNamespace("ores"));
        public static final TagKey<Item> TRIM_TEMPLATES = ItemTags.create(Identifier.withDefaultNamespace("trim_templates"));
    }

    /**
     * Builds a key in the structure registry. The key itself lists no members; which structures it
     * covers comes from tag data loaded with datapacks.
     */
    private static TagKey<Structure> StructureTag(Identifier location) {
        return TagKey.create(Registries.STRUCTURE, location);
    }
}
