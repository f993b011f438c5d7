/*
 * Serves other modules' Flutter navigation through IFlutterRouter by forwarding to
 * FlutterMainActivity's companion with an initial route and optional JSON or flags.
 */
package com.ixnelia.module_flutter;

import android.content.Context;

import com.evdevan.comm.moduleconfig.IFlutterRouter;

public class FlutterRoute implements IFlutterRouter {

    @Override
    public void init(Context context) {

    }

    @Override
    public void FlutterActivityIntentMe(Context c, String initialRoute) {
        FlutterMainActivity.Companion.intentMe(c, initialRoute);
    }

    @Override
    public void FlutterActivityIntentMe(Context c, String initialRoute, String jsonParm) {
        FlutterMainActivity.Companion.intentMe(c, initialRoute, jsonParm);
    }

    @Override
    public void FlutterHKSellingActivityIntentMe(Context c, boolean isSignAll, boolean isAfterLogin) {
        // The HK selling screen always opens on the fixed route "hkSellingModule", with the two
        // flags passed on.
        FlutterMainActivity.Companion.intentMe(c, "hkSellingModule", isSignAll, isAfterLogin);
    }
}
