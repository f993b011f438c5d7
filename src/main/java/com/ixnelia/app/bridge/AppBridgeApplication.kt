/*
 * Starts the application process: after the parent class's own startup it sets up routing, the
 * database, push and initTradeKeepLive, then starts the Koin container with the data, quotes and
 * watchlist modules. A separate helper can create listed module application classes by name
 * through reflection and pass each one this application.
 */
package com.ixnelia.app.bridge

import android.app.Application
import android.content.Context
import com.evdevan.comm.moduleconfig.IModuleApplication
import com.evdevan.comm.utils.system.AppHelper
import com.velverio.market.applaction.MarketApplication
import com.ixnelia.core.data.db.data.AppDatabaseHelper
import com.ixnelia.core.data.di.dataModule
import com.ixnelia.quotes.di.quotesModule
import com.ixnelia.watchlist.di.watchlistModule
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import unnamed.AppInitializer
import unnamed.AppRouter

class AppBridgeApplication : MarketApplication() {
    override fun onCreate() {
        super.onCreate()
        initRouter(this);
        AppDatabaseHelper.initDB(this)
        AppInitializer.getInstance().initPush(this)
        initTradeKeepLive()
        // Koin starts last, after the other init calls. androidContext makes this application the
        // Context that module definitions receive.
        startKoin {
            androidLogger()
            androidContext(this@AppBridgeApplication)
            modules(dataModule)
            modules(quotesModule)
            modules(watchlistModule)
        }
    }



    /**
     * Logging and debug mode are switched on only when AppHelper reports a debug build, and before
     * AppRouter.init runs.
     */
    private fun initRouter(application: Application) {
        if (AppHelper.isDebug()) {
            AppRouter.enableLogging()
            AppRouter.enableDebugMode()
        }
        AppRouter.init(application)
    }
    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)

    }
    /**
     * Fully qualified class names that modulesApplicationInit instantiates, in array order.
     */
    private val modules_list = arrayOf(
        "com.evdevan.versiona.nettrade.VersionATradeApplication"
    )

    /**
     * load modules
     */
    private fun modulesApplicationInit() {
        for (applicationName in modules_list) {
            try {
                // Each class is created with its no-argument constructor, and only instances
                // implementing IModuleApplication get init. The three caught exceptions are
                // printed and the loop moves on; any other exception, including one thrown from
                // init, propagates.
                val moduleApplicationInit = Class.forName(applicationName).newInstance()
                if (moduleApplicationInit is IModuleApplication) {
                    moduleApplicationInit.init(this)
                }
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: java.lang.InstantiationException) {
                e.printStackTrace()
            }

        }
    }
}
