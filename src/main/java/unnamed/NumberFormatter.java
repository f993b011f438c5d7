/*
 * Formats numbers as text with a symbol, abbreviation and an optional plus sign.
 */
package unnamed;

public interface NumberFormatter {
    String format(double value, String symbol, boolean abbreviate);

    String formatWithSign(double value, String symbol, boolean abbreviate, boolean addPlusSign);
}
