/*
 * Starts a local news server on a free port, serving a TSV file, and points ServerManager's
 * news-server setting at it before the app is launched. The test taps the news tab and polls the
 * main looper until the first channel's list has at least four entries. It then checks the first
 * item's id, clicks that row and builds NewsDetailActivity from the recorded intent, and checks
 * the title and that the read-state database lists N1001. Koin is stopped after each test.
 */
package com.ixnelia.newsandlive.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import com.evdevan.comm.db.bean.NewsReadStateEntity;
import com.evdevan.comm.db.service.NewsDBService;
import com.evdevan.comm.service.newsService.NewsInList;
import com.evdevan.comm.utils.shareprefe.ServerManager;
import com.ixnelia.app.bridge.AppBridgeApplication;
import com.ixnelia.newsandlive.activity.NewsDetailActivity;
import com.pulltorefresh.library.PullToRefreshListView;
import com.velverio.market.AppLauncher;
import com.velverio.market.R;

import java.nio.file.Path;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import stubs.newsserver.NewsServer;

/** The news tab at the app's start: the first channel lists the news of the stand-in, newest first; a row opens its news. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppBridgeApplication.class)
public class NewsMainFragmentTest {

    @After
    public void stopKoin() {
        // Koin refuses to start a second time in the same process, so it is stopped here for the
        // next test's app start.
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void newsTabListsTheFirstChannel() throws Exception {
        // Port 0 lets the server pick a free port, read back with getPort(); try-with-resources
        // closes the server even when an assertion fails.
        try (NewsServer news = new NewsServer(0, Path.of("stubs/news-server/news.tsv"))) {
            // The setting is written before the app starts, so the first news request already goes
            // to the local server.
            ServerManager.getInstance(RuntimeEnvironment.getApplication()).setString(ServerManager.FLAG_NEWS_SERVER, "http://127.0.0.1:" + news.getPort());
            Activity main = AppLauncher.startLauncher();
            main.findViewById(R.id.main_tab_news).performClick();
            // Runs the tasks the tab click posted, so the news fragments exist before they are
            // looked up.
            ShadowLooper.idleMainLooper();
            NewsListFragment list = AppLauncher.find(((FragmentActivity) main).getSupportFragmentManager().getFragments(), NewsListFragment.class);
            assertNotNull("the news tab shows no channel list", list);
            ListView rows = ((PullToRefreshListView) list.getView().findViewById(R.id.pull_refresh_list)).getRefreshableView();
            // Polls at most 250 times at 20 ms, about 5 s; each pass idles the main looper so that
            // replies from other threads can reach the adapter, and the loop stops as soon as four
            // entries show.
            for (int i = 0; i < 250 && (rows.getAdapter() == null || rows.getAdapter().getCount() < 4); i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            // three items of channel 100 and the footer
            assertEquals(4, rows.getAdapter().getCount());
            // N1001 comes first, being the newest item in the TSV.
            assertEquals("N1001", ((NewsInList) rows.getAdapter().getItem(0)).m_nid);

            // A row opens its news, and counts as read from then on
            NewsInList first = (NewsInList) rows.getAdapter().getItem(0);
            // Clicks position 0 with its own item id; no row view is passed.
            rows.performItemClick(null, 0, rows.getItemIdAtPosition(0));
            Intent opened = shadowOf(main).getNextStartedActivity();
            NewsDetailActivity detail = Robolectric.buildActivity(NewsDetailActivity.class, opened).setup().get();
            assertEquals(first.m_title, detail.titleView.getText().toString());
            // The flag is ORed over every stored read-state record, so N1001 may appear anywhere
            // in the list.
            boolean read = false;
            for (NewsReadStateEntity state : NewsDBService.getInstance().getAllReadedNewsByUID(main)) {
                read |= "N1001".equals(state.getNewsid());
            }
            assertTrue(read);
        }
    }
}
