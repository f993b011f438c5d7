/*
 * Implements the home module's router interface so other modules can open home screens without
 * referencing them directly; each method hands its arguments to a static starter on the target
 * activity, and init does nothing.
 */
package com.ixnelia.home.utils;

import android.app.Activity;
import android.content.Context;

import com.evdevan.comm.moduleconfig.IHomeRouter;
import com.ixnelia.home.ui.HomeAllMenuEditActivity;
import com.ixnelia.home.ui.HomeInstitutionNumberActivity;
import com.ixnelia.home.ui.HomeNewAllMenuActivity;

import java.util.ArrayList;

public class HomeRouterUtils implements IHomeRouter {

    @Override
    public void init(Context context) {

    }

    @Override
    public void HomeNewAllMenuActivityStartMe(Context c) {
        HomeNewAllMenuActivity.start(c);
    }

    @Override
    public void HomeAllMenuEditActivityStartMe(Activity c, ArrayList myBannerList,
                                               ArrayList allBannerList, boolean isAfterLogin) {
        // The two banner lists are raw ArrayLists, passed straight to the edit screen's starter
        // along with the login flag.
        HomeAllMenuEditActivity.start(c, myBannerList, allBannerList, isAfterLogin);
    }

    @Override
    public void HomeInstitutionNumberActivityIntentMe(Context context) {
        HomeInstitutionNumberActivity.intentMe(context);
    }

}
