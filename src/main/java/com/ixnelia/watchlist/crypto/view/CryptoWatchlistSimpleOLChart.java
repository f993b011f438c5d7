/*
 * Draws a compact intraday price chart: a price line with a gradient fill under it, a dashed line
 * at the reference close, and two optional dashed guide lines. Callers supply points and session
 * ranges through the setters or setChartData, and each setter calls invalidate. Every onDraw runs
 * the same sequence. updateScale turns the view size and summed session lengths into xScale and
 * plotRect, updateShader builds the fill gradient against plotRect, and drawPriceLine maps each
 * point through getMinuteOffset to a pixel and then calls drawAvgLine. updateLastPoint appends to
 * the shared dataList or replaces its last entry, then redraws.
 */
package com.ixnelia.watchlist.crypto.view;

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
import com.evdevan.comm.mapper.StockChgStyle;
import com.evdevan.comm.moduleconfig.BaseConfig;
import com.evdevan.comm.utils.JDate;
import com.evdevan.comm.utils.JNumber;
import com.velverio.market.R;
import com.velverio.market.util.AppColorManager;
import com.velverio.market.util.CommUtilsKtKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 自选详情 分时主页接口 所需走势图
 */
public class CryptoWatchlistSimpleOLChart extends View {

    /**
     * Pixels per unit of session offset: a value from getMinuteOffset times xScale gives the x
     * coordinate.
     */
    public double xScale;
    public Paint linePaint;
    public Paint avgPaint;
    public Paint dividerPaint;
    public Paint guidePaint;
    public Paint fillPaint;
    public Rect boundsRect = new Rect();
    /**
     * Drawing area: the width leaves out rightMargin and the height is 80% of the view; set in
     * updateScale.
     */
    public Rect plotRect = new Rect();

    public int viewWidth;
    public int viewHeight;

    /**
     * Price bounds of the current frame, widened by refPrice and recomputed on every draw; maxY
     * maps to y = 0.
     */
    public double maxY;
    public double minY;
    public double valueRange;

    public int rightMargin = 5;

    /**
     * Height the price line is scaled into, three quarters of plotRect.bottom, so the line stays
     * above the lower quarter where only fill is drawn.
     */
    public float plotHeight;
    public float baseline;
    public boolean hzldEnabled;

    public DisplayMetrics displayMetrics;

    /**
     * Each entry holds the time at index 0 and the price at index 1; the time is cast to int and
     * compared against timeRanges.
     */
    public List<List<Double>> dataList = new ArrayList<>();
    /**
     * Each entry is a [start, end] pair for one trading session, expected in session order, with
     * both ends counted as inside the session.
     */
    public List<List<Integer>> timeRanges = new ArrayList<>();
    public double prevClose;
    public double changePercent;
    public double lastX;
    /**
     * Set from setChartData's totalVol argument; drawPriceLine stretches maxY or minY to include
     * it.
     */
    public float refPrice;
    public StockChgStyle chgStyle;
    /**
     * Never set inside this class; when true, onDraw adds the two guide lines.
     */
    public boolean showGuides;

    public Context context;
    public PathEffect dashEffect;
    public boolean nightMode;

    public CryptoWatchlistSimpleOLChart(Context context) {
        super(context);
        init(context);
    }

    public CryptoWatchlistSimpleOLChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CryptoWatchlistSimpleOLChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    // 计算时间点在所有交易时段中累计的分钟偏移
    public final int getMinuteOffset(double time) {
        // Builds the offset by adding the lengths, as JDate.getMinuteDistance15 gives them, of
        // every session before the one holding the minute, then adding the distance from that
        // session's start. With sessions A and B and a minute inside B, the result is len(A) +
        // dist(B.start, minute).
        try {
            int minute = (int) time;
            for (int i = 0; i < timeRanges.size(); i++) {
                // Both session ends are inclusive here, so a minute equal to a session's end still
                // belongs to that session.
                if (minute < timeRanges.get(i).get(0) || minute > timeRanges.get(i).get(1)) {
                    continue;
                }
                int prevIndex = i - 1;
                if (prevIndex < 0) {
                    return JDate.getMinuteDistance15(timeRanges.get(i).get(0), minute);
                }
                int passedMinutes = 0;
                for (int j = 0; j <= prevIndex; j++) {
                    passedMinutes += JDate.getMinuteDistance15(timeRanges.get(j).get(0), timeRanges.get(j).get(1));
                }
                return JDate.getMinuteDistance15(timeRanges.get(i).get(0), minute) + passedMinutes;
            }
            // A minute outside every session is measured from the first session's start, with no
            // earlier sessions added.
            return JDate.getMinuteDistance15(timeRanges.get(0).get(0), minute);
        } catch (Exception e) {
            // Any failure, such as an empty timeRanges, gives offset 0, so the point is drawn at
            // the left edge.
            e.printStackTrace();
            return 0;
        }
    }


