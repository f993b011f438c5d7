package unnamed;

import com.tencent.mmkv.MMKV;

/**
 * Small settings kept in the default MMKV store.
 */
public class PreferenceStore {

    public static long getLong(String key, long fallback) {
        MMKV store = MMKV.defaultMMKV();
        return store.containsKey(key) ? store.decodeLong(key) : fallback;
    }
}
