package com.evdevan.comm.moduleconfig;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import unnamed.Router;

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

    public static void WebViewActivityIntentMe(Context context, String url, String title, String shareTitle,
                                               boolean isStartActivityFfomRightToLeft) {
        IH5AndPayRouter router = h5AndPay();
        if (router != null) {
            router.WebViewActivityIntentMe(context, url, title, shareTitle, isStartActivityFfomRightToLeft);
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
}
