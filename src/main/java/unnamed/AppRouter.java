/*
 * Passes the application to the shared Router and then fills it with path and class-name pairs,
 * while two separate methods only switch on Router's static logging and debug flags. A path's
 * spelling is the key callers use, and it often differs from the class it points to, so a class
 * can be renamed by changing only the second string here. Several paths share one target class.
 */
package unnamed;

import android.app.Application;

/**
 * Sets up Router for the app: logging, debug mode and the route table. Targets are named by class
 * name, so a path whose class is not in the program yet stays unresolved until it is.
 */
public class AppRouter {

    public static void enableLogging() {
        // Only sets a static field; what logging then does is up to Router.
        Router.logging = true;
    }

    public static void enableDebugMode() {
        // Like enableLogging, it only sets a static Router field and is separate from init.
        Router.debug = true;
    }

    public static void init(Application application) {
        // The single shared router is given the application before any route is registered.
        Router router = Router.getInstance();
        router.init(application);
        // screens and fragments
        router.register("/market/MainTabActivity", "com.velverio.market.module.base.ui.MainTabActivity");
        // Both path and class name are plain strings, so a misspelt class name is not caught when
        // compiling.
        router.register("/marketmodule/MarketTabFragment", "com.ixnelia.quotes.quotes.fragment.MarketTabFragment");
        router.register("/marketmodule/stockdetail", "com.ixnelia.quotes.stock.StockDetailActivity");
        router.register("/marketmodule/institutiontrack", "com.ixnelia.quotes.institution.rank.ui.Institution13FRankListActivity");
        router.register("/marketmodule/StockShortSellingDailyActivity", "com.ixnelia.quotes.stock.activity.StockShortSellingActivity");
        router.register("/marketmodule/StockBriefShortSellingUSAActivity", "com.ixnelia.quotes.quotes.activity.StockBriefShortSellingUSAActivity");
        router.register("/marketmodule/MoneyFlowActivity2", "com.ixnelia.quotes.quotes.activity.MoneyFlowActivity2");
        router.register("/marketmodule/MarketARKClloementActivity", "com.ixnelia.quotes.ark.activity.MarketARKClloementActivity");
        router.register("/marketmodule/StockBigChartActivity", "com.ixnelia.quotes.stock.activity.StockBigChartActivity");
        // The /quotes prefix differs from the /marketmodule prefix used above for the same quotes
        // package; a prefix is only text and need not match the class's module.
        router.register("/quotes/BrokerSeatSubscribeSettingActivity", "com.ixnelia.quotes.stock.brokerseat.subscribe.BrokerSeatSubscribeSettingActivity");
        // quote lists, news and PDF pages that BaseRouteConfig opens
        router.register("/marketmodule/etfConnect", "com.ixnelia.quotes.quotes.activity.ETFConnectListActivity");
        // Points to the same class as /marketmodule/etfConnect, so both paths open one list
        // screen.
        router.register("/marketmodule/chinaETFConnect", "com.ixnelia.quotes.quotes.activity.ETFConnectListActivity");
        router.register("/quotes/industryResearch", "com.ixnelia.quotes.quotes.activity.IndustryResearchSearchActivity");
        router.register("/news/NewsDetailActivity", "com.ixnelia.newsandlive.activity.NewsDetailActivity");
        router.register("/pdf/readpdf", "com.ixnelia.h5andpay.activity.PDFReadActivity");
        router.register("/newsandlivemodule/NewsListFragment", "com.ixnelia.newsandlive.fragment.NewsListFragment");
        router.register("/newsandlivemodule/NewsMainFragment", "com.ixnelia.newsandlive.fragment.NewsMainFragment");
        router.register("/homemodule/NewHomeFragment", "com.ixnelia.home.newhome.NewHomeFragment");
        router.register("/market/ContestDetail", "com.velverio.market.module.contest.ContestDetailActivity");
        router.register("/match/targetpool", "com.velverio.market.module.contest.TargetPoolWebActivity");
        router.register("/WatchListmodule/MyStockMainFragment", "com.ixnelia.watchlist.ui.fragment.MyStockMainFragment");
        router.register("/h5andpay/webview", "com.ixnelia.h5andpay.activity.WebViewActivity");
        // Same target as /pdf/readpdf: both paths open PDFReadActivity.
        router.register("/pdf/newreadpdf", "com.ixnelia.h5andpay.activity.PDFReadActivity");
        router.register("/newstock/NewStockInvestorListActivity", "com.ixnelia.module_newstock.activity.NewStockInvestorListActivity");
        router.register("/newstock/NewStockCommonActivity", "com.ixnelia.module_newstock.activity.NewStockCommonActivity");
        router.register("/newstock/NewStockDetailsActivity", "com.ixnelia.module_newstock.activity.NewStockDetailsActivity");
        router.register("/newstock/NewStockMarginFragment", "com.ixnelia.module_newstock.fragment.NewStockMarginFragment");
        // The path ends in CashInActivity2 but names CommCashInMainActivity; callers go by the
        // path, so keep it as spelt when the class moves.
        router.register("/tradeCashIO2/CashInActivity2", "com.fennoto.module.tradecashio2.activity.CommCashInMainActivity");
        router.register("/tradeCashIO2/CashInFPSOrBankActivity", "com.fennoto.module.tradecashio2.activity.CommCashInFPSOrBankActivity");
        router.register("/tradeCashIO2/CashInBankActivity", "com.fennoto.module.tradecashio2.activity.CommCashInBankInfoActivity");
        router.register("/tradeCashIO2/CashInFPSActivity", "com.fennoto.module.tradecashio2.activity.CommCashInFPSInfoActivity");
        router.register("/tradeCashIO2/CashInSubmitActivity", "com.fennoto.module.tradecashio2.activity.CommCashInSubmitActivity");
        router.register("/tradeCashIO2/CashInSubmitResultActivity", "com.fennoto.module.tradecashio2.activity.CommCashInSubmitResultActivity");
        router.register("/tradeCashIO2/CashOutSubmitActivity", "com.fennoto.module.tradecashio2.activity.CommCashOutSubmitActivity");
        router.register("/tradeCashIO2/CashOutSubmitResultActivity", "com.fennoto.module.tradecashio2.activity.CommCashOutSubmitResultActivity");
        router.register("/tradeFunction/H5BusinessActivity", "com.fennoto.module.tradefunction.activity.CommH5BusinessActivity");
        router.register("/tradeEIPO/OpenListActivity", "com.fennoto.module.tradeeipo.activity.CommEipoOpenListActivity");
        // ApplyDetailActivity is only the path; its target is CommEipoApplyActivity.
        router.register("/tradeEIPO/ApplyDetailActivity", "com.fennoto.module.tradeeipo.activity.CommEipoApplyActivity");
        router.register("/tradeEIPO/SubscribeRecordActivity", "com.fennoto.module.tradeeipo.activity.CommEipoSubscribeRecordActivity");
        router.register("/tradeEIPO/MyApplyDetailActivity", "com.fennoto.module.tradeeipo.activity.CommEipoMyApplyDetailActivity");
        router.register("/tradeCashIO2/AddBankActivity", "com.fennoto.module.tradecashio2.activity.CommAddBankAccountActivity");
        router.register("/tradeCashIO2/CashIORecordsActivity", "com.fennoto.module.tradecashio2.activity.CommCashIORecordsActivity");
        // The path is spelt CashIORecordsDeatailActivity and callers must use that exact text; the
        // class it points to is CommCashIORecordsDetailActivity.
        router.register("/tradeCashIO2/CashIORecordsDeatailActivity", "com.fennoto.module.tradecashio2.activity.CommCashIORecordsDetailActivity");
        // A Fragment class, registered with the same call as the activities, so the table holds
        // both kinds of target.
        router.register("/trade/main", "com.fennoto.module.tradebase.TradeFragment");
        router.register("/BrokerLogin/ResetPwdActivity", "com.fennoto.module.tradebase.activity.ResetPwdActivity");
        router.register("/crypto/marketdetailactivity", "com.solvanix.crypto.activity.CryptoMarketDetailActivity");
        router.register("/crypto/CryptoBigChartActivity", "com.solvanix.crypto.activity.CryptoBigChartActivity");
        router.register("/crypto/cryptoStockListFragment", "com.solvanix.crypto.fragment.CryptoStockListFragment");
        // Filed under /crypto but points to a class in the watchlist package.
        router.register("/crypto/cryptoStockListTabFragment", "com.ixnelia.watchlist.crypto.fragment.CryptoWatchlistFragment");
        router.register("/user/login", "com.ixnelia.personalandmessage.activity.LoginActivity");
        router.register("/user/VerificationCodeLogin", "com.ixnelia.personalandmessage.activity.VerificationCodeLoginActivity");
        // OrderActivity and OrderEditActivity use the /tradeorder prefix, while the
        // order-management paths below use /tradeOrderManage for classes of the same package.
        router.register("/tradeorder/orderActivity", "com.fennoto.module.tradeorder.activity.OrderActivity");
        router.register("/tradeorder/orderEditActivity", "com.fennoto.module.tradeorder.activity.OrderEditActivity");
        router.register("/user/setphone", "com.ixnelia.personalandmessage.activity.SetPhoneActivity");
        router.register("/tradeFunction/CommRightsIssueListActivity", "com.fennoto.module.tradefunction.activity.CommRightsIssueListActivity");
        router.register("/BrokerLogin/ChangePwdActivity", "com.fennoto.module.tradebase.activity.ChangePwdActivity");
        router.register("/tradeOrderManage/TodayOrderActivity", "com.fennoto.module.tradeorder.activity.TodayOrderActivity");
        router.register("/tradeOrderManage/CommHistoryOrderRecordActivity", "com.fennoto.module.tradeorder.activity.CommHistoryOrderRecordActivity");
        router.register("/tradeOrderManage/CommOrderDetailActivity", "com.fennoto.module.tradeorder.activity.CommOrderDetailActivity");
        // Condition orders and ordinary orders open the same CommOrderDetailActivity.
        router.register("/tradeOrderManage/CommConditionOrderDetailActivity", "com.fennoto.module.tradeorder.activity.CommOrderDetailActivity");
        // module services
        router.register("/updateapp/service", "ixnelia.UpdateAppModuleService");
        router.register("/marketmodule/trade_quotes", "com.ixnelia.quotes.router.IBTradeQuotesRouterImp");
        router.register("/WatchListmodule/service", "com.ixnelia.watchlist.service.WatchListRouter");
        router.register("/homemodule/service", "com.ixnelia.home.utils.HomeRouterUtils");
        router.register("/flutter_module/service", "com.ixnelia.module_flutter.FlutterRoute");
        // /crypto/service and /cryptomodule/trade_crypto point to two different classes of the
        // crypto module.
        router.register("/crypto/service", "com.solvanix.crypto.service.CryptoModuleService");
        router.register("/cryptomodule/trade_crypto", "com.solvanix.crypto.router.IBTradeCryptoRouterImp");
        // Presenter and settings providers are registered like services, by full class name.
        router.register("/tradeFunction/presenterProvider", "com.fennoto.module.tradefunction.config.CommFunctionModPresenterProvider");
        router.register("/tradeBase/settingsConfig", "com.fennoto.module.tradebase.mvp.CommTradeSetConfigProvider");
        router.register("/pushmodule/service", "com.evdevan.versionb.service.PushModuleService");
        router.register("/trade/service", "com.fennoto.module.tradebase.route.IBTradeRouterImp");
        router.register("/tradeaeipo/iposervice", "com.fennoto.module.tradeeipo.route.EipoDisclaimerService");
    }
}
