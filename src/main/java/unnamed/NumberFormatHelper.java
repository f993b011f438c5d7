/*
 * Always throws a NumberFormatException whose message is format followed directly by the value's
 * string form.
 */
package unnamed;

public final class NumberFormatHelper {
    public static void throwNumberFormat(String format, Object value) {
        throw new NumberFormatException(format + value);
    }
}
