/*
 * Draws a three-column bar chart of counts for either the bull or the bear data set, chosen by the
 * bull flag. setData stores two lists of [type, count] rows from the response and invalidates. On
 * each draw, computeMaxValue rebuilds the per-type count arrays for both sets and returns the
 * largest count across both, which scaleValue uses to turn counts into bar heights. In bull mode
 * the view also draws two title strings and reserves room for them at the left. setIsBull switches
 * the flag and the bar colour between red and green.
 */
package com.ixnelia.quotes.quotes.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.evdevan.comm.utils.DensityUtil;
import com.velverio.market.service.market.response.ResponseBearBullData;
import com.ixnelia.quotes.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 净熊净牛
 */
public class MarketBearBullView extends View
{

    public Context context;
    public int viewWidth;
    public int viewHeight;
    public Paint textPaint;
    public Paint scalePaint;
    public Paint valuePaint;
    public Paint axisPaint;
    public Paint barPaint;
    /**
     * Gap between axis, labels and bars; it is also the y where the vertical axis ends at the top.
     */
    public float labelSpacing;
    /**
     * Half of each bar's width; bars are centred on their tick.
     */
    public float barHalfWidth;
    /**
     * Baseline of the 1/2/3 tick labels, measured up from the view bottom.
     */
    public float bottomOffset;
    public float padding;
    /**
     * Selects which counts are drawn and whether titles appear; false until setIsBull changes it.
     */
    public boolean bull;
    /**
     * Rows are lists whose index 0 is a type from 1 to 3 and whose index 1 is a count, both read
     * as Integer.
     */
    public List bearData = new ArrayList();
    public List bullData = new ArrayList();

    /**
     * Counts for types 1, 2 and 3 in slots 0, 1 and 2, refilled on every draw.
     */
    public int[] bearCounts = new int[]{0, 0, 0};
    public int[] bullCounts = new int[]{0, 0, 0};

    public MarketBearBullView(Context context)
    {
        super(context);
        initView(context);
    }

