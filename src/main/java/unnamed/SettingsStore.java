/*
 * Keeps each value in one of two SharedPreferences files: the plain one under name and the secure
 * one under name plus "_secure". Secure values are stored as AES text through AESOperator, with
 * SecurityIVorKEY.toKey() passed as both key and IV. Typed secure values are stored as strings and
 * parsed back on read, which lets migratePlainPrefs move any plain value with String.valueOf.
 * Every write uses apply, so it is visible in memory at once and saved to disk later.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.evdevan.comm.base.BaseApplication;
import com.evdevan.comm.http.AESOperator;
import com.evdevan.comm.http.SecurityIVorKEY;

import java.util.Map;

/**
 * A preferences file of the trade settings, with a second file for the values kept encrypted
 * (AES under the install's key, SecurityIVorKEY). A secure value is read back decrypted; one
 * that can't be decrypted reads as the default.
 */
public class SettingsStore {
    /**
     * For example, "trade_login_names" also opens "trade_login_names_secure".
     */
    public final String name;

    public SettingsStore(String name) {
        this.name = name;
    }

    /**
     * The file is looked up through BaseApplication.baseContext on every call, so that context
     * must be set before first use.
     */
    SharedPreferences plain() {
        return BaseApplication.baseContext.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    SharedPreferences secure() {
        return BaseApplication.baseContext.getSharedPreferences(name + "_secure", Context.MODE_PRIVATE);
    }

    public String getString(String key, String defaultValue) {
        return plain().getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        plain().edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return plain().getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        plain().edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defaultValue) {
        return plain().getInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        plain().edit().putInt(key, value).apply();
    }

    public long getLong(String key, long defaultValue) {
        return plain().getLong(key, defaultValue);
    }

    public void putLong(String key, long value) {
        plain().edit().putLong(key, value).apply();
    }

    public String getSecureString(String key, String defaultValue) {
        // Reading null instead of the default distinguishes a missing key from a stored value,
        // which must then be decrypted.
        String stored = secure().getString(key, null);
        if (stored == null) {
            return defaultValue;
        }
        try {
            String k = SecurityIVorKEY.toKey();
            return AESOperator.descrypt(stored, k, k);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public void putSecureString(String key, String value) {
        // Storing null removes the key, so later reads return the caller's default.
        if (value == null) {
            secure().edit().remove(key).apply();
            return;
        }
        try {
            String k = SecurityIVorKEY.toKey();
            secure().edit().putString(key, AESOperator.Encrypt(value, k, k)).apply();
        } catch (Exception e) {
            AppLogger.e("SettingsStore", e.toString());
        }
    }

    public boolean getSecureBoolean(String key, boolean defaultValue) {
        // parseBoolean gives false for any text other than "true" in any case.
        return Boolean.parseBoolean(getSecureString(key, String.valueOf(defaultValue)));
    }

    public void putSecureBoolean(String key, boolean value) {
        putSecureString(key, String.valueOf(value));
    }

    public int getSecureInt(String key, int defaultValue) {
        try {
            // Text that isn't a number, such as "12a", reads as the default.
            return Integer.parseInt(getSecureString(key, String.valueOf(defaultValue)));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public void putSecureInt(String key, int value) {
        putSecureString(key, String.valueOf(value));
    }

    public long getSecureLong(String key, long defaultValue) {
        try {
            return Long.parseLong(getSecureString(key, String.valueOf(defaultValue)));
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public void putSecureLong(String key, long value) {
        putSecureString(key, String.valueOf(value));
    }

    /** Moves the plain values of a broker (keys starting with its code) into the encrypted file. */
    public void migratePlainPrefs(String brokerCode) {
        // The prefix is lowercased but startsWith is case-sensitive. Code "ABC" moves "abc_pwd"
        // but not "ABC_pwd".
        String prefix = brokerCode.toLowerCase();
        SharedPreferences.Editor editor = plain().edit();
        for (Map.Entry<String, ?> entry : plain().getAll().entrySet()) {
            if (entry.getKey().startsWith(prefix) && entry.getValue() != null) {
                // Each moved value is written to the secure file at once, while the plain removals
                // wait for the single apply below.
                putSecureString(entry.getKey(), String.valueOf(entry.getValue()));
                editor.remove(entry.getKey());
            }
        }
        editor.apply();
    }
}
