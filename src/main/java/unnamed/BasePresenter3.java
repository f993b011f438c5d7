package unnamed;

import android.view.View;

/**
 * Base of the record list presenters: a list loaded from the trade server and filtered on the
 * page. A page without a filter keeps the defaults (filter off, nothing to show).
 */
public abstract class BasePresenter3 {
    public BaseView3 host;

    public BasePresenter3() {
    }

    public BasePresenter3(BaseView3 host) {
        this.host = host;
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
}
