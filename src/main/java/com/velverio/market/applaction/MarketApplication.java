package com.velverio.market.applaction;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;

import com.evdevan.comm.base.BaseApplication;
import com.evdevan.comm.http.net.NetUtils;
import com.evdevan.comm.service.base.MarketDataAuthorityControl;
import com.evdevan.comm.trade.BaseTradeAgent;
import com.evdevan.comm.trade.utils.BaseTradeUtils;
import com.evdevan.comm.trade.utils.TradeAConfigUtils;
import com.velverio.market.R;
import com.evdevan.comm.utils.CrashHandler;
import com.tencent.bugly.crashreport.CrashReport;

import unnamed.AppInitializer;

/**
 * The market app's Application: sets the build flags, then runs the start-up steps of
 * AppInitializer.
 */
public class MarketApplication extends BaseApplication {
    public static int screenWidthDp;
    // Production (true) or UAT servers.
    public static boolean isProduct = true;

    @Override
    public void onCreate() {
        super.onCreate();
        isTradeBook = getResources().getBoolean(R.bool.is_tradebook);
        isBaseProduct = isProduct;
        AppInitializer initializer = AppInitializer.getInstance();
        initializer.initEarly(this);
        // initCore reads baseContext (set by BaseApplication.onCreate above).
        initializer.initCore(this);
        // drake Net's client on the main API host that initServers (in initCore) set; platform trust
        NetUtils.INSTANCE.init(this, null);
        // a network coming up asks the back end for the server registry (NetStateUtils); the remote
        // config (market-data permissions) and the trade config load once at the start
        NetStateUtils.INSTANCE.initNetStateListener(this);
        MarketDataAuthorityControl.initJYBConfig(this);
        TradeAConfigUtils.getTradeConfig();
        CrashReport.setServerUrl(getString(R.string.bugly_server_url));
        initializer.initCrashReport(this);
        // uncaught exceptions go to the crash reports; once per process, as the handler asks
        if (!(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler)) {
            CrashHandler.Companion.getInstance().init(this);
        }
    }

    /**
     * Keeps a broker trade session alive while the app is in the background for no longer than
     * the broker's keep-live time (minutes); after a longer absence the session is logged out when
     * the app comes back.
     */
    public void initTradeKeepLive() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            private int started;
            private long backgroundSince;

            @Override
            public void onActivityStarted(Activity activity) {
                if (started++ == 0 && backgroundSince > 0) {
                    String broker = getString(R.string.broker_key);
                    long away = SystemClock.elapsedRealtime() - backgroundSince;
                    long keep = BaseTradeUtils.getTradeKeepLiveTime(activity, broker) * 60_000L;
                    if (away > keep && BaseTradeAgent.isTradeAlive(broker)) {
                        BaseTradeAgent.logOutBrokerTrade(broker);
                    }
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (--started == 0) {
                    backgroundSince = SystemClock.elapsedRealtime();
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }
}
