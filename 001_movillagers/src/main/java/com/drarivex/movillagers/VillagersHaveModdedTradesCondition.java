/*
 * Defines a NeoForge condition that passes exactly when the modded-trades config option is on,
 * with a codec that reads and writes its single flag.
 */
package com.drarivex.movillagers;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.neoforged.neoforge.common.conditions.ICondition;

public record VillagersHaveModdedTradesCondition(boolean config) implements ICondition {

    /**
     * The flag is stored under the key "boo", so an entry of {"boo": false} decodes to a condition
     * whose config is false.
     */
    public static MapCodec<VillagersHaveModdedTradesCondition> CODEC = RecordCodecBuilder.mapCodec(instance ->
            instance.group(
                    Codec.BOOL.fieldOf("boo").forGetter(VillagersHaveModdedTradesCondition::config)
            ).apply(instance, VillagersHaveModdedTradesCondition::new)
    );

    // Decided by the config option alone; the serialized value is not consulted.
    public boolean test(IContext context) {
        return Config.VILLAGERS_TRADE_MODDED_ITEMS.get();
    }

    public MapCodec<? extends ICondition> codec() { return CODEC; }

    @Override
    public String toString() {
        // Shows the live config value rather than the record's field, so this text can differ from
        // what was decoded.
        return "config set(\"" + Config.VILLAGERS_TRADE_MODDED_ITEMS.get() + "\")";
    }
}
