package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Named attributes of one report (a session's custom attributes, an interface's codes and
 * timings), kept in the order they were put.
 */
public class AppInfo {
    private final Map<String, Object> values;

    public AppInfo(int capacity) {
        values = new LinkedHashMap<>(Math.max(capacity, 1));
    }

    public AppInfo put(String key, Object value) {
        values.put(key, value);
        return this;
    }

    public String optString(String key, String fallback) {
        Object value = values.get(key);
        return value == null ? fallback : String.valueOf(value);
    }

    /** The value as text; a missing key is an error. */
    public String getString(String key) {
        Object value = values.get(key);
        if (value == null) {
            throw new IllegalArgumentException("no value for " + key);
        }
        return String.valueOf(value);
    }
}
