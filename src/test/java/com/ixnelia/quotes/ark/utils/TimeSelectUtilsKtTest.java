package com.ixnelia.quotes.ark.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixnelia.app.bridge.AppBridgeApplication;
import com.velverio.market.AppLauncher;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * J40's date choice: report dates split into linked year, month and day lists, and the date popup
 * handing back the chosen position and its dismissal.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppBridgeApplication.class)
public class TimeSelectUtilsKtTest {
    @Rule
    public final AppLauncher.StandIns standIns = new AppLauncher.StandIns();

    @Test
    public void datesSplitAndPopupReturnsChoice() throws Exception {
        Activity main = AppLauncher.startLauncher();
        List<String> years = new ArrayList<>();
        List<List<String>> months = new ArrayList<>();
        List<List<List<String>>> days = new ArrayList<>();
        TimeSelectUtilsKt.setSplitedTimes(years, months, days, null,
                Arrays.asList("2024/12/31", "2025-03-31", "2025-03-28", "2025-06-30"));
        assertEquals(Arrays.asList("2024Year", "2025Year"), years);
        assertEquals(Arrays.asList("03Month", "06Month"), months.get(1));
        assertEquals(Arrays.asList("31Day", "28Day"), days.get(1).get(0));

        int[] chosen = {-1};
        boolean[] dismissed = {false};
        TimeSelectUtilsKt.showDatePop(main, (o1, o2, o3, v) -> chosen[0] = o1, o -> dismissed[0] = true,
                Arrays.asList("2025-06-30", "2025-03-31", "2024-12-31"), "Report date", 1);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        find(popup.getWindow().getDecorView(), "OK").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, chosen[0]);
        assertFalse(popup.isShowing());
        assertTrue(dismissed[0]);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
