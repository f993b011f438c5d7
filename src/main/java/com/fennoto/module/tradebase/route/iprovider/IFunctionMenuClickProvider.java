package com.fennoto.module.tradebase.route.iprovider;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.fennoto.module.tradecomm.bean.local.FunctionMenuInfo;

/**
 * Opens the page of a trade function menu entry; each broker gives its own.
 */
public interface IFunctionMenuClickProvider extends IProvider {
    void onPrepare(String path, Activity activity);

    void handleMenuClick(FunctionMenuInfo menuInfo, Context context);

    /** The menu entry that a link inside a broker web page stands for; null for an empty link. */
    FunctionMenuInfo parseMenuInfo(Context context, String webInnerUrl);

    /** True when the provider took the route itself. */
    boolean handleRoute(Context context, String method, String loginRoute, Bundle param);
}
