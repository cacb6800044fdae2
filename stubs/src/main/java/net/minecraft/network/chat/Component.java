// Stand-in for Minecraft's net.minecraft.network.chat.Component: literal or translatable text, resolved from the en_us lang files.
package net.minecraft.network.chat;

import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import net.neoforged.fml.loading.ClassPathScanner;

public final class Component {
    private static Map<String, String> language;
    private final String text;
    private final boolean translatable;

    private Component(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    public static Component literal(String text) {
        return new Component(text, false);
    }

    public static Component translatable(String key) {
        return new Component(key, true);
    }

    /**
     * Keys are read from every en_us.json on the class path here, where the game uses its loaded
     * language.
     */
    public String getString() {
        return translatable ? language().getOrDefault(text, text) : text;
    }

    // Every assets/<ns>/lang/en_us.json on the class path, read once.
    private static synchronized Map<String, String> language() {
        if (language == null) {
            Map<String, String> entries = new HashMap<>();
            for (String root : ClassPathScanner.roots("assets/")) {
                for (String name : ClassPathScanner.entries(root)) {
                    if (name.matches("assets/[^/]+/lang/en_us\\.json")) {
                        try (Reader reader = new InputStreamReader(new URL(root + name).openStream(), StandardCharsets.UTF_8)) {
                            JsonParser.parseReader(reader).getAsJsonObject().entrySet()
                                .forEach(entry -> entries.put(entry.getKey(), entry.getValue().getAsString()));
                        } catch (IOException e) {
                            throw new UncheckedIOException(e);
                        }
                    }
                }
            }
            language = entries;
        }
        return language;
    }
}
