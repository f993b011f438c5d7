/*
 * Parses two notices from JSON with Gson, gives their data list to NotificationAdapter and checks
 * the page views it builds inside a plain FrameLayout used as the pager's container.
 */
package com.evdevan.versionb.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.evdevan.versionb.R;
import com.evdevan.versionb.bean.ResponseBrokerNotication;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The broker's notices as pages: title and text of each, the link row only when there is a link. */
@RunWith(RobolectricTestRunner.class)
public class NotificationAdapterTest {

    @Test
    public void pagesShowTheNoticesAndTheirLinks() {
        ResponseBrokerNotication notices = new Gson().fromJson("{\"result\":1,\"data\":["
                + "{\"id\":\"7\",\"title\":\"Holiday\",\"content\":\"Markets closed on 25 Dec\",\"url\":\"\"},"
                + "{\"id\":\"8\",\"title\":\"New fees\",\"content\":\"See the table\",\"url\":\"HTTP://127.0.0.1:18082/fees\"}]}",
                ResponseBrokerNotication.class);
        Context context = ApplicationProvider.getApplicationContext();
        NotificationAdapter adapter = new NotificationAdapter(context, notices.data);
        FrameLayout pager = new FrameLayout(context);
        // One page per notice in the parsed list.
        assertEquals(2, adapter.getCount());

        // instantiateItem both adds the page to the container and returns it, which the child
        // counts below confirm.
        View first = (View) adapter.instantiateItem(pager, 0);
        assertEquals("Holiday", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("Markets closed on 25 Dec", ((TextView) first.findViewById(R.id.tv_content)).getText().toString());
        // The first notice has an empty url, so its link row is GONE; the second has one, and its
        // link row is VISIBLE.
        assertEquals(View.GONE, first.findViewById(R.id.tv_url).getVisibility());

        View second = (View) adapter.instantiateItem(pager, 1);
        assertEquals(View.VISIBLE, second.findViewById(R.id.tv_url).getVisibility());
        assertEquals(2, pager.getChildCount());
        // destroyItem removes the given page, taking the container from 2 children to 1.
        adapter.destroyItem(pager, 0, first);
        assertEquals(1, pager.getChildCount());
    }
}
