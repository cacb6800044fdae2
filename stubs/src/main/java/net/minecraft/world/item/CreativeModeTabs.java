// Stand-in for Minecraft's net.minecraft.world.item.CreativeModeTabs: the Ingredients tab with a few of its vanilla entries.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> INGREDIENTS = ResourceKey.create(Registries.CREATIVE_MODE_TAB, Identifier.withDefaultNamespace("ingredients"));

    /**
     * Registers only the Ingredients tab, unlike vanilla, which registers every tab here.
     */
    public static void bootstrap(Registry<CreativeModeTab> registry) {
        Registry.register(registry, INGREDIENTS.identifier(), new CreativeModeTab(
            Items.COAL, Items.IRON_INGOT, Items.DIAMOND, Items.EMERALD, Items.PAPER, Items.BOOK, Items.SLIME_BALL));
    }
}
