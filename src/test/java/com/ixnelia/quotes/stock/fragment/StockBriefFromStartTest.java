/*
 * Adds the brief fragment for one stock code to the launcher activity and polls until its profile
 * and shareholding-change containers have rows and the industry text is set. It then reads rows of
 * several LinearLayout containers by child index and view id, checking profile, dividend, lot
 * value, industry and holder-change texts.
 */
package com.ixnelia.quotes.stock.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.ixnelia.app.bridge.AppBridgeApplication;
import com.ixnelia.quotes.R;
import com.velverio.market.AppLauncher;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * From the app's start: the brief tab of a stock shows its company profile, dividends, lot
 * value, industry and latest shareholding changes from the cloud stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppBridgeApplication.class)
public class StockBriefFromStartTest {
    @Rule
    public final AppLauncher.StandIns standIns = new AppLauncher.StandIns();

    @Test
    public void briefShowsProfileDividendsAndHolders() throws Exception {
        FragmentActivity main = (FragmentActivity) AppLauncher.startLauncher();
        StockBriefFragment brief = StockBriefFragment.newInstance("E00700", "Tencent");
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, brief).commitNow();
        // gsjjContainer is null-checked first so the short-circuit skips the other reads while it
        // is missing; the sections fill separately, so all three are waited on.
        for (int i = 0; i < 300 && (brief.gsjjContainer == null || brief.gsjjContainer.getChildCount() == 0
                || brief.chiguChangeContainer.getChildCount() == 0 || brief.industryNameText.getText().length() == 0); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(4, brief.gsjjContainer.getChildCount());
        assertEquals("Company name", text(brief.gsjjContainer, 0, R.id.tv_key));
        assertEquals("Tencent Holdings Ltd", text(brief.gsjjContainer, 0, R.id.tv_value));
        // issueInfoText only has to be visible; its text is not checked.
        assertEquals(View.VISIBLE, brief.issueInfoText.getVisibility());
        assertEquals(2, brief.fhpxContainer.getChildCount());
        assertEquals("2024", text(brief.fhpxContainer, 0, R.id.tv_nd));
        assertEquals("HKD 4.50", text(brief.fhpxContainer, 0, R.id.tv_xq));
        // the lot value row: board lot 100 x price 380.2
        assertEquals("Lot value", text(brief.nxRealtimeContainer, 2, R.id.tv_key));
        // The lot value is shown with four decimal places.
        assertEquals("38020.0000", text(brief.nxRealtimeContainer, 2, R.id.tv_value));
        assertEquals("Internet services", brief.industryNameText.getText().toString());
        assertEquals(2, brief.chiguChangeContainer.getChildCount());
        assertEquals("Prosus N.V.", text(brief.chiguChangeContainer, 0, R.id.gudo_name_tv));
        // The change text joins a direction word and the signed count.
        assertEquals("Decrease -12000000", text(brief.chiguChangeContainer, 0, R.id.change_sum_tv));
    }

    /**
     * The row's child must contain a view with that id, else the lookup yields null and getText
     * throws.
     */
    private static String text(LinearLayout rows, int row, int id) {
        return ((TextView) rows.getChildAt(row).findViewById(id)).getText().toString();
    }
}
