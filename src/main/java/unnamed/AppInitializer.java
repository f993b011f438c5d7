/*
 * Groups the app's startup work into a few entry points on one shared, eagerly created instance:
 * initEarly, initCore, initCrashReport and initPush, each taking the Application. initCore runs
 * its steps in a fixed order: key-value storage and language come first, then the HZLD and skin
 * flags, then trade settings (which end by calling initServers), then database, cache, event bus,
 * image loader and toasts. Most steps write static state held elsewhere, such as MarketApplication
 * flags, ServerManager hosts, and the matching fields of AppSkinConfig, BaseConfig and
 * BaseAppThemeConfig, which the code keeps equal to each other.
 */
package unnamed;

import android.app.Application;

import com.apkfuns.logutils.LogUtils;
import com.biubiu.eventbus.EventBusInitializer;
import com.biubiu.eventbus.util.ILogger;
import com.bumptech.glide.Glide;
import com.evdevan.comm.base.BaseApplication;
import com.evdevan.comm.base.config.BaseAppThemeConfig;
import com.evdevan.comm.db.database.SearchStockDBHelper;
import com.evdevan.comm.db.utils.GreenDaoHelper;
import com.evdevan.comm.listener.IOTask;
import com.evdevan.comm.moduleconfig.BaseConfig;
import com.evdevan.comm.moduleconfig.BaseRouteService;
import com.evdevan.comm.trade.BaseTradeAgent;
import com.evdevan.comm.utils.AccountUtils;
import com.evdevan.comm.utils.CommViewUtils;
import com.evdevan.comm.utils.JToast;
import com.evdevan.comm.utils.RxJavaUtils;
import com.evdevan.comm.utils.language.LanguageUtil;
import com.evdevan.comm.utils.shareprefe.CommSharedUtil;
import com.evdevan.comm.utils.shareprefe.JPreferences;
import com.evdevan.comm.utils.shareprefe.JYB_User;
import com.evdevan.comm.utils.shareprefe.ServerManager;
import com.evdevan.comm.utils.system.AppHelper;
import com.evdevan.versionb.common.VersionBConfig;
import com.velverio.market.R;
import com.velverio.market.applaction.MarketApplication;
import com.velverio.market.module.base.logic.ConfigLogic;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;

import java.util.logging.Level;

public class AppInitializer {
    /**
     * Log tag used by the RxJava fallback error handler set up in initRxErrorHandler.
     */
    public String tag = "AppInit";

    /**
     * Created when the class loads, so getInstance never returns null and needs no locking.
     */
    public static final AppInitializer instance = new AppInitializer();

    public static AppInitializer getInstance() {
        return instance;
    }

    /**
     * Caches the screen width in dp on MarketApplication first, then sets up shared data, logging
     * and StartupTasks in that order. It then queues a background lookup and installs the RxJava
     * error hook.
     */
    public void initEarly(Application application) {
        MarketApplication.screenWidthDp = application.getResources().getConfiguration().screenWidthDp;
        initShareData(application);
        Runtime.getRuntime().maxMemory();//堆大小
        initLogger(application);
        StartupTasks.getInstance().run();
        // The lookup runs on an IO thread through RxJavaUtils, so the caller is not blocked, and
        // its boolean result is discarded.
        RxJavaUtils.doOnIOThread(new IOTask() {
            @Override
            public void doOnIOThread() {
                SearchStockDBHelper.isHKETF("E00700");
            }
        });
        initRxErrorHandler();
    }

    public void initCore(Application application) {
        long startTime = System.currentTimeMillis();
        // MMKV is initialised first so it is ready before any later step in this method runs.
        MMKV.initialize(application);
        // 初始化切换多语言配置,获取本地语言
        LanguageUtil.init(application);
        // The language type set here is read later by initUpsDownColors through initTradeConfig,
        // so this call has to stay ahead of initTradeConfig.
        LanguageUtil.getInstance().setDefaultLanguage(application);
        // refreshHzld reads through BaseApplication.baseContext rather than the application passed
        // in, so that context must already be set at this point.
        refreshHzld();
        initSkin(application);
        initTradeConfig(application);
        initDatabase(application);
        initCache(application);
        // Both ILogger overloads, with and without a Throwable, have empty bodies, so errors the
        // event bus reports are dropped along with ordinary messages.
        EventBusInitializer.INSTANCE
                .init(application, new ILogger() {
                    @Override
                    public void log(Level level, String s) {
                        // 不输出日志
                    }

                    @Override
                    public void log(Level level, String s, Throwable throwable) {
                        // 不输出日志
                    }
                });
        // Glide.get builds the Glide singleton now rather than on the first image load.
        Glide.get(application);
        JToast.initToast(application).init(application);
        CommViewUtils.getInstance().setSmartRefreshFooterText(BaseApplication.context_language);
    }

