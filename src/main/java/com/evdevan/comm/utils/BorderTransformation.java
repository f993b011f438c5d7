/*
 * Glide transformation that strokes a circle onto a copy of the incoming bitmap, centred and inset
 * so the line stays inside the shorter side. Width and colour feed both the disk-cache key and
 * equals/hashCode, so Glide treats two instances with the same pair as the same cached result.
 */
package com.evdevan.comm.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Draws a round border of the given width (px) and colour inside a circle-cropped image.
 */
public class BorderTransformation extends BitmapTransformation {

    private static final String ID = "com.evdevan.comm.utils.BorderTransformation";

    private final int borderWidth;
    private final int borderColor;

    public BorderTransformation(int borderWidth, int borderColor) {
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // A Canvas can only draw on a mutable bitmap, so the stroke goes on an ARGB_8888 mutable
        // copy rather than on the source.
        Bitmap result = toTransform.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderWidth);
        paint.setColor(borderColor);
        float size = Math.min(result.getWidth(), result.getHeight());
        // A stroke is centred on its path, so the radius is reduced by half the width: on a 100x80
        // bitmap with width 4, the radius is 38 and the line spans 36 to 40 from the centre.
        canvas.drawCircle(result.getWidth() / 2f, result.getHeight() / 2f, (size - borderWidth) / 2f, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The "/" keeps width 1 with colour 23 apart from width 12 with colour 3 in the key.
        messageDigest.update((ID + borderWidth + "/" + borderColor).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BorderTransformation
                && ((BorderTransformation) o).borderWidth == borderWidth
                && ((BorderTransformation) o).borderColor == borderColor;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + borderWidth * 31 + borderColor;
    }
}
