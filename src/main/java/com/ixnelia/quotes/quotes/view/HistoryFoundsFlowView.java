/*
 * Draws a bar chart of date-labelled values inside a dashed grid, with a dashed horizontal line
 * for a separate total and value labels along the left edge. setColumnData stores rows of doubles
 * (date, value, type), sets axisMax to the next multiple of 35 above the largest value and
 * requests a redraw. setFix and setTotal_jye only store values for the next draw. onMeasure fixes
 * viewWidth and viewHeight, and onDraw rebuilds chartRect from them before drawing border, grid,
 * columns and labels in that order, because the grid step computes totalLineY, which the label
 * step reads. One shared borderPaint is reconfigured by each step before use.
 */
package com.ixnelia.quotes.quotes.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.evdevan.comm.utils.ChangeSkinUtils;
import com.evdevan.comm.utils.DensityUtil;
import com.evdevan.comm.utils.JDate;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史资金流向
 */
public class HistoryFoundsFlowView extends View
{
    /**
     * Plot area in pixels, rebuilt on every draw; its top is 0, so chartRect.bottom is also the
     * plot height used by every value-to-y conversion.
     */
    public Rect chartRect;
    public float textSize;
    public float labelPadding;
    public Paint gridPaint;
    public List dataList;
    public Path gridPath;
    public Path totalPath;
    public DashPathEffect gridDashEffect;// 表格虚线设置,第一条线实线长，第二条线虚线长度
    public DashPathEffect totalDashEffect;// 表格虚线设置,第一条线实线长，第二条线虚线长度
    public Paint totalLinePaint;
    /**
     * Y of the total line, written by drawGrid and read by drawAxisLabels in the same draw pass,
     * so the grid must be drawn first.
     */
    public float totalLineY;
    public int totalJye;
    public Context context;
    public Paint borderPaint;
    public int viewWidth;
    public int viewHeight;
    public Paint axisTextPaint;
    public float axisTextSize;
    /**
     * Value mapped to the top of the plot; it stays 0 until setColumnData sees a positive value,
     * and while it is 0 the grid, total line and axis labels are skipped.
     */
    public float axisMax;
    /**
     * Recomputed in drawColumns from the current column count on every draw.
     */
    public float barWidth;
    public float barGap;//柱子之间
    public float bottomInset;
    public float textBaselineOffset;

    public double maxValue;
    /**
     * Rows of at least three Doubles: index 0 is a date passed to JDate as an int, index 1 is the
     * bar value, and index 2 is a type where 1 means a filled bar and anything else an outline.
     */
    public List columnData;
    /**
     * Suffix appended to every axis label and to the total label.
     */
    public String fix;


    public HistoryFoundsFlowView(Context context)
    {
        super(context);
        initView(context);
    }