    /**
     * Starts Bugly crash reporting with the package name, version name, channel and device name
     * attached to each report. The app id comes from a string resource, and debug mode follows
     * AppHelper.isDebug.
     */
    public void initCrashReport(Application application) {
        //初始化bugly 异常上报收集
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(application);
        strategy.setAppPackageName(application.getPackageName());
        strategy.setAppVersion(AppHelper.getApiVersionName(application));
        strategy.setAppChannel(AppHelper.getUmengChannel(application));
        strategy.setDeviceID(AppHelper.getDeviceName());

        CrashReport.initCrashReport(application, application.getString(R.string.bugly_app_id), AppHelper.isDebug(), strategy);
    }

    /**
     * CacheManager.init must run before the builder. The named cache keeps entries on disk only,
     * serialises them through GsonHolder, and is given a maxSize of 50.
     */
    public final void initCache(Application application) {
        CacheManager.init(application);
        CacheManager.Builder scacheBuilder = new CacheManager.Builder()
                .enable(true)
                .converter(new GsonHolder())
                .mode(CacheMode.ONLY_DISK)
                .maxSize(50)
                .name("IxneLiaCache");

        scacheBuilder.build();
    }

    /**
     * Failures are printed and swallowed, so startup continues without a database. A null DAO
     * session after init is only logged, so any code using GreenDaoHelper must handle that case.
     */
    public void initDatabase(Application application) {
        try {
            GreenDaoHelper.initDatabase(application);
            if (GreenDaoHelper.getDaoSession() == null) {
                LogUtils.d("数据库版本有降级问题");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Without a trade book, the broker key and a UAT flag come from resources. With one, the flag
     * is the inverse of MarketApplication.isProduct, so true means non-production in both
     * branches.
     */
    public final void initTradeConfig(Application application) {
        if (!MarketApplication.isTradeBook()) {
            BaseTradeAgent.setBrokerKey(MarketApplication.baseContext.getResources().getString(R.string.broker_key));
            boolean isUAT = application.getResources().getBoolean(R.bool.privateTrade_is_UAT);
            BaseTradeAgent.setBrokerProduct(isUAT);
        } else {
            BaseTradeAgent.setBrokerProduct(!MarketApplication.isProduct);
        }
        // 交易部分初始化保存用户选中的涨跌颜色
        initUpsDownColors(application);
        // These three values are written on every launch, so any stored refresh interval or flag
        // is reset to these defaults each time initTradeConfig runs.
        JPreferences.getInstance(application).setInt("refresh_wifi", 5);
        JPreferences.getInstance(application).setInt("refresh_2g", 5);
        JPreferences.getInstance(application).setBoolean("mnjyyksz", false);

        // Server hosts are configured last, after the broker environment above has been chosen.
        initServers(application);
    }

    /**
     * Starts push through BaseRouteService, then binds the alias and tag after a 2000 ms delay via
     * RxJavaUtils instead of immediately.
     */
    public void initPush(Application application){
        BaseRouteService.initPush(application);
        RxJavaUtils.delayTime(2000, new RxJavaUtils.IRxNext() {
            @Override
            public void doNext(long number) {
                BaseRouteService.bindAliasAndSetTag();
            }
        });
    }

    /**
     * AppLogger is initialised first. LogUtils is then configured with configAllowLog(false), so
     * its calls produce no output.
     */
    public void initLogger(Application application) {
        AppLogger.init(application);
        LogUtils.getLogConfig()
                .configAllowLog(false)
                .configTagPrefix("IxneLia")
                .configShowBorders(false)
                .configLevel(1)
                .configFormatTag("%d{HH:mm:ss:SSS} %t %c{-5}");
    }

    public final void initShareData(Application application) {
        BaseRouteService.initShareData(application);
    }

    /**
     * Fills the ServerManager default hosts from string resources. MarketApplication.isProduct
     * chooses between the production and UAT sets, and VersionBConfig.isSupportHttps chooses HTTP
     * or HTTPS for the main server only.
     */
    public void initServers(Application application) {
        //https
        boolean supportHttps = VersionBConfig.isSupportHttps();
        // The cloud data host (yellow pages, content flow) comes from the settings as the others do.
        ServerManager.default_cloud_server = application.getString(R.string.default_cloud_server);
        ServerManager.default_cloudapi_server = application.getString(R.string.default_cloud_server);
        ServerManager.default_buriedPoint_server = application.getString(R.string.default_statistics_server);
        // Example: production with HTTPS and no trade book first takes default_jyb_server_https,
        // then replaces it with the fixed HTTPS production literal. With a trade book, the
        // resource value stays.
        if (MarketApplication.isProduct) {
            ServerManager.default_news_server = application.getString(R.string.default_news_server);
            ServerManager.default_h5_server = application.getString(R.string.default_h5_server);
            ServerManager.default_couldh5_server = application.getString(R.string.default_couldh5_server);
            if (supportHttps){
                ServerManager.default_jyb_server = application.getString(R.string.default_jyb_server_https);
                if (!BaseApplication.isTradeBook()){
                ServerManager.default_jyb_server = "https://api.example";
                }
            }else{
                ServerManager.default_jyb_server = application.getString(R.string.default_jyb_server);
                if (!BaseApplication.isTradeBook()){
                    ServerManager.default_jyb_server = "http://api.example";
                }
            }
            // The vip host has no HTTPS variant; only the main server follows supportHttps.
            ServerManager.default_vip_server = application.getString(R.string.default_vip_server);
        } else {
            ServerManager.default_vip_server = application.getString(R.string.default_vip_server_uat);
            if (supportHttps){
                ServerManager.default_jyb_server = application.getString(R.string.default_jyb_server_uat_https);
                if (!BaseApplication.isTradeBook()) {
                    ServerManager.default_jyb_server = "https://api-uat.example";
                }
            }else{
                ServerManager.default_jyb_server = application.getString(R.string.default_jyb_server_uat);
                if (!BaseApplication.isTradeBook()) {
                    ServerManager.default_jyb_server = "http://api-uat.example";
                }
            }
            ServerManager.default_news_server = application.getString(R.string.default_news_server_uat);
            ServerManager.default_h5_server = application.getString(R.string.default_h5_server_uat);
            ServerManager.default_couldh5_server = application.getString(R.string.default_couldh5_server_uat);
        }
        // Non-trade-book builds also load broker config with org_broker_key and pass the saved
        // language to BaseTradeAgent, using 0 when none was saved.
        if (!MarketApplication.isTradeBook()) {
            ConfigLogic.getInstance(application).brokerConfig(application.getResources().getString(R.string.org_broker_key));
            int saveLanguage = CommSharedUtil.getInstance(application).getInt("save_language", 0);
            BaseTradeAgent.setCurrLanguage(application.getResources().getString(R.string.broker_key), application, saveLanguage);
        }
    }

    /**
     * 皮肤设置初始化
     */
    public void initSkin(Application application) {
        // 判断似乎首次安装，则返回当前默认主题下的黑夜模式
        if (!JYB_User.getInstance(application).getBoolean("has_set_skin", false) && VersionBConfig.isDefaultNightSkin(application)) {
            SkinUtils.setNightSkin(application, true);
        }
        // The night and HZLD flags are read once and copied into AppSkinConfig, BaseConfig and
        // BaseAppThemeConfig, so all three hold the same values. Any later change has to update
        // all three.
        AppSkinConfig.isNightSkin = SkinUtils.isNightSkin(application);
        AppSkinConfig.isHzld = AccountUtils.getHZLD(application);
        BaseConfig.IS_HZLD = AppSkinConfig.isHzld;
        BaseConfig.IS_NIGHT_SKIN = AppSkinConfig.isNightSkin;
        BaseAppThemeConfig.INSTANCE.setNightSkinAndHZLD(AppSkinConfig.isNightSkin, AppSkinConfig.isHzld);
    }


    /**
     * 交易部分初始化颜色配置数据
     */
    public final void initUpsDownColors(Application application) {
        // Skipped once the user has picked colours. Otherwise hzldfg defaults by language: 0 for
        // language type 2, and 1 for any other type.
        if (!JYB_User.getInstance(application).getBoolean("has_set_ups_and_downs_colors", false)) {
            if (LanguageUtil.getInstance().getLanguageType() == 2) {
                JPreferences.getInstance(application).setInt("hzldfg", 0);
            } else {
                JPreferences.getInstance(application).setInt("hzldfg", 1);
            }
        }
    }


    /**
     * 刷新行情红板涨变量上涨下跌红板状
     */
    public void refreshHzld() {
        // Writes HZLD to the same three holders as initSkin. BaseConfig gets a second read of
        // AccountUtils rather than the AppSkinConfig value.
        AppSkinConfig.isHzld = AccountUtils.getHZLD(BaseApplication.baseContext);

        BaseConfig.IS_HZLD = AccountUtils.getHZLD(BaseApplication.baseContext);
        BaseAppThemeConfig.INSTANCE.setIS_HZLD(AppSkinConfig.isHzld);
    }

    /**
     * Errors reaching this handler are only logged under the AppInit tag; nothing is rethrown or
     * reported to Bugly from here.
     */
    public final void initRxErrorHandler() {
        /**
         * rxJava最后的错误处理；
         * 有error必须处理,否则会crash
         * 如果不处理也不想crash,可以这里做一次统一处理
         */
        RxErrorHooks.setErrorHandler(new ValueConsumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                AppLogger.tag(tag).e("RxJavaErrorHandler:", throwable);
            }
        });
    }
}
