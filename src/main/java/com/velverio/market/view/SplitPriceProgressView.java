package com.velverio.market.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * One horizontal bar split into segments laid end to end from the left: segment i takes
 * progressPercent[i] of the width (a fraction 0..1) in progressColors[i]. With showOneColor every
 * segment is drawn in the first colour.
 */
public class SplitPriceProgressView extends View {

    public List<Integer> progressColors = new ArrayList<>();
    public List<Float> progressPercent = new ArrayList<>();
    public boolean showOneColor;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Bar height, the text size the row's numbers use, so the bar lines up with them. */
    public float barHeight;
    /** 0..1, how much of each segment is drawn; below 1 only while growing in. */
    public float drawnFraction = 1f;

    public SplitPriceProgressView(Context context) {
        super(context);
    }

    public SplitPriceProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIsShowOneColor(boolean showOneColor) {
        this.showOneColor = showOneColor;
    }

    public void setTextPaintSize(float size) {
        this.barHeight = size;
    }

    public void setProgressColors(List<Integer> progressColors) {
        this.progressColors = progressColors;
    }

    public void setProgressPercent(List<Float> progressPercent) {
        this.progressPercent = progressPercent;
    }

    /**
     * Draws the segments set last: at once, or growing in from the left when animate is true.
     */
    public void showProgress(boolean animate) {
        if (!animate) {
            drawnFraction = 1f;
            invalidate();
            return;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.addUpdateListener(a -> {
            drawnFraction = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = barHeight > 0 ? Math.min(barHeight, getHeight()) : getHeight();
        float top = (getHeight() - height) / 2;
        float left = getPaddingLeft();
        for (int i = 0; i < progressPercent.size()
                && (showOneColor ? !progressColors.isEmpty() : i < progressColors.size()); i++) {
            Float percent = progressPercent.get(i);
            if (percent == null || Float.isNaN(percent) || percent <= 0) {
                continue;
            }
            float segment = Math.min(percent, 1f) * width * drawnFraction;
            paint.setColor(showOneColor ? progressColors.get(0) : progressColors.get(i));
            canvas.drawRect(left, top, left + segment, top + height, paint);
            left += segment;
        }
    }
}
