/*
 * Draws a line chart of two percentage series, flagged REAL and HSI, against trade dates, with
 * five labelled gridlines, two end-date labels, a two-entry legend and a touch-driven info box.
 * setData copies the caller's lists, fills the Show lists through updateData, widens maxValue and
 * minValue from zero, then starts a one-second animator whose fraction limits how much of each
 * curve is drawn. Each onDraw runs resetValue, drawAxis, drawCurve and drawGudieLine in that
 * order, because point mapping needs the axis span and bottom line, and the guide needs the pixel
 * lists the curves build. Pressing for 500 ms arms the guide; releasing clears it after 2 s.
 */
package com.velverio.market.module.newstock.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.PathMeasure;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.evdevan.comm.utils.DensityUtil;
import com.evdevan.comm.utils.JDate;
import com.velverio.market.R;
import com.velverio.market.module.newstock.NewStockUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 收益走势图
 */
public class TrendView extends View {
    private Context mContext;
    /**
     * Curve outline rebuilt for each series in drawTotalIncome; resetValue replaces it with a new
     * Path at the start of every frame.
     */
    private Path path;
    private static final String TAG = "TrendView";

    private float DownX;
    /**
     * x轴总宽度
     */
    private float xTotalWidth = 0;
    /**
     * x轴方向两个点的距离
     */
    private float xLineWidth = 0;
    /**
     * Pixel x of each plotted point. Every drawTotalIncome call clears and refills it, so after
     * drawCurve it holds the positions from the REAL pass, which drawGudieLine searches.
     */
    private ArrayList<Float> xList;
    /**
     * Pixel y of each point per series, filled by drawTotalIncome according to its flag and read
     * by drawGudieLine at the same index as xList.
     */
    private ArrayList<Float> yRealList, yHSIList;

    /**
     * End labels for the time axis, set by setTime; drawAxis draws every entry in order.
     */
    private List<String> dateTimeList;
    /**
     * Full copies made by setData; drawing reads only the Show lists, which updateData and
     * updateData1 fill from these by index, so the three full lists must stay aligned.
     */
    private List<Float> RealDataList;
    private List<Float> HSIIncomeList;
    /**
     * Legend labels in fixed order: index 0 goes with the REAL color and value, index 1 with the
     * HSI color and value.
     */
    private List<String> nameList;
    /**
     * 显示的实际收益数据
     */
    private List<Float> ShowRealList;
    /**
     * 显示的恒生指数数据
     */
    private List<Float> ShowHSIList;
    /**
     * 显示的交易时间
     */
    private List<String> ShowTradeDateList;
    /**
     * 原始交易时间
     */
    private List<String> TradeDateList;

    private Paint textpaint;
    private Paint baseLinePaint;
    /**
     * Pixel sizes converted from the dp count in each name by initValue; initPaint and every draw
     * step rely on them being set first.
     */
    private int MarginDP80, MarginDP70, MarginDP60, MarginDP40, MarginDP25, MarginDP20, MarginDP15, MarginDP12, MarginDP10, MarginDP6,
            MarginDP5, MarginDP4, MarginDP3, MarginDP2;

    /**
     * Info box drawn at the left when the touch is right of center; invalidRect is the box drawn
     * at the right edge otherwise. Both are rebuilt on every draw that shows the guide.
     */
    private RectF leftRect;
    private RectF invalidRect;
    /**
     * Touch x of the guide line; 0 means no guide, so drawGudieLine returns early. Both timers
     * reset it to 0.
     */
    private float eventMoveX;
    private Paint curveLinePaint;
    private Paint circlePaint;
    private Paint rectPaint;

    /**
     * 竖直虚线画笔
     */
    private Paint dashLinePaint;
    private Path dashLinePath;

    /**
     * Data range, reset to 0 in setData before getMaxMinValue widens it, so for data set there it
     * always includes 0.
     */
    private float maxValue = 0;
    private float minValue = 0;
    /**
     * Padded axis range and its absolute span, written by drawAxis and read by getYLineHight; they
     * must be computed before any curve point is mapped.
     */
    private float axeMinValue;
    private float axeMaxValue;
    private float absTotalValue;
    private DecimalFormat df;
    /**
     * Armed flag: true only after the 500 ms show timer fires, and cleared as soon as
     * countDownHide runs. Move events and the guide line both require it.
     */
    private boolean isShowInfo;
    /**
     * Fraction of each curve's length to draw, from 0 to 1, driven by the animator started in
     * setData.
     */
    private float animatedValue;
    private boolean endAnim;

    private String strInitStartDate;
    private String strInitEndDate;

    /**
     * The one pending show or hide timer; each new timer cancels the previous one so only the
     * latest touch state applies.
     */
    private CountDownTimer timer;
    /**
     * When false, drawTotalIncome draws whole paths and ignores animatedValue.
     */
    private boolean loadPathAnim = true;

