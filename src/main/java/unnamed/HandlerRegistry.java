/*
 * Static registries keyed by session token: one map holds MessageHandlers, the other AppInfo
 * callbacks. All methods share these two process-wide ConcurrentHashMaps.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class HandlerRegistry {
    public static ConcurrentHashMap handlers = new ConcurrentHashMap(16);
    public static ConcurrentHashMap sessionCallbacks = new ConcurrentHashMap();

    public static void register(String sessionToken, MessageHandler paramPipelineService) {
        // ConcurrentHashMap rejects null keys and values with a NullPointerException, so both
        // arguments must be non-null.
        handlers.put(sessionToken, paramPipelineService);
    }

    public static void registerCallback(String sessionToken, AppInfo paramCustomAttributeCallback) {
        // Null token or callback is ignored instead of reaching the map.
        if ((sessionToken == null) || (paramCustomAttributeCallback == null)) {
            return;
        }
        sessionCallbacks.put(sessionToken, paramCustomAttributeCallback);
    }

    public static boolean isEmpty() {
        return handlers.isEmpty();
    }

    public static boolean isUnregistered(String sessionToken) {
        return !handlers.containsKey(sessionToken);
    }

    public static void unregister(String sessionToken) {
        handlers.remove(sessionToken);
    }

    public static MessageHandler findHandler(String sessionToken) {
        return (MessageHandler) handlers.get(sessionToken);
    }

    public static AppInfo findCallback(String sessionToken) {
        // A null token gets a new AppInfo(0) instead of a map lookup, which ConcurrentHashMap
        // would reject.
        if (sessionToken == null) {
            return new AppInfo(0);
        }
        return (AppInfo) sessionCallbacks.get(sessionToken);
    }
}
