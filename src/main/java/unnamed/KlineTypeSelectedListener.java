package unnamed;

/**
 * Told when the chart tab (ol, 5_ol, day, week, month, minute) or the minute period changes.
 */
public interface KlineTypeSelectedListener {
    void onKlineTypeSelected(String klineType, int minuteType);
}
