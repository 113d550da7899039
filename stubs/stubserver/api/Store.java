// Stand-in for the app's API server (see ApiServer): the records it serves, loaded from seed/*.json.
package stubserver.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Tables of JSON records by name. Each seed file is one JSON object whose keys are table names
 * and whose values are lists of records; files of several parts add to the same tables. Changes
 * stay in memory while the JVM runs; reload() goes back to the seed.
 */
public class Store {
    private final File seedDir;
    private final Map<String, List<JSONObject>> tables = new LinkedHashMap<>();
    private final Map<String, String> codes = new LinkedHashMap<>();
    private long sequence = 1000;

    Store(File seedDir) {
        this.seedDir = seedDir;
        reload();
    }

    /** Forgets every change and loads the seed files again. */
    public synchronized void reload() {
        tables.clear();
        codes.clear();
        File[] files = seedDir.listFiles((d, n) -> n.endsWith(".json"));
        if (files == null) {
            return;
        }
        Arrays.sort(files);
        for (File f : files) {
            try {
                JSONObject seed = JSON.parseObject(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8), Feature.OrderedField);
                for (String name : seed.keySet()) {
                    JSONArray rows = seed.getJSONArray(name);
                    for (int i = 0; i < rows.size(); i++) {
                        table(name).add(rows.getJSONObject(i));
                    }
                }
            } catch (Exception e) {
                throw new IllegalStateException("seed file " + f + ": " + e.getMessage(), e);
            }
        }
    }

    /** The live list of a table (made empty when it is new); callers synchronize on the store. */
    public synchronized List<JSONObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The first record whose field equals value (as text), or null. */
    public synchronized JSONObject find(String table, String field, Object value) {
        if (value == null) {
            return null;
        }
        for (JSONObject r : table(table)) {
            if (value.toString().equals(r.getString(field))) {
                return r;
            }
        }
        return null;
    }

    /** Every record whose fields equal the given values (as text). */
    public synchronized List<JSONObject> where(String table, String... fieldsAndValues) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : table(table)) {
            boolean ok = true;
            for (int i = 0; i + 1 < fieldsAndValues.length; i += 2) {
                ok &= fieldsAndValues[i + 1].equals(r.getString(fieldsAndValues[i]));
            }
            if (ok) {
                out.add(r);
            }
        }
        return out;
    }

    /** Adds a record; a missing key field gets a new unique value. */
    public synchronized JSONObject add(String table, String key, JSONObject record) {
        if (record.getString(key) == null || record.getString(key).isEmpty()) {
            record.put(key, newId());
        }
        table(table).add(record);
        return record;
    }

    public synchronized boolean remove(String table, JSONObject record) {
        return table(table).remove(record);
    }

    /** A new unique id, as text. */
    public synchronized String newId() {
        return String.valueOf(++sequence);
    }

    /** Makes a verification code for a phone, account or picture, keeps it and prints it. */
    public synchronized String makeCode(String target) {
        String code = String.valueOf(100000 + (int) (Math.random() * 900000));
        codes.put(target, code);
        System.out.println("[api-stand-in] verification code for " + target + ": " + code);
        return code;
    }

    /** The code last made for a target, or null. */
    public synchronized String code(String target) {
        return codes.get(target);
    }

    /** Forgets the code made for a target, once it has been used. */
    public synchronized void forgetCode(String target) {
        codes.remove(target);
    }

    /** True when the code was made for this target; an empty code never matches. */
    public synchronized boolean checkCode(String target, String code) {
        return code != null && !code.isEmpty() && code.equalsIgnoreCase(codes.get(target));
    }
}
