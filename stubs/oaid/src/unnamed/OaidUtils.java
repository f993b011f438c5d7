// Stand-in for the device-identifier (OAID) SDK, which the package registry does not serve: the JVM host is no
// device with an OAID provider, so none is supported and no identifier is given.
package unnamed;

import android.content.Context;

public class OaidUtils {
    public static boolean isSupported(Context context) {
        return false;
    }

    public static String getOaid(Context context) {
        return null;
    }
}
