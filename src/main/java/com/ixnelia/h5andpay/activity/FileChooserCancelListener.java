/*
 * Answers the pending file-chooser callback with null when the consent dialog is cancelled, and
 * clears it from the activity, so the page's request ends with no files.
 */
package com.ixnelia.h5andpay.activity;

import android.content.DialogInterface;

public class FileChooserCancelListener implements DialogInterface.OnCancelListener {
    public final ChromeClient chromeClient;

    public FileChooserCancelListener(ChromeClient chromeClient) {
        this.chromeClient = chromeClient;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (chromeClient.activity.filePathCallback != null) {
            chromeClient.activity.filePathCallback.onReceiveValue(null);
            chromeClient.activity.filePathCallback = null;
        }
    }
}