    // 一些坐标点
    private float zeroLineHight; // y = 0的参考线
    /**
     * Pixel y of the bottom gridline set by drawAxis: the lower edge for curve mapping and the
     * guide line; moves with y below it are ignored.
     */
    private float YAxeEnd;
    /**
     * Fallback size in raw pixels used by onMeasure for AT_MOST and UNSPECIFIED specs.
     */
    private int mDefWidth = 400;
    private int mDefHight = 240;
    private int mWidth, mHeight;
    private int mTouchSlop;
    private float downX, downY;
    private float eventMoveY;
    private Date initStartDate;
    private Date initEndDate;
    public TrendView(Context context) {
        this(context, null);
    }

    public TrendView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initValue must run before initPaint, which sizes text from MarginDP12; initData needs the
     * context to load the legend labels.
     */
    public TrendView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initValue();
        initPaint();
        initData();
    }

    /**
     * Returns at once unless the guide is armed, so a release before the show timer fires leaves
     * that timer running.
     */
    private void countDownHide(){
        if(isShowInfo != true){
            return;
        }
        if (timer != null) {
            timer.cancel();
        }
        // The last drawn guide stays until the next redraw; after 2 s this timer clears the touch
        // x and redraws without it.
        timer = new CountDownTimer(2000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                eventMoveX = 0f;
                postInvalidate();
            }
        }.start();
        // Disarming right away stops further move events from moving the guide while the timer
        // runs.
        isShowInfo = false;
    }

    private void countDownShow(){
        // Cancelling a pending timer also disarms, so a new press first hides any guide.
        if (timer != null) {
            timer.cancel();
            isShowInfo = false;
        }
        // Arms after 500 ms with the touch x reset to 0, so nothing is drawn until a move event
        // supplies a new x.
        timer = new CountDownTimer(500, 500) {

            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                isShowInfo = true;
                eventMoveX = 0f;
                postInvalidate();
            }
        }.start();
    }

    private void drawAxis(Canvas canvas) {

        axeMaxValue = 0;
        axeMinValue = 0;
        zeroLineHight = 0;
        // 以收益范围的四分之一作为上下两边的填充区域
        float areaAdd = (Math.abs(maxValue) + Math.abs(minValue)) / 4;
        axeMaxValue = maxValue + areaAdd;
        axeMinValue = minValue - areaAdd;
        float gearBarHight = (Math.abs(axeMaxValue) + Math.abs(axeMinValue)) / 4;
        // Y轴
        float mYItem = 0;
        // Five gridlines, the first at MarginDP12 and each next one MarginDP20 + MarginDP12 lower;
        // mYItem ends on the bottom line.
        for (int i = 0; i < 5; i++) {
            // 实际y坐标起始坐标点;
            mYItem = i == 0 ? MarginDP12 : mYItem + MarginDP20 + MarginDP12;
            // 节点刻度值
            float gear = 0;
            float yTextValue = axeMaxValue - i * gearBarHight;
            String strYTextValue = df.format(yTextValue) + "%";
            float textwidth = textpaint.measureText(strYTextValue);
            // Labels are right-aligned to the width of this sample text, which fixes the label
            // column for every row; gridlines and curves start MarginDP5 past it.
            float startX = textpaint.measureText("0123456...");
            // 画刻度尺上的文字
            canvas.drawText(strYTextValue, startX - textwidth, mYItem, textpaint);
            // 画横线
            // 坐标起始点x坐标
            float startXBase = startX + MarginDP5;
            // 坐标结束点x坐标
            float endXBase = getWidth() - MarginDP3;
            canvas.drawLine(startXBase, mYItem, endXBase, mYItem, baseLinePaint);
            // For data from setData the range spans 0, so the lowest label equals axeMinValue and
            // these checks change the bounds by rounding at most.
            gear = yTextValue;
            if (gear > axeMaxValue) {
                axeMaxValue = gear;
            }
            if (gear < axeMinValue) {
                axeMinValue = gear;
            }
        }

        // Span from top to bottom line in value units; getYLineHight divides by it.
        absTotalValue = Math.abs(axeMaxValue) + Math.abs(axeMinValue);
        YAxeEnd = mYItem;

        // X轴时间坐标尺
        float startTimeX = textpaint.measureText("000.00%") + MarginDP5;
        float endTimeX = 0;
        float timex = 0;
        float endTimeY = mYItem + MarginDP12 + MarginDP10;
        // The first label starts at startTimeX; each later one starts where it would end at the
        // right edge if it had the width of the label before it, which for two same-width dates
        // puts the second flush right.
        for (int i = 0; i < dateTimeList.size(); i++) {
            String time = dateTimeList.get(i);
            canvas.drawText(time, startTimeX + timex, endTimeY, textpaint);
            endTimeX = getWidth() - textpaint.measureText(time);
            timex = endTimeX - startTimeX;
        }

        // 显示平均线，指数名称
        float dataX = 0;
        float timeBase = MarginDP70;
        // dataX stays 0, so the first entry sits MarginDP70 from the left and the last ends
        // MarginDP70 from the right edge; the dot bitmap is decoded again on every draw.
        for (int i = 0; i < nameList.size(); i++) {
            if (i == nameList.size() - 1) {

                timeBase = getWidth() - textpaint.measureText(nameList.get(i)) - MarginDP70;
            }
            // 标记颜色值小圆点
            canvas.drawBitmap(setNameIconColor(i), timeBase + dataX, endTimeY + MarginDP25, circlePaint);
            // 标记对应颜色值的名称
            canvas.drawText(nameList.get(i), timeBase + dataX + MarginDP10, endTimeY + MarginDP25 + MarginDP6, textpaint);
        }

    }

    private void drawAxis2(Canvas canvas) {

        // Alternative layout with three value steps across the data range and the top label moved
        // in whole steps.
        float barHight = (Math.abs(maxValue) + Math.abs(minValue)) / 3;
        // Y轴起始的刻度值
        float marginYTextValue = 0;
        // Picks the top label in up to four step moves. Example: maxValue 6 and minValue -3 give a
        // step of 3; adding while the top is at most 6 reaches 9, so the lines read 9, 6, 3, 0,
        // -3.
        for (int i = 0; i < 4; i++) {
            if (minValue >= 0) {
                marginYTextValue += barHight;
            } else if (maxValue <= 0) {
                if (marginYTextValue > maxValue) {
                    marginYTextValue -= barHight;
                }
            } else if (marginYTextValue <= maxValue) {
                marginYTextValue += barHight;
            }
        }

        axeMaxValue = 0;
        axeMinValue = 0;
        zeroLineHight = 0;
        int gearNum = 5;
        // Y轴
        // 实际y坐标起始坐标点
        float mYItem = 0;
        for (int i = 0; i < gearNum; i++) {
            // 节点刻度值
            float yTextValue = (marginYTextValue < 0) ? (0 - i * barHight) : (marginYTextValue - i * barHight);
            float gear = yTextValue;
            // 实际y坐标起始坐标点
            mYItem = i == 0 ? MarginDP12 : mYItem + MarginDP20 + MarginDP12;
            String strYTextValue = df.format(yTextValue) + "%";
            // Labels longer than eight characters keep seven and get an ellipsis.
            if (strYTextValue.length() > 8) {
                strYTextValue = strYTextValue.substring(0, 7).concat("...");
            }
            float textwidth = textpaint.measureText(strYTextValue);
            float startX = textpaint.measureText("0123456...");
            // 画刻度尺上的文字
            canvas.drawText(strYTextValue, startX - textwidth, mYItem, textpaint);
            // 坐标起始点x坐标
            float startXBase = startX + MarginDP5;
            // 坐标结束点x坐标
            float endXBase = getWidth() - MarginDP3;
            canvas.drawLine(startXBase, mYItem, endXBase, mYItem, baseLinePaint);
            // Records the pixel of the line whose value is exactly 0, if any.
            if (gear == 0) {
                zeroLineHight = mYItem;
            }
            if (gear > axeMaxValue) {
                axeMaxValue = gear;
            }
            if (gear < axeMinValue) {
                axeMinValue = gear;
            }
        }
        absTotalValue = Math.abs(axeMaxValue) + Math.abs(axeMinValue);
        YAxeEnd = mYItem;

        // X轴时间坐标尺
        //这里的字符串宽度应该跟实际的字符有关 外面写死会有问题
        float startTimeX = textpaint.measureText("000.00%") + MarginDP5;
        float endTimeX = 0;
        float timex = 0;
        float endTimeY = mYItem + MarginDP12 + MarginDP10;
        for (int i = 0; i < dateTimeList.size(); i++) {
            String time = dateTimeList.get(i);
            canvas.drawText(time, startTimeX + timex, endTimeY, textpaint);
            endTimeX = getWidth() - textpaint.measureText(time);
            timex = endTimeX - startTimeX;
        }

        // 显示平均线，指数名称
        float dataX = 0;
        float timeBase = MarginDP70;
        for (int i = 0; i < nameList.size(); i++) {
            if (i == nameList.size() - 1) {
                timeBase = getWidth() - textpaint.measureText(nameList.get(i)) - MarginDP70;
            }
            // 标记颜色值小圆点
            canvas.drawBitmap(setNameIconColor(i), timeBase + dataX, endTimeY + MarginDP25, circlePaint);
            // 标记对应颜色值的名称
            canvas.drawText(nameList.get(i), timeBase + dataX + MarginDP10, endTimeY + MarginDP25 + MarginDP6, textpaint);
        }

    }

    /**
     * 绘制曲线
     * 
     * @param canvas
     */
    private void drawCurve(Canvas canvas) {

        // 设置linepaint恒生指数的颜色
        curveLinePaint.setColor(mContext.getResources().getColor(R.color.accout_trend_view_hsi_linecolor));
        drawTotalIncome(canvas, ShowHSIList, "HSI");

        // 设置linepaint收益率值的颜色
        curveLinePaint.setColor(mContext.getResources().getColor(R.color.accout_trend_view_real_linecolor));
        // HSI goes first so REAL strokes over it; each drawTotalIncome call rebuilds xList, so the
        // positions left for the guide are those of the REAL pass.
        drawTotalIncome(canvas, ShowRealList, "REAL");

    }

    private void drawGudieLine(Canvas canvas) {
        // Nothing is drawn without plotted points, a touch x or the armed flag.
        if (xList.size() == 0 || eventMoveX == 0 || isShowInfo != true) {
            return;
        }
        // 根据当前点击坐标确定最近的交易日（像素：X轴上的像素点集合）
        int mPosition = 0;
        // Selects the first point right of the touch. Example: points at 40, 90, 140 with step 50
        // and touch 100: the first two set the last index, then 140 matches 90 < 100 < 140, giving
        // index 2. A touch x below one step width selects index 0.
        for (int i = 0; i < xList.size(); i++) {
            float pixelXItem = xList.get(i);
            if (eventMoveX < xLineWidth) {
                mPosition = 0;
                break;
            } else if (eventMoveX < pixelXItem && eventMoveX > pixelXItem - xLineWidth) {
                mPosition = i;
                break;
            } else if (eventMoveX >= pixelXItem) {
                mPosition = xList.size() - 1;
            }
        }

        // 当前交易日轴上的坐标点
        float pixelNumX = xList.get(mPosition);
        // 赚钱点y坐标
        float pixelNumY = yRealList.get(mPosition);
        // 平均点y坐标
        float pixelAverageY = yHSIList.get(mPosition);
        // 收益率值
        Float realMoney = ShowRealList.get(mPosition);
        // 平均值
        Float averageMoney = ShowHSIList.get(mPosition);
        // 交易日选择的时间
        String time = ShowTradeDateList.get(mPosition);
        // Box width is the first legend label plus the formatted REAL value plus MarginDP25,
        // measured at the text size in effect before the size change below.
        int moneylength = (int) textpaint.measureText(nameList.get(0)) + (int) textpaint.measureText(df.format(realMoney) + "%");
        // 矩形宽度计算
        int maxStringLength = moneylength + (MarginDP25);
        float rectX = 0;
        float runpixelNumX = 0;
        // A touch in the right half puts the box at the left, just past the label column;
        // otherwise it sits flush with the right edge, so the box stays on the side away from the
        // touch.
        if (eventMoveX > getWidth() / 2) {
            // 画虚线左侧矩形边框
            rectX = textpaint.measureText("0123456...") + MarginDP5;
            leftRect = new RectF(rectX, 0, rectX + maxStringLength, MarginDP60);
            canvas.drawRoundRect(leftRect, MarginDP5, MarginDP5, rectPaint);

            // runpixelNumX and rectX now hold the box's left and right edges for the rows below.
            runpixelNumX = leftRect.left;
            rectX = leftRect.right;
        } else {
            // 画虚线右侧矩形边框
            rectX = getWidth() - maxStringLength;
            invalidRect = new RectF(rectX, 0, getWidth(), MarginDP60);
            canvas.drawRoundRect(invalidRect, MarginDP5, MarginDP5, rectPaint);

            runpixelNumX = invalidRect.left;
            rectX = invalidRect.right;
        }

        // 画矩形里面信息
        float dateYBase = MarginDP20;
        // Each row draws its label left-aligned MarginDP2 inside the box and its value
        // right-aligned MarginDP2 from the right edge, rows MarginDP15 apart.
        float dateXBase = runpixelNumX + MarginDP2;
        // 设置字体大小
        textpaint.setTextSize(MarginDP10);
        textpaint.setColor(mContext.getResources().getColor(R.color.roe_baseLine_textcolor));
        canvas.drawText(nameList.get(1), dateXBase, dateYBase, textpaint);
        // HSI row first, then REAL, then the date; each value's color comes from
        // NewStockUtils.getHZLDColor for that value.
        textpaint.setColor(NewStockUtils.getHZLDColor(mContext, averageMoney));
        String strWinPrecentExp = df.format(averageMoney) + "%";
        canvas.drawText(strWinPrecentExp, rectX - (textpaint.measureText(strWinPrecentExp) + MarginDP2), dateYBase, textpaint);

        dateYBase = dateYBase + MarginDP15;
        textpaint.setColor(mContext.getResources().getColor(R.color.roe_baseLine_textcolor));
        canvas.drawText(nameList.get(0), dateXBase, dateYBase, textpaint);
        textpaint.setColor(NewStockUtils.getHZLDColor(mContext, realMoney));
        strWinPrecentExp = df.format(realMoney) + "%";
        canvas.drawText(strWinPrecentExp, rectX - (textpaint.measureText(strWinPrecentExp) + MarginDP2), dateYBase, textpaint);

        dateYBase = dateYBase + MarginDP15;
        textpaint.setColor(mContext.getResources().getColor(R.color.roe_baseLine_textcolor));
        canvas.drawText(mContext.getString(R.string.base_date), dateXBase, dateYBase, textpaint);
        textpaint.setColor(mContext.getResources().getColor(R.color.white));
        canvas.drawText(time, rectX - (textpaint.measureText(time) + MarginDP2), dateYBase, textpaint);
        // 画小圆点，平均值
        circlePaint.setStrokeWidth(3f);
        // Each point gets a filled dot of radius MarginDP3 and a ring of radius MarginDP4 in its
        // series color.
        circlePaint.setColor(mContext.getResources().getColor(R.color.accout_trend_view_hsi_linecolor));
        circlePaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(pixelNumX, pixelAverageY, MarginDP3, circlePaint);
        circlePaint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(pixelNumX, pixelAverageY, MarginDP4, circlePaint);
        // 画小圆点赚钱
        circlePaint.setColor(mContext.getResources().getColor(R.color.accout_trend_view_real_linecolor));
        circlePaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(pixelNumX, pixelNumY, MarginDP3, circlePaint);
        circlePaint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(pixelNumX, pixelNumY, MarginDP4, circlePaint);
        // 颜色初始化
        circlePaint.setStyle(Paint.Style.FILL);
        // Restores the FILL style and width 8 from initPaint, since circlePaint also draws the
        // legend bitmaps.
        circlePaint.setStrokeWidth(8f); // 恢复
        // 下面画虚线
        if (dashLinePath == null) {
            dashLinePath = new Path();
        } else {
            dashLinePath.reset();
        }
        // Dashed line runs from the top gridline to the bottom one at the chosen point's x.
        dashLinePath.moveTo(pixelNumX, MarginDP12);
        dashLinePath.lineTo(pixelNumX, YAxeEnd);
        canvas.drawPath(dashLinePath, dashLinePaint);
    }

    private void drawTotalIncome(Canvas canvas, List<Float> data, String flag) {
        // Empty or null data draws nothing and leaves xList and the y lists from the previous
        // call.
        if (data == null || data.size() == 0) {
            return;
        }
        // Curves start where the gridlines start, MarginDP5 past the label column.
        float startTimeX = textpaint.measureText("0123456...") + MarginDP5;
        xTotalWidth = getWidth() - textpaint.measureText("0123456...") - MarginDP10;
        // Points are spaced evenly: n - 1 steps run from startX to the right edge less
        // MarginDP4, where the last point is pinned.
        xLineWidth = (getWidth() - MarginDP4 - startTimeX) / Math.max(1, data.size() - 1);
        // =====================绘制曲线====================================

        path.reset();
        // Example: width 400, startTimeX 60, MarginDP4 4 and five points give a step of (400 - 4 -
        // 60) / 4 = 84, so x runs 60, 144, 228, 312, 396. A single point gives only a moveTo and
        // no visible line.
        float coordinateX = startTimeX;
        float coordinateY = getYLineHight(data.get(0));
        path.moveTo(coordinateX, coordinateY);
        xList.clear();
        // The flag chooses which y list receives the pixels; any other flag still fills xList but
        // no y list.
        if (flag.equals("HSI")) {
            yHSIList.clear();
            yHSIList.add(getYLineHight(data.get(0)));
        } else if (flag.equals("REAL")) {
            yRealList.clear();
            yRealList.add(getYLineHight(data.get(0)));
        }
        xList.add(coordinateX);
        for (int i = 1; i < data.size(); i++) {
            coordinateY = getYLineHight(data.get(i));
            coordinateX += xLineWidth;
            if (flag.equals("HSI")) {
                yHSIList.add(coordinateY);
            } else if (flag.equals("REAL")) {
                yRealList.add(coordinateY);
            }
            // 最后一个点贴近右边界
            if (i == data.size() - 1) {
                xList.add((float) (getWidth() - MarginDP4));
                path.lineTo(getWidth() - MarginDP4, coordinateY);

            } else {
                xList.add(coordinateX);
                path.lineTo(coordinateX, coordinateY);
            }

        }
        // With animation on, only the first animatedValue share of the path length is drawn, so
        // repeated redraws from the animator grow the curve; a value above 1 draws nothing.
        if (loadPathAnim) { // 是否实现动画

            if (animatedValue <= 1) {
                Path drawPath = new Path();
                PathMeasure measure = new PathMeasure(path, false);
                // getSegment copies that prefix into drawPath, starting with a moveTo because the
                // last argument is true.
                if (measure.getSegment(0, measure.getLength() * animatedValue, drawPath, true)) {
                    canvas.drawPath(drawPath, curveLinePaint);
                }
            }

        } else {

            canvas.drawPath(path, curveLinePaint);
        }
    }

    /**
     * Renders the drawable at its intrinsic size into a new bitmap, using RGB_565 when the
     * drawable reports itself opaque and ARGB_8888 otherwise.
     */
    private static Bitmap getBitmapFormDrawable(Drawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Only widens maxValue and minValue, so callers reset them first; calling it for several lists
     * gives their combined range.
     */
    private void getMaxMinValue(List<Float> data) {
        for (int i = 0; i < data.size(); i++) {
            Float value = data.get(i);
            if (value > maxValue) {
                maxValue = value;
            }
            if (value < minValue) {
                minValue = value;
            }
        }
    }

    private float getYLineHight(double value) {
        float height = YAxeEnd - MarginDP12;
        // Maps a value to a y pixel: its distance below axeMaxValue as a share of the axis span,
        // scaled to the grid from MarginDP12 down to YAxeEnd. Example: axeMaxValue 11, absTotalValue 18, value 2,
        // height 180 gives MarginDP12 + 9 / 18 * 180 = MarginDP12 + 90. A zero span puts values on the top line.
        if (absTotalValue == 0) {
            return MarginDP12;
        }
        return MarginDP12 + (float) Math.abs(axeMaxValue - value) / absTotalValue * height;
    }

    /**
     * Creates every list empty so drawing can run before data arrives; the legend order set here
     * is what drawGudieLine relies on.
     */
    private void initData() {
        this.dateTimeList = new ArrayList<>();
        this.RealDataList = new ArrayList<>();
        this.HSIIncomeList = new ArrayList<>();
        this.TradeDateList = new ArrayList<>();
        this.yRealList = new ArrayList<>();
        this.yHSIList = new ArrayList<>();
        this.xList = new ArrayList<>();
        // 添加指数名称
        nameList = new ArrayList<>();
        nameList.add(mContext.getString(R.string.shi_ji_shou_yi));
        nameList.add(mContext.getString(R.string.heng_sheng_zhi_shu));

        ShowHSIList = new ArrayList<>();
        ShowRealList = new ArrayList<>();
        ShowTradeDateList = new ArrayList<>();
    }

    private void initPaint() {
        textpaint = new Paint();
        textpaint.setTextSize(MarginDP12);
        textpaint.setAntiAlias(true);

        // 设置字体的颜色
        textpaint.setColor(mContext.getResources().getColor(R.color.roe_baseLine_textcolor));

        baseLinePaint = new Paint();
        // 抗锯齿
        baseLinePaint.setAntiAlias(true);
        baseLinePaint.setStyle(Paint.Style.STROKE);
        baseLinePaint.setStrokeWidth(2);
        baseLinePaint.setColor(mContext.getResources().getColor(R.color.roe_baseLine_color));

        // 绘制交易时间点的小圆圈
        circlePaint = new Paint();
        circlePaint.setColor(Color.RED);
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setStrokeWidth(8f);
        circlePaint.setAntiAlias(true);

        curveLinePaint = new Paint();
        curveLinePaint.setAntiAlias(true);
        curveLinePaint.setStyle(Paint.Style.STROKE);
        curveLinePaint.setStrokeWidth(3f);

        // 信息矩形画笔
        rectPaint = new Paint();
        rectPaint.setStyle(Paint.Style.FILL);
        rectPaint.setColor(mContext.getResources().getColor(R.color.transparent_80_bg));

        PathEffect effect = new DashPathEffect(new float[] { 8, 8 }, 5); // 8 为线段长度，8 为间隔长度，5 为偏移量
        // 虚线画笔
        dashLinePaint = new Paint();
        dashLinePaint.setStyle(Paint.Style.STROKE);
        // 设置画笔为抗锯齿
        dashLinePaint.setAntiAlias(true);
        // 虚线
        dashLinePaint.setPathEffect(effect);
        dashLinePaint.setStrokeWidth(2f);
        dashLinePaint.setColor(getResources().getColor(R.color.roe_vertical_dash_color));

        // Two fixed decimals for every percent label, so 2.5 formats as "2.50".
        df = new DecimalFormat("0.00");

        // 获取ViewConfiguration对应的标准距离
        ViewConfiguration viewConfig = ViewConfiguration.get(mContext);
        // 获取TouchSlop值
        mTouchSlop = viewConfig.getScaledTouchSlop();
    }

    /**
     * Converts each dp count to pixels for the current density through DensityUtil.dip2px.
     */
    private void initValue() {
        MarginDP80 = DensityUtil.dip2px(mContext, 80);
        MarginDP70 = DensityUtil.dip2px(mContext, 70);
        MarginDP60 = DensityUtil.dip2px(mContext, 60);
        MarginDP40 = DensityUtil.dip2px(mContext, 40);
        MarginDP25 = DensityUtil.dip2px(mContext, 25);
        MarginDP20 = DensityUtil.dip2px(mContext, 20);
        MarginDP15 = DensityUtil.dip2px(mContext, 15);
        MarginDP12 = DensityUtil.dip2px(mContext, 12);
        MarginDP10 = DensityUtil.dip2px(mContext, 10);
        MarginDP6 = DensityUtil.dip2px(mContext, 6);
        MarginDP5 = DensityUtil.dip2px(mContext, 5);
        MarginDP4 = DensityUtil.dip2px(mContext, 4);
        MarginDP3 = DensityUtil.dip2px(mContext, 3);
        MarginDP2 = DensityUtil.dip2px(mContext, 2);
    }

    /**
     * Animates animatedValue from 0 to 1 over 1000 ms, invalidating on every update so
     * drawTotalIncome draws a longer prefix of each curve. A new animator starts on each setData
     * call.
     */
    private void initValueAnimator() {

        ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.setDuration(1000);
        animator.start();
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                animatedValue = (Float) (animation.getAnimatedValue());
                invalidate();
            }
        });
    }

    /**
     * Runs at the start of every frame: a fresh path, and the text size and color restored after
     * drawGudieLine changed them.
     */
    private void resetValue() {
        path = new Path();

        textpaint.setTextSize(MarginDP12);
        textpaint.setColor(mContext.getResources().getColor(R.color.roe_baseLine_textcolor));
    }

    // 画标记的小圆点
    private Bitmap setNameIconColor(int num) {
        // Index 0 and 1 map to the two legend dot drawables; any other index yields null.
        Bitmap nameIcon = null;
        if (num == 0) {
            nameIcon = getBitmapFormDrawable(mContext.getResources().getDrawable(R.drawable.newstock_hongse_yuandian));
        } else if (num == 1) {

            nameIcon = getBitmapFormDrawable(mContext.getResources().getDrawable(R.drawable.newstock_lanse_yuandian));
        }
        return nameIcon;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Records the down point; a move whose vertical travel exceeds MarginDP25 and also exceeds
        // the horizontal travel lets the parent intercept and returns false. Example: with
        // MarginDP25 at 75 px, dy 100 and dx 30 hand the move off, while dy 50 stays here.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // 判断事件类型是否为用户按下
            downX = ev.getX();
            downY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            float touchX = ev.getX();
            float touchY = ev.getY();
            // 于这里也可判断滑动方向，但是个人不喜欢，
            // 改用判断是否是该消费的事件，来处理这块逻辑
            if (Math.abs(touchY - downY) > MarginDP25) {
                if (Math.abs(touchY - downY) > Math.abs(touchX - downX)) {
                    // 竖直方向滑动时，允许父控件拦截触摸事件
                    getParent().requestDisallowInterceptTouchEvent(false);
                    return false;
                }
            }
        }

        // Horizontal or short moves reach onTouchEvent through the normal dispatch.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        resetValue();
        drawAxis(canvas);
        drawCurve(canvas);
        // The guide draws last so its textpaint changes do not affect this frame's axis labels.
        drawGudieLine(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        // AT_MOST caps the size at the default, EXACTLY takes the given size and UNSPECIFIED uses
        // the default; height follows the same rules.
        switch (widthMode) {
        case MeasureSpec.AT_MOST:
            mWidth = Math.min(widthSize, mDefWidth);
            break;
        case MeasureSpec.EXACTLY:
            mWidth = widthSize;
            break;
        case MeasureSpec.UNSPECIFIED:
            mWidth = mDefWidth;
            break;
        default:
            break;
        }

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        switch (heightMode) {
        case MeasureSpec.AT_MOST:
            mHeight = Math.min(heightSize, mDefHight);
            break;
        case MeasureSpec.EXACTLY:
            mHeight = heightSize;
            break;
        case MeasureSpec.UNSPECIFIED:
            mHeight = mDefHight;
            break;
        default:
            break;
        }

        setMeasuredDimension(mWidth, mHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A press arms the guide through countDownShow; moves take effect only after 500 ms.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            DownX = event.getX();
            countDownShow();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {

            float MoveX = event.getX();
            //避免虚线条出界，只在图表区域内响应
            if (isShowInfo && Math.abs(MoveX - eventMoveX) > 0 && event.getY() <= YAxeEnd) {
                eventMoveX = MoveX;
                invalidate();
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // Release starts the 2 s hide timer.
            countDownHide();
            return true;
        } else {

            event.getX();
            event.getY();
            // Other actions, such as a cancel, also start the hide timer.
            countDownHide();
        }
        // Returning true keeps the view receiving the rest of the gesture.
        return true;
    }

    public void setData(List<String> xValue, List<Float> real, List<Float> avg) {
        TradeDateList.clear();
        // Each clear() empties the copy kept from the previous call. The new lists are copied,
        // and a null list is kept as an empty one.
        TradeDateList = xValue == null ? new ArrayList<String>() : new ArrayList<String>(xValue);

        HSIIncomeList.clear();
        HSIIncomeList = avg == null ? new ArrayList<Float>() : new ArrayList<Float>(avg);

        RealDataList.clear();
        RealDataList = real == null ? new ArrayList<Float>() : new ArrayList<Float>(real);

        // An empty date list returns here, after the full lists are replaced but before the Show
        // lists, range or animation change; updateData reads the first and last dates and needs at
        // least one.
        if (TradeDateList == null || TradeDateList.size() == 0) {
            return;
        }

        updateData(strInitStartDate);

        // 设置最大值和最小值
        maxValue = 0;
        minValue = 0;
        getMaxMinValue(ShowRealList);
        getMaxMinValue(ShowHSIList);
        // 实现动画
        initValueAnimator();
        postInvalidate();
    }

    public void setLoadPathAnim(boolean loadPathAnim) {
        // Takes effect on the next draw.
        this.loadPathAnim = loadPathAnim;
    }

    /***
     * @param time1
     *            x轴起始日期
     * @param time2
     *            x轴结束日期
     * */
    public void setTime(String time1, String time2) {
        // Replaces the axis end labels; the update methods pass the first and last shown dates.
        dateTimeList.clear();
        dateTimeList.add(time1);
        dateTimeList.add(time2);
    }

    // 使用全部数据替换Show集合
    public void updateData(String startDate) {
        ShowHSIList.clear();
        ShowRealList.clear();
        ShowTradeDateList.clear();

        // Copies every entry by index, so the Show lists keep the full lists' alignment;
        // TradeDateList must not be empty because its first and last dates become the axis labels.
        ShowHSIList.addAll(HSIIncomeList);
        ShowRealList.addAll(RealDataList);
        ShowTradeDateList.addAll(TradeDateList);

        setTime(ShowTradeDateList.get(0), ShowTradeDateList.get(ShowTradeDateList.size() - 1));
    }

    public void updateData1(String startString) {
        // Window start parsed as yyyy-MM-dd and clamped to initStartDate; the end comes from
        // JDate.getLastYearDate on the start, and when clamped to initEndDate the start is
        // recomputed back from it.
        Date startDate = JDate.stringToDate(startString, "yyyy-MM-dd");
        if (initStartDate != null && startDate.before(initStartDate)) {
            startDate = initStartDate;
        }

        Date endDate = JDate.stringToDate(JDate.getLastYearDate(startDate, 1, 3), "yyyy-MM-dd");
        if (initEndDate != null && endDate.after(initEndDate)) {
            endDate = initEndDate;
            startDate = JDate.stringToDate(JDate.getLastYearDate(endDate, 1, -3), "yyyy-MM-dd");
        }

        ShowHSIList.clear();
        ShowRealList.clear();
        ShowTradeDateList.clear();

        // Keeps entries whose date lies in the window, both ends included through the equality
        // checks, copying the three lists at the same index.
        for (int i = 0; i < TradeDateList.size(); i++) {
            Date showDate = JDate.stringToDate(TradeDateList.get(i), "yyyy-MM-dd");
            if ((showDate.after(startDate) && showDate.before(endDate)) || showDate.getTime() == startDate.getTime()
                    || showDate.getTime() == endDate.getTime()) {
                ShowHSIList.add(HSIIncomeList.get(i));
                ShowRealList.add(RealDataList.get(i));
                ShowTradeDateList.add(TradeDateList.get(i));
            }
        }

        // At least one date must fall in the window, or get(0) throws.
        setTime(ShowTradeDateList.get(0), ShowTradeDateList.get(ShowTradeDateList.size() - 1));

    }

    /**
     * These static setters write fields without invalidating, so the caller must request a redraw.
     */
    public static void setAnimatedValue(TrendView trendView, float animatedValue)
    {
        trendView.animatedValue = animatedValue;
    }
    public static void setEventMoveX(TrendView trendView, float EventMoveX)
    {
        trendView.eventMoveX = EventMoveX;
    }
    public static void setIsShowInfo(TrendView trendView, boolean EventMoveY)
    {
        trendView.isShowInfo = EventMoveY;
    }


}
