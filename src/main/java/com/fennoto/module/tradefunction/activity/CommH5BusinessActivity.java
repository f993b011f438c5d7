/*
 * Hosts a broker web page for a trade menu entry. The menu bundle supplies the url, the title and
 * the resource type, and PresenterFactory picks a presenter for that type. The presenter can add a
 * JavaScript bridge object and then loads the page into the WebView with the account token.
 * Without a presenter, the url opens as it is.
 */
package com.fennoto.module.tradefunction.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.fennoto.module.tradebase.activity.TradeBaseActivity;
import com.fennoto.module.tradefunction.R;

import unnamed.BaseView2;
import unnamed.H5Param;
import unnamed.H5Presenter;
import unnamed.PresenterFactory;

/**
 * A broker web page from the trade menu (/tradeFunction/H5BusinessActivity, extra
 * "menuInfoBundle": resourceType, url, title): the menu entry's presenter gets the trade account's
 * web token and opens the page with it.
 */
public class CommH5BusinessActivity extends TradeBaseActivity implements BaseView2 {
    public WebView webView;
    public H5Presenter presenter;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tradefunction_h5_business_activity);
        webView = findViewById(R.id.web_view);
        // JavaScript must be on for the page itself and for any bridge object added below.
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // a browser.
        webView.setWebViewClient(new WebViewClient());
        Bundle menuInfo = getIntent().getBundleExtra("menuInfoBundle");
        // Without the menu bundle there is nothing to show, so the page closes at once.
        if (menuInfo == null) {
            finish();
            return;
        }
        setPageTitle(menuInfo.getString("title"));
        H5Param param = new H5Param();
        param.context = this;
        param.view = this;
        param.webView = webView;
        param.url = menuInfo.getString("url");
        param.title = menuInfo.getString("title");
        presenter = PresenterFactory.createH5Presenter(param, menuInfo.getString("resourceType"));
        // With no presenter for this resource type, the url loads as given, with no token and no
        // bridge object.
        if (presenter == null) {
            webView.loadUrl(param.url);
            return;
        }
        Object jsObject = presenter.getInnerJavaScriptObject(this);
        // The bridge is registered before the presenter loads the page, because an added interface
        // only becomes visible to pages loaded afterwards.
        if (jsObject != null) {
            webView.addJavascriptInterface(jsObject, presenter.getInnerJavaScriptObjectName());
        }
        presenter.openWithToken(param.url);
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
