package com.evdevan.comm.moduleconfig;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.evdevan.comm.listener.OnActivityFinishListener;
import com.evdevan.comm.share.ShareParam;
import com.evdevan.comm.utils.image.JImageUtil;

import unnamed.Router;
import unnamed.ShareCallback;
import unnamed.ShareChannel;

/**
 * Static entry to the module services: each call looks up the service registered under its route
 * and forwards to it. When the module is not in the program the call does nothing.
 */
public class BaseRouteService {

    /** The service of the push module (route /pushmodule/service). */
    public interface PushService extends IProvider {
        void initPush(Application application);

        void bindAliasAndSetTag();
    }

    /** The share module's start-up (route /sharemodule/service): loads the share channels' settings. */
    public interface ShareDataService extends IProvider {
        void initShareData(Application application);
    }

    /** The TradeA module's service (route /tradeaself/selfservice): its trade session and account. */
    public interface TradeAService extends IProvider {
        boolean isTradeAlive(String orgCode);

        String getTradeAAccount();
    }

    /** The TradeA EIPO module's service (route /tradeaeipo/iposervice): its disclaimer pages. */
    public interface TradeAEipoService extends IProvider {
        void startNewEIPODisclaimerActivity(Context context, String brokerKey, String stockCode, String tradeAccount);

        void startOldEIPODisclaimerActivity(Context context);

        void startNewEIPODisclaimerActivityWithCallBack(Context context, String brokerKey, String stockCode, String tradeAccount,
                                                        OnActivityFinishListener listener);
    }

    /** The main app's service (route /market/service): opens the page that an ad's redirect names. */
    public interface MarketService extends IProvider {
        void adClickToPage(Activity activity, String redirectType, String redirectUrl);
    }

    public static void adClickToPage(Activity activity, String redirectType, String redirectUrl) {
        Object service = Router.getProvider(BaseRouteConfig.Route_Service_Market);
        if (service instanceof MarketService) {
            ((MarketService) service).adClickToPage(activity, redirectType, redirectUrl);
        }
    }

    private static TradeAService tradeA() {
        Object service = Router.getProvider(BaseRouteConfig.Route_Service_TradeA);
        return service instanceof TradeAService ? (TradeAService) service : null;
    }

    private static TradeAEipoService tradeAEipo() {
        Object service = Router.getProvider(BaseRouteConfig.Route_Service_TradeA_EIPO);
        return service instanceof TradeAEipoService ? (TradeAEipoService) service : null;
    }

    /** Whether the TradeA session of orgCode is alive; false without the module. */
    public static boolean getTradeAIsAlive(String orgCode) {
        TradeAService service = tradeA();
        return service != null && service.isTradeAlive(orgCode);
    }

    /** The signed-in TradeA account; "" without the module. */
    public static String getTradeAAccount() {
        TradeAService service = tradeA();
        return service == null ? "" : service.getTradeAAccount();
    }

    public static void startNewEIPODisclaimerActivity(Context context, String brokerKey, String stockCode, String tradeAccount) {
        TradeAEipoService service = tradeAEipo();
        if (service != null) {
            service.startNewEIPODisclaimerActivity(context, brokerKey, stockCode, tradeAccount);
        }
    }

    /** Opens the new EIPO disclaimer; listener hears whether it was confirmed. */
    public static void startNewEIPODisclaimerActivityWithCallBack(Context context, String brokerKey, String stockCode,
                                                                  String tradeAccount, OnActivityFinishListener listener) {
        TradeAEipoService service = tradeAEipo();
        if (service != null) {
            service.startNewEIPODisclaimerActivityWithCallBack(context, brokerKey, stockCode, tradeAccount, listener);
        }
    }

    public static void startOldEIPODisclaimerActivity(Context context) {
        TradeAEipoService service = tradeAEipo();
        if (service != null) {
            service.startOldEIPODisclaimerActivity(context);
        }
    }

    private static IH5AndPayRouter h5AndPay() {
        Object service = Router.getProvider(BaseRouteConfig.Route_Service_H5AndPay);
        return service instanceof IH5AndPayRouter ? (IH5AndPayRouter) service : null;
    }

    public static void initPush(Application application) {
        Object service = Router.getProvider(BaseRouteConfig.Route_Service_Pushmodule);
        if (service instanceof PushService) {
            ((PushService) service).initPush(application);
        }
    }

    public static void bindAliasAndSetTag() {
        Object service = Router.getProvider(BaseRouteConfig.Route_Service_Pushmodule);
        if (service instanceof PushService) {
            ((PushService) service).bindAliasAndSetTag();
        }
    }

