/*
 * Supplies the device OAID through OaidUtils, returning null for a null context or when OaidUtils
 * reports no support; the support check is logged first.
 */
package unnamed;

import android.content.Context;

public class OaidHelper implements OaidSupplier {
    @Override
    public String getOaid(Context context) {
        if (context == null) {
            return null;
        } else {
            boolean isSupported = OaidUtils.isSupported(context);
            AppLogger.log("getOAID", "isSupported", isSupported);
            if (!isSupported) {
                return null;
            }
            return OaidUtils.getOaid(context);
        }
    }
}
