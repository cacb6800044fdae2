// Stand-in for NeoForge's net.neoforged.neoforge.registries.DeferredHolder: bound when its registry event fires.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;

/**
 * Only a Supplier here; NeoForge's DeferredHolder is also a Holder.
 */
public class DeferredHolder<R, T extends R> implements Supplier<T> {
    private final ResourceKey<R> key;
    private T value;

    DeferredHolder(ResourceKey<R> key) {
        this.key = key;
    }

    @SuppressWarnings("unchecked")
    void bind(Registry<R> registry) {
        this.value = (T) registry.getValue(key.identifier());
    }

    @Override
    public T get() {
        if (value == null) {
            throw new IllegalStateException("Trying to access unbound value: " + key);
        }
        return value;
    }

    public ResourceKey<R> getKey() {
        return key;
    }
}
