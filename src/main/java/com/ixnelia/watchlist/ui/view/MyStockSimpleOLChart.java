/*
 * Draws a compact intraday line chart for one watchlist row: a stroked value line, a gradient fill
 * beneath it, a dotted horizontal baseline at currentTotal, and optionally two dashed guide lines.
 * Callers push state through setData, the single-field setters or updateLastPoint, each of which
 * calls invalidate. onDraw then recomputes the horizontal scale from the trading sessions in
 * totalTimeTs, refreshes paint colors and draws. Each point's x comes from toMinuteIndex, which
 * counts minutes across sessions so that breaks between them take no width. The y range is set in
 * drawPriceLine and reused by drawBaselineMarks through maxValue, chartHeight and yRange.
 */
package com.ixnelia.watchlist.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import com.apkfuns.logutils.LogUtils;
import com.evdevan.comm.base.BaseApplication;
import com.evdevan.comm.mapper.StockChgStyle;
import com.evdevan.comm.moduleconfig.BaseConfig;
import com.evdevan.comm.utils.AccountUtils;
import com.evdevan.comm.utils.JDate;
import com.evdevan.comm.utils.JNumber;
import com.velverio.market.R;
import com.velverio.market.util.AppColorManager;
import com.velverio.market.util.CommUtilsKtKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Description: 自选列表——分时线view
 */
public class MyStockSimpleOLChart extends View {
    public DisplayMetrics displayMetrics;
    public boolean nightMode;
    public Rect fullRect = new Rect();
    public Rect plotRect = new Rect();
    /**
     * Trading sessions, each a list whose index 0 is the start time and index 1 the end time, both
     * read as Integer and in ascending order for the break checks to work.
     */
    public List totalTimeTs = new ArrayList();
    /**
     * Chart points, each a list whose index 0 is the time and index 1 the plotted value, both read
     * as Double.
     */
    public List dataList = new ArrayList();
    /**
     * Pixels per session minute, set by updateLayout on every draw and used to turn toMinuteIndex
     * results into x coordinates.
     */
    public double xScale;
    public double referencePrice;
    public float closePrice;
    public float pathOffset;
    public StockChgStyle chgStyle;
    public int rightMargin = 5;
    /**
     * Height in pixels of the band the value line spans; it is three quarters of plotRect's
     * height, so the fill keeps a strip below the lowest point.
     */
    public float chartHeight;
    public double maxValue;
    public double minValue;
    public double yRange;
    /**
     * Baseline value: the dotted line is drawn at its height, and it centres the range when all
     * values are equal.
     */
    public double currentTotal;
    public Paint dividerPaint;
    public Paint linePaint;
    public Paint dashPaint;
    public Paint dotPaint;
    public Paint fillPaint;
    /**
     * Only when true does onDraw add the two dashed guide lines.
     */
    public boolean showGuides;
    public Context context;
    public PathEffect dashEffect;
    public double lastX;
    public boolean hzldEnabled;
    public int viewWidth;
    public int viewHeight;

    public MyStockSimpleOLChart(Context context) {
        super(context);
        initPaints(context);
    }

