package com.evdevan.comm.http;

import android.content.Context;
import android.content.SharedPreferences;

import com.evdevan.comm.base.BaseApplication;

import java.security.SecureRandom;

/**
 * The AES key (also used as IV) of the values that JYB_User keeps encrypted: 16 characters drawn
 * once per install and kept in the app's private preferences.
 */
public class SecurityIVorKEY {

    private static final String PREFS = "security_key";
    private static final String KEY = "k";
    private static final String CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static String key;

    public static synchronized String toKey() {
        if (key == null) {
            SharedPreferences sp = BaseApplication.baseContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            key = sp.getString(KEY, null);
            if (key == null) {
                SecureRandom random = new SecureRandom();
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < 16; i++) {
                    sb.append(CHARS.charAt(random.nextInt(CHARS.length())));
                }
                key = sb.toString();
                sp.edit().putString(KEY, key).apply();
            }
        }
        return key;
    }
}
