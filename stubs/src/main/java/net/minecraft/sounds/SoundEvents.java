// Stand-in for Minecraft's net.minecraft.sounds.SoundEvents: the sounds the mod's professions name.
package net.minecraft.sounds;

import net.minecraft.resources.Identifier;

/**
 * These are plain values here; the game registers each in the sound event registry.
 */
public class SoundEvents {
    public static final SoundEvent ARROW_HIT = create("entity.arrow.hit");
    public static final SoundEvent RESPAWN_ANCHOR_CHARGE = create("block.respawn_anchor.charge");
    public static final SoundEvent CRAFTER_CRAFT = create("block.crafter.craft");
    public static final SoundEvent CROP_PLANTED = create("item.crop.plant");
    public static final SoundEvent EXPERIENCE_ORB_PICKUP = create("entity.experience_orb.pickup");
    public static final SoundEvent BRUSH_SAND_COMPLETED = create("item.brush.brushing.sand.complete");
    public static final SoundEvent CONDUIT_ACTIVATE = create("block.conduit.activate");
    public static final SoundEvent VILLAGER_WORK_FARMER = create("entity.villager.work_farmer");

    private static SoundEvent create(String name) {
        return new SoundEvent(Identifier.withDefaultNamespace(name));
    }
}
