/*
 * Wraps the app-private preferences file comm_shared as a lazily created singleton. Reads return
 * "" or the given default when a key is absent.
 */
package com.evdevan.comm.utils.shareprefe;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Shared settings of the common module (file "comm_shared").
 */
public class CommSharedUtil {

    private static CommSharedUtil instance;
    private final SharedPreferences sp;

    private CommSharedUtil(Context context) {
        // The application context is used so the singleton holds no Activity. Contexts passed on
        // later calls are ignored.
        sp = context.getApplicationContext().getSharedPreferences("comm_shared", Context.MODE_PRIVATE);
    }

    public static synchronized CommSharedUtil getInstance(Context context) {
        if (instance == null) {
            instance = new CommSharedUtil(context);
        }
        return instance;
    }

    public String getString(String key) {
        return sp.getString(key, "");
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }
}
