package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Named attributes of one report (a session's custom attributes, an interface's codes and
 * timings), kept in the order they were put.
 */
public class AppInfo {
    private final Map<String, Object> values;
    private final Recorder recorder = new Recorder();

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

    /** Errors caught while this report's work ran, waiting to be sent with it. */
    public Recorder getRecorder() {
        return recorder;
    }

    public static class Recorder {
        /** Added from worker threads, so a copy-on-write list. */
        public final List<Throwable> errors = new CopyOnWriteArrayList<>();
    }
}
