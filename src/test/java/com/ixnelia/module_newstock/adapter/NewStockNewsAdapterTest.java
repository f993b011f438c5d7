/*
 * Binds a single news item marked as read through NewStockNewsAdapter, then compares the title's
 * text colour with jyb_base_color_999 resolved from the activity.
 */
package com.ixnelia.module_newstock.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.evdevan.comm.base.BaseApplication;
import com.ixnelia.module_newstock.R;
import com.ixnelia.module_newstock.response.ResponseNewStockNews;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A news item the user has read shows its title grey. */
@RunWith(RobolectricTestRunner.class)
public class NewStockNewsAdapterTest {
    @Test
    public void aReadItemsTitleIsGrey() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BaseApplication.baseContext = activity.getApplication();
        NewStockNewsAdapter row = new NewStockNewsAdapter(activity);
        ResponseNewStockNews.DataBean.ListBean item = new ResponseNewStockNews.DataBean.ListBean();
        // Only the read flag is set; the title and the other fields keep their defaults.
        item.isReaded = true;
        row.bind(item);
        assertEquals(activity.getColor(R.color.jyb_base_color_999), row.titleView.getCurrentTextColor());
    }
}
