/*
 * Runs on the activity's handler after loading reaches 100; it hides the progress bar with GONE,
 * then tells the activity the page has finished loading.
 */
package com.ixnelia.h5andpay.activity;

import android.view.View;

public class HideProgressRunnable implements Runnable {
    public final ProgressCompleteRunnable runnable;

    public HideProgressRunnable(ProgressCompleteRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void run() {
        WebViewActivity.getProgressBar(runnable.chromeClient.activity).setVisibility(View.GONE);
        WebViewActivity.onPageLoadComplete(runnable.chromeClient.activity);
    }
}
