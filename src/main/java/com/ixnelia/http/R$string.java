/*
 * Holds the resource id of the app_name string as a static int.
 */
package com.ixnelia.http;

public final class R$string {
    public static int app_name = 2131886232;

    private R$string() {
    }
}
