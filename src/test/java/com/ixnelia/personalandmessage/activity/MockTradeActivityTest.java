package com.ixnelia.personalandmessage.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evdevan.comm.base.BaseApplication;
import com.evdevan.comm.utils.shareprefe.JPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The mock-trading setting: the switch is stored at once and shown as stored when the page opens again. */
@RunWith(RobolectricTestRunner.class)
public class MockTradeActivityTest {

    @Test
    public void switchIsStoredAndRestored() {
        // What the app's Application sets up before any page opens.
        BaseApplication.baseContext = RuntimeEnvironment.getApplication();
        BaseApplication.context_language = RuntimeEnvironment.getApplication();
        MockTradeActivity page = Robolectric.buildActivity(MockTradeActivity.class).setup().get();
        assertFalse(page.tb_select.isChecked());
        page.tb_select.setChecked(true);
        assertTrue(JPreferences.getInstance(page).getBoolean(JPreferences.FLAG_MONI_TRADE_TOP_SHOW, false));

        MockTradeActivity again = Robolectric.buildActivity(MockTradeActivity.class).setup().get();
        assertTrue(again.tb_select.isChecked());
        again.tb_select.setChecked(false);
        assertFalse(JPreferences.getInstance(again).getBoolean(JPreferences.FLAG_MONI_TRADE_TOP_SHOW, true));
    }
}
