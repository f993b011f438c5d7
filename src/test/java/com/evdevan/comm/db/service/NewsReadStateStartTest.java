package com.evdevan.comm.db.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.graphics.Color;
import android.widget.ListView;
import android.widget.TextView;

import com.evdevan.comm.db.bean.NewsReadStateEntity;
import com.evdevan.comm.utils.shareprefe.ServerManager;
import com.ixnelia.app.bridge.AppBridgeApplication;
import com.ixnelia.newsandlive.fragment.NewsListFragment;
import com.pulltorefresh.library.PullToRefreshListView;
import com.velverio.market.R;
import com.velverio.market.module.base.ui.MainTabActivity;
import com.velverio.market.AppLauncher;

import java.nio.file.Path;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import stubs.newsserver.NewsServer;

/** The news read-state store: a news item opened from the news tab shows as read when the tab comes back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AppBridgeApplication.class)
public class NewsReadStateStartTest {

    /**
     * Runs after each test, pass or fail, so the global Koin context does not carry over into the
     * next test's application.
     */
    @After
    public void stopKoin() {
        DefaultContextExtKt.stopKoin();
    }

    /**
     * Asks the adapter for a new row view for POSITION, passing no view to reuse, and returns the
     * current colour of its text1 title. The read state is therefore judged by what the adapter
     * would draw now, not by a view already on screen.
     */
    private static int titleColor(ListView rows, int position) {
        return ((TextView) rows.getAdapter().getView(position, null, rows).findViewById(android.R.id.text1)).getCurrentTextColor();
    }

    @Test
    public void openedNewsShowsAsReadWhenTheTabComesBack() throws Exception {
        try (NewsServer news = new NewsServer(0, Path.of("stubs/news-server/news.tsv"))) {
            ServerManager.getInstance(RuntimeEnvironment.getApplication()).setString(ServerManager.FLAG_NEWS_SERVER, "http://127.0.0.1:" + news.getPort());
            ActivityController<MainTabActivity> controller = Robolectric.buildActivity(MainTabActivity.class).setup();
            MainTabActivity main = controller.get();
            main.findViewById(R.id.main_tab_news).performClick();
            // The click only posts the tab change; idling the main looper runs it, so that the
            // fragment list holds the news fragment.
            ShadowLooper.idleMainLooper();
            NewsListFragment list = AppLauncher.find(main.getSupportFragmentManager().getFragments(), NewsListFragment.class);
            assertNotNull("the news tab shows no channel list", list);
            ListView rows = ((PullToRefreshListView) list.getView().findViewById(R.id.pull_refresh_list)).getRefreshableView();
            // Polls up to 250 times at 20 ms (about 5 s), idling the main looper each time so
            // callbacks posted there can fill the adapter; it waits for at least 4 rows before row
            // 1 is read.
            for (int i = 0; i < 250 && (rows.getAdapter() == null || rows.getAdapter().getCount() < 4); i++) {
                Thread.sleep(20);
                ShadowLooper.idleMainLooper();
            }
            // Before any click, the second row's title is unread black.
            assertEquals(Color.BLACK, titleColor(rows, 1));

            // Position 1 and id 1 select the second row; no view is passed to the click.
            rows.performItemClick(null, 1, 1);
            // The read colour is checked after the full stop and restart cycle, so it must come
            // from the resumed tab and not from the click alone.
            controller.pause().stop();
            controller.restart().start().resume();
            ShadowLooper.idleMainLooper();

            // Only the opened row turns gray while row 0 stays black, so marking applies to one
            // item.
            assertEquals(Color.GRAY, titleColor(rows, 1));
            assertEquals(Color.BLACK, titleColor(rows, 0));
            // The store holds exactly one entry, the id of the item that was clicked.
            List<NewsReadStateEntity> read = NewsDBService.getInstance().getAllReadedNewsByUID(main);
            assertEquals(1, read.size());
            assertEquals("N1002", read.get(0).getNewsid());
        }
    }
}
