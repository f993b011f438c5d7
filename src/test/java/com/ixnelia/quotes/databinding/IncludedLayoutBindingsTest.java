/*
 * Checks six generated data bindings, four from this module and two from another module. For each
 * one, inflating the page, invalidating it and executing it must also dirty and then run the
 * binding of its included layout. assertRunsIncluded holds the steps that every page goes through.
 */
package com.ixnelia.quotes.databinding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.fennoto.module.tradecashio2.databinding.TradecashioAddBankaccountActivityBinding;
import com.fennoto.module.tradecashio2.databinding.TradecashioCashinSubmitActivityBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A page's binding runs the binding of each layout it includes (a title bar, the upload block)
 * and counts its pending work as its own.
 */
@RunWith(RobolectricTestRunner.class)
public class IncludedLayoutBindingsTest {

    private static void assertRunsIncluded(ViewDataBinding page, ViewDataBinding included) {
        // Clears whatever is pending after inflation, so the checks below start from a clean
        // state.
        page.executePendingBindings();
        assertFalse(included.hasPendingBindings());
        // Marks only the page dirty. The next assertion then proves the mark reaches the included
        // binding.
        page.invalidateAll();
        assertTrue(included.hasPendingBindings());
        assertTrue(page.hasPendingBindings());
        // Executing only the page must leave the included binding with nothing pending, which
        // shows the page ran it.
        page.executePendingBindings();
        assertFalse(included.hasPendingBindings());
    }

    @Test
    public void eachPageRunsItsIncludedLayout() {
        // A set-up Activity gives the inflater a themed context.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        MarketYidongRadarActivityMainBinding radar = MarketYidongRadarActivityMainBinding.inflate(inflater);
        assertRunsIncluded(radar, radar.topTitle);
        StockFinanceActivityYejiListBinding earnings = StockFinanceActivityYejiListBinding.inflate(inflater);
        assertRunsIncluded(earnings, earnings.titleBar);
        UsOptionChainFieldSettingsActivityBinding columns = UsOptionChainFieldSettingsActivityBinding.inflate(inflater);
        assertRunsIncluded(columns, columns.titleBar);
        ArkGatherActivityLayoutBinding ark = ArkGatherActivityLayoutBinding.inflate(inflater);
        assertRunsIncluded(ark, ark.titleBar);
        TradecashioAddBankaccountActivityBinding bank = TradecashioAddBankaccountActivityBinding.inflate(inflater);
        assertRunsIncluded(bank, bank.layoutUpload);
        TradecashioCashinSubmitActivityBinding deposit = TradecashioCashinSubmitActivityBinding.inflate(inflater);
        assertRunsIncluded(deposit, deposit.layoutUpload);
    }
}
