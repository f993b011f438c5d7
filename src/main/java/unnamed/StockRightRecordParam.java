package unnamed;

/** What the rights and preference-share records page hands its presenter. */
public class StockRightRecordParam {
}
