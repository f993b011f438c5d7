package unnamed;

/** What the rights and preference-share records page hands its presenter: the page. */
public class StockRightRecordParam {
    public RightsIssueView view;
}
