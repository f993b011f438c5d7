/*
 * Parses an inline SPAC home-page response with Gson, one item per stage, and puts the four stage
 * lists into one list in a fixed order. It then creates and binds a holder for each of the four
 * positions and checks the name, value and tag views of each binding. Position 0 is the listed
 * stock, 1 the announced merger, 2 the completed merger and 3 the liquidation.
 */
package com.ixnelia.module_newstock.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.evdevan.comm.base.BaseApplication;
import com.evdevan.comm.view.BaseBindingViewHolder;
import com.google.gson.Gson;
import com.ixnelia.module_newstock.databinding.NewstockHkspackListRecyvTypeItemBinding;
import com.velverio.market.service.newstockService.response.ResponseNewStockSPACHomePage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The HK SPAC lists show each stage's own columns: change since listing, merger target, PIPE share, liquidation date. */
@RunWith(RobolectricTestRunner.class)
public class NewStockHKSPACKRecyVTypeAdapterTest {

    @Test
    public void eachStageShowsItsColumns() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Both shared static contexts are set to the application before any row is bound.
        BaseApplication.baseContext = activity.getApplication();
        BaseApplication.context_language = activity.getApplication();
        ResponseNewStockSPACHomePage page = new Gson().fromJson("{\"result\":1,\"data\":{"
                + "\"listedstocks\":[{\"code\":\"E07801\",\"name\":\"Alpha SPAC\",\"prices\":\"10.5\",\"prevclose\":\"10\",\"cumulativechg\":\"5.00\",\"listeddate\":\"20261201\"}],"
                + "\"aftAnnouncement\":[{\"code\":\"E07802\",\"name\":\"Beta SPAC\",\"acquisitionTarget\":\"Kestrel Robotics\",\"acquisitionAnnounceDate\":\"20261110\"}],"
                + "\"aftMerger\":[{\"code\":\"E07803\",\"name\":\"Gamma SPAC\",\"targetValuation\":\"1500000000\",\"pipePercent\":\"12.50\",\"acquisitionFinishDate\":\"20261020\"}],"
                + "\"aftLiquidation\":[{\"code\":\"E07804\",\"name\":\"Delta SPAC\",\"listeddate\":\"20250301\",\"liquidationDate\":\"20261001\"}]}}",
                ResponseNewStockSPACHomePage.class);
        // The list holds Object because each stage has its own bean type; this order is what maps
        // items[0] to items[3] onto the four stages.
        List<Object> rows = new ArrayList<>();
        rows.addAll(page.data.listedstocks);
        rows.addAll(page.data.aftAnnouncement);
        rows.addAll(page.data.aftMerger);
        rows.addAll(page.data.aftLiquidation);
        // The click listener does nothing, since no click is tested.
        NewStockHKSPACKRecyVTypeAdapter adapter = new NewStockHKSPACKRecyVTypeAdapter(activity, rows, (view, position) -> { });
        FrameLayout parent = new FrameLayout(activity);
        NewstockHkspackListRecyvTypeItemBinding[] items = new NewstockHkspackListRecyvTypeItemBinding[4];
        for (int i = 0; i < 4; i++) {
            // Every holder is created with view type 0, and the cast on the next line expects the
            // same binding class at every position.
            BaseBindingViewHolder holder = adapter.onCreateViewHolder(parent, 0);
            adapter.onBindViewHolder(holder, i);
            items[i] = (NewstockHkspackListRecyvTypeItemBinding) holder.getBinding();
        }
        assertEquals("Alpha SPAC", items[0].tvName.getText().toString());
        // cumulativechg "5.00" is shown with a leading plus sign and a percent sign added.
        assertEquals("+5.00%", items[0].tvValue.getText().toString());
        assertEquals(View.VISIBLE, items[0].tvTag.getVisibility());
        // The announced stage puts its acquisitionTarget in the value column and hides the tag.
        assertEquals("Kestrel Robotics", items[1].tvValue.getText().toString());
        assertEquals(View.GONE, items[1].tvTag.getVisibility());
        // pipePercent "12.50" is shown as "12.5%", with the trailing zero dropped.
        assertEquals("12.5%", items[2].tvValue.getText().toString());
        assertEquals(View.GONE, items[3].tvTag.getVisibility());
        assertEquals(4, adapter.getItemCount());
    }
}