    public MarketBearBullView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView(context);
    }

    public MarketBearBullView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * 画最中间
     *
     * @param canvas
     */
    public final void drawBars(Canvas canvas)
    {
        //熊个股  计算 最大宽度  需要减去 左右padding值  以及 个股的宽度
        float bullOrBearWidth = 0;
        if (bull)
        {
            // In bull mode a left column as wide as a fixed two-character sample is reserved for
            // the titles from drawTitles; in bear mode the chart starts at the left padding.
            bullOrBearWidth = textPaint.measureText("个股");
        }
        float maxLinesWidth = viewWidth - 2 * padding - bullOrBearWidth;

        //最大高度的计算
        float maxLinesHeight = viewHeight - toDp(23) - 2 * labelSpacing - bottomOffset;

        float startXPosition = padding + labelSpacing + bullOrBearWidth;
        //1.写bar 2.bar 的高度  2:先取bar的值最大的那个  跟最大的高度  算 对应的高度  0表示最小值
        int max = computeMaxValue();//取最大值

        //高度值
        float bar1Lenght = 0;
        float bar2Lenght = 0;
        float bar3Lenght = 0;
        int text1 = 0, text2 = 0, text3 = 0;

        if (bull)
        {
            bar1Lenght = scaleValue(maxLinesHeight, max, bullCounts[0]);
            bar2Lenght = scaleValue(maxLinesHeight, max, bullCounts[1]);
            bar3Lenght = scaleValue(maxLinesHeight, max, bullCounts[2]);
            text1 = bullCounts[0];
            text2 = bullCounts[1];
            text3 = bullCounts[2];
        } else
        {
            bar1Lenght = scaleValue(maxLinesHeight, max, bearCounts[0]);
            bar2Lenght = scaleValue(maxLinesHeight, max, bearCounts[1]);
            bar3Lenght = scaleValue(maxLinesHeight, max, bearCounts[2]);
            text1 = bearCounts[0];
            text2 = bearCounts[1];
            text3 = bearCounts[2];
        }
        //height值
        float lineStartYPosition = viewHeight - toDp(11) - labelSpacing - bottomOffset;

        canvas.drawLine(startXPosition, lineStartYPosition, viewWidth - padding, lineStartYPosition, axisPaint);
        canvas.drawLine(startXPosition, lineStartYPosition, startXPosition, labelSpacing, axisPaint);

        //X点的值  1、2、3 产生的3个坐标点
        float text1X = startXPosition + maxLinesWidth / 6;
        canvas.drawText("1", text1X, viewHeight - bottomOffset, scalePaint);

        float text2X = text1X + maxLinesWidth / 3;
        canvas.drawText("2", text2X, viewHeight - bottomOffset, scalePaint);

        float text3X = text1X + maxLinesWidth * 2 / 3;
        canvas.drawText("3", text3X, viewHeight - bottomOffset, scalePaint);

        // Each bar is centred on its tick, spans lineStartYPosition minus its scaled length down
        // to the axis, and its count is drawn labelSpacing above its top.
        canvas.drawRect(text1X - barHalfWidth, lineStartYPosition - bar1Lenght, text1X + barHalfWidth, lineStartYPosition, barPaint);
        canvas.drawText(text1 + "", text1X, lineStartYPosition - bar1Lenght - labelSpacing, valuePaint);

        canvas.drawRect(text1X - barHalfWidth + maxLinesWidth / 3, lineStartYPosition - bar2Lenght, text1X + barHalfWidth + maxLinesWidth / 3, lineStartYPosition, barPaint);
        canvas.drawText(text2 + "", text2X, lineStartYPosition - bar2Lenght - labelSpacing, valuePaint);

        canvas.drawRect(text1X - barHalfWidth + maxLinesWidth * 2 / 3, lineStartYPosition - bar3Lenght, text1X + barHalfWidth + maxLinesWidth * 2 / 3, lineStartYPosition, barPaint);
        canvas.drawText(text3 + "", text3X, lineStartYPosition - bar3Lenght - labelSpacing, valuePaint);

    }

    /**
     * 计算最大值
     */
    public final int computeMaxValue()
    {
        int maxValue = 0;
        // Both arrays are cleared first so a type missing from new data shows 0 instead of an old
        // count.
        Arrays.fill(bearCounts, 0);
        Arrays.fill(bullCounts, 0);
        if (bearData != null && bearData.size() > 0)
        {
            for (int i = 0; i < bearData.size(); i++)
            {
                List list = (List) bearData.get(i);
                // Rows with fewer than two elements are skipped. Any other row raises the maximum
                // even when its type is not 1 to 3 and so fills no slot, and a repeated type keeps
                // the last row's count.
                if (list.size() > 1)
                {
                    // The (int) cast on an Object element unboxes through Integer, so counts must
                    // be Integer objects.
                    if (maxValue <= (int) list.get(1))
                    {
                        maxValue = (int) list.get(1);
                    }
                    int type = (int) list.get(0);
                    switch (type)
                    {
                        case 1:
                            bearCounts[0] = (int) list.get(1);
                            break;
                        case 2:
                            bearCounts[1] = (int) list.get(1);
                            break;
                        case 3:
                            bearCounts[2] = (int) list.get(1);
                            break;
                    }
                }
            }
        }

        // The bull scan continues from the bear maximum rather than starting from 0.
        if (bullData != null && bullData.size() > 0)
        {
            for (int i = 0; i < bullData.size(); i++)
            {
                List list = (List) bullData.get(i);
                if (list.size() > 1)
                {
                    if (maxValue <= (int) list.get(1))
                    {
                        maxValue = (int) list.get(1);
                    }

                    int type = (int) list.get(0);
                    switch (type)
                    {
                        case 1:
                            bullCounts[0] = (int) list.get(1);
                            break;
                        case 2:
                            bullCounts[1] = (int) list.get(1);
                            break;
                        case 3:
                            bullCounts[2] = (int) list.get(1);
                            break;
                    }

                }
            }
        }
        return maxValue;
    }

    /**
     * 根据最大值 缩放整个比例 其实取长图的 比例
     */
    public final float scaleValue(float maxLength, int maxValue, int cur)
    {
        // Linear scaling: cur out of maxValue maps to the same fraction of maxLength; with
        // maxLength 120, maxValue 40 and cur 10 the bar is 30 px.
        return cur * maxLength / maxValue;
    }

    /**
     * @param value
     * @return
     */
    public final float toDp(float value)
    {
        // Passes the value and the stored context to DensityUtil.dp2px; the dp sizes in drawing go
        // through it.
        return DensityUtil.dp2px(context, value);
    }

    /**
     * 画标题  只有净牛显示
     */
    public final void drawTitles(Canvas canvas)
    {
        // The first title's baseline is 13 dp from the top; the second sits at the same y as the
        // horizontal axis, inside the column reserved in drawBars.
        canvas.drawText(context.getResources().getString(R.string.stock_base_stock), padding, toDp(13), textPaint);
        canvas.drawText(context.getResources().getString(R.string.market_day_time), padding, viewHeight - labelSpacing - toDp(11) - bottomOffset, textPaint);
    }

    public final void initView(Context context)
    {
        this.context = context;
        labelSpacing = DensityUtil.dp2px(context, 5);
        barHalfWidth = DensityUtil.dp2px(context, 5);
        bottomOffset = DensityUtil.dp2px(context, 10);
        padding = DensityUtil.dp2px(context, 2);


        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(toDp(11));
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setColor(context.getResources().getColor(R.color.jyb_base_color_666));

        scalePaint = new Paint();
        scalePaint.setAntiAlias(true);
        scalePaint.setTextSize(toDp(11));
        scalePaint.setTextAlign(Paint.Align.CENTER);
        scalePaint.setColor(context.getResources().getColor(R.color.jyb_base_color_666));

        valuePaint = new Paint();
        valuePaint.setAntiAlias(true);
        valuePaint.setTextSize(toDp(11));
        valuePaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setColor(context.getResources().getColor(R.color.jyb_base_color_333));

        axisPaint = new Paint();
        axisPaint.setAntiAlias(true);
        axisPaint.setColor(context.getResources().getColor(R.color.jyb_base_color_666));

        barPaint = new Paint();
        barPaint.setAntiAlias(true);
        // The flag still holds its default here because every constructor calls this right after
        // super, so bars start in the bear colour until setIsBull runs.
        if (bull)
        {
            barPaint.setColor(context.getResources().getColor(R.color.jyb_base_color_red));
        } else
        {
            barPaint.setColor(context.getResources().getColor(R.color.jyb_base_color_green));
        }
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        // Titles are drawn only in bull mode, matching the width reserved in drawBars.
        if (bull)
            drawTitles(canvas);
        drawBars(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        final int measureModeWidth = MeasureSpec.getMode(widthMeasureSpec);// 宽的测量模式
        final int measureSizeWidth = MeasureSpec.getSize(widthMeasureSpec);// 宽的测量值
        // UNSPECIFIED uses 100 px and AT_MOST caps at 100 px, so only EXACTLY takes the parent's
        // size; height follows the same rule.
        switch (measureModeWidth)
        {
            case MeasureSpec.UNSPECIFIED:// 不知道
                viewWidth = 100;
                break;
            case MeasureSpec.EXACTLY: // 精确值
                viewWidth = measureSizeWidth;// 直接等于精确值即可。
                break;
            case MeasureSpec.AT_MOST: // 最大值
                viewWidth = Math.min(measureSizeWidth, 100);// 最大值这种情况下一般取最小值。
                break;
        }

        final int measureModeHeight = MeasureSpec.getMode(heightMeasureSpec);// 高的测量模式
        final int measureSizeHeight = MeasureSpec.getSize(heightMeasureSpec);// 高的测量值
        switch (measureModeHeight)
        {
            case MeasureSpec.UNSPECIFIED:// 不知道
                viewHeight = 100;
                break;
            case MeasureSpec.EXACTLY: // 精确值
                viewHeight = measureSizeHeight;// 直接等于精确值即可。
                break;
            case MeasureSpec.AT_MOST: // 最大值
                viewHeight = Math.min(measureSizeHeight, 100);// 最大值这种情况下一般取最小值。
                break;
        }
        setMeasuredDimension(viewWidth, viewHeight);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        return super.onTouchEvent(event);
    }

    public void setData(ResponseBearBullData responseBearBullData)
    {
        // The response itself must be non-null; a null data body leaves the previous lists in
        // place but still invalidates.
        ResponseBearBullData.DataBean data = responseBearBullData.getData();
        if (data != null)
        {
            bearData = data.getBear();
            bullData = data.getBull();
        }
        // invalidate, unlike postInvalidate, has to be called on the UI thread.
        invalidate();
    }

    public void setIsBull(boolean bull)
    {
        // The colour is set here too because the flag can change after initView ran; no redraw is
        // requested, so the change shows on the next draw.
        this.bull = bull;
        // 柱子颜色随牛熊切换
        if (bull)
        {
            barPaint.setColor(context.getResources().getColor(R.color.jyb_base_color_red));
        } else
        {
            barPaint.setColor(context.getResources().getColor(R.color.jyb_base_color_green));
        }
    }
}
