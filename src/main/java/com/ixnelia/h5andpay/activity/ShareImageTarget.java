/*
 * Glide target that prepares a share image: a loaded bitmap is kept on the share parameters both
 * in memory and as a file URI, then the share is posted to the activity's handler.
 */
package com.ixnelia.h5andpay.activity;

import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.evdevan.comm.share.ShareParam;
import com.evdevan.comm.utils.image.JImageUtil;

public class ShareImageTarget extends SimpleTarget<Bitmap> {
    public final ShareHelper shareHelper;
    public final ShareParam shareParam;
    public final String imageUrl;

    public ShareImageTarget(ShareHelper shareHelper, ShareParam shareParam, String imageUrl) {
        this.shareHelper = shareHelper;
        this.shareParam = shareParam;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition transition) {
        if (resource != null) {
            // Every share writes the same file name at JPEG quality 100, so each load replaces the
            // previous image.
            JImageUtil.saveToPrivateFiles(shareHelper.context, resource, "temporary_image.jpeg", Bitmap.CompressFormat.JPEG, 100);
            Uri privateFilesUri = JImageUtil.getToPrivateFilesUri(shareHelper.context, "temporary_image.jpeg");
            shareParam.setOrgBitmap(resource);
            shareParam.setOrgBitmapPath(privateFilesUri);
        }
        // The share is posted even when the resource is null, with the parameters left unchanged.
        shareHelper.activity.handler.post(new ShareImageReadyRunnable(this));
    }
}
