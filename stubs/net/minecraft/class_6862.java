// Stand-in for Minecraft's TagKey, read from data/<namespace>/tags/<registry>/<path>.json.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.util.HashSet;
import java.util.Set;

public record class_6862<T>(class_5321<? extends class_2378<T>> registry, class_2960 location) {
    public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 location) {
        return new class_6862<>(registry, location);
    }

    public Set<class_2960> values() {
        Set<class_2960> values = new HashSet<>();
        try (InputStream in = getClass().getResourceAsStream("/data/" + location.namespace() + "/tags/"
                + registry.location().path() + "/" + location.path() + ".json")) {
            // A missing file yields an empty set; "#" tag entries are not expanded as in
            // Minecraft, and object entries fail at getAsString.
            for (JsonElement value : in == null ? Set.<JsonElement>of() : JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject().getAsJsonArray("values")) {
                values.add(class_2960.method_60654(value.getAsString()));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return values;
    }
}
