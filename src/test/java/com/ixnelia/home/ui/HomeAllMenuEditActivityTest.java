/*
 * Tests the menu editor against a local HomeServer, without starting the launcher. openEditor sets
 * the BaseApplication fields and Toaster by hand and writes the server's address into the
 * "ips_prefernce" preferences. It then builds the activity with the given my-app entries as an
 * extra. Each test waits with settle for the group rows to load. It then uses tapBadge to click a
 * badge on laid-out rows and moves icons into or out of my app. Pressing the title's right text
 * saves. Because no user is signed in, the back end refuses the save, a "not signed in" toast
 * shows, and the page stays open.
 */
package com.ixnelia.home.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.evdevan.comm.base.BaseApplication;
import com.evdevan.comm.bean.HomeMenuMultiItemEntity;
import com.evdevan.comm.bean.ResponseHomeIconList;
import com.evdevan.comm.utils.shareprefe.ServerManager;
import com.ixnelia.home.adapter.HomeMenuEditAdapter;
import com.hjq.toast.Toaster;
import com.ixnelia.module_home.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import stubs.jybserver.HomeServer;

/** The menu editor shows my app and the groups of the back end, moves icons, and saves only for a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class HomeAllMenuEditActivityTest {

    /**
     * Builds a my-app entry for ICONNO. FIXED becomes isDefault, and the list bean carries the
     * group that a removed icon goes back to.
     */
    private static HomeMenuMultiItemEntity mine(String iconNo, String group, boolean fixed) {
        ResponseHomeIconList.DataBean.ListBean bean = new ResponseHomeIconList.DataBean.ListBean(iconNo, "0");
        bean.IconNo = iconNo;
        bean.groupName = group;
        HomeMenuMultiItemEntity entity = new HomeMenuMultiItemEntity(iconNo, HomeMenuEditAdapter.TYPE_MY_APP, HomeMenuEditAdapter.TYPE_MY_APP);
        entity.IconNo = iconNo;
        entity.isDefault = fixed;
        entity.listBean = bean;
        return entity;
    }

    /**
     * Returns the icon numbers in list order, so order is compared as well as content.
     */
    private static List<String> iconNos(List<HomeMenuMultiItemEntity> items) {
        List<String> nos = new ArrayList<>();
        for (HomeMenuMultiItemEntity e : items) nos.add(e.IconNo);
        return nos;
    }

    /** The editor with MY_APPS, its groups from SERVER. */
    private static HomeAllMenuEditActivity openEditor(HomeServer server, HomeMenuMultiItemEntity... myApps) {
        Application app = RuntimeEnvironment.getApplication();
        // Points the shared static fields at the test application before the activity is built, so
        // anything it reads from them while starting finds them set.
        BaseApplication.baseApplication = app;
        BaseApplication.baseContext = app;
        BaseApplication.context_language = app;
        Toaster.init(app, null);
        // commit writes the preference at once, so the server address is stored before the
        // activity reads it.
        app.getSharedPreferences("ips_prefernce", Context.MODE_PRIVATE).edit()
                .putString(ServerManager.FLAG_MAIN_SERVER, "http://127.0.0.1:" + server.getPort()).commit();
        Intent intent = new Intent(app, HomeAllMenuEditActivity.class)
                .putExtra(HomeAllMenuEditActivity.myMenuItemExtra, new ArrayList<>(List.of(myApps)));
        return Robolectric.buildActivity(HomeAllMenuEditActivity.class, intent).setup().get();
    }

    /**
     * Idles and sleeps up to 200 times at 25 ms, about 5 s, and stops as soon as DONE holds. On
     * timeout it returns quietly, so the assertions that follow report the failure.
     */
    private static void settle(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    @Test
    public void editsMyAppFromTheServerGroups() throws Exception {
        try (HomeServer server = new HomeServer(0, Path.of("stubs/jyb-server"))) {
            HomeAllMenuEditActivity page = openEditor(server, mine("101", "Quotes", true), mine("102", "Quotes", false));
            settle(() -> page.menuItems.size() > 3);

            // my app header, 101, 102, then each group without the icons already in my app
            assertEquals(13, page.menuItems.size());
            assertEquals(List.of("101", "102"), iconNos(page.menuAdapter.getMyAppItems()));
            assertEquals("Quotes", ((com.evdevan.comm.bean.BaseMultiItemEntity) page.menuItems.get(3)).title);
            assertEquals("103", ((HomeMenuMultiItemEntity) page.menuItems.get(4)).IconNo);

            // plus on 201 (Trade) puts it last in my app; minus on 102 sends it back to Quotes
            page.recyclerView.measure(0, 0);
            // The 4000 px height lets many rows get view holders in one layout pass.
            page.recyclerView.layout(0, 0, 1080, 4000);
            tapBadge(page, "201");
            tapBadge(page, "102");
            assertEquals(List.of("101", "201"), iconNos(page.menuAdapter.getMyAppItems()));
            assertEquals("102", ((HomeMenuMultiItemEntity) page.menuItems.get(6)).IconNo);

            // Done saves the order; the back end takes it only from a signed-in user
            page.titleView.tv_right_title.performClick();
            settle(() -> ShadowToast.getLatestToast() != null);
            assertEquals("not signed in", ShadowToast.getTextOfLatestToast());
            // A refused save keeps the editor open.
            assertFalse(page.isFinishing());
        }
    }

    /** Taking out an icon of a group that the back end no longer lists is a change that Done saves. */
    @Test
    public void removingAnIconOfNoListedGroupIsSaved() throws Exception {
        try (HomeServer server = new HomeServer(0, Path.of("stubs/jyb-server"))) {
            // Icon 901 has the group "Retired", which the server does not list.
            HomeAllMenuEditActivity page = openEditor(server, mine("101", "Quotes", true), mine("901", "Retired", false));
            settle(() -> page.menuItems.size() > 3);
            page.recyclerView.measure(0, 0);
            page.recyclerView.layout(0, 0, 1080, 4000);
            tapBadge(page, "901");
            assertEquals(List.of("101"), iconNos(page.menuAdapter.getMyAppItems()));

            page.titleView.tv_right_title.performClick();
            settle(() -> ShadowToast.getLatestToast() != null);
            assertEquals("not signed in", ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * Takes the index in menuItems as the adapter position. It scrolls to that position and lays
     * the list out again so the row has a holder, then clicks its badge. It idles so that work
     * posted by the click runs before returning. It throws an AssertionError if no entry has
     * ICONNO.
     */
    private static void tapBadge(HomeAllMenuEditActivity page, String iconNo) {
        for (int i = 0; i < page.menuItems.size(); i++) {
            Object item = page.menuItems.get(i);
            if (item instanceof HomeMenuMultiItemEntity && iconNo.equals(((HomeMenuMultiItemEntity) item).IconNo)) {
                page.recyclerView.scrollToPosition(i);
                page.recyclerView.layout(0, 0, 1080, 4000);
                page.recyclerView.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_menu_badge).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no icon " + iconNo);
    }
}
