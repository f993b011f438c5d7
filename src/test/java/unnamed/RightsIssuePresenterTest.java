package unnamed;

import static org.junit.Assert.assertEquals;

import com.evdevan.comm.base.BaseApplication;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.tradeserver.TradeStandIn;

/**
 * J64: the rights-issue records from the broker stand-in, six label rows per record; without a
 * trade session nothing is asked and the page shows empty.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class RightsIssuePresenterTest {
    @Rule
    public final TradeStandIn trade = new TradeStandIn();

    static class RecordingView implements RightsIssueView {
        List rows;
        boolean empty;
        String toast;

        public void showLoadingDialog() {
        }

        public void dismissLoadingDialog() {
        }

        public void finishRefresh() {
        }

        public void showToastString(String message) {
            toast = message;
        }

        public void showEmpty() {
            empty = true;
        }

        public void showRows(List rows) {
            this.rows = rows;
        }
    }

    @Test
    public void rightsRecordsAreShownAfterLogin() throws Exception {
        RecordingView view = new RecordingView();
        RightsIssuePresenter presenter = new RightsIssuePresenter(view);
        presenter.load(false);
        assertEquals(true, view.empty);

        ApiClient.getInstance().login("8001", "pass8001");
        presenter.load(false);
        TradeStandIn.waitFor(() -> view.rows != null);
        assertEquals(1, view.rows.size());
        List rows = ((RightsGroup) view.rows.get(0)).rows;
        assertEquals(6, rows.size());
        assertEquals("02899", ((RightsRow) rows.get(0)).value);
        assertEquals("3000.00", ((RightsRow) rows.get(3)).value);
        assertEquals("HK$", ((RightsRow) rows.get(3)).unit);
        assertEquals("2026/11/20", ((RightsRow) rows.get(4)).value);
    }
}
