// Stand-in for Minecraft's net.minecraft.core.Registry: entries by id, holders, and tags bound from data files.
package net.minecraft.core;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

/**
 * Tags are read from the class path on first request instead of being loaded with data packs as in
 * Minecraft.
 */
public class Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<Identifier, Holder.Reference<T>> byId = new LinkedHashMap<>();
    private final Map<TagKey<T>, Optional<HolderSet.Named<T>>> tags = new HashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    public static <V, T extends V> T register(Registry<V> registry, Identifier id, T value) {
        if (registry.byId.containsKey(id)) {
            throw new IllegalStateException("Duplicate registration " + id + " in " + registry.key.identifier());
        }
        registry.byId.put(id, new Holder.Reference<>(ResourceKey.create(registry.key, id), value));
        return value;
    }

    public ResourceKey<? extends Registry<T>> key() {
        return key;
    }

    public T getValue(Identifier id) {
        Holder.Reference<T> holder = byId.get(id);
        return holder == null ? null : holder.value();
    }

    public Optional<Holder.Reference<T>> get(Identifier id) {
        return Optional.ofNullable(byId.get(id));
    }

    public Optional<Holder.Reference<T>> get(ResourceKey<T> key) {
        return get(key.identifier());
    }

    public Identifier getKey(T value) {
        return byId.values().stream().filter(h -> h.value() == value).map(h -> h.key().identifier()).findFirst().orElse(null);
    }

    public Set<Identifier> keySet() {
        return Collections.unmodifiableSet(byId.keySet());
    }

    public Optional<HolderSet.Named<T>> get(TagKey<T> tag) {
        // The first answer is kept, an absent tag too, so ids registered afterwards never join it.
        return tags.computeIfAbsent(tag, this::bindTag);
    }

    public Iterable<Holder<T>> getTagOrEmpty(TagKey<T> tag) {
        return get(tag).<Iterable<Holder<T>>>map(set -> set).orElse(List.of());
    }

    // Binds a tag from every data/<ns>/tags/<registry path>/<path>.json on the class path, merged;
    // "#ns:path" entries pull in another tag. A tag with no file is absent.
    private Optional<HolderSet.Named<T>> bindTag(TagKey<T> tag) {
        Set<Identifier> ids = new LinkedHashSet<>();
        if (!collect(tag.location(), ids, new LinkedHashSet<>())) {
            return Optional.empty();
        }
        List<Holder<T>> holders = new ArrayList<>();
        for (Identifier id : ids) {
            Holder.Reference<T> holder = byId.get(id);
            if (holder != null) {
                holders.add(holder);
            }
        }
        return Optional.of(new HolderSet.Named<>(tag, holders));
    }

    private boolean collect(Identifier tag, Set<Identifier> ids, Set<Identifier> visited) {
        if (!visited.add(tag)) {
            return true;
        }
        String file = "data/" + tag.getNamespace() + "/tags/" + key.identifier().getPath() + "/" + tag.getPath() + ".json";
        boolean found = false;
        try {
            for (URL url : Collections.list(Registry.class.getClassLoader().getResources(file))) {
                found = true;
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    // Only "values" is read, so "replace" and "required" have no effect, unlike
                    // Minecraft: files always merge and unknown ids are silently dropped.
                    for (JsonElement value : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values")) {
                        String entry = value.isJsonObject() ? value.getAsJsonObject().get("id").getAsString() : value.getAsString();
                        if (entry.startsWith("#")) {
                            collect(Identifier.parse(entry.substring(1)), ids, visited);
                        } else {
                            ids.add(Identifier.parse(entry));
                        }
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return found;
    }
}
