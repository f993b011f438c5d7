package unnamed;

/** What the rights and preference-share list page hands its presenter. */
public class StockRightListParam {
}
