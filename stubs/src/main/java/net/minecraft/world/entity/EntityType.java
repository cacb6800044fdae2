// Stand-in for Minecraft's net.minecraft.world.entity.EntityType.
package net.minecraft.world.entity;

import net.minecraft.world.entity.npc.villager.Villager;
import net.minecraft.world.entity.player.Player;

/**
 * Unlike vanilla, these types carry no entity factory.
 */
public class EntityType<T extends Entity> {
    public static final EntityType<Villager> VILLAGER = new EntityType<>();
    public static final EntityType<Player> PLAYER = new EntityType<>();
}