    /**
     * Run by every constructor. Paint colors set here are only initial values; updateShader resets
     * the line, average and guide colors on each draw.
     */
    public void init(Context context) {
        hzldEnabled = BaseConfig.IS_HZLD ;
        // Seven pixels on, seven off; shared by the reference line and the guide lines.
        dashEffect = new DashPathEffect(new float[]{7, 7, 7, 7}, 0);
        this.context = context;
        displayMetrics = getResources().getDisplayMetrics();
        dividerPaint = new Paint();
        // nightMode is still false while a constructor runs, so these paints get day colors. Only
        // avgPaint and guidePaint are recolored later, in updateShader.
        if (nightMode) {
            dividerPaint.setColor(context.getResources().getColor(R.color.night_base_item_divide_color));
        } else {
            dividerPaint.setColor(context.getResources().getColor(R.color.jyb_base_color_e5e5));
        }

        int width = CommUtilsKtKt.getDp(1);
        dividerPaint.setStrokeWidth(width);
        dividerPaint.setStyle(Paint.Style.STROKE);
        dividerPaint.setAntiAlias(true);
        linePaint = new Paint();
        chgStyle = new StockChgStyle(context);
        // changePercent is still 0 here, so this color is the zero-change style until setChartData
        // supplies a value.
        int color = chgStyle.getColor((float) changePercent);
        linePaint.setColor(color);
        linePaint.setStrokeWidth(width);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setAntiAlias(true);
        guidePaint = new Paint();
        guidePaint.setStyle(Paint.Style.STROKE);
        guidePaint.setStrokeWidth(width);
        guidePaint.setAntiAlias(true);
        if (nightMode) {
            guidePaint.setColor(context.getResources().getColor(R.color.night_base_item_divide_color));
        } else {
            guidePaint.setColor(context.getResources().getColor(R.color.color_FFECEEF0));
        }

        avgPaint = new Paint();
        avgPaint.setStyle(Paint.Style.STROKE);
        avgPaint.setStrokeWidth(width);
        avgPaint.setAntiAlias(true);
        avgPaint.setPathEffect(dashEffect);
        fillPaint = new Paint();
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);
        invalidate();
    }

    /**
     * Must run before updateShader and drawPriceLine, which read plotRect and xScale. A failure
     * partway through the loop keeps the sum built so far.
     */
    public final void updateScale() {
        int plotW = viewWidth - rightMargin;
        float xRange = 0;
        try {
            if (timeRanges != null && timeRanges.size() > 0) {
                for (int i = 0; i < timeRanges.size(); i++) {
                    xRange += JDate.getMinuteDistance15(timeRanges.get(i).get(0), timeRanges.get(i).get(1));
                }
            } else {
                xRange = 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        //如果xRange等于0 给定一个初始化值
        if (xRange == 0) {
            // Fallback divisor when no sessions are set or their lengths sum to zero, so that
            // xScale is not computed from a zero range.
            xRange = 330;
        }
        // Float division: viewWidth 305 gives plotW 300, and a summed range of 300 gives xScale
        // 1.0.
        xScale = plotW / xRange;

        boundsRect.set(0, 0, viewWidth, viewHeight);
        // The integer cast truncates, so a view 101 pixels high gives a plot bottom of 80.
        plotRect.set(0, 0, plotW, (int) (viewHeight * 0.8));

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        return super.dispatchTouchEvent(ev);
    }

    /**
     * Reads BaseConfig.IS_HZLD again on each draw, so a change to that flag shows on the next
     * frame.
     */
    public final void updateShader() {
        hzldEnabled = BaseConfig.IS_HZLD ;
        int shaderColor = AppColorManager.INSTANCE.getShaderColorByPrice(String.valueOf(changePercent), hzldEnabled);
        // The vertical gradient runs from the price-derived color at the top to fully transparent
        // (color 0) at plotRect.bottom; CLAMP keeps the end colors beyond that span.
        Shader shader = new LinearGradient(0,
                0,
                0,
                plotRect.bottom,
                new int[]{shaderColor, 0},
                null,
                Shader.TileMode.CLAMP);
        fillPaint.setShader(shader);
        int color = chgStyle.getColor((float) changePercent);
        linePaint.setColor(color);
        if (nightMode) {
            avgPaint.setColor(context.getResources().getColor(R.color.night_base_item_divide_color));
            guidePaint.setColor(context.getResources().getColor(R.color.night_base_item_divide_color));
        } else {
            avgPaint.setColor(context.getResources().getColor(R.color.color_FFECEEF0));
            guidePaint.setColor(context.getResources().getColor(R.color.color_FFECEEF0));
        }
    }

    /**
     * 画价格线
     *
     * @param canvas
     */
    public final void drawPriceLine(Canvas canvas) {
        // Draws nothing unless both points and sessions exist. It sets maxY, minY, valueRange and
        // plotHeight, which drawAvgLine reuses, so drawAvgLine is only called from here, after
        // those values are computed.
        if (dataList != null && dataList.size() > 0 && timeRanges != null && timeRanges.size() > 0) {
            List<Double> maxList = new ArrayList<>();
            //收集最大值
            double max = collectMaxValue(0, maxList);
            // maxList holds every price, so its minimum is the lowest price on the chart.
            double min = Collections.min(maxList);
            // refPrice may lie outside the traded prices; the bounds are widened so that it stays
            // within the scaled range.
            if (refPrice >= max) {
                max = refPrice;
            }

            if (refPrice <= min) {
                min = refPrice;
            }

            maxY = max;
            minY = min;
            // Integer arithmetic before the float store: a bottom of 80 gives 60, and a bottom of
            // 81 gives 243 / 4 = 60.
            plotHeight = plotRect.bottom * 3 / 4;

            if (max == min) {
                // 如果数据是一条直线, 获取和昨收的最大偏差值, 并且使价格刻度均匀地分布在昨收上下
                double maxOffset = Math.max(Math.abs(max - prevClose), Math.abs(minY - prevClose));
                // Example: max = min = 10 and prevClose 9 give maxOffset 1 and buffer 0.05, so the
                // top is 10.05 × 1.01 = 10.1505 and the bottom is 7.95 × 0.99 = 7.8705. When the
                // price equals prevClose, the offset is 0 and the bounds become ±1% of prevClose.
                double bufferOffset = maxOffset * 1 / 20;
                double topPrice = prevClose + maxOffset + bufferOffset;
                double bottomPrice = prevClose - maxOffset - bufferOffset;
                if (bottomPrice < 0) {
                    bottomPrice = 0;
                }
                topPrice *= 1.01f;
                bottomPrice *= 0.99f;

                maxY = topPrice;
                minY = bottomPrice;
            }
            // Divisor for every y mapping in this method and in drawAvgLine.
            valueRange = maxY - minY;
            Path chartLinePath = new Path();
            int firstMinOffset = getMinuteOffset(dataList.get(0).get(0));
            double firstPrice = dataList.get(0).get(1);
            baseline = 0;
            // y = (maxY − price) × plotHeight / valueRange. With maxY 11, minY 9 and plotHeight
            // 60, a price of 10 maps to y = 30.
            chartLinePath.moveTo((float) (xScale * firstMinOffset), (float) ((maxY - firstPrice) * plotHeight / valueRange));
            for (int i = 0; i < dataList.size(); i++) {
                //休市时间还是交易时间
                List<Double> item = new ArrayList<>();
                double y = 0;
                // With several sessions, a point is skipped when any adjacent pair of sessions
                // holds it inside the break between them. item is then left empty.
                if (timeRanges.size() > 1) {
                    item = dataList.get(i);
                    y = maxY - dataList.get(i).get(1);
                    for (int c = 0; c < timeRanges.size() - 1; c++) {
                        int timeDouble = (int) dataList.get(i).get(0).doubleValue();
                        // The lower bound is inclusive, so a point stamped exactly at a session's
                        // end also counts as being in the break and is not drawn, although
                        // getMinuteOffset would place it inside the session.
                        if (timeDouble >= timeRanges.get(c).get(1) && timeDouble < timeRanges.get(c + 1).get(0)) {
                            item = new ArrayList<>();
                        }

                    }
                } else {
                    item = dataList.get(i);
                    y = maxY - dataList.get(i).get(1);
                }
                // Skipped points add no vertex, so the line runs straight from the last kept point
                // to the next kept one.
                if (item.size() > 0) {
                    chartLinePath.lineTo((float) (xScale * getMinuteOffset(item.get(0))), (float) (y * plotHeight / valueRange));

                }
            }
            canvas.drawPath(chartLinePath, linePaint);
            lastX = dataList.get(dataList.size() - 1).get(0);
            if (timeRanges.size() > 1) {
                for (int c = 0; c < timeRanges.size() - 1; c++) {
                    // A last point that falls in a break between sessions is pulled back to the
                    // end of the session before it. The first pair that holds it decides.
                    if (lastX >= timeRanges.get(c).get(1) && lastX < timeRanges.get(c + 1).get(0)) {
                        lastX = timeRanges.get(c).get(1);
                        break;
                    } else {
                        lastX = dataList.get(dataList.size() - 1).get(0);
                    }

                }

            }

            // The stroked line path is reused for the fill. It is closed down to plotRect.bottom
            // at lastX, then back to the first point's x, so the gradient fills the area under the
            // curve.
            chartLinePath.lineTo((float) (xScale * getMinuteOffset(lastX)), plotRect.bottom);
            chartLinePath.lineTo((float) (xScale * getMinuteOffset(dataList.get(0).get(0))), plotRect.bottom);
            // The fill is painted after the line, so it draws over the stroked line.
            canvas.drawPath(chartLinePath, fillPaint);
            drawAvgLine(canvas, lastX);
        }
    }

    /**
     * Every vertex uses the same y, the prevClose level, so the result is a dashed horizontal line
     * spanning the points' x positions. The x argument is not read here.
     */
    public final void drawAvgLine(Canvas canvas, double x) {
        if (dataList == null) {
            return;
        }
        Path temPath = new Path();
        // baseY is the JNumber.keepThreeDecimalF form of prevClose, compared against each price as
        // a float.
        float baseY = JNumber.keepThreeDecimalF(prevClose); // 基准价
        // prevClose goes through the same mapping as prices, so the line sits where a price equal
        // to prevClose would plot.
        float prevY = (float) ((maxY - prevClose) * plotHeight / valueRange);
        for (int i = 0; i < dataList.size(); i++) {
            List<Double> item = dataList.get(i);
            if (item == null || item.isEmpty()) {
                continue;
            }
            float avg = item.get(1).floatValue();
            float avgX = (float) (xScale * getMinuteOffset(item.get(0)));
            // A price equal to baseY starts a new subpath at that x instead of extending the line
            // to it.
            if (baseY == avg) {
                temPath.moveTo(avgX, prevY);
            } else {
                if (i == 0) {
                    temPath.moveTo(avgX, prevY);
                }
                temPath.lineTo(avgX, prevY);
                if (i < dataList.size() - 1) {
                    float nextX = (float) (xScale * getMinuteOffset(dataList.get(i + 1).get(0)));
                    temPath.lineTo(nextX, prevY);
                }
            }
        }
        canvas.drawPath(temPath, avgPaint);
    }

    /**
     * Returns the larger of the starting max and the highest price, and appends prices to maxList.
     * Entries with fewer than two elements are ignored.
     */
    public final double collectMaxValue(double max, List<Double> maxList) {
        // 更新最大值
        for (int i = 0; i < dataList.size(); i++) {
            List<Double> data = dataList.get(i);
            // The inner loop repeats the same price once per element of the entry, so maxList
            // holds duplicates; this changes neither its minimum nor the returned max.
            for (int j = 0; j < data.size(); j++) {
                if (data.size() < 2) {
                    continue;
                }
                if (data.get(1) >= max) {
                    max = data.get(1);
                }
                maxList.add(data.get(1));
            }
        }
        return max;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Order matters: scale and plotRect first, then the gradient that depends on
        // plotRect.bottom, then the line, and the guides last so they are drawn on top.
        updateScale();
        updateShader();
        drawPriceLine(canvas);
        if (showGuides) {
            drawGuides(canvas);
        }
    }

    public final void drawGuides(Canvas canvas) {
        Path path = new Path();
        // plotRect.bottom / 3 is integer division: a bottom of 80 puts the guides at y = 26 and y
        // = 53.
        path.moveTo(plotRect.left, plotRect.bottom / 3);
        path.lineTo(plotRect.right, plotRect.bottom / 3);
        guidePaint.setPathEffect(dashEffect);
        canvas.drawPath(path, guidePaint);

        Path path1 = new Path();
        path1.moveTo(plotRect.left, plotRect.bottom * 2 / 3);
        path1.lineTo(plotRect.right, plotRect.bottom * 2 / 3);
        canvas.drawPath(path1, guidePaint);
    }

    /**
     * 绘制最后一个点
     *
     * @param timestamp
     * @param price
     */
    public void updateLastPoint(int timestamp, float price) {
        // dataList is the same list object given to setDataList or setChartData, so appending or
        // replacing here changes the caller's list. Any exception is caught and printed, and the
        // chart is left unchanged.
        try {
            if (dataList == null || dataList.isEmpty()) {
                return;
            }
            List<Double> lastPoint = dataList.get(dataList.size() - 1);
            double lastTimestamp = lastPoint.get(0);
            double lastPrice = lastPoint.get(1);
            // The difference between the two times is divided by 100. A last time of 1130 and a
            // new time of 1131 give 0.01, which replaces the last point; a new time of 1230 gives
            // 1.0, which appends a point.
            double diffSeconds = timestamp / 100.0F - lastTimestamp / 100.0;
            if (diffSeconds < 0) {
                return;
            }
            // A repeat that is close in time and has the same price, compared as floats, is
            // dropped without a redraw.
            if (diffSeconds < 1 && (float) lastPrice == price) {
                LogUtils.d("现价和分时图现价一致,不绘制");
                return;
            }
            // Copying the last entry keeps any values past index 1; only the time and the price
            // are replaced.
            List<Double> newPoint = new ArrayList<>(lastPoint);
            newPoint.set(0, (double) timestamp);
            newPoint.set(1, (double) price);
            if (diffSeconds >= 1) {
                dataList.add(newPoint);
            } else {
                dataList.set(dataList.size() - 1, newPoint);
            }

            invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // A wrap-style AT_MOST spec is capped at 100 pixels, and UNSPECIFIED falls back to 100, so
        // the view is 100×100 unless given exact sizes.
        switch (widthMode) {
            case MeasureSpec.AT_MOST:
                viewWidth = Math.min(widthSize, 100);
                break;
            case MeasureSpec.EXACTLY:
                viewWidth = widthSize;
                break;
            case MeasureSpec.UNSPECIFIED:
                viewWidth = 100;
                break;
            default:
                break;
        }

        switch (heightMode) {
            case MeasureSpec.AT_MOST:
                viewHeight = Math.min(heightSize, 100);
                break;
            case MeasureSpec.EXACTLY:
                viewHeight = heightSize;
                break;
            case MeasureSpec.UNSPECIFIED:
                viewHeight = 100;
                break;
            default:
                break;
        }

        setMeasuredDimension(viewWidth, viewHeight);
    }

    /**
     * 设置基准价
     */
    public void setCurrentTotal(double price) {
        // prevClose sets the flat-data bounds, the reference line level, and the baseY comparison
        // in drawAvgLine.
        this.prevClose = price;
        invalidate();

    }

    public void setDataList(List<List<Double>> list) {
        this.dataList = list;
        invalidate();
    }

    public void setTotalTimeTs(List<List<Integer>> list) {
        this.timeRanges = list;
        invalidate();
    }


    /**
     * The price argument becomes changePercent, which chooses the line and gradient colors, and
     * totalVol becomes refPrice. nightMode set here reaches avgPaint and guidePaint on the next
     * updateShader.
     */
    public void setChartData(List<List<Double>> list, List<List<Integer>> timelist, float prevClose, double price, float totalVol, boolean nightMode) {
        this.dataList = list;
        this.timeRanges = timelist;
        this.prevClose = prevClose;
        this.changePercent = price;
        this.nightMode = nightMode;
        this.refPrice = totalVol;
        // A fresh StockChgStyle is built from the stored context; updateShader reads its color on
        // the next draw.
        chgStyle = new StockChgStyle(context);
        invalidate();

    }
}
