package com.ixnelia.home.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.evdevan.comm.bean.HomeMenuMultiItemEntity;
import com.evdevan.comm.moduleconfig.BaseRouteConfig;
import com.evdevan.comm.moduleconfig.IHomeRouter;
import com.ixnelia.app.bridge.AppBridgeApplication;
import com.ixnelia.home.ui.HomeAllMenuEditActivity;
import com.ixnelia.home.ui.HomeNewAllMenuActivity;
import com.velverio.market.AppLauncher;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import unnamed.Router;

/**
 * From the app's start: the home module's router (/homemodule/service) opens the page of all
 * menu icons, which lists my app and the back end's groups, each icon by its English name; its Edit opens the
 * menu editor with my app.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(application = AppBridgeApplication.class)
public class HomeRouterUtilsFromStartTest {
    @Rule
    public final AppLauncher.StandIns standIns = new AppLauncher.StandIns();

    /** The all-menu page that the home module's router opens, once my app and the groups show. */
    private static HomeNewAllMenuActivity allMenus() throws Exception {
        Activity main = AppLauncher.startLauncher();
        IHomeRouter router = (IHomeRouter) Router.getProvider(BaseRouteConfig.Route_Service_HomeModule);
        router.HomeNewAllMenuActivityStartMe(main);
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(HomeNewAllMenuActivity.class.getName(), opened.getComponent().getClassName());

        HomeNewAllMenuActivity page = Robolectric.buildActivity(HomeNewAllMenuActivity.class, opened).setup().get();
        for (int i = 0; i < 300 && (page.myApps.isEmpty() || page.rows.size() < 13); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return page;
    }

    @Test
    public void homeRouterOpensAllMenusThenTheEditor() throws Exception {
        HomeNewAllMenuActivity page = allMenus();
        // my app of a user who has not saved one (the recommended 302 stays out), then Quotes, Tools, Trade
        List<String> mine = new ArrayList<>();
        for (HomeMenuMultiItemEntity e : page.myApps) mine.add(e.IconNo);
        assertEquals(List.of("101", "102", "201"), mine);
        assertEquals(1 + 3 + 1 + 4 + 1 + 2 + 1 + 3, page.rows.size());
        assertEquals("Quotes", page.rows.get(4).title);
        assertEquals(page.rows.size(), page.recyclerView.getAdapter().getItemCount());

        page.titleView.tv_right_title.performClick();
        Intent editor = shadowOf(page).getNextStartedActivity();
        assertEquals(HomeAllMenuEditActivity.class.getName(), editor.getComponent().getClassName());
        assertTrue(((ArrayList<?>) editor.getSerializableExtra(HomeAllMenuEditActivity.myMenuItemExtra)).size() == 3);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void iconsShowTheirEnglishNames() throws Exception {
        HomeNewAllMenuActivity page = allMenus();
        AppLauncher.screenshot(page, "all-menus.png");
        List<String> shown = new ArrayList<>();
        for (TextView row : AppLauncher.views(page.recyclerView, TextView.class)) shown.add(row.getText().toString());
        // my app, then the Quotes group
        assertEquals(List.of("My apps", "Quotes", "IPO", "Open account", "Quotes", "Quotes", "IPO"), shown.subList(0, 7));
    }
}
