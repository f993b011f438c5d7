package com.evdevan.comm.utils.system;

import android.os.Build;

import java.util.UUID;

/**
 * A device id that needs no permission: derived from the build fields of the device, so the same
 * model and build give the same id across installs.
 */
public class PesudoID {

    private static PesudoID instance;

    public static synchronized PesudoID getInstace() {
        if (instance == null) {
            instance = new PesudoID();
        }
        return instance;
    }

    public String getPesudoUniqueID() {
        String fields = Build.BOARD + Build.BRAND + Build.DEVICE + Build.DISPLAY + Build.HOST + Build.ID
                + Build.MANUFACTURER + Build.MODEL + Build.PRODUCT + Build.TAGS + Build.TYPE + Build.USER;
        return UUID.nameUUIDFromBytes(fields.getBytes()).toString().replace("-", "");
    }
}
