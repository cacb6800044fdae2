// Stand-in for Minecraft's net.minecraft.world.entity.npc.villager.VillagerProfession, with the vanilla professions the stand-in uses.
package net.minecraft.world.entity.npc.villager;

import com.google.common.collect.ImmutableSet;
import java.util.function.Predicate;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import org.jspecify.annotations.Nullable;

public record VillagerProfession(
    Component name,
    Predicate<Holder<PoiType>> heldJobSite,
    Predicate<Holder<PoiType>> acquirableJobSite,
    ImmutableSet<Item> requestedItems,
    ImmutableSet<Block> secondaryPoi,
    @Nullable SoundEvent workSound
) {
    public static final ResourceKey<VillagerProfession> NONE = createKey("none");
    public static final ResourceKey<VillagerProfession> FARMER = createKey("farmer");
    public static final ResourceKey<VillagerProfession> NITWIT = createKey("nitwit");

    private static ResourceKey<VillagerProfession> createKey(String name) {
        return ResourceKey.create(Registries.VILLAGER_PROFESSION, Identifier.withDefaultNamespace(name));
    }

    public static void bootstrap(Registry<VillagerProfession> registry) {
        register(registry, NONE, null);
        register(registry, FARMER, SoundEvents.VILLAGER_WORK_FARMER);
        register(registry, NITWIT, null);
    }

    // The stand-in has no vanilla job sites, so its professions take none.
    private static void register(Registry<VillagerProfession> registry, ResourceKey<VillagerProfession> key, @Nullable SoundEvent sound) {
        // Unlike vanilla, the farmer here requests no wheat, seeds or bone meal and has no
        // farmland as a secondary point of interest, and the none profession does not accept every
        // job site as vanilla's does.
        Registry.register(registry, key.identifier(), new VillagerProfession(
            Component.translatable("entity.minecraft.villager." + key.identifier().getPath()), poi -> false, poi -> false, ImmutableSet.of(), ImmutableSet.of(), sound));
    }
}
