/*
 * Draws a bar chart with a labelled y axis, a name under each bar and its value beside it.
 * updateData finds the largest absolute value and the smallest value, builds the tick labels and
 * the tick count mHeighNum, then invalidates. onSizeChanged stores the width, and 70% of the
 * height as the chart height. onDraw lays out the ticks, axes and bars from these fields. When any
 * value is negative, the axis becomes symmetric around zero, a zero line is drawn at tick 3, and
 * negative bars grow down from it in red.
 */
package com.velverio.market.module.newstock.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.evdevan.comm.utils.JNumber;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class NewStockUSAAnalyseView extends View {
    private Context mContext;
    private Paint mLinePaint;// 坐标线画笔
    private Paint mZeroPaint;//0坐标轴线
    private Paint mColumnPaint;// 柱状图画笔
    private Paint mColumnRedPaint;// 柱状图画笔
    private Paint mTextPaint;// 文字画笔
    /**
     * Display density, used to turn dp offsets such as 30 and 60 into pixels.
     */
    private float mScale;// 换算比例
    private List<Double> mData;// 数据
    private double mMax=0.0f;//最大值
    private double mMin=0.0f;//最小值
    /**
     * Set when updateData finds a negative value. It switches onDraw to the centred axis, with a
     * zero line and red downward bars.
     */
    private boolean mIsMinus=false;
    /**
     * Tick index where positive bars start. It is 0 with no negatives, which is the bottom line
     * once mHeighNum is 5, or 3 with negatives, which is the zero line.
     */
    private int mColumnYStartIndex=0;
    /**
     * Bar width in raw pixels, not scaled by density.
     */
    private int mColumnWidth=20;
    private int mHeighNum=4;//y轴最大刻度个数
    /**
     * Tick labels, with index 0 at the top. onDraw reads indexes 0 to mHeighNum, so the array
     * needs mHeighNum + 1 entries.
     */
    private String[] y_title = new String[]{"0","0","0","0","0"};// 目前y轴刻度
    /**
     * Bar labels, read by the same index as mData.
     */
    private List<String> mNames;

    public NewStockUSAAnalyseView(Context context) {
        super(context);
        init(context);
    }

    public NewStockUSAAnalyseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NewStockUSAAnalyseView(Context context, AttributeSet attrs,
                               int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // 创建画笔
        mLinePaint = new Paint();
        mZeroPaint=new Paint();
        mColumnPaint = new Paint();
        mColumnRedPaint = new Paint();
        mTextPaint = new Paint();
        // 颜色
        mColumnPaint.setColor(0xFF308EFF);
        mColumnRedPaint.setColor(0xFFF54345);
        mLinePaint.setColor(0xFFDDDDDD);
        // 坐标线
        mZeroPaint.setColor(0xFFDDDDDD);
        // 文字
        mTextPaint.setColor(0xFF666666);

        // 设置柱状图为实心
        mColumnPaint.setStyle(Paint.Style.FILL);

        // 设置抗锯齿
        mTextPaint.setAntiAlias(true);
        mColumnPaint.setAntiAlias(true);
        mColumnRedPaint.setAntiAlias(true);
        mLinePaint.setAntiAlias(true);
        mZeroPaint.setAntiAlias(true);

        // 得到屏幕倍率
        mScale = mContext.getResources().getDisplayMetrics().density;

        mData = new ArrayList<Double>();
        mNames=new ArrayList<>();
    }

    public static String keepDecimal(double x) {
        try {
            // The pattern "#0" rounds to a whole number with no grouping; for example, 12.6 gives
            // "13".
            DecimalFormat df = new DecimalFormat("#0");
            return df.format(x);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // For example, with height 700 and mHeighNum 5, each tick step is 140 px.
        float spoch = height / (float) mHeighNum;// y轴每单位的量以及高度px值
        // 绘制y刻度
        for (int i = mHeighNum; i >= 0; --i) {
            mTextPaint.setTextAlign(Paint.Align.RIGHT);
            mTextPaint.setTextSize(10 * mScale);
            // Tick i sits i * spoch below a 30dp top margin. Its label is right-aligned at 55dp,
            // left of the axis at 60dp, with the baseline 2dp under the tick.
            canvas.drawText(y_title[i], 55
                    * mScale, i * spoch + 32 * mScale, mTextPaint);
            // With negatives there are six steps, and tick 3 is the midpoint, where the axis label
            // is 0.
            if (mIsMinus && i==3){//零刻度线
                canvas.drawLine(60 * mScale, 3 * spoch + 30 * mScale, 80* mScale + weight, 3 * spoch + 30 * mScale,
                        mZeroPaint);
            }

        }
        // 绘制y轴
        canvas.drawLine(60 * mScale, mHeighNum * spoch + 30 * mScale, 80
                * mScale + weight, mHeighNum * spoch + 30
                * mScale, mLinePaint);// 底部横线
        canvas.drawLine(60 * mScale, mHeighNum * spoch + 30 * mScale, 60
                * mScale, 30 * mScale, mLinePaint); // y轴垂直线

        // 柱状图
        float xspoch = (weight - 60 * mScale)
                / (float) (mData.size() + 0.5);// 刻度间距
        mTextPaint.setTextSize(12 * mScale);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < mData.size(); i++) {
            // Bar i's left edge is (i + 1) slots plus 30dp from the left; with a 195.6 px slot at
            // density 2, bar 0 starts at 255 px. The labels below are centred on the bar's right
            // edge.
            int left = (int) (xspoch * i + (xspoch) + 30 * mScale);
            int right = left +mColumnWidth;
            if (mData.get(i)<0){
                // Negative bars start at the zero line and grow down by their absolute value. The
                // scale is height over the range plus 2/7 of it. For example, max 10, min -10 and
                // height 700 give about 27.2 px per unit, so -5 is 136 px long.
                float y1=30 * mScale + 3 * spoch;
                float y2=(int)(height / (mMax-mMin+(float)(((mMax-mMin)/7)*2))*Math.abs(mData.get(i)))+y1;
                canvas.drawRect(new RectF(left, y1, right, y2), mColumnRedPaint);
                // 款式底部文字
                canvas.drawText(mNames.get(i), left + mColumnWidth, 30 * mScale + mHeighNum * spoch
                        + 20 * mScale, mTextPaint);
                // The value label goes 28 raw pixels below the bar's bottom.
                canvas.drawText("" +JNumber.keepTwoDecimal(mData.get(i)), left + mColumnWidth, y2+28, mTextPaint);// 数值文字
            }else {
                // Positive bars grow up from tick mColumnYStartIndex: the bottom line without
                // negatives, the zero line with them.
                int y1=(int) (mScale * 30+ spoch * (mHeighNum-mColumnYStartIndex));
                int y2;
                // With negatives, the scale matches the red bars, so equal magnitudes get equal
                // lengths. Otherwise mMin is 0, and the scale is height over max plus max/6. For
                // example, max 100 and height 700 give 6 px per unit, so the tallest bar is 600
                // px.
                if (mIsMinus){
                    y2 = y1
                            - (int) (height / (mMax-mMin+((mMax-mMin)/7)*2) * mData.get(i));
                }else {
                    y2 = y1
                            - (int) (height / (mMax-mMin+((mMax-mMin)/6)) * mData.get(i));
                }
                canvas.drawRect(new RectF(left, y2, right, y1), mColumnPaint);
                // 款式底部文字
                canvas.drawText(mNames.get(i), left + mColumnWidth, 30 * mScale + mHeighNum * spoch
                        + 20 * mScale, mTextPaint);
                // The value label goes 10 raw pixels above the bar's top.
                canvas.drawText("" +JNumber.keepTwoDecimal(mData.get(i)), left + mColumnWidth, y2-10, mTextPaint);// 数值文字
            }
        }
    }
    float weight, height;// view宽高
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only 70% of the height is used for the tick area. The rest holds the 30dp top margin and
        // the name labels drawn below the bottom line.
        weight = w;
        height = h*0.7f;
    }
    /**
     * 刷新数据
     *
     * @param data
     * @param names
     */
    public void updateData(List<Double> data,List<String> names) {
        try {
            // Null or empty data leaves the previous chart unchanged. Otherwise the given list
            // itself is kept as mData.
            if (data == null || data.size() == 0) {
                return;
            }
            mData = data;
            // Reset on each call so values from the previous data set do not carry over. Since
            // mMin starts at 0, it only drops below zero when some value is negative.
            mMax=0.0f;
            mMin=0.0f;
            mIsMinus=false;
            mColumnYStartIndex=0;//柱状图在y轴上的起始刻度
            for (int i=0;i<data.size();i++){
                // mMax tracks the largest absolute value, not the largest signed value.
                if (mMax < Math.abs(data.get(i))) {
                    mMax = Math.abs(data.get(i));
                }
                if (mMin> data.get(i)) {
                    mMin = data.get(i);
                }
                if (data.get(i)<0){
                    mIsMinus=true;
                    mColumnYStartIndex = 3;
                }
            }
            // Example: values 8 and -5 give mMax 8 and mMin -8.
            if (mIsMinus){
                if (mMax > Math.abs(mMin)){
                    // 最大值绝对值较大，最小值取其相反数
                    mMin=mMax*-1.0;
                }else {
                    // 最小值绝对值较大，最大值取其相反数
                    mMax = mMin *-1.0;
                }

                // Four steps between mMax and mMin fill indexes 1 to 5; with 8 and -8 they read 8,
                // 4, 0, -4, -8. The blank entries at 0 and 6 pad the axis above and below.
                double spo = (mMax-mMin) / 4.0f;
                y_title = new String[7];
                y_title[0] = "";
                y_title[1] = keepDecimal(mMax);
                y_title[2] = keepDecimal(mMax- 1 * spo);
                y_title[3] = keepDecimal(mMax - 2 * spo);
                y_title[4] = keepDecimal(mMax - 3 * spo);
                y_title[5] = keepDecimal(mMin);
                y_title[6] = "";
                mHeighNum = 6;
            }else {

                // Here mMin is 0, so max 100 gives labels 100, 75, 50, 25, 0, below a blank top
                // label at index 0.
                double spo = (mMax- mMin) / 4.0f;
                y_title = new String[6];
                y_title[0] = "";
                y_title[1] = keepDecimal(mMax);
                y_title[2] = keepDecimal(mMax- 1 * spo);
                y_title[3] = keepDecimal(mMax - 2 * spo);
                y_title[4] = keepDecimal(mMax - 3 * spo);
                y_title[5] = keepDecimal(mMin);
                mHeighNum = 5;
            }

            // onDraw reads names by bar index, so names needs at least as many entries as data.
            mNames = names;
            invalidate();
        }catch (Exception e){

        }
    }
}
