// Stand-in for Minecraft's net.minecraft.world.entity.npc.villager.VillagerType.
package net.minecraft.world.entity.npc.villager;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class VillagerType {
    public static final ResourceKey<VillagerType> PLAINS = ResourceKey.create(Registries.VILLAGER_TYPE, Identifier.withDefaultNamespace("plains"));

    /**
     * Only plains is registered; vanilla registers six more types.
     */
    public static void bootstrap(Registry<VillagerType> registry) {
        Registry.register(registry, PLAINS.identifier(), new VillagerType());
    }
}
