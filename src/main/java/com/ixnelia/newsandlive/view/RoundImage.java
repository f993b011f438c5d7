/*
 * Image view that clips its drawing to a rounded-rectangle path, rounding only the two top corners
 * by 14 pixels by default.
 */
package com.ixnelia.newsandlive.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundImage extends AppCompatImageView {

    /**
     * Four x,y radius pairs in Path order: top-left, top-right, bottom-right, bottom-left.
     */
    public float[] radius = {14f, 14f, 14f, 14f, 0f, 0f, 0f, 0f};


    public RoundImage(Context context) {
        super(context);

    }

    @Override
    public void onDraw(Canvas canvas) {
        Path path = new Path();
        int w = this.getWidth();
        int h = this.getHeight();

        RectF rect = new RectF(w, h, 0, 0);

        path.addRoundRect(rect, radius, Path.Direction.CW);
        // Clipping must come before super.onDraw so the image is painted inside the path.
        canvas.clipPath(path);
        PaintFlagsDrawFilter pfd = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        canvas.setDrawFilter(pfd);

        super.onDraw(canvas);
    }

    public RoundImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sets both radii of the top-left corner; there is no invalidate here, so the change shows on
     * the next draw.
     */
    public void setRidsLeft(float radiu) {
        this.radius[0] = radiu;
        this.radius[1] = radiu;
    }

    /**
     * Same for the top-right corner.
     */
    public void setRidsRight(float radiu) {
        this.radius[2] = radiu;
        this.radius[3] = radiu;
    }

}
