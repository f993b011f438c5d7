/*
 * Drives popup WebViews created in ChromeClient.onCreateWindow: their navigations are sent into
 * the activity's main WebView, and finished pages report their share metadata.
 */
package com.ixnelia.h5andpay.activity;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.apkfuns.logutils.LogUtils;

public class PopupWebViewClient extends WebViewClient {
    public final ChromeClient chromeClient;

    public PopupWebViewClient(ChromeClient chromeClient) {
        this.chromeClient = chromeClient;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true stops the popup from loading the URL itself.
        chromeClient.activity.webView.loadUrl(url);
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        LogUtils.d(url);
        WebViewActivity.onPageFinishedUrl(chromeClient.activity, url);
        // Each script reads a meta tag's content and passes it to the page's jybapp bridge; if a
        // tag is missing, getAttribute fails on null and that call is not made.
        view.loadUrl("javascript:window.jybapp.showSource(" +
                "document.querySelector('meta[name=\"description\"]').getAttribute('content'));");
        view.loadUrl("javascript:window.jybapp.showTitle(" +
                "document.querySelector('meta[itemprop=\"name\"]').getAttribute('content'));");
        view.loadUrl("javascript:window.jybapp.showShareUrl(" +
                "document.querySelector('meta[itemprop=\"image\"]').getAttribute('content'));");
        super.onPageFinished(view, url);
    }

    /**
     * 处理ssl请求
     */
    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // SSL errors are handed to the activity only while it is not finishing.
        if (!chromeClient.activity.isFinishing()) {
            WebViewActivity.handleSslError(chromeClient.activity, handler);
        }
    }

}
