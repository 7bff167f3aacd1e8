/*
 * Stand-in for the app's back-end data base: the in-memory data of the back-end stand-in
 * (BackendServer). It is loaded from seed.json beside this file and keeps what the app sends.
 * Top-level arrays of the seed are collections of JSON objects; other top-level values are single
 * settings.
 */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;

public final class Store {
    static final String SEED_PATH = "stub/backend/seed.json";

    private final JsonObject data;
    private final AtomicLong ids = new AtomicLong(System.currentTimeMillis() % 100000 * 100);

    Store(JsonObject data) {
        this.data = data;
    }

    /**
     * Reads the seed: the file named by the system property backend.seed, else seed.json on the
     * class path, else stubs/server/stub/backend/seed.json under the working directory or a parent.
     */
    static Store loadSeed() {
        try {
            String prop = System.getProperty("backend.seed");
            InputStream in = prop != null ? Files.newInputStream(Paths.get(prop)) : besideSeed("seed.json");
            if (in != null) {
                return fromReader(new InputStreamReader(in, StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read seed", e);
        }
        throw new IllegalStateException("seed not found: set -Dbackend.seed=<path to seed.json>");
    }

    /**
     * A file kept beside seed.json (a report's picture that the stand-in serves), found as the seed is;
     * null when there is none.
     */
    static byte[] file(String name) {
        try (InputStream in = besideSeed(name)) {
            return in == null ? null : in.readAllBytes();
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /**
     * The named file beside the seed: beside the file that backend.seed names, else on the class path, else under
     * stubs/server/stub/backend in the working directory or a parent; null when there is none.
     */
    private static InputStream besideSeed(String name) throws IOException {
        String prop = System.getProperty("backend.seed");
        if (prop != null) {
            Path file = Paths.get(prop).toAbsolutePath().resolveSibling(name);
            return Files.isRegularFile(file) ? Files.newInputStream(file) : null;
        }
        String path = SEED_PATH.replace("seed.json", name);
        InputStream in = Store.class.getClassLoader().getResourceAsStream(path);
        if (in != null) {
            return in;
        }
        for (Path dir = Paths.get("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            Path file = dir.resolve("stubs/server").resolve(path);
            if (Files.isRegularFile(file)) {
                return Files.newInputStream(file);
            }
        }
        return null;
    }

    static Store fromReader(Reader reader) throws IOException {
        try (Reader r = reader) {
            return new Store(JsonParser.parseReader(r).getAsJsonObject());
        }
    }

    /** A fresh id with the given prefix, e.g. "visit-1234501". */
    public String newId(String prefix) {
        return prefix + "-" + ids.incrementAndGet();
    }

    /** A single setting of the seed (a non-array top-level value), copied. */
    public synchronized JsonElement setting(String name) {
        JsonElement e = data.get(name);
        return e == null ? null : e.deepCopy();
    }

    /** All objects of a collection, copied; an unknown collection is empty. */
    public synchronized List<JsonObject> list(String collection) {
        return filter(collection, o -> true);
    }

    public synchronized List<JsonObject> filter(String collection, Predicate<JsonObject> test) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement e : array(collection)) {
            if (e.isJsonObject() && test.test(e.getAsJsonObject())) {
                result.add(e.getAsJsonObject().deepCopy());
            }
        }
        return result;
    }

    /** The first object whose field equals value (compared as text), copied, or null. */
    public synchronized JsonObject find(String collection, String field, String value) {
        JsonObject o = findLive(collection, field, value);
        return o == null ? null : o.deepCopy();
    }

    /** Stores a copy of obj; a missing idField gets a new id. Returns the stored copy. */
    public synchronized JsonObject insert(String collection, String idField, JsonObject obj) {
        JsonObject stored = obj.deepCopy();
        if (idField != null && text(stored, idField) == null) {
            stored.addProperty(idField, newId(collection));
        }
        array(collection).add(stored);
        return stored.deepCopy();
    }

    /** Merges the fields of patch into the object whose idField equals id; null if none. */
    public synchronized JsonObject update(String collection, String idField, String id, JsonObject patch) {
        JsonObject o = findLive(collection, idField, id);
        if (o == null) {
            return null;
        }
        for (Map.Entry<String, JsonElement> e : patch.entrySet()) {
            o.add(e.getKey(), e.getValue().deepCopy());
        }
        return o.deepCopy();
    }

    /** Removes the objects whose field equals value; returns how many went. */
    public synchronized int remove(String collection, String field, String value) {
        JsonArray a = array(collection);
        int removed = 0;
        for (int i = a.size() - 1; i >= 0; i--) {
            JsonElement e = a.get(i);
            if (e.isJsonObject() && value != null && value.equals(text(e.getAsJsonObject(), field))) {
                a.remove(i);
                removed++;
            }
        }
        return removed;
    }

    private JsonObject findLive(String collection, String field, String value) {
        if (value == null) {
            return null;
        }
        for (JsonElement e : array(collection)) {
            if (e.isJsonObject() && value.equals(text(e.getAsJsonObject(), field))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonArray array(String collection) {
        JsonElement e = data.get(collection);
        if (e == null || !e.isJsonArray()) {
            e = new JsonArray();
            data.add(collection, e);
        }
        return e.getAsJsonArray();
    }

    /** A primitive field as text, or null when absent or not a primitive. */
    public static String text(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : null;
    }

    public static boolean flag(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e != null && e.isJsonPrimitive() && e.getAsBoolean();
    }
}
