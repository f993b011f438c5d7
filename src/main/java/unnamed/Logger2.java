package unnamed;

/**
 * The trade factories' log: a line on the app's logger (PresenterFactory reports a missing
 * provider or presenter here).
 */
public class Logger2 {
    public static void log(String msg) {
        AppLogger.log(msg);
    }
}
