// Stand-in for Minecraft's net.minecraft.world.entity.npc.villager.Villager: an entity with villager data, no AI.
package net.minecraft.world.entity.npc.villager;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class Villager extends Entity {
    private VillagerData villagerData;

    public Villager(EntityType<? extends Villager> type, Level level) {
        super(type, level);
        this.villagerData = new VillagerData(
            level.registryAccess().lookupOrThrow(Registries.VILLAGER_TYPE).get(VillagerType.PLAINS).orElseThrow(),
            level.registryAccess().lookupOrThrow(Registries.VILLAGER_PROFESSION).get(VillagerProfession.NONE).orElseThrow(),
            1);
    }

    public VillagerData getVillagerData() {
        return villagerData;
    }

    /**
     * Unlike vanilla, this only stores the data: a change of profession does not clear the offers.
     */
    public void setVillagerData(VillagerData villagerData) {
        this.villagerData = villagerData;
    }
}
