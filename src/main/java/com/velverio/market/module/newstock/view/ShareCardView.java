/*
 * Draws a ticket-style divider for a share card: a white band 30dp tall across the width, a filled
 * half-disc in the current colour notching each side edge, and a dashed line in the same colour
 * across the view's vertical middle. onDraw copies currentColor into the paints through refresh on
 * every pass, so setColor only stores the value and schedules a redraw.
 */
package com.velverio.market.module.newstock.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.evdevan.comm.utils.DensityUtil;

/**
 * 分享卡片的分隔区域：白色背景、两侧半圆缺口及中间虚线
 */

public class ShareCardView extends View {
    private Context mContext;
    private Paint mCicPaint;
    private Paint mBasePaint;
    private Paint mLinePaint;
    private int MarginDP30;
    private int MarginDP15;
    private int currentColor;

    public ShareCardView(Context context) {
        this(context,null);
    }

    public ShareCardView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ShareCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init();
    }
    private void init() {
        MarginDP30 = DensityUtil.dip2px(mContext, 30);
        MarginDP15 = DensityUtil.dip2px(mContext, 15);
        // Default colour until setColor is called.
        currentColor = Color.parseColor("#88929E");
        mCicPaint = new Paint();
        mCicPaint.setAntiAlias(true);
        mCicPaint.setStyle(Paint.Style.FILL);//实心圆

        mBasePaint = new Paint();
        mBasePaint.setAntiAlias(true);

        mLinePaint = new Paint();
        mLinePaint.setStyle(Paint.Style.STROKE);
        // The dash pattern and stroke width are raw pixels, not dp: 25px dashes, 25px gaps and an
        // 8px line.
        DashPathEffect effects = new DashPathEffect(new float[]{25,25},0);
        mLinePaint.setPathEffect(effects);
        mLinePaint.setStrokeWidth(8);
    }

    private void refresh() {
        mCicPaint.setColor(currentColor);
        mBasePaint.setColor(Color.WHITE);
        mLinePaint.setColor(currentColor);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        refresh();
        canvas.drawRect(new RectF(0,0,getWidth(),MarginDP30),mBasePaint);
        // A circle of 30dp diameter centred on the left edge; sweeping 180 degrees from -90 fills
        // its right half, the part inside the view, because a filled arc closes along its chord.
        RectF oval3 = new RectF(
                -MarginDP15,// 左上角x
                0,// 左上角y
                MarginDP15,// 右下角x
                MarginDP30 // 右下角y
        );
        canvas.drawArc(oval3,-90,180,false,mCicPaint);
        // A mirror circle centred on the right edge; starting at 90 degrees fills its left half.
        RectF oval4 = new RectF(
                getWidth()-MarginDP15,// 左上角x
                0,// 左上角y
                getWidth()+MarginDP15,// 右下角x
                MarginDP30 // 右下角y
        );
        canvas.drawArc(oval4,90,180,false,mCicPaint);
        //画分隔线
        Path path = new Path();
        // The line stops 5px short of each notch; it uses the measured height, so it lines up with
        // the notch centres only when the view is 30dp tall.
        path.moveTo(MarginDP15+5, getMeasuredHeight()/2);
        path.lineTo(getMeasuredWidth()-MarginDP15-5,getMeasuredHeight()/2);
        canvas.drawPath(path,mLinePaint);

    }



    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Takes a colour int, which refresh applies to the notch and line paints on the next draw.
     */
    public void setColor(int currentStyleColor) {
        this.currentColor = currentStyleColor;
        postInvalidate();
    }

}
