/*
 * Static helpers: upper-case hex encoding of bytes, random identifiers from UUID and SecureRandom,
 * a check whether a log window is still open, and three appenders that build ';'-separated lists
 * inside an AppInfo record under fixed keys.
 */
package unnamed;

import android.text.TextUtils;

import java.security.SecureRandom;
import java.util.UUID;

public abstract class CodeUtils {

    public static final char[] nibbleToHex = {'0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
    };

    public static String toHex(byte[] b) {
        if (b == null) {
            return "";
        }
        // Two characters per byte, high nibble first; masking with 0xF drops the sign extension,
        // so byte -85 (0xAB) gives "AB". A null array gives "".
        char[] cbs = new char[b.length * 2];
        int i = 0;
        for (byte temp : b) {
            int t1 = (temp >>> 4) & 0xF;
            cbs[i++] = nibbleToHex[t1];
            int t2 = temp & 0xF;
            cbs[i++] = nibbleToHex[t2];
        }
        return new String(cbs);
    }

    public static boolean isLogValid(LogConfig svc) {
        // True until getLogCloseHours hours after the stored logCloseTime in milliseconds; for
        // example, 24 hours adds 86,400,000 ms.
        return System.currentTimeMillis() <= PreferenceStore.getLong("logCloseTime", 0l) + svc.getLogCloseHours() * 3600 * 1000;
    }

    public static String randomId() {
        // Like uuidNoDashes, this gives the 32 hex digits of a random UUID.
        return uuid().replace("-", "");
    }

    public static String uuid() {
        return UUID.randomUUID().toString();
    }

    public static String uuidNoDashes() {
        String uui = UUID.randomUUID().toString();
        uui = uui.replaceAll("-", "");
        return uui;
    }

    public static byte[] randomBytes() {
        // 16 random bytes from SecureRandom.
        byte[] buffer = new byte[128 / 8];
        SecureRandom random = new SecureRandom();
        random.nextBytes(buffer);
        return buffer;
    }

    public static void addInterfaceCode(AppInfo performance, String code) {
        // The first value is stored as is, and later ones are appended after ';', so "A" then "B"
        // gives "A;B".
        String s = performance.optString("interfaceCode", "");
        if (TextUtils.isEmpty(s)) {
            performance.put("interfaceCode", code);
        } else {
            s = performance.getString("interfaceCode");
            performance.put("interfaceCode", s + ";" + code);
        }
    }

    public static void addInterfaceElapsed(AppInfo performance, String elapsed) {
        // Same scheme, under the key spelled "interfaceElasped"; readers must use that spelling.
        String s = performance.optString("interfaceElasped", "");
        if (TextUtils.isEmpty(s)) {
            performance.put("interfaceElasped", elapsed);
        } else {
            s = performance.getString("interfaceElasped");
            performance.put("interfaceElasped", s + ";" + elapsed);
        }
    }

    public static void addInterfaceType(AppInfo performance, String type) {
        String s = performance.optString("interfaceType", "");
        if (TextUtils.isEmpty(s)) {
            performance.put("interfaceType", type);
        } else {
            s = performance.getString("interfaceType");
            performance.put("interfaceType", s + ";" + type);
        }
    }
}
