/*
 * Turns any Drawable into a Bitmap, for chart markers. A BitmapDrawable hands back the bitmap it
 * already holds. Any other drawable is painted at its intrinsic size onto a new ARGB_8888 bitmap.
 */
package com.evdevan.comm.utils.image;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Drawables as bitmaps, for chart markers.
 */
public class BitmapHelper {

    public static Bitmap getBitmapFormDrawable(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            // The bitmap returned here is the drawable's own, so drawing on it also changes what
            // the drawable shows.
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables with no intrinsic size report -1, and createBitmap rejects sizes below 1, so
        // each side is raised to at least 1 px. setBounds then stretches the drawing to fill that
        // size.
        int w = Math.max(1, drawable.getIntrinsicWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }
}
