/*
 * Collects share details from the page's script and builds a share from them. The
 * @JavascriptInterface methods run on a WebView background thread, so showSource posts to the
 * activity's main-thread handler, while the title and image address are only stored for share to
 * read later.
 */
package com.ixnelia.h5andpay.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.bumptech.glide.Glide;
import com.evdevan.comm.share.ShareParam;

/**
 * The page's jybapp bridge: the page reports its description, share title and share image, and a
 * share loads that image first (ShareImageTarget) and then shares through the activity.
 */
public class ShareHelper {
    public final WebViewActivity activity;
    public final Context context;
    private String shareTitle;
    private String shareImageUrl;

    public ShareHelper(WebViewActivity activity) {
        this.activity = activity;
        this.context = activity;
    }

    @JavascriptInterface
    public void showSource(String description) {
        activity.handler.post(() -> WebViewActivity.setPageDesc(activity, description));
    }

    @JavascriptInterface
    public void showTitle(String title) {
        shareTitle = title;
    }

    @JavascriptInterface
    public void showShareUrl(String imageUrl) {
        shareImageUrl = imageUrl;
    }

    public void share() {
        ShareParam param = new ShareParam();
        param.setTitleText(shareTitle);
        param.setSubTitle(WebViewActivity.getPageDesc(activity));
        // With no image address the share goes out at once with the current page address;
        // otherwise Glide loads the image first and ShareImageTarget receives it.
        if (TextUtils.isEmpty(shareImageUrl)) {
            WebViewActivity.shareWithParam(activity, WebViewActivity.getCurrentUrl(activity), param);
        } else {
            Glide.with(context).asBitmap().load(shareImageUrl).into(new ShareImageTarget(this, param, shareImageUrl));
        }
    }
}