    public HistoryFoundsFlowView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView(context);
    }

    public HistoryFoundsFlowView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * 画图柱子
     *
     * @param canvas
     */
    public final void drawColumn(Canvas canvas, int index)
    {
        List list = (List) columnData.get(index);
        double values = (double) list.get(1);
        double date = (double) list.get(0);
        double type = (double) list.get(2);
        RectF rect = new RectF();
        // Bar i starts half a gap in from the left plus i whole slots of gap+width, so n bars with
        // half gaps on both sides fill chartRect exactly; e.g. width 400, gap 6 and 10 bars give
        // barWidth 34, and bar 2 starts at left+3+80.
        rect.left = chartRect.left + barGap / 2 + (barGap + barWidth) * index;// 横坐标值
        rect.right = rect.left + barWidth;// 柱子宽度
        rect.bottom = chartRect.bottom;// 纵坐标值
        // The height is value/axisMax of chartRect.bottom, the full plot height since top is 0;
        // with axisMax 140 and bottom 280, a value of 70 puts the top at 140.
        rect.top = (float) (chartRect.bottom - ((chartRect.bottom) * values / axisMax));// 柱子高度
        // The bar colour is set on each call because drawBorder and the text steps leave divider
        // or text colours on this shared paint.
        borderPaint.setColor(0xA6308FFF);
        if (type == 1)
        {
            borderPaint.setStyle(Paint.Style.FILL);
        } else
        {
            borderPaint.setStyle(Paint.Style.STROKE);
        }
        canvas.drawRect(rect, borderPaint);
        // 画底部刻度下面的日期的值
        borderPaint.setTextAlign(Paint.Align.CENTER);
        borderPaint.setTextSize(textSize);
        int time = (int) date;
        // The text colour replaces the bar colour, and FILL is forced because an outline bar
        // leaves the paint in STROKE style, which would draw hollow glyphs.
        ChangeSkinUtils.getInstance().setPaint666(borderPaint);
        borderPaint.setStyle(Paint.Style.FILL);
        // Only some dates are labelled: the first and last with month and day, centred on the
        // plot's left and right edges, and columns 5, 15 and size/2 with the day only unless that
        // column is the last; with 20 columns the labels fall on 0, 5, 10, 15 and 19.
        if (index == 0)
        {
            canvas.drawText(JDate.getMonthAndDay(time), chartRect.left, viewHeight - labelPadding, borderPaint);
        } else if (index != columnData.size() - 1 && (index == (columnData.size() / 2) || index == 5 || index == 15))
        {
            canvas.drawText(JDate.getDay(time) + "", rect.left + rect.width() / 2, viewHeight - labelPadding, borderPaint);
        } else if (index == columnData.size() - 1)
        {
            canvas.drawText(JDate.getMonthAndDay(time), chartRect.right, viewHeight - labelPadding, borderPaint);
        }

    }

    /**
     * 画一个个的图柱子
     *
     * @param canvas
     */
    public final void drawColumns(Canvas canvas)
    {
        if (columnData != null && columnData.size() > 0)
        {
            // Width left after one gap per bar is shared equally; the size check above keeps the
            // division from using zero.
            barWidth = (chartRect.width() - columnData.size() * barGap) / columnData.size();
            for (int i = 0; i < columnData.size(); i++)
            {
                // 柱子高度，范围在 chartRect.bottom 到
                // chartRect.top之间，表示 最大值到0的范围
                drawColumn(canvas, i);
            }
        }
    }

    /**
     * 画图外围边框
     *
     * @param canvas
     */
    public final void drawBorder(Canvas canvas)
    {
        ChangeSkinUtils.getInstance().setPaintDivider(borderPaint);
        borderPaint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(chartRect, borderPaint);
    }

    /**
     * 画表格内的虚线
     *
     * @param canvas
     */
    public final void drawGrid(Canvas canvas)
    {
        if (axisMax > 0)
        {
            ChangeSkinUtils.getInstance().setPaintDivider(gridPaint);
            // 绘制横向虚线
            for (int i = 0; i < 7; i++)
            {
                // chartRect.bottom / 7 is integer division, so with bottom 300 the seven lines sit
                // at 0, 42, … 252, and the bottom edge comes from the border instead.
                float y = 0 + chartRect.bottom / 7 * i;
                gridPath.moveTo(chartRect.left, y);
                gridPath.lineTo(chartRect.right, y);
                canvas.drawPath(gridPath, gridPaint);
            }
            // Same scale as the bars, so a totalJye equal to a bar's value lines up with that
            // bar's top.
            totalLineY = chartRect.bottom - ((chartRect.bottom) * totalJye / axisMax);
            // Reset on each draw so only the single current total line is stroked.
            totalPath.reset();
            totalPath.moveTo(chartRect.left, totalLineY);
            totalPath.lineTo(chartRect.right, totalLineY);
            canvas.drawPath(totalPath, totalLinePaint);
        }
    }

    /**
     * 画外面的纵坐标的刻度值
     *
     * @param canvas
     */
    public final void drawAxisLabels(Canvas canvas)
    {
        if (axisMax > 0)
        {
            for (int i = 0; i < 7; i++)
            {
                float y = 0 + chartRect.bottom / 7 * i;
                axisTextPaint.setTextAlign(Paint.Align.LEFT);
                ChangeSkinUtils.getInstance().setPaint333(axisTextPaint);
                // Labels count down from axisMax in steps of axisMax/7 using integer division;
                // axisMax 140 gives 140, 120, … 20 from the top line down, each baseline shifted
                // textBaselineOffset below its line.
                canvas.drawText((int) axisMax / 7 * (7 - i) + fix, chartRect.left, y + textBaselineOffset, axisTextPaint);

            }
            axisTextPaint.setTextAlign(Paint.Align.RIGHT);
            // Right-aligned to the plot edge at the height of the total line computed in drawGrid.
            canvas.drawText(totalJye + fix, chartRect.right, totalLineY + textBaselineOffset, axisTextPaint);
        }
    }

    public void initView(Context context)
    {
        this.context = context;
        axisTextSize = DensityUtil.dp2px(context, 12);
        bottomInset = DensityUtil.dp2px(context, 16);
        textBaselineOffset = DensityUtil.dp2px(context, 11);

        dataList = new ArrayList();
        borderPaint = new Paint();
        borderPaint.setAntiAlias(true);
        borderPaint.setStrokeWidth(2);
        textSize = DensityUtil.dp2px(context, 12);
        labelPadding = DensityUtil.dp2px(context, 2);
        ChangeSkinUtils.getInstance().setPaint666(borderPaint);
        barGap = DensityUtil.dp2px(context, 6);
        chartRect = new Rect();
        gridPath = new Path();
        totalPath = new Path();
        // Both effects use 8 px on and 8 px off; they differ only in phase.
        gridDashEffect = new DashPathEffect(new float[]{8, 8, 8, 8}, 2);// 表格虚线设置,第一条线实线长，第二条线虚线长度
        totalDashEffect = new DashPathEffect(new float[]{8, 8, 8, 8}, 3);// 表格虚线设置,第一条线实线长，第二条线虚线长度
        gridPaint = new Paint();
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(2);
        gridPaint.setAntiAlias(true);
        gridPaint.setPathEffect(gridDashEffect);
        totalLinePaint = new Paint();
        totalLinePaint.setStyle(Paint.Style.STROKE);
        totalLinePaint.setStrokeWidth(2);
        totalLinePaint.setAntiAlias(true);
        totalLinePaint.setPathEffect(totalDashEffect);
        totalLinePaint.setColor(0xA6308FFF);


        axisTextPaint = new Paint();
        axisTextPaint.setAntiAlias(true);
        axisTextPaint.setTextSize(axisTextSize);
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        // Leaves textSize on each side and bottomInset below the plot for the date labels, which
        // are drawn at viewHeight - labelPadding.
        chartRect.set((int) (0 + textSize),
                0,
                (int) (viewWidth - textSize),
                (int) (viewHeight - bottomInset));
        drawBorder(canvas);
        drawGrid(canvas);
        drawColumns(canvas);
        drawAxisLabels(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        final int measureModeWidth = MeasureSpec.getMode(widthMeasureSpec);// 宽的测量模式
        final int measureSizeWidth = MeasureSpec.getSize(widthMeasureSpec);// 宽的测量值
        // UNSPECIFIED uses 100 px and AT_MOST caps at 100 px, so only EXACTLY takes the parent's
        // size; height follows the same rule below.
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
        // viewWidth and viewHeight are the only sizes onDraw uses for layout.
        setMeasuredDimension(viewWidth, viewHeight);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        return super.onTouchEvent(event);
    }

    public void setColumnData(List<List<Double>> data)
    {
        //找出最高值
        this.columnData = data;
        // maxValue starts at 0 and only rises on values >= it, so zero or negative values never
        // raise it, and if no value is positive axisMax keeps whatever it held before.
        maxValue = 0;
        if (data != null && data.size() > 0)
        {
            for (int i = 0; i < data.size(); i++)
            {
                double value = data.get(i).get(1);
                if (value >= maxValue)
                {
                    maxValue = value;
                }
            }
            if (maxValue > 0)
            {
                // Rounds up to the next multiple of 35 strictly above the maximum: 136 gives 3+1 =
                // 4, so 140, while exactly 140 gives 5, so 175. axisMax/7 is then a whole multiple
                // of 5, so the integer label steps are exact.
                axisMax = (int) (maxValue / 35) + 1;
                axisMax = axisMax * 35;//如果有135  140
            }
        }
        // postInvalidate may be called from a non-UI thread.
        postInvalidate();
    }

    public void setFix(String fix)
    {
        this.fix = fix;
    }

    public void setTotal_jye(int total_jye)
    {
        // Read on the next draw; no redraw is requested here.
        this.totalJye = total_jye;
    }


}
