// Stand-in for Minecraft's net.minecraft.world.entity.npc.villager.VillagerData.
package net.minecraft.world.entity.npc.villager;

import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;

/**
 * Unlike vanilla, which raises a level below 1 to 1, this record keeps any level.
 */
public record VillagerData(Holder<VillagerType> type, Holder<VillagerProfession> profession, int level) {
    public VillagerData withLevel(int level) {
        return new VillagerData(type, profession, level);
    }

    public VillagerData withType(RegistryAccess registries, ResourceKey<VillagerType> type) {
        return new VillagerData(registries.lookupOrThrow(Registries.VILLAGER_TYPE).get(type).orElseThrow(), profession, level);
    }

    public VillagerData withProfession(RegistryAccess registries, ResourceKey<VillagerProfession> profession) {
        return new VillagerData(type, registries.lookupOrThrow(Registries.VILLAGER_PROFESSION).get(profession).orElseThrow(), level);
    }
}
