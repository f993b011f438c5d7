package com.ixnelia.module_newstock.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * One broker's margin bar of a new stock: a rounded bar in its colour that grows to its width,
 * speed pixels a frame, with its share of the width written on it when showing the percentage.
 */
public class MarginShareBarView extends View {
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean showingPercentage = true;
    private float radius;
    private int speed;
    private float drawnWidth;

    public MarginShareBarView(Context context) {
        this(context, null);
    }

    public MarginShareBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        barPaint.setColor(0xffb5d1f1);
        textPaint.setColor(0xffffffff);
        textPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setShowingPercentage(boolean showing) {
        showingPercentage = showing;
        invalidate();
    }

    public void setRadius(int radius) {
        this.radius = radius;
        invalidate();
    }

    public void setProgressBackgroundColor(int color) {
        barPaint.setColor(color);
        invalidate();
    }

    /** Pixels the bar grows a frame; 0 or less draws it at once. */
    public void setSpeed(int speed) {
        this.speed = speed;
        drawnWidth = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        drawnWidth = speed <= 0 ? width : Math.min(width, drawnWidth + speed);
        rect.set(0, 0, drawnWidth, getHeight());
        canvas.drawRoundRect(rect, radius, radius, barPaint);
        if (showingPercentage && width > 0) {
            canvas.drawText(Math.round(drawnWidth * 100f / width) + "%", 4, getHeight() * 0.75f, textPaint);
        }
        if (drawnWidth < width) {
            postInvalidateOnAnimation();
        }
    }
}
