package unnamed;

import android.view.View;

/**
 * One tab of the records page as its fragment drives it: the record type, the filter (status when
 * the broker filters by status, else currency), the date range search and a row's detail.
 * Records are not exported.
 */
public abstract class CashIORecordsListPresenter extends BaseRecordListPresenter {

    public void setRecordType(String recordType) {
        setTabType(recordType);
    }

    public boolean isExportVisible() {
        return false;
    }

    public boolean isSearchVisible() {
        return isDateFilterEnabled();
    }

    public void onFilter(View anchor) {
        if (isStatusFilterEnabled()) {
            showStatusPopup(anchor);
        } else {
            showCcyPopup(anchor);
        }
    }

    public void onSearch(View anchor) {
        showDatePopup(anchor);
    }

    public void onExport(View anchor) {
    }

    public void openRecord(CashIORecordItem record) {
        openDetail(record);
    }
}
