/*
 * Shows the stock page's bottom bar only while two independent flags agree: the caller's own
 * visibility and the history intraday view being closed. Each setter stores its flag and
 * recomputes the bar's visibility from both, so the order of calls does not matter. The quote,
 * grey state and watch-list fields are only stored here for subclasses or callers to read, and
 * storing them changes nothing on screen.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.evdevan.comm.service.reportService.response.ResponseReportAndOL;
import com.evdevan.comm.service.reportService.stockdata.ItemBaseInfo;
import com.evdevan.comm.service.reportService.stockdata.ItemReport;
import com.velverio.market.module.base.event.KlineHistoryFSVisibleEvent;

/**
 * The bar at the bottom of the stock page. It hides while the soft keyboard or the history
 * intraday view is up, and keeps the latest quote for its buttons.
 */
public class StockBottomBarHelper {
    protected final Context context;
    protected final ItemBaseInfo itemInfo;
    protected final LinearLayout bottomBarLayout;
    protected ItemReport report;
    protected ResponseReportAndOL reportAndOL;
    protected int greyState;
    protected boolean inWatchList;
    /**
     * This starts true, so the bar shows until a caller hides it or the history view opens.
     */
    private boolean barVisible = true;
    private boolean klineFsVisible;

    public StockBottomBarHelper(Context context, ItemBaseInfo itemInfo, LinearLayout bottomBarLayout) {
        this.context = context;
        this.itemInfo = itemInfo;
        this.bottomBarLayout = bottomBarLayout;
    }

    public void setBottomBarVisible(boolean visible) {
        barVisible = visible;
        applyVisibility();
    }

    public void setKlineFsVisible(boolean visible) {
        klineFsVisible = visible;
        applyVisibility();
    }

    /**
     * Either flag alone hides the bar; for example, after setBottomBarVisible(false) and then
     * setKlineFsVisible(false), the bar stays GONE until barVisible is true again.
     */
    private void applyVisibility() {
        bottomBarLayout.setVisibility(barVisible && !klineFsVisible ? View.VISIBLE : View.GONE);
    }

    public void onKlineHistoryFSEvent(KlineHistoryFSVisibleEvent event) {
        // The event's isShow value is stored as klineFsVisible, so showing the history view hides
        // the bar.
        setKlineFsVisible(event.isShow());
    }

    public void updateReport(ItemReport report, int greyState) {
        // This only stores the report and grey state for later use; the bar is not redrawn.
        this.report = report;
        this.greyState = greyState;
    }

    public void updateReportAndOL(ResponseReportAndOL reportAndOL) {
        this.reportAndOL = reportAndOL;
    }

    public void onPageVisible() {
        // This reapplies the stored flags without changing them, for example when the page is
        // shown again after the layout's visibility may have been changed elsewhere.
        applyVisibility();
    }

    public void updateWatchListState(boolean inWatchList) {
        this.inWatchList = inWatchList;
    }
}
