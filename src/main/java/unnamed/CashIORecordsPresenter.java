package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The records page's tabs: the broker's titles of the deposit and withdrawal records.
 */
public class CashIORecordsPresenter {
    public CashIORecordsView view;

    public CashIORecordsPresenter(CashIORecordsView view) {
        this.view = view;
    }

    public List<String> getTitles() {
        List<String> titles = new ArrayList<>();
        titles.add(AppConfigManager.getInstance().cashInRecordType);
        titles.add(AppConfigManager.getInstance().cashOutRecordType);
        return titles;
    }
}
