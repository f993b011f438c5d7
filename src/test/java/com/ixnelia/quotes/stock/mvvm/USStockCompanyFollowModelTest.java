/*
 * Starts the app, then fires four requests for one symbol on a USStockCompanyFollowModel and polls
 * until each of their LiveData values is set. It checks the quarters from transformData, the
 * institution list before and after sortCompareList, the pie entries built from the star
 * institutions, and one quarter's change in the institution details.
 */
package com.ixnelia.quotes.stock.mvvm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ixnelia.app.bridge.AppBridgeApplication;
import com.ixnelia.quotes.quotes.bean.response.DetailedListOfInstitutionsData;
import com.ixnelia.quotes.stock.view.StockF10JGCGView;
import com.velverio.market.AppLauncher;
import com.velverio.market.view.piechart.IPieChartListItemEntity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * A US stock's institution tracking from the cloud stand-in: the quarters of its institutional
 * holdings for the chart (oldest first), the institutions holding it sorted as asked, and the
 * star institutions' pie, the change of their shares per quarter.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppBridgeApplication.class)
public class USStockCompanyFollowModelTest {
    @Rule
    public final AppLauncher.StandIns standIns = new AppLauncher.StandIns();

    @Test
    public void holdingsInstitutionsAndStars() throws Exception {
        // Only the side effects of starting the launcher are needed; the returned activity is
        // unused.
        AppLauncher.startLauncher();
        USStockCompanyFollowModel model = new USStockCompanyFollowModel();
        model.requestInstitutionHoldData("NAAPL", 1, 10);
        model.requesDetailedListOfInstitutionsData("NAAPL", model.getSORT_DOWN(), model.getVOLUME_SORTTYPE_DOWN());
        model.requesStarAgencyData("NAAPL", false);
        model.getUSStockInstitutionDetailsData("NAAPL", 0);
        // All four LiveData values must be non-null; up to 300 polls of 20 ms, idling the main
        // looper so posted values land.
        for (int i = 0; i < 300 && (model.getInstitutionHoldData().getValue() == null
                || model.getDetailedListOfInstitutionsLiveData().getValue() == null
                || model.getStarAgencyData().getValue() == null
                || model.getUSStockInstitutionDetailsBean().getValue() == null); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // transformData gives one HoldingPosition per quarter, oldest at index 0 and the latest
        // percent at index 3.
        ArrayList<StockF10JGCGView.HoldingPosition> quarters = model.transformData(model.getInstitutionHoldData().getValue().data);
        assertEquals(4, quarters.size());
        assertEquals("2024-09-30", quarters.get(0).getDate());
        assertEquals(65.81f, quarters.get(3).getPercent(), 0.001f);

        List<DetailedListOfInstitutionsData.DetailedListOfInstitutionsVoOut> rows =
                model.getDetailedListOfInstitutionsLiveData().getValue().getDetailedListOfInstitutionsVoOutList();
        assertEquals("Vanguard Group", rows.get(0).getName());
        // rows was fetched before this call and still shows the new first entry, so
        // sortCompareList reorders that same list in place.
        model.sortCompareList(model.getPERCENTSTOCK_SORTTYPE_DOWN(), model.getSORT_UP());
        assertEquals("Norges Bank", rows.get(0).getName());

        // getPieCharListItemData, with the flag false, turns the star institution list into three
        // pie entries.
        ArrayList<IPieChartListItemEntity> pie = model.getPieCharListItemData(model.getStarAgencyData().getValue().getList(), false);
        assertEquals(3, pie.size());

        // the quarters' change of the shares held, oldest first
        assertEquals("-38000000", model.getUSStockInstitutionDetailsBean().getValue().getData().getList().get(3).getChange());
    }
}
