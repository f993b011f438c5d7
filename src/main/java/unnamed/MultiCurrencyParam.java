package unnamed;

/** What the multi-currency page hands its presenter. */
public class MultiCurrencyParam {
}
