/*
 * Shows one news item on a screen built in code. onCreate reads the item from the intent, or uses
 * an empty one if the extra is missing. It stacks the title, source-and-time line and summary in a
 * padded vertical LinearLayout. When KEY_URL is non-empty, it adds a WebView that loads that
 * address, then wraps everything in a ScrollView. start puts only KEY_NEWS in the intent, so the
 * web view appears only for callers that add KEY_URL themselves.
 */
package com.ixnelia.newsandlive.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.evdevan.comm.base.BaseActivity;
import com.evdevan.comm.service.newsService.NewsInList;

/**
 * One news item (KEY_NEWS, as BaseRouteConfig.startNewsDetailActivity passes it): its title, source and time,
 * and its summary; or the news page at an address (KEY_URL) in a web view.
 */
public class NewsDetailActivity extends BaseActivity {
    public static final String KEY_NEWS = "NEWS_ITEM";
    public static final String KEY_URL = "url";

    public static void start(Activity activity, NewsInList news) {
        activity.startActivity(new Intent(activity, NewsDetailActivity.class).putExtra(KEY_NEWS, news));
    }

    public TextView titleView;
    public TextView infoView;
    public TextView summaryView;
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getSerializableExtra returns null when the extra is missing. The fallback keeps the
        // setText calls below from needing null checks on news itself.
        NewsInList news = (NewsInList) getIntent().getSerializableExtra(KEY_NEWS);
        if (news == null) {
            news = new NewsInList();
        }
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        // This converts 16 dp to pixels, truncated: at density 2.0 it is 32, and at 1.5 it is 24.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        titleView = new TextView(this);
        titleView.setTextSize(20);
        titleView.setText(news.m_title);
        infoView = new TextView(this);
        // With no source, only the time shows. Otherwise two spaces join them: for example, source
        // "Wire" and time "09:30" give "Wire  09:30".
        infoView.setText(TextUtils.isEmpty(news.m_source) ? news.m_time : news.m_source + "  " + news.m_time);
        summaryView = new TextView(this);
        summaryView.setText(news.m_summary);
        layout.addView(titleView);
        layout.addView(infoView);
        layout.addView(summaryView);
        String url = getIntent().getStringExtra(KEY_URL);
        // Null and "" both count as empty, so neither creates a web view.
        if (!TextUtils.isEmpty(url)) {
            webView = new WebView(this);
            layout.addView(webView);
            webView.loadUrl(url);
        }
        ScrollView scrollView = new ScrollView(this);
        scrollView.addView(layout);
        setContentView(scrollView);
    }
}
