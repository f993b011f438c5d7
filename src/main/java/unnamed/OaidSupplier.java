package unnamed;

import android.content.Context;

/** Gives the device's advertising identifier (OAID), or null where the device has none. */
public interface OaidSupplier {
    String getOaid(Context context);
}
