// Stand-in for Minecraft's net.minecraft.server.Bootstrap: fills the built-in registries with the vanilla content.
package net.minecraft.server;

import net.minecraft.world.entity.npc.villager.VillagerProfession;
import net.minecraft.world.entity.npc.villager.VillagerType;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

public class Bootstrap {
    /**
     * Unlike the game's, this has no guard against a second call.
     */
    public static void bootStrap() {
        Blocks.AIR.getClass();
        Items.AIR.getClass();
        VillagerProfession.bootstrap(net.minecraft.core.registries.BuiltInRegistries.VILLAGER_PROFESSION);
        CreativeModeTabs.bootstrap(net.minecraft.core.registries.BuiltInRegistries.CREATIVE_MODE_TAB);
        VillagerType.bootstrap(net.minecraft.core.registries.BuiltInRegistries.VILLAGER_TYPE);
    }
}
