package com.velverio.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.fennoto.module.tradebase.TradeFragment;
import com.ixnelia.app.bridge.AppBridgeApplication;
import com.velverio.market.module.base.ui.MainTabActivity;

import java.io.File;
import java.nio.file.Path;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the app the way the device does: with the stand-in servers of stubs/ listening on the
 * ports that the app's settings name (startServers), Robolectric creates the manifest's
 * Application (its onCreate runs the start-up steps), then the launcher activity of the manifest
 * is started. What it shows is written to target/screenshots/app-main.png, each tab of its tab bar
 * to app-tab-N.png. Not part of the normal suite (the name does not match Surefire's pattern); run
 * it with
 *   mvn -B test -Dtest=AppLauncher
 * (robolectric.properties gives other tests a plain Application; here the manifest's is named.)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w411dp-h891dp-xhdpi", application = AppBridgeApplication.class)
public class AppLauncher {

    private AutoCloseable[] servers;

    @After
    public void stop() throws Exception {
        org.koin.core.context.DefaultContextExtKt.stopKoin();
        for (AutoCloseable server : servers == null ? new AutoCloseable[0] : servers) {
            server.close();
        }
    }

    @Test
    public void launch() throws Exception {
        servers = startServers();
        Activity main = startLauncher();
        System.out.println("application: " + RuntimeEnvironment.getApplication().getClass().getName());
        System.out.println("launcher: " + main.getClass().getName());
        System.out.println("screenshot: " + screenshot(main, "app-main.png").getAbsolutePath());
        // each tab of the main screen's tab bar, chosen as a tap does: app-tab-1.png ... app-tab-5.png
        android.widget.RadioGroup bar = main.findViewById(R.id.main_tab_bar);
        for (int i = 0; bar != null && i < bar.getChildCount(); i++) {
            bar.getChildAt(i).performClick();
            System.out.println("screenshot: " + screenshot(main, "app-tab-" + (i + 1) + ".png").getAbsolutePath());
        }
    }

    /**
     * The stand-in servers on the ports of the app's settings: RDS real time 17709 and delayed
     * 17710, the main back end 18080 (market pages, the watchlist service, home icons, IPO counts, captcha), news HTTP 18081, cloud and
     * member HTTP 18084 (home flow, 13F, ARK, the watchlist), ODS options 17711,
     * CDS crypto 17720 and its tgm twin 17721, and the broker's trade server 17800 (default_trade_server).
     */
    public static AutoCloseable[] startServers() throws Exception {
        // the trade client is one per JVM: an earlier test may have left it on a server it closed
        unnamed.ApiClient trade = unnamed.ApiClient.getInstance();
        if (trade.api != null) {
            trade.api.disconnect();
            trade.api = null;
        }
        // so is the page stack of the trade pages: it follows the Application of the test that first asked for it
        java.lang.reflect.Field pages = com.evdevan.comm.utils.JYBActivityManager.class.getDeclaredField("instance");
        pages.setAccessible(true);
        pages.set(null, null);
        forgetFileProviderRoots();
        Path stocks = Path.of("stubs/rds-server/stocks.tsv");
        Path symbols = Path.of("stubs/cds-server/symbols.tsv");
        stubs.cloudserver.InfoFlowServer cloud = new stubs.cloudserver.InfoFlowServer(18084, Path.of("stubs/cloud-server/infoflow.tsv"));
        stubs.jybserver.JybServer main = new stubs.jybserver.JybServer(18080, Path.of("stubs/jyb-server/market_head.tsv"), stocks);
        stubs.jybserver.AccountService.mountOn(main, Path.of("stubs/jyb-server/users.tsv"));
        stubs.jybserver.BankConfigServer.mountOn(main, Path.of("stubs/jyb-server/bank_list.csv"));
        AutoCloseable[] servers = {
                new stubs.rdsserver.RdsServer(17709, stocks),
                new stubs.rdsserver.RdsServer(17710, stocks),
                new stubs.newsserver.NewsServer(18081, Path.of("stubs/news-server/news.tsv")),
                cloud,
                main,
                new stubs.cloudserver.MyStockServer(0, Path.of("stubs/cloud-server/mystock.tsv"), stocks).mountOn(cloud).mountOn(main),
                new stubs.jybserver.HomeServer(0, Path.of("stubs/jyb-server")).mountOn(main),
                new stubs.jybserver.ContestServer(0, Path.of("stubs/jyb-server")).mountOn(main),
                new stubs.jybserver.PushServer().mountOn(main),
                new stubs.jybserver.CommServer(Path.of("stubs/jyb-server"), java.time.Duration.ofMinutes(30)).mountOn(main),
                new stubs.odsserver.OdsServer(17711, Path.of("stubs/ods-server/options.tsv")),
                new stubs.cdsserver.CdsServer(17720, symbols),
                new stubs.cdsserver.CdsServer(17721, symbols),
                new stubs.tradeserver.TradeServer(17800, Path.of("stubs/trade-server"),
                        Path.of("src/test/resources/unnamed/cmsp_rsa_private.b64"))};
        // so is the RDS socket: an earlier test may have left it on a server it closed; the settings' address, as at a start
        Application app = RuntimeEnvironment.getApplication();
        com.velverio.market.service.stockSocket.StockSocketManager.getInstance(app).disconnect("new start");
        com.velverio.market.service.stockSocket.StockSocketManager.getInstance(app).setRDSConfig(
                com.velverio.market.service.stockSocket.config.RDSConfig.fromAddress(app.getString(R.string.default_rds_server_formal)));
        return servers;
    }

    /**
     * FileProvider keeps each authority's roots for the JVM, but each test has a files dir of its own:
     * the next share finds them anew (a device keeps one files dir).
     */
    public static void forgetFileProviderRoots() throws ReflectiveOperationException {
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    /** A start test's stand-in servers: started before the test, closed after it with Koin stopped. */
    public static class StandIns extends org.junit.rules.ExternalResource {
        public AutoCloseable[] servers;

        @Override
        protected void before() throws Exception {
            servers = startServers();
        }

        @Override
        protected void after() {
            org.koin.core.context.DefaultContextExtKt.stopKoin();
            // signs out a user the test signed in, as the app's sign-out does (the user store is one per JVM)
            com.evdevan.comm.utils.shareprefe.JYB_User.getInstance(RuntimeEnvironment.getApplication()).clear(false, false);
            org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent(com.evdevan.comm.event.LoginSuccessEvent.class);
            // the menus' one tap a second is kept for the JVM: the next test's first tap is not swallowed
            unnamed.CallDebouncer.lastCallTime = 0;
            try {
                for (AutoCloseable server : servers) {
                    server.close();
                }
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Starts the launcher activity that the manifest names, with its launch intent. */
    public static Activity startLauncher() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("not the manifest's Application", app.getApplicationInfo().className, app.getClass().getName());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("the manifest names no launcher activity", launch);
        Class<? extends Activity> type = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Runs the main looper until DONE holds (the stand-ins' answers have been shown), at most 20 seconds. */
    public static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    /** The views of TYPE in the tree under V, V itself first, depth first. */
    public static <T> java.util.List<T> views(android.view.View v, Class<T> type) {
        java.util.List<T> found = new java.util.ArrayList<>();
        if (type.isInstance(v)) found.add(type.cast(v));
        else if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) found.addAll(views(group.getChildAt(i), type));
        }
        return found;
    }

    /** A finger's tap at the middle of V: ACTION_DOWN, then ACTION_UP, given to V's window at V's place in it. */
    public static void tap(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        v.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    /** The first fragment of TYPE among FRAGMENTS and, depth first, their child fragments; null if none. */
    public static <T extends androidx.fragment.app.Fragment> T find(java.util.List<androidx.fragment.app.Fragment> fragments, Class<T> type) {
        for (androidx.fragment.app.Fragment f : fragments) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = find(f.getChildFragmentManager().getFragments(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    /** Signs a user of the account stand-in in through the sign-in page that the login route opens. */
    public static void signIn(String name, String password) throws InterruptedException {
        com.evdevan.comm.moduleconfig.BaseRouteConfig.startLoginActivity();
        Intent routed = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity login = Robolectric.buildActivity(com.ixnelia.personalandmessage.activity.LoginActivity.class, routed).setup().get();
        ((android.widget.TextView) login.findViewById(com.example.personalandmessage.R.id.et_login_account)).setText(name);
        ((android.widget.TextView) login.findViewById(com.example.personalandmessage.R.id.et_login_password)).setText(password);
        login.findViewById(com.example.personalandmessage.R.id.btn_login).performClick();
        for (int i = 0; i < 200 && !login.isFinishing(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("not signed in", com.evdevan.comm.utils.AccountUtils.isLogin());
    }

    /** The launcher's trade tab as the app starts: no trade session, the trade client connecting to its setting. */
    public static TradeFragment tradeTab() throws ClassNotFoundException {
        unnamed.AccountSession.getInstance().tradeSession = "";
        unnamed.ApiClient.getInstance().api = null;
        MainTabActivity main = (MainTabActivity) startLauncher();
        main.selectTab(MainTabActivity.TAB_TRADE);
        return (TradeFragment) main.getSupportFragmentManager().findFragmentByTag("main_tab_" + MainTabActivity.TAB_TRADE);
    }

    /** Signs an account of the trade stand-in in on the launcher's trade tab (see the other signInTrade). */
    public static TradeFragment signInTrade(String account, String password) throws Exception {
        return signInTrade(tradeTab(), account, password);
    }

    /** Signs an account in through TAB's own login; waits until the tab shows its cash, holdings and today's orders. */
    public static TradeFragment signInTrade(TradeFragment tab, String account, String password) throws InterruptedException {
        tab.accountInput.setText(account);
        tab.passwordInput.setText(password);
        tab.loginPanel.getChildAt(2).performClick();
        waitFor(() -> tab.assetsPanel.getVisibility() == View.VISIBLE && tab.ordersTitle.getText().length() > 0);
        assertTrue("not signed in on the trade tab", tab.ordersTitle.getText().length() > 0);
        return tab;
    }

    /** Places a buy of QTY Tencent (00700.HK) at PRICE straight with the trade server (the order page is another test's). */
    public static com.fennoto.module.dataservice.socket.response.TradeOrderResult buyTencent(String price, String qty) {
        com.fennoto.module.dataservice.socket.request.PlaceOrderRequestParams order = new com.fennoto.module.dataservice.socket.request.PlaceOrderRequestParams();
        order.market = "HK";
        order.stock_code = "00700";
        order.order_side = "B";
        order.price = price;
        order.qty = qty;
        return unnamed.ApiClient.getInstance().placeOrder(order);
    }

    /** Draws the activity's window to target/screenshots/NAME, after a second for the servers' answers. */
    public static File screenshot(Activity activity, String name) throws Exception {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        View root = activity.getWindow().getDecorView();
        assertTrue("decor view not laid out", root.getWidth() > 0 && root.getHeight() > 0);
        return ScreenCheck.draw(root, name);
    }
}