    public static void initShareData(Application application) {
        Object service = Router.getProvider(BaseRouteConfig.Route_Service_Sharemodule);
        if (service instanceof ShareDataService) {
            ((ShareDataService) service).initShareData(application);
        }
    }

    public static void WebViewActivityIntentMe(Context context, String url) {
        IH5AndPayRouter router = h5AndPay();
        if (router != null) {
            router.WebViewActivityIntentMe(context, url);
        }
    }

    public static void WebViewActivityIntentMe(Context context, String url, String title, byte[] imageBytes,
                                               boolean isStartActivityFfomRightToLeft) {
        IH5AndPayRouter router = h5AndPay();
        if (router != null) {
            router.WebViewActivityIntentMe(context, url, title, imageBytes, isStartActivityFfomRightToLeft);
        }
    }

    public static void WebViewActivityIntentMeFullTick(Context context, int fromType) {
        IH5AndPayRouter router = h5AndPay();
        if (router != null) {
            router.WebViewActivityIntentMeFullTick(context, fromType);
        }
    }

    public static void NewStockSimulateAIPOH5ActivityIntentMe(Context context, String url) {
        IH5AndPayRouter router = h5AndPay();
        if (router != null) {
            router.NewStockSimulateAIPOH5ActivityIntentMe(context, url);
        }
    }

    /**
     * Opens the new-stock (IPO) detail page of a stock, as a push does: with the subscription
     * calculator (isShowCalculator) and the subscribe button (isBuyAble) or without.
     */
    public static void startNewStockDetailsActivityByPush2(Context context, String stockName, String stockCode,
                                                           boolean isShowCalculator, boolean isBuyAble) {
        Router.getInstance().route(BaseRouteConfig.ROUTE_NEWSTOCKDETAILSACTIVITY)
                .withString("stockCode", stockCode)
                .withString("stockName", stockName)
                .withBoolean("isShowCalculator", isShowCalculator)
                .withBoolean("isBuyAble", isBuyAble)
                .navigation(context);
    }

    /** Opens the new-stock detail page of a SPAC's stock on its tab tabIndex (3: the target company). */
    public static void startNewStockDetailsActivityForSpac(Context context, String stockName, String stockCode, int tabIndex) {
        Router.getInstance().route(BaseRouteConfig.ROUTE_NEWSTOCKDETAILSACTIVITY)
                .withString("stockCode", stockCode)
                .withString("stockName", stockName)
                .withInt("tabIndex", tabIndex)
                .navigation(context);
    }

    public static void gotoMainTradePage(Context context) {
        Object service = Router.getProvider(BaseRouteConfig.ROUTE_SERVICE_EIPO_TO_MARKET);
        if (service instanceof IEipoToMaketModuleService) {
            ((IEipoToMaketModuleService) service).gotoMainTradePage(context);
        }
    }

    public static void startMZFloatService(String videoId, boolean autoReturn) {
        Object service = Router.getProvider(BaseRouteConfig.Route_MZLivingActivity);
        if (service instanceof IMZLivingService) {
            ((IMZLivingService) service).startFloatService(videoId, autoReturn);
        }
    }

    /**
     * Shares param's picture with its title lines and the download address through the system's
     * share sheet (channel More; the share module's own channels are not in the program). The
     * picture goes as a PNG of the app's files, which the app's FileProvider hands out. callback
     * hears the start, then the result, or the error when no app takes it.
     */
    public static void showTOPQRcodeShareDialogCancel(Activity activity, ShareParam param, ShareCallback callback) {
        if (activity == null || param == null) {
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, param.getTitleText());
        StringBuilder text = new StringBuilder();
        for (String line : new String[]{param.getTitleText(), param.getSubTitle(), param.getQrCodeUrl()}) {
            if (!TextUtils.isEmpty(line)) {
                text.append(text.length() > 0 ? "\n" : "").append(line);
            }
        }
        send.putExtra(Intent.EXTRA_TEXT, text.toString());
        Bitmap picture = param.getOrgBitmap();
        if (picture != null && JImageUtil.saveImageToDataFile(activity, "share.png", picture)) {
            send.putExtra(Intent.EXTRA_STREAM, JImageUtil.getToPrivateFilesUri(activity, "share.png"));
            send.setType("image/png");
            send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        if (callback != null) {
            callback.onStart(ShareChannel.More);
        }
        try {
            activity.startActivity(Intent.createChooser(send, param.getTitleText()));
            if (callback != null) {
                callback.onResult(ShareChannel.More, null);
            }
        } catch (ActivityNotFoundException e) {
            if (callback != null) {
                callback.onError(ShareChannel.More, e);
            }
        }
    }
}