    public MyStockSimpleOLChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
    }

    public MyStockSimpleOLChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints(context);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Width and height follow the same rule: an exact spec is used as given, an upper bound is
        // capped at 100 pixels, and an unspecified spec gets 100 pixels.
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        switch (widthMode) {
            case MeasureSpec.EXACTLY:
                viewWidth = widthSize;
                break;
            case MeasureSpec.AT_MOST:
                viewWidth = Math.min(widthSize, 100);
                break;
            case MeasureSpec.UNSPECIFIED:
                viewWidth = 100;
                break;
            default:
                break;
        }
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        switch (heightMode) {
            case MeasureSpec.EXACTLY:
                viewHeight = heightSize;
                break;
            case MeasureSpec.AT_MOST:
                viewHeight = Math.min(heightSize, 100);
                break;
            case MeasureSpec.UNSPECIFIED:
                viewHeight = 100;
                break;
            default:
                break;
        }
        // Overrides the size that super.onMeasure recorded just above.
        setMeasuredDimension(viewWidth, viewHeight);
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Layout must come first because updateShader sizes the gradient from plotRect.bottom, and
        // drawPriceLine needs xScale.
        updateLayout();
        updateShader();
        drawPriceLine(canvas); //绘制实时的分时线
        if (showGuides) {
            drawGuideLines(canvas);
        }
    }

    /**
     * 初始化画笔
     */
    public void initPaints(Context context) {
        // At construction nightMode is still false and referencePrice still 0, so these colors are
        // only initial; updateShader sets the line, dash and dot colors again on every draw.
        hzldEnabled = BaseConfig.IS_HZLD;
        // Seven-pixel dashes with seven-pixel gaps, shared by the dot paint here and by the dash
        // paint in drawGuideLines.
        dashEffect = new DashPathEffect(new float[]{7, 7, 7, 7}, 0);
        this.context = context;
        displayMetrics = getResources().getDisplayMetrics();

        dividerPaint = new Paint();
        if (nightMode)
            dividerPaint.setColor(context.getResources().getColor(R.color.night_base_item_divide_color));
        else
            dividerPaint.setColor(context.getResources().getColor(R.color.jyb_base_color_e5e5));

        // One dp converted to pixels, used as the stroke width for every stroked paint.
        int w = CommUtilsKtKt.getDp(1);
        dividerPaint.setStrokeWidth(w);
        dividerPaint.setStyle(Paint.Style.STROKE);
        dividerPaint.setAntiAlias(true);

        linePaint = new Paint();

        chgStyle = new StockChgStyle(context);
        int color = chgStyle.getColor((float) referencePrice);


        linePaint.setColor(color);
        linePaint.setStrokeWidth(w);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setAntiAlias(true);

        dashPaint = new Paint();
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setStrokeWidth(w);
        dashPaint.setAntiAlias(true);
        if (nightMode)
            dashPaint.setColor(context.getResources().getColor(R.color.night_base_item_divide_color));
        else
            dashPaint.setColor(context.getResources().getColor(R.color.color_FFECEEF0));

        dotPaint = new Paint();
        dotPaint.setStyle(Paint.Style.STROKE);
        dotPaint.setStrokeWidth(w);
        dotPaint.setAntiAlias(true);
        dotPaint.setPathEffect(dashEffect);

        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);

        invalidate();
    }

    /**
     * 计算绘制区域和横向比例
     */
    public final void updateLayout() {

        // For a 100-pixel view: 95 usable pixels over the default 330 minutes gives about 0.288
        // pixels per minute.
        int widthPixels = viewWidth - rightMargin;

        float minuteCount = 0;
        // Minutes per session come from JDate.getMinuteDistance2 applied to start and end; with no
        // sessions, or sessions that add up to zero, the 330-minute default keeps the division
        // away from zero.
        if (totalTimeTs != null && totalTimeTs.size() > 0) {

            for (int i = 0; i < totalTimeTs.size(); i++) {
                List timeSection = (List) totalTimeTs.get(i);
                minuteCount += JDate.getMinuteDistance2((Integer) timeSection.get(0), (Integer) timeSection.get(1));
            }

        }
        if (minuteCount == 0)
            minuteCount = 330;  //默认330分钟

        xScale = widthPixels / minuteCount;
        fullRect.set(0, 0, viewWidth, viewHeight);
        // The plot area is the top 80 percent of the view, e.g. 80 pixels of a 100-pixel height,
        // and stops short of the right margin.
        plotRect.set(0, 0, widthPixels, (int) (viewHeight * 0.8));

    }

    /**
     * 渐变设置
     */
    public final void updateShader() {

        // Reads the account setting on every draw and also writes it back into BaseConfig.IS_HZLD.
        hzldEnabled = BaseConfig.IS_HZLD = AccountUtils.getHZLD(BaseApplication.baseContext);
        // The gradient fades from a color chosen from referencePrice and the setting at the top to
        // 0, fully transparent, at plotRect.bottom.
        int[] colors = new int[]{AppColorManager.INSTANCE.getShaderColorByPrice(String.valueOf(referencePrice), hzldEnabled), 0};
        LinearGradient lg = new LinearGradient(0, 0, 0, plotRect.bottom, colors, null, Shader.TileMode.CLAMP);
        fillPaint.setShader(lg);

        int color = chgStyle.getColor((float) referencePrice);
        linePaint.setColor(color);

        if (nightMode) {
            dotPaint.setColor(context.getResources().getColor(R.color.night_base_item_divide_color));
            dashPaint.setColor(context.getResources().getColor(R.color.night_base_item_divide_color));
        } else {
            dotPaint.setColor(context.getResources().getColor(R.color.color_FFECEEF0));
            dashPaint.setColor(context.getResources().getColor(R.color.color_FFECEEF0));
        }

    }

    /**
     * 设置数据
     */
    public void setData(List dataList, List totalTimeTs, float currentTotal, double referencePrice, float closePrice, boolean nightMode) {

        this.dataList = dataList;
        this.totalTimeTs = totalTimeTs;
        this.currentTotal = currentTotal;
        this.referencePrice = referencePrice;
        this.nightMode = nightMode;

        this.closePrice = closePrice;

        // A fresh StockChgStyle is built on each data update; updateShader takes the line color
        // from it on the next draw.
        chgStyle = new StockChgStyle(context);
        invalidate();
    }

    /**
     * 根据新的now数据点更新时间线
     */
    public void updateLastPoint(int now, float nowChgRate) {
        try {
            // Keeps the newest point in step with a live time and value: within one time unit of
            // the last point it replaces that point, one unit or more later it appends, and an
            // older time is ignored.
            if (dataList != null && !dataList.isEmpty()) {
                List lastPoint = (List) dataList.get(dataList.size() - 1);
                boolean needAdd = false;
                double lastNow = ((Double) lastPoint.get(0)).doubleValue();
                double lastNowChgRate = ((Double) lastPoint.get(1)).doubleValue();
                double lastTime = lastNow / 100D;
                // With the last point at 1000 and now 1050, offset is 0.5 and the last point is
                // replaced; with now 1100, offset is 1.0 and a point is appended.
                double offset = now / 100F - lastTime; //当前分钟与最后一个点相隔的分钟数
                if (offset < 0D)
                    return;
                if (offset < 1D) {
                    // Inside the same time unit an unchanged value needs no redraw, so it returns
                    // early.
                    if (lastNowChgRate == (double) nowChgRate) {
                        LogUtils.d("现价和分时图现价一致,不绘制");
                        return;
                    }
                } else {
                    needAdd = true;
                }
                // Copies the last point so any fields beyond index 1 carry over to the new point.
                List newPoint = new ArrayList(lastPoint);
                newPoint.set(0, Double.valueOf(now));
                newPoint.set(1, Double.valueOf(nowChgRate));
                if (needAdd)
                    dataList.add(newPoint);
                else
                    dataList.set(dataList.size() - 1, newPoint);
                invalidate();
            }
        } catch (Exception e) {
            // Any failure, such as an element of the wrong type, is printed and leaves dataList as
            // it was before the failing step.
            e.printStackTrace();
        }
    }


    /**
     * 绘制两条虚线
     */
    public final void drawGuideLines(Canvas canvas) {
        // 涨跌幅虚线
        Path path = new Path();
        // The two lines sit at one third and two thirds of plotRect's height, using integer
        // division: 26 and 53 for a bottom of 80.
        path.moveTo(plotRect.left, plotRect.bottom / 3);
        path.lineTo(plotRect.right, plotRect.bottom / 3);
        dashPaint.setPathEffect(dashEffect);
        canvas.drawPath(path, dashPaint);
        // 涨跌幅虚线
        Path path1 = new Path();
        path1.moveTo(plotRect.left, plotRect.bottom * 2 / 3);
        path1.lineTo(plotRect.right, plotRect.bottom * 2 / 3);
        canvas.drawPath(path1, dashPaint);
    }

    public final void drawPriceLine(Canvas canvas) {
        if (dataList != null && dataList.size() > 0 && totalTimeTs != null && totalTimeTs.size() > 0) {

            ArrayList tmpList = new ArrayList();
            // Collects every value and tracks the largest; closePrice is then folded in so the
            // previous close is always inside the range.
            double maxRate = collectPrices(0, tmpList);
            double minRate = ((Double) Collections.min(tmpList)).doubleValue();

            if (closePrice >= maxRate)
                maxRate = closePrice;

            if (closePrice <= minRate)
                minRate = closePrice;

            maxValue = maxRate;
            minValue = minRate;
            // Integer arithmetic on plotRect.bottom: 80 * 3 / 4 gives 60 pixels.
            chartHeight = plotRect.bottom * 3 / 4;
            // A flat series would give a zero range. With all values and closePrice at 10 and
            // currentTotal at 9: the spread is 1 and the pad 0.05, so maxValue = 10.05 * 1.01 =
            // 10.1505 and minValue = 7.95 * 0.99 = 7.8705.
            if (maxRate == minRate) {
                double maxDifference = Math.max(Math.abs(maxRate - currentTotal),
                        Math.abs(minValue - currentTotal));
                double updown = (double) 1 * maxDifference / 20;
                maxValue = currentTotal + maxDifference + updown;
                minValue = Math.max(currentTotal - maxDifference - updown, 0);
                maxValue = maxValue * 1.01f;
                minValue = minValue * 0.99f;

            }

            yRange = maxValue - minValue;

            double lastRate = ((Double) ((List) dataList.get(0)).get(1)).doubleValue();


            Path path = new Path();
            pathOffset = 0;
            // Y is measured down from the possibly widened maxValue, and yRange uses the same
            // maxValue and minValue.
            path.moveTo((float) (xScale * toMinuteIndex(((Double) ((List) dataList.get(0)).get(0))
            )), (float) ((maxValue - lastRate) * chartHeight / yRange));

            // The loop starts at index 0, so the first point is drawn again as a zero-length
            // segment from the moveTo above.
            for (int i = 0; i < dataList.size(); i++) {
                List readlist = new ArrayList();
                double rate = 0;


                // With a single session no break exists, so every point is drawn.
                if (totalTimeTs.size() > 1) {

                    // A point is drawn only when its time lies outside [end of section j, start of
                    // section j+1) for every j. Points inside any break are skipped, because
                    // readlist stays empty.
                    for (int j = 0; j < totalTimeTs.size() - 1; j++) {
                        // 只取不在休市间隔内的点
                        int minuteTime = (int) ((Double) ((List) dataList.get(i)).get(0)).doubleValue();
                        if (!(minuteTime >= ((Integer) ((List) totalTimeTs.get(j)).get(1)).intValue()
                                && minuteTime < ((Integer) ((List) totalTimeTs.get(j + 1)).get(0)).intValue())) {
                            readlist = ((List) dataList.get(i));
                            rate = maxValue - ((Double) readlist.get(1)).doubleValue();
                        } else {
                            readlist = new ArrayList();
                            break;
                        }
                    }

                } else {
                    readlist = ((List) dataList.get(i));
                    rate = maxValue - ((Double) readlist.get(1)).doubleValue();
                }

                if (readlist.size() > 0) {
                    path.lineTo((float) (xScale * toMinuteIndex(((Double) readlist.get(0)))),
                            (float) (rate * chartHeight / yRange));
                }


            }

            canvas.drawPath(path, linePaint);

            // The fill must close at the last drawn time, so a last point inside a break is moved
            // back to the end of the session before that break; otherwise the last point's own
            // time is kept.
            lastX = ((Double) ((List) dataList.get(dataList.size() - 1)).get(0)).doubleValue();
            if (totalTimeTs.size() > 1) {


                for (int i = 0; i < totalTimeTs.size() - 1; i++) {
                    if(lastX >= (double)((Integer) ((List) totalTimeTs.get(i)).get(1)).intValue() && lastX < (double)((Integer) ((List) totalTimeTs.get(i + 1)).get(0)).intValue()) {
                        lastX = ((Integer) ((List) totalTimeTs.get(i)).get(1)).intValue();                            //落在休市间隔内时，最后一个点取该时段的结束时间
                        break;
                    } else
                        lastX = ((Double) ((List) dataList.get(dataList.size() - 1)).get(0)).doubleValue();
                }

            }
            // These two segments drop the path to plotRect.bottom and run back to the first
            // point's x; filling closes the shape, so the gradient fills the area under the line.
            path.lineTo((float) (xScale * toMinuteIndex(lastX)),
                    plotRect.bottom);
            path.lineTo((float) (xScale * toMinuteIndex(((Double) ((List) dataList.get(0)).get(0)))),
                    plotRect.bottom);
            canvas.drawPath(path, fillPaint);

            // Uses the range and chartHeight set above, so it must run after them.
            drawBaselineMarks(canvas, lastX);
        }
    }

    public final void drawBaselineMarks(Canvas canvas, double lastX) {
        if (dataList != null) {
            Path path = new Path();
            // currentTotal rounded to three decimals is compared exactly with each point's float
            // value.
            float roundedTotal = JNumber.keepThreeDecimalF(currentTotal);
            float escPosition = (float) ((maxValue - currentTotal) * chartHeight / yRange);

            // For each point the dotted line is drawn at the baseline height across its x and on
            // to the next point's x, but a point whose value equals the rounded baseline only
            // moves the pen, which leaves a gap there.
            for (int i = 0; i < dataList.size(); ++i) {
                List timePrice = (List) dataList.get(i);
                if (timePrice != null && !timePrice.isEmpty()) {
                    float price = ((Double) timePrice.get(1)).floatValue();
                    float drawX = (float) (xScale * toMinuteIndex(((Double) timePrice.get(0))));
                    if (roundedTotal == price) {
                        path.moveTo(drawX, escPosition);
                    } else {
                        if (i == 0) {
                            path.moveTo(drawX, escPosition);
                        }

                        path.lineTo(drawX, escPosition);
                        if (i < dataList.size() - 1) {
                            List tmpTimePrice = (List) dataList.get(i + 1);
                            path.lineTo((float) (xScale * toMinuteIndex(((Double) tmpTimePrice.get(0)))), escPosition);
                        }
                    }
                }
            }

            canvas.drawPath(path, dotPaint);
        }
    }

    /**
     * Adds each value once for every element of its point list, so a two-element point is added
     * twice, which leaves the min and max unchanged. Points with fewer than two elements are
     * skipped.
     */
    public final double collectPrices(double maxRate, List rateList) {
        for (int i = 0; i < dataList.size(); ++i) {
            List list = (List) dataList.get(i);

            for (int j = 0; j < list.size(); ++j) {
                if (list.size() >= 2) {
                    // The result never falls below the starting maxRate: drawPriceLine passes 0,
                    // so a series of only negative values yields 0 as its maximum.
                    if ((Double) list.get(1) >= maxRate) {
                        maxRate = (Double) list.get(1);
                    }

                    rateList.add((Double) list.get(1));
                }
            }
        }

        return maxRate;
    }

    /**
     * 设置基准值
     */
    public void setCurrentTotal(double currentTotal) {
        this.currentTotal = currentTotal;
        invalidate();
    }

    /**
     * 设置数据
     */
    public void setDataList(List<List<Double>> dataList) {
        this.dataList = dataList;
        invalidate();
    }


    /**
     * 设置时间段
     */
    public void setTotalTimeTs(List<List<Integer>> totalTimeTs) {
        this.totalTimeTs = totalTimeTs;
        invalidate();
    }


    /**
     * 把时间换算为从第一个时段开始的分钟序号
     */
    public final int toMinuteIndex(double _now) {

        // The time is cut to an int before it is compared with the session bounds.
        int now = (int) _now;

        for (int i = 0; i < totalTimeTs.size(); i++) {
            if (now < ((Integer) ((List) totalTimeTs.get(i)).get(0)).intValue()) {
                continue;
            }

            if (now <= ((Integer) ((List) totalTimeTs.get(i)).get(1)).intValue()) {
                int lastTime = 0;
                for (int j = 0; j <= i - 1; j++) {
                    lastTime += JDate.getMinuteDistance2(((Integer) ((List) totalTimeTs.get(j)).get(0))
                            , ((Integer) ((List) totalTimeTs.get(j)).get(1)));
                }


                return lastTime + JDate.getMinuteDistance2(((Integer) ((List) totalTimeTs.get(i)).get(0)), now);
            }


        }

        // A time before the first session, inside a break or after the last session falls back to
        // the plain distance from the first session's start, which counts any break minutes in
        // between.
        return JDate.getMinuteDistance2(((Integer) ((List) totalTimeTs.get(0)).get(0)), now);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

}
