/*
 * Opens the user agreement or the privacy policy in a full-screen WebView, chosen by an int extra
 * that intentMe puts on the intent.
 */
package com.evdevan.comm.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evdevan.comm.moduleconfig.BaseH5UrlConfigKt;

/**
 * Shows one of the app's compliance documents in a web view: type 0 the user agreement, 1 the
 * privacy policy.
 */
public class ComplianceActivity extends Activity {

    public static final String EXTRA_TYPE = "type";

    public static void intentMe(Context context, int type) {
        Intent intent = new Intent(context, ComplianceActivity.class).putExtra(EXTRA_TYPE, type);
        // A start from a context that is not an Activity, such as the application, needs
        // FLAG_ACTIVITY_NEW_TASK or Android refuses it.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        // With a WebViewClient set, links open inside this WebView instead of being handed to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        // A missing extra gives 0. Any value other than 1, not just 0, loads the agreement URL.
        int type = getIntent().getIntExtra(EXTRA_TYPE, 0);
        webView.loadUrl(type == 1 ? BaseH5UrlConfigKt.getNewURLPrivacy() : BaseH5UrlConfigKt.getNewURLAgreement());
    }
}
