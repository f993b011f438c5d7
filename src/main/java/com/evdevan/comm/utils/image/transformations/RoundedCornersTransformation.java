/*
 * A Glide transformation that keeps the source bitmap's size and paints the image back through a
 * shader, leaving a transparent margin on every side. Only the top two corners are rounded;
 * outWidth, outHeight and cornerType play no part in the drawing. radius, margin and cornerType
 * feed the disk cache key, equals and hashCode, so Glide shares cached results between equal
 * instances.
 */
package com.evdevan.comm.utils.image.transformations;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Rounds the corners of a Glide image, with a margin (px) around it.
 */
public class RoundedCornersTransformation extends BitmapTransformation {

    public enum CornerType {
        /** Only the two top corners are rounded. */
        TOP
    }

    /**
     * The ID prefix keeps this transformation's cache key apart from those of other
     * transformations.
     */
    private static final String ID = "com.evdevan.comm.utils.image.transformations.RoundedCornersTransformation";

    private final int radius;
    private final int margin;
    private final CornerType cornerType;

    public RoundedCornersTransformation(int radius, int margin, CornerType cornerType) {
        this.radius = radius;
        this.margin = margin;
        this.cornerType = cornerType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader maps the source pixels 1:1 onto the canvas, so each shape drawn below shows
        // the image beneath it.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float right = width - margin;
        float bottom = height - margin;
        // TOP: a rounded rectangle over the top part, squared off below the corners.
        canvas.drawRoundRect(new RectF(margin, margin, right, margin + radius * 2f), radius, radius, paint);
        // This rectangle starts at the middle of the rounded one and covers its bottom corners.
        // For example, radius 10 and margin 5 on 100x80 give a rounded rectangle (5,5,95,25) and a
        // rectangle (5,15,95,75).
        canvas.drawRect(new RectF(margin, margin + radius, right, bottom), paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Has to encode every field that equals compares; otherwise two different transformations
        // would share disk cache entries.
        messageDigest.update((ID + radius + "/" + margin + "/" + cornerType).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransformation
                && ((RoundedCornersTransformation) o).radius == radius
                && ((RoundedCornersTransformation) o).margin == margin
                && ((RoundedCornersTransformation) o).cornerType == cornerType;
    }

    @Override
    public int hashCode() {
        // Built from the same fields as equals, so equal instances always get equal hashes.
        return ID.hashCode() + radius * 1000 + margin * 10 + cornerType.ordinal();
    }
}
