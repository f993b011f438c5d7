/*
 * Feeds a Gson-parsed CBBC response of 20 levels into the ladder view, then checks how the levels
 * become rows, which row holds which level, the previous-close text and the scale maximum.
 */
package com.ixnelia.quotes.quotes.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.evdevan.comm.base.BaseApplication;
import com.google.gson.Gson;
import com.velverio.market.service.newstockService.response.ResponseCBBCData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The CBBC ladder puts the back end's 20 levels as 10 bear and 10 bull rows around the close row. */
@RunWith(RobolectricTestRunner.class)
public class HSCBBCDrawViewTest {

    @Test
    public void levelsAreSplitAroundThePreviousClose() {
        StringBuilder levels = new StringBuilder();
        // Level i has price 18000 + 100i (18000 to 19900), N_ZS = 10i and X_ZS = 200 - 10i, so
        // prices rise with the index.
        for (int i = 0; i < 20; i++) {
            if (i > 0) levels.append(',');
            levels.append("{\"jl\":\"").append(18000 + i * 100).append("\",\"N_ZS\":").append(i * 10)
                    .append(",\"X_ZS\":").append(200 - i * 10).append(",\"N_JH\":1.5,\"X_JH\":2.5}");
        }
        ResponseCBBCData data = new Gson().fromJson("{\"result\":1,\"IndexPrvClose\":\"18950\",\"LastDate\":\"2026-12-15\","
                + "\"SecMaxHighNZS\":\"180\",\"SecMaxHighXZS\":\"190\",\"data\":[" + levels + "]}", ResponseCBBCData.class);
        Application app = RuntimeEnvironment.getApplication();
        BaseApplication.baseApplication = app;
        BaseApplication.baseContext = app;
        HSCBBCDrawView view = new HSCBBCDrawView(app);
        view.setData(data, 18900f);

        assertEquals("18950", view.prevCloseText);
        // 20 levels give 21 rows, and level 10 (19000) is expected at index 11 rather than 10, so
        // exactly one extra row sits between 18900 and 19000.
        assertEquals(21, view.items.size());
        assertFalse(view.items.get(0).isniu);
        assertEquals("18000", view.items.get(0).jl);
        assertTrue(view.items.get(11).isniu);
        assertEquals("19000", view.items.get(11).jl);
        // 190 is the larger of the two SecMaxHigh fields (180 and 190), not the X_ZS peak of 200
        // at level 0.
        assertEquals(190, Math.max(view.secMaxNiu, view.secMaxXiong));
    }
}
