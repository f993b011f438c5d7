package unnamed;

/**
 * Utility for debouncing rapid duplicate calls based on time and (optionally) a key.
 */
public abstract class CallDebouncer {
    /**
     * All three fields are static, so every caller shares one last key and time. A call with a
     * different key replaces them.
     */
    public static long defaultIntervalMs = 1000;
    public static int lastKey = -1;
    public static long lastCallTime = 0;

    /**
     * Checks for duplicate calls on the default key (-1) within the default interval.
     *
     * @return true if this call is considered a duplicate; false otherwise
     */
    public static boolean isDuplicateDefault() {
        return isDuplicate(-1, defaultIntervalMs);
    }

    /**
     * Checks for duplicate calls for a given key within the default interval.
     *
     * @param key the key identifying the action or resource
     * @return true if this call is considered a duplicate; false otherwise
     */
    public static boolean isDuplicateKey(int key) {
        return isDuplicate(key, defaultIntervalMs);
    }

    /**
     * Checks for duplicate calls for a given key and specified interval.
     * If the call is NOT a duplicate, updates the last key and call time.
     *
     * @param key            the key identifying the action or resource
     * @param intervalMillis the minimum interval between unique calls, in milliseconds
     * @return true if this call is considered a duplicate; false otherwise
     */
    public static boolean isDuplicate(int key, long intervalMillis) {
        long now = System.currentTimeMillis();
        // Because of abs, a clock step backwards by less than the interval still counts as recent.
        long timeSinceLast = Math.abs(now - lastCallTime);

        // lastCallTime > 0 lets the very first call pass. Only accepted calls move the timestamp.
        // With a 1000 ms interval and a call accepted at t=1000, calls at 1500 and 1999 are
        // duplicates and 2000 is accepted.
        if (lastKey == key && lastCallTime > 0 && timeSinceLast < intervalMillis) {
            return true;
        }

        lastCallTime = now;
        lastKey = key;
        return false;
    }
}
