// Stand-in for the API server's database and file storage: records seeded from stubs/server/seed.json, kept in memory.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

/**
 * Each kind of record (user, chapter, order, ...) is a list of JSON objects whose keys are the Model JSON
 * keys; SMS codes, tokens and files (text, or "base64:..." for binary) sit beside them. Callers hold {@link #LOCK}.
 */
class Store {

    static final Object LOCK = new Object();
    static JsonObject sDb = new JsonObject();
    /** mobile|event → the last code sent. */
    static final Map<String, String> sSms = new HashMap<>();
    /** token → user_id. */
    static final Map<String, Integer> sTokens = new HashMap<>();
    /** /files/... → bytes. */
    static final Map<String, byte[]> sFiles = new HashMap<>();

    static void load(String path) throws IOException {
        JsonObject seed = new JsonParser().parse(StubServer.readText(path)).getAsJsonObject();
        synchronized (LOCK) {
            JsonObject files = seed.remove("files").getAsJsonObject();
            for (Entry<String, JsonElement> e : files.entrySet()) {
                String v = e.getValue().getAsString();
                sFiles.put(e.getKey(), v.startsWith("base64:") ? Base64.getDecoder().decode(v.substring(7))
                        : v.getBytes(StandardCharsets.UTF_8));
            }
            sDb = seed;
        }
    }

    static JsonObject config() {
        return sDb.getAsJsonObject("config");
    }

    static List<JsonObject> all(String kind) {
        List<JsonObject> list = new ArrayList<>();
        JsonArray arr = sDb.getAsJsonArray(kind);
        if (arr != null) {
            for (JsonElement e : arr) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    /** Records of a kind whose key equals value (compared as text). */
    static List<JsonObject> where(String kind, String key, Object value) {
        String v = value instanceof JsonElement ? ((JsonElement) value).getAsString() : String.valueOf(value);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : all(kind)) {
            if (o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsString().equals(v)) {
                list.add(o);
            }
        }
        return list;
    }

    static JsonObject find(String kind, String key, Object value) {
        List<JsonObject> list = where(kind, key, value);
        return list.isEmpty() ? null : list.get(0);
    }

    /** Adds the record with the next free number under idKey. */
    static JsonObject add(String kind, String idKey, JsonObject rec) {
        if (!sDb.has(kind)) {
            sDb.add(kind, new JsonArray());
        }
        int max = 0;
        for (JsonObject o : all(kind)) {
            max = Math.max(max, o.get(idKey).getAsInt());
        }
        rec.addProperty(idKey, max + 1);
        sDb.getAsJsonArray(kind).add(rec);
        return rec;
    }

    static void remove(String kind, JsonObject rec) {
        sDb.getAsJsonArray(kind).remove(rec);
    }
}
