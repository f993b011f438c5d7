/*
 * Receives the downloaded share bitmap and hands sharing back to the activity's handler. A
 * non-null bitmap is stored on the share parameters first. On an error or a null bitmap, the share
 * still runs with the parameters as they were, through ShareBitmapErrorRunnable or
 * ShareBitmapReadyRunnable.
 */
package com.ixnelia.h5andpay.activity;

import android.graphics.Bitmap;

import com.evdevan.comm.share.ShareParam;

import okhttp3.Call;

import unnamed.BitmapResponseCallback;

public class ShareBitmapCallback extends BitmapResponseCallback {
    public final ShareHelper shareHelper;
    public final String url;
    public final ShareParam shareParam;

    public ShareBitmapCallback(ShareHelper shareHelper, String url, ShareParam shareParam) {
        this.shareHelper = shareHelper;
        this.url = url;
        this.shareParam = shareParam;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        shareHelper.activity.handler.post(new ShareBitmapErrorRunnable(this));
    }

    @Override
    public void onResponse(Bitmap response, int id) {
        if (response != null) {
            shareParam.setOrgBitmap(response);
        }
        shareHelper.activity.handler.post(new ShareBitmapReadyRunnable(this));
    }
}
