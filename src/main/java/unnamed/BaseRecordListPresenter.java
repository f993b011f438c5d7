package unnamed;

import android.view.View;

/**
 * Base of the record list presenters: a list loaded from the trade server and filtered on the
 * page. A page without a filter keeps the defaults (filter off, nothing to show).
 */
public abstract class BaseRecordListPresenter {
    public BaseRecordListView host;
    /** The host under the name the IPO list presenters use. */
    public BaseRecordListView baseView;

    public BaseRecordListPresenter() {
    }

    public BaseRecordListPresenter(BaseRecordListView host) {
        this.host = host;
        this.baseView = host;
    }

    public void loadRecords(boolean showDialog) {
    }

    public void setTabType(String tabType) {
    }

    public void showCcyPopup(View anchor) {
    }

    public void showStatusPopup(View anchor) {
    }

    public void showDatePopup(View anchor) {
    }

    public void openDetail(CashIORecordItem item) {
    }

    public boolean isStatusFilterEnabled() {
        return false;
    }

    public boolean isDateFilterEnabled() {
        return false;
    }

    // the IPO subscription list: month and status filters, refresh and row taps
    public void onMonthFilterSelected(android.content.Context context, String category, boolean hasData) {
    }

    public boolean isFilterEnabled() {
        return false;
    }

    public String[] getFilterValues() {
        return new String[0];
    }

    public void onMonthClick(android.content.Context context) {
    }

    public void onStatusClick(android.content.Context context) {
    }

    public void refreshList() {
    }

    public void onItemClick(android.content.Context context, int position) {
    }
}
