package unnamed;

/**
 * Base of the rights and preference-share record presenters: loads the records into its view.
 */
public abstract class StockRightRecordPresenter extends BasePresenter2 {
    public RightsIssueView view;

    public StockRightRecordPresenter(RightsIssueView view) {
        this.view = view;
    }

    public abstract void load(boolean showLoading);
}
