package unnamed;

/** Debug lines of the device helpers: a label and its values on one line of the app's logger. */
public class DebugLogger {
    public static void log(String label, Object... values) {
        AppLogger.log(label, values);
    }
}
