// Stand-in for Minecraft's net.minecraft.world.entity.ai.behavior.GiveGiftToHero: the gift tables, and what a villager would throw.
package net.minecraft.world.entity.ai.behavior;

import com.google.common.collect.ImmutableMap;
import java.util.List;
import java.util.Map;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.npc.villager.Villager;
import net.minecraft.world.entity.npc.villager.VillagerProfession;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootTable;

public class GiveGiftToHero {
    public static Map<ResourceKey<VillagerProfession>, ResourceKey<LootTable>> GIFTS = ImmutableMap.of(
        VillagerProfession.FARMER, ResourceKey.create(Registries.LOOT_TABLE, Identifier.withDefaultNamespace("gameplay/hero_of_the_village/farmer_gift")));

    /**
     * The items a villager throws to the hero: a roll of the loot table GIFTS names for its
     * profession, nothing for a profession without one.
     */
    public static List<ItemStack> getItemToThrow(Villager villager) {
        ResourceKey<LootTable> table = villager.getVillagerData().profession().unwrapKey().map(GIFTS::get).orElse(null);
        return table == null ? List.of() : LootTable.load(table).getRandomItems(villager.level().getRandom());
    }
}
