/*
 * Opens this Flutter screen by route: every intentMe overload builds its intent through newIntent,
 * which puts the route, and may add a JSON string or two Boolean flags.
 */
package com.ixnelia.module_flutter

import android.content.Context
import android.content.Intent

/**
 * The Flutter screen that the app opens by route name; the route and its parameters travel in the
 * intent.
 */
class FlutterMainActivity : FlutterBaseActivity() {

    /**
     * Read from the intent on each access, and null when no route extra was sent; the JvmName
     * keeps the Java getter off the name of FlutterActivity's getInitialRoute.
     */
    val initialRoute: String?
        @JvmName("getInitialRouteExtra")
        get() = intent.getStringExtra(KEY_ROUTE)

    companion object {
        const val KEY_ROUTE = "route"
        const val KEY_JSON_PARAM = "jsonParm"
        const val KEY_SIGN_ALL = "isSignAll"
        const val KEY_AFTER_LOGIN = "isAfterLogin"

        fun intentMe(c: Context, initialRoute: String) {
            c.startActivity(newIntent(c, initialRoute))
        }

        fun intentMe(c: Context, initialRoute: String, jsonParm: String) {
            c.startActivity(newIntent(c, initialRoute).putExtra(KEY_JSON_PARAM, jsonParm))
        }

        fun intentMe(c: Context, initialRoute: String, isSignAll: Boolean, isAfterLogin: Boolean) {
            c.startActivity(newIntent(c, initialRoute).putExtra(KEY_SIGN_ALL, isSignAll).putExtra(KEY_AFTER_LOGIN, isAfterLogin))
        }

        private fun newIntent(c: Context, initialRoute: String): Intent {
            val intent = Intent(c, FlutterMainActivity::class.java).putExtra(KEY_ROUTE, initialRoute)
            // A non-Activity Context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
            if (c !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return intent
        }
    }
}
