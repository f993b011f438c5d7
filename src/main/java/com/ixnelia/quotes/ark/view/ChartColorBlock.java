/*
 * Draws a block chart in which each item of one selected group becomes a rectangle whose pixel
 * area is proportional to its clamped value, filled in a buy or sell color and labelled with up to
 * five lines of text. setData picks the group from the list, limits how small a value may be
 * relative to others, then calls computeLayout. computeLayout scales the values to areas summing
 * to totalArea and, by item count (1 to 10), chains the layout methods: layoutFirstRows fills a
 * left column plus the top of a right column and hands the leftover bottom-right region to the
 * next method. Each resulting RectF is stored on its DataBean, where onDraw paints it and
 * handleClick hit-tests it. Areas are derived from the viewWidth and viewHeight that onMeasure
 * records, so layout depends on the view having been measured first.
 */
package com.ixnelia.quotes.ark.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.evdevan.comm.moduleconfig.BaseConfig;
import com.evdevan.comm.service.base.MarketDataAuthorityControl;
import com.evdevan.comm.utils.StockUtil;
import com.evdevan.comm.utils.StringHelper;
import com.evdevan.comm.utils.shareprefe.JPreferences;
import com.ixnelia.quotes.R;
import com.ixnelia.quotes.ark.bean.ChartColorBlockBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 按数值比例绘制的色块图
 */
public class ChartColorBlock extends View {

    /**
     * Assigned by every constructor before init runs, because init reads preferences and converts
     * dp through it.
     */
    public Context context;
    /**
     * subTextPaint doubles as the measuring paint for adjustTextSizes and fitTextSize, so its size
     * is overwritten before each line is drawn; textPaint draws the first and fifth lines,
     * valuePaint the bottom line.
     */
    public Paint borderPaint, fillPaint, textPaint, valuePaint, subTextPaint;
    /**
     * Border colors chosen by applyThemeColors: this one by day, the next at night, black at night
     * under isIxneLia8.
     */
    public int defaultColor = 0xffffffff;
    public int nightDefaultColor = 0xFF141A26;
    public int nightBlackColor = 0xFF000000;
    public float barStrokeWidth = 20;
    /**
     * Set by applyThemeColors; onDraw uses the two border colors as the first-line text color of
     * buy and sell blocks, and the bar colors as fills when no custom fill is set.
     */
    public int topBorderColor, bottomBorderColor, positiveBarColor, negativeBarColor = 0;
    /**
     * Read from preferences in init: 0 paints a positive change in riseColor and a negative one in
     * fallColor; any other value swaps the two.
     */
    public int colorStyle = 0;  //涨跌配色方案
    /**
     * 0 means unset: each of the four line colors overrides only when non-zero, so fully
     * transparent cannot be chosen as a custom color.
     */
    public int customTextColor = 0;  //自定义文本颜色
    public int customText2Color = 0;  //自定义文本颜色
    public int customText3Color = 0;  //自定义文本颜色
    public int customText4Color = 0;  //自定义文本颜色
    /**
     * Same convention: 0 makes onDraw fall back to positiveBarColor or negativeBarColor.
     */
    public int customPositiveColor = 0; //自定义买入色块颜色
    public int customNegativeColor = 0; //自定义卖出色块颜色
    /**
     * drawItem gives a buy item riseColor normally but fallColor under isIxneLia8.
     */
    public int riseColor; //涨
    public int fallColor; //跌
    /**
     * Used for a zero change and for the "--" shown when no change may be displayed.
     */
    public int grayColor = 0; //持平及无数据颜色
    /**
     * Pixel size recorded by onMeasure. Layout methods read these as this.viewWidth and
     * this.viewHeight, while their same-named parameters are the sub-region being filled; the
     * sub-region's origin is always the view size minus the region size, so regions sit at the
     * bottom-right.
     */
    public int viewWidth = 0;
    public int viewHeight = 0;
    /**
     * Pixel areas from computeLayout, one per item in order; their sum equals totalArea.
     */
    public List values = new ArrayList();
    /**
     * Beans of the selected group; each one's rectF is overwritten by the layout and read by
     * onDraw and handleClick.
     */
    public List dataList;
    /**
     * Item values as floats, after setData's clamping.
     */
    public Float[] sampleValues;
    /**
     * Filled by computeLayout only while it is 0, and by updateArea.
     */
    public float totalArea = 0;
    /**
     * Integer sum used by computeLayout only to decide which onisNullData flag to send.
     */
    public int total = 0;
    /**
     * Scratch objects the layout methods share; they only ever hold the most recent block.
     */
    public Segment currentSegment = null;
    public List rects = new ArrayList();
    public List segments = new ArrayList();
    /**
     * Starting sizes in dp: index 0 is the first line, 1 to 3 are text2 to text4, 4 is the fifth
     * (flag) line.
     */
    public int[] fiveLineSizes = {13, 15, 10, 11, 10};
    public int[] fourLineSizes = {13, 15, 10, 11};
    /**
     * After one shrink pass of adjustTextSizes this reflects only the last size it looked at.
     */
    public boolean sizeFallback = false;
    /**
     * Overwritten by every line measurement; only lineHeight is read back, to place the bottom
     * line.
     */
    public Paint.FontMetrics fontMetrics;
    public double lineHeight = 0;
    /**
     * Pen position carried from line to line inside drawItem.
     */
    public float textY = 0;
    public float textX = 0;
    /**
     * Rounds to the nearest pixel for positive input: 5dp at density 2.75 is 13.75 + 0.5 = 14.25,
     * giving 14 px.
     */
    public static int dpToPx(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    public ItemListener listener;
    public interface ItemListener {
        /**
         * Called from handleClick with the tapped block's index in dataList and its bean.
         */
        void onItemListener(int index, ChartColorBlockBean.DataBean dataBean);

        /**
         * Sent false when setData gets no groups or computeLayout finds dataList null or total 0,
         * and true otherwise.
         */
        void onisNullData(boolean isNull);
    }

    /**
     * computeLayout keeps a non-zero totalArea, so after the view changes size this must run
     * before the next setData for the areas to match the new bounds.
     */
    public void updateArea() {
        totalArea = viewWidth * viewHeight * 1.0f;
    }

    /**
     * Sets borderPaint's color, so it needs init to have created that paint; colors are only read
     * here, so a theme change shows only after this runs again.
     */
    public final void applyThemeColors() {
        riseColor = ContextCompat.getColor(getContext(), R.color.jyb_base_color_red);
        fallColor = ContextCompat.getColor(getContext(), R.color.jyb_base_color_green);

        if (BaseConfig.IS_NIGHT_SKIN) {
            if (BaseConfig.isIxneLia8()) {
                borderPaint.setColor(nightBlackColor);
                positiveBarColor = ContextCompat.getColor(getContext(), R.color.base_10_65C466);
                negativeBarColor = ContextCompat.getColor(getContext(), R.color.base_15_EC4C29);
                topBorderColor = ContextCompat.getColor(getContext(), R.color.base_B8CCC3);
                bottomBorderColor = ContextCompat.getColor(getContext(), R.color.base_CCB8B8);
            } else {
                borderPaint.setColor(nightDefaultColor);
                topBorderColor = ContextCompat.getColor(getContext(), R.color.jyb_base_color_ccc);
                bottomBorderColor = ContextCompat.getColor(getContext(), R.color.jyb_base_color_ccc);
                positiveBarColor = ContextCompat.getColor(getContext(), R.color.base_26_F54346);
                negativeBarColor = ContextCompat.getColor(getContext(), R.color.base_26_16BA70);
            }
            grayColor = ContextCompat.getColor(getContext(), R.color.night_base_gray_color);
        } else {
            borderPaint.setColor(defaultColor);
            grayColor = ContextCompat.getColor(getContext(), R.color.jyb_base_color_999);
            if (BaseConfig.isIxneLia8()) {
                topBorderColor = ContextCompat.getColor(getContext(), R.color.base_476658);
                bottomBorderColor = ContextCompat.getColor(getContext(), R.color.base_674848);
                positiveBarColor = ContextCompat.getColor(getContext(), R.color.base_10_65C466);
                negativeBarColor = ContextCompat.getColor(getContext(), R.color.base_10_EC4C29);
            } else {
                topBorderColor = ContextCompat.getColor(getContext(), R.color.base_624948);
                bottomBorderColor = ContextCompat.getColor(getContext(), R.color.base_4D6559);
                positiveBarColor = ContextCompat.getColor(getContext(), R.color.base_26_F54346);
                negativeBarColor = ContextCompat.getColor(getContext(), R.color.base_26_16BA70);
            }
        }
    }

    /**
     * Size of one block in px: length is its horizontal extent, thickness its vertical one, each
     * derived from the block's area and the side it shares with its neighbours.
     */
    public class Segment {
        public float length;
        public float thickness;
    }

    /**
     * Draws the labels stacked from the top of the block (first line, optional fifth line, then
     * text2 and text3), then anchors text4 to the block's bottom. Sizes are first shrunk to fit
     * the block height, then each line shrinks to fit the width.
     */
    public final void drawItem(Canvas canvas, RectF rect, int index, ChartColorBlockBean.DataBean item) {
        // Blocks touching the left edge, which onDraw's border stroke overlaps by half its 10dp
        // width, get a 10dp inset; others get 5dp. Blocks at the top start 5dp lower.
        textX = rect.left + (rect.left == 0 ? dpToPx(context, 10) : dpToPx(context, 5));
        textY = rect.top + (rect.top == 0 ? dpToPx(context, 5) : 0);
        // Width budget for text: from the pen position to 5dp short of the block's right edge.
        float rectWidth = rect.right - textX - dpToPx(context, 5);
        //计算文本尺寸
        String text1 = StringHelper.getValueNotNull(item.text1);
        int[] textSizes = fourLineSizes;
        // item.textSize picks the size table (5 selects five lines) and is also the number of
        // lines adjustTextSizes budgets height for.
        int flag = item.textSize ;
        if ( flag == 5) {
            textSizes = fiveLineSizes;
        }
          float rectHeight  =  rect.bottom - rect.top ;
        int[] currentSizes   = adjustTextSizes(flag,textSizes,rectHeight);
        currentSizes[0]  = fitTextSize(text1,currentSizes[0], rectWidth);
        textPaint.setTextSize(dpToPx(getContext(), currentSizes[0]));
        text1 = ellipsize(text1, rectWidth, textPaint);
        Paint.FontMetrics fm3 = textPaint.getFontMetrics();
        fontMetrics = fm3;
        // The first line advances by descent minus top, a taller box than the ascent-based advance
        // of the later lines.
        final int textLineHeight = (int) Math.ceil(fm3.descent - fm3.top);
        lineHeight = textLineHeight;
        textY = textY + textLineHeight;
        if (customTextColor != 0) {
            textPaint.setColor(customTextColor);
        }
        canvas.drawText(text1, textX, textY, textPaint);
        //绘制五行时第五行文字显示
        String text5 = "";
        // Only a five-line item draws its flag text under the first line, with textPaint and so in
        // the first line's color.
        if (textSizes.length == 5) {
            text5 = StringHelper.getValueNotNull(item.flag);
            currentSizes[4]  = fitTextSize(text5,currentSizes[4], rectWidth);
            textPaint.setTextSize(dpToPx(getContext(), currentSizes[4]));
            fm3 = textPaint.getFontMetrics();
            fontMetrics = fm3;
            int textLineHeight5 = (int) Math.ceil(fm3.descent - fm3.ascent);
            lineHeight = textLineHeight5;
            // One extra dp separates the fifth line from the one above.
            textY = textY + textLineHeight5+ dpToPx(context, 1);
            canvas.drawText(text5, textX, textY, textPaint);
        }
        // This overrides the sub-text color onDraw set, so under isIxneLia8 a buy item's second
        // and third lines are green while onDraw had chosen red.
        if (BaseConfig.isIxneLia8()) {
            if (item.isBuyColor) {
                subTextPaint.setColor(fallColor); //买入是绿色
            } else {
                subTextPaint.setColor(riseColor);  //卖出是红色
            }
        } else {
            if (item.isBuyColor) {
                subTextPaint.setColor(riseColor);
            } else {
                subTextPaint.setColor(fallColor);
            }
        }
        //绘制第二行文字
        String text2 = StringHelper.getValueNotNull(item.text2);
        currentSizes[1]  = fitTextSize(text2,currentSizes[1], rectWidth);
        subTextPaint.setTextSize(dpToPx(getContext(), currentSizes[1]));
        Paint.FontMetrics fm4 = subTextPaint.getFontMetrics();
        fontMetrics = fm4;
        final int text2Height = (int) Math.ceil(fm4.descent - fm4.ascent);
        lineHeight = text2Height;
        // Advancing one dp less than the line height pulls the second line up toward the first.
        textY = textY + (text2Height  - dpToPx(context, 1));
        text2 = ellipsize(text2, rectWidth, subTextPaint);
        if (customText2Color != 0) {
            subTextPaint.setColor(customText2Color);
        }
        canvas.drawText(text2, textX, textY, subTextPaint);
        //绘制第三行文字
        String text3 = StringHelper.getValueNotNull(item.text3);
        currentSizes[2]  = fitTextSize(text3,currentSizes[2], rectWidth);
        subTextPaint.setTextSize(dpToPx(getContext(), currentSizes[2]));
        Paint.FontMetrics fm5 = subTextPaint.getFontMetrics();
        fontMetrics = fm5;
        final int text3Height = (int) Math.ceil(fm5.descent - fm5.ascent);
        lineHeight = text3Height;
        textY = textY + text3Height;
        text3 = ellipsize(text3, rectWidth, subTextPaint);
        if (customText3Color != 0) {
            subTextPaint.setColor(customText3Color);
        }
        canvas.drawText(text3, textX, textY, subTextPaint);

        //绘制第四行文字
        String text4 = StringHelper.getValueNotNull(item.text4);
        // When set, text4 is treated as a percentage change and replaced by formatted, colored
        // text.
        boolean showChange = item.isText4Zdf;
        if (showChange) {
            String usChange = StringHelper.getValueNotNull(item.text4);
            // Without permission to show the data, the value is blanked and ends up as "--" in
            // grayColor.
            if (!MarketDataAuthorityControl.isCanShowUSMarketData()) {
                usChange = "";
            }
            // An empty string is parsed as "0" so parseFloat is never given it; the emptiness
            // check below still sends that case to "--".
            float usChangeValue = Float.parseFloat(TextUtils.equals("", usChange) ? "0" : usChange);
            if (TextUtils.isEmpty(usChange)) {
                valuePaint.setColor(grayColor);
                text4 = "--";
            } else {
                // For example a value of 1.5 gives the formatted number plus "%", and the branches
                // below prefix "+" for positive values.
                String usWholeNumberMarket = StockUtil.formatValueWithUnitMarket(usChangeValue) + "%";
                text4 = usWholeNumberMarket;
                if (colorStyle == 0) {
                    if (usChangeValue > 0) {
                        valuePaint.setColor(riseColor);
                        text4 = "+" + usWholeNumberMarket;
                    } else if (usChangeValue == 0) {
                        valuePaint.setColor(grayColor);
                    } else {
                        valuePaint.setColor(fallColor);
                    }
                } else {
                    if (usChangeValue > 0) {
                        valuePaint.setColor(fallColor);
                        text4 = "+" + usWholeNumberMarket;
                    } else if (usChangeValue == 0) {
                        valuePaint.setColor(grayColor);
                    } else {
                        valuePaint.setColor(riseColor);
                    }
                }
            }
            // Only the first block gets the change label string placed in front of its value.
            if (index == 0) {  //第一个色块前追加涨跌幅文字
                text4 = context.getString(R.string.zhang_die_fu) + text4;
            }
        }
        // valuePaint's color is not set on this path when isText4Zdf is false, so it keeps
        // whatever the last drawn change line left unless customText4Color overrides it.
        currentSizes[3]  = fitTextSize(text4,currentSizes[3], rectWidth);
        valuePaint.setTextSize(dpToPx(getContext(), currentSizes[3]));
        Paint.FontMetrics fm6 = valuePaint.getFontMetrics();
        fontMetrics = fm6;
        int text4Height = (int) Math.ceil(fm6.descent - fm6.ascent);
        lineHeight = text4Height;
        textY = (float) (rect.bottom - lineHeight);
        if (rect.bottom + lineHeight / 2.0 > viewHeight) {
            textY = (float) (textY + lineHeight / 3.0f);
        } else {
            textY = (float) (textY + lineHeight / 2.0f);
        }
        text4 = ellipsize(text4, rectWidth, valuePaint);
        text4 = ellipsize(text4, rectWidth, valuePaint);
        if (customText4Color != 0) {
            valuePaint.setColor(customText4Color);
        }
        canvas.drawText(text4, textX, textY, valuePaint);
    }
    /**
     * Sums the full height (bottom minus top) of the first flag sizes, measured with subTextPaint.
     * If the block is taller than that plus 6dp, the sizes stand; otherwise every size above 2
     * drops by 1 and the check repeats, e.g. 13,15,10,11 becomes 12,14,9,10. Once the last size
     * has reached 2, all sizes become 2.
     */
    public final int[] adjustTextSizes(int flag ,int[] sizes,float rectHeight){
        // A block of zero height skips fitting entirely.
        if(rectHeight == 0){
            return sizes;
        }
        // A copy keeps the shared size tables at their starting values for the next block.
        int [] currentSizes = sizes.clone();
        float totalHeight = 0;
        float reservedHeight = dpToPx(context,6);
        for (int j = 0; j < flag; j++) {
            // This overwrites subTextPaint's size; drawItem sets each paint's size again before
            // drawing.
            subTextPaint.setTextSize(dpToPx(getContext(), currentSizes[j]));
            Paint.FontMetrics fm3 = subTextPaint.getFontMetrics();
            fontMetrics = fm3;
            totalHeight += fm3.bottom - fm3.top;
        }

        if (rectHeight > totalHeight + reservedHeight) {
            return currentSizes;
        }else{
            // 逐级缩小字号，以最后一项是否已到最小字号决定是否改用最小字号
            for (int j = 0; j < flag; j++) {
                if(currentSizes[j]>2){
                    currentSizes[j]-= 1;
                    sizeFallback = false;
                }else{
                    sizeFallback = true;
                }
            }
            // sizeFallback here only reflects the last index, so earlier sizes may reach 2 first
            // while the loop keeps shrinking the rest.
            if(sizeFallback){
                int[] defaultLowSize = new int[]{2, 2, 2, 2};
                if(flag == 5){
                    defaultLowSize = new int[]{2, 2, 2, 2,2};
                }
                return defaultLowSize;
            }else{
                // Each pass lowers at least the last size until it reaches 2, so the recursion
                // ends.
                return adjustTextSizes(flag,currentSizes,rectHeight);
            }

        }
    }
    /**
     * Lowers a dp size one step at a time until the text, measured with subTextPaint, plus a 3dp
     * margin is narrower than maxWidth. The loop stops at 7dp or below, so a size already under 7
     * (such as the 2 from adjustTextSizes) comes back unchanged.
     */
    public final int fitTextSize(String text,int textsize,float maxWidth){
        boolean toSmall = true;
        float reservedWidth = dpToPx(context,3);
        while( toSmall ) {
            subTextPaint.setTextSize(dpToPx(getContext(), textsize));
            float textWidth = subTextPaint.measureText(text);
            if (maxWidth > textWidth + reservedWidth || textsize <= 7) {
                toSmall = false;
            } else {
                textsize -= 1;
            }
        }
        return textsize;
    }
    /**
     * Reads the color style, sets the block gap and builds the paints; applyThemeColors must come
     * last because it colors borderPaint.
     */
    public final void init() {
        colorStyle =  JPreferences.getInstance(context).getInt("hzldfg",0);
        // Pixel gap that the layout methods cut from block bottoms and some right edges.
        gap = dpToPx(context, 3);
        borderPaint = new Paint();
        borderPaint.setColor(defaultColor);
        // The stroke is centred on the outline, so half of it, 5dp, lies inside the view and
        // covers the outer edges of the blocks.
        borderPaint.setStrokeWidth(dpToPx(getContext(), 10));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setAntiAlias(false);
        fillPaint = new Paint();
        fillPaint.setStrokeWidth(barStrokeWidth);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(false);
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        subTextPaint = new Paint();
        subTextPaint.setAntiAlias(true);
        valuePaint = new Paint();
        valuePaint.setAntiAlias(true);

        // 初始化默认颜色
        applyThemeColors();
    }
    /**
     * Returns the text unchanged when it is null, empty or already fits; otherwise it cuts the
     * text to fit and ends it with "...".
     */
    public final String ellipsize(String text, float maxWidth, Paint paint) {
        if (text == null || text.length() <= 0 || paint.measureText(text) <= maxWidth) {
            return text;
        }

        // 尝试截断文本来适应宽度
        int breakIndex = paint.breakText(text, 0, text.length(), true, maxWidth, null);
        // 确保至少保留一个字符再加省略号
        if (breakIndex < 3) {
            breakIndex = 3;
        }
        // Two fitted characters are dropped to make room for the dots: if 10 characters fit, 8 are
        // kept plus "...".
        return text.substring(0, breakIndex - 2) + "...";
    }

    public float gap = 0;
    /**
     * Lays out the last items as blocks filling the region given by viewWidth and viewHeight.
     */
    public final void layoutSingleRow(int startIndex, float viewWidth, float viewHeight) {
        for (int i = startIndex; i < values.size(); i++) {
            float value = (float) values.get(i);
            currentSegment = new Segment();
            // The value is the region's whole area (w × h), so length comes out as w and thickness
            // as h.
            currentSegment.length = value / viewHeight;
            currentSegment.thickness = value / viewWidth;
            segments.add(currentSegment);
            // With startIndex 0 there is a single item, so it covers the view from the origin.
            if (startIndex == 0) {
                currentRect = new RectF(0, 0, currentSegment.length, currentSegment.thickness);
            } else {
                // Later regions sit at the view's bottom-right, so the block is anchored to that
                // corner.
                currentRect = new RectF(
                        this.viewWidth - currentSegment.length,
                        this.viewHeight - currentSegment.thickness,
                        this.viewWidth - currentSegment.length + currentSegment.length,
                        this.viewHeight - currentSegment.thickness + currentSegment.thickness
                );
            }
            // The rect is kept on the bean for onDraw and handleClick, and collected in rects.
            RectF itemRect = ((ChartColorBlockBean.DataBean) dataList.get(i)).rectF = currentRect;
            rects.add(itemRect);
        }
    }
    /**
     * Stacks the last two items in a column spanning the region's full width, each block's height
     * proportional to its area.
     */
    public final void layoutTwoColumns(int startIndex, float viewWidth, float viewHeight) {
        float value1 = (float) values.get(0);
        float value2 = (float) values.get(1);
        // Picks the pair this call lays out: items 0-1, 4-5 or 8-9.
        if (startIndex == 4) {
            value1 = (float) values.get(4);
            value2 = (float) values.get(5);
        } else if (startIndex == 8) {
            value1 = (float) values.get(8);
            value2 = (float) values.get(9);
        }
        // (area1 + area2) / height is the column width; with both areas filling the region it
        // equals the region width.
        float totalValue = (value1 + value2) / viewHeight;
        float currentX = this.viewWidth - viewWidth;
        float currentY = this.viewHeight - viewHeight;
        for (int i = startIndex; i < values.size(); i++) {
            float value3 = (float) values.get(i);
            currentSegment = new Segment();
            currentSegment.thickness = value3 / totalValue;
            currentSegment.length = totalValue;
            segments.add(currentSegment);
            // With startIndex 0 the origin is 0, so the right edge is just the length and the
            // second block starts at the first's thickness.
            if (startIndex == 0) {
                currentRect = new RectF(currentX, currentY, currentSegment.length, currentY + currentSegment.thickness - gap);
                currentY = currentSegment.thickness;
            } else {
                currentRect = new RectF(currentX, currentY, currentX + currentSegment.length, currentY + currentSegment.thickness - gap);
                currentY += currentSegment.thickness;
            }
            RectF itemRect = ((ChartColorBlockBean.DataBean) dataList.get(i)).rectF = currentRect;
            rects.add(itemRect);
        }
    }
    /**
     * Fills a region with three blocks: two side by side across the top, the third spanning the
     * full width beneath them. Example, 300 × 200 view with areas 30000, 15000 and 15000: the top
     * row is 45000 / 300 = 150 high, so blocks are (0,0,200,147) and (203,0,300,147) with a 3 px
     * gap, and the third is (0,150,300,197).
     */
    public final void layoutColumns(int startIndex, float viewWidth, float viewHeight) {
        float value1 = (float) values.get(0);
        float value2 = (float) values.get(1);
        float value3 = (float) values.get(2);
        if (startIndex == 4) {
            value1 = (float) values.get(4);
            value2 = (float) values.get(5);
            value3 = (float) values.get(6);
        }
        // Top-row height: the first two areas over the region width. rectWidth is the height left
        // for the third block, and rectHeight is that block's width.
        float totalValue = (value1 + value2) / viewWidth;
        float rectWidth = viewHeight - totalValue;
        float rectHeight = value3 / rectWidth;
        float startX = this.viewWidth - viewWidth;
        float startY = this.viewHeight - viewHeight;
        float currentX = startX;
        float currentY = startY;
        for (int i = startIndex; i < values.size(); i++) {
            float value4 = (float) values.get(i);
            // Items 2 and 6 are the third block of their group and take the full-width bottom
            // slot.
            if (i != 2 && i != 6) {
                currentSegment = new Segment();
                currentSegment.length = value4 / totalValue;
                currentSegment.thickness = totalValue;
                segments.add(currentSegment);
            } else {
                currentSegment = new Segment();
                currentSegment.length = rectHeight;
                currentSegment.thickness = rectWidth;
                segments.add(currentSegment);
            }

            // The second block starts at the first's right edge plus gap at the region top, and
            // resets currentX so the third block starts back at the left.
            if (startIndex == 0) {
                if (i != 1) {
                    currentRect = new RectF(currentX, currentY, currentSegment.length, currentY + currentSegment.thickness - gap);
                    currentY += currentSegment.thickness;
                    currentX = currentSegment.length;
                } else {
                    currentRect = new RectF(currentX + gap, startY, currentX + currentSegment.length, startY + currentSegment.thickness - gap);
                    currentX = startX;
                }
            } else {
                if (i != 1 && i != 5) {
                    currentRect = new RectF(currentX, currentY, currentX + currentSegment.length, currentY + currentSegment.thickness - gap);
                    currentY += currentSegment.thickness;
                    currentX += currentSegment.length;
                } else {
                    currentRect = new RectF(currentX + gap, startY, currentX + currentSegment.length - gap, startY + currentSegment.thickness - gap);
                    currentX = startX;
                }
            }
            RectF itemRect = ((ChartColorBlockBean.DataBean) dataList.get(i)).rectF = currentRect;
            rects.add(itemRect);
        }
    }
    /**
     * Lays out four items: items 0, 2 and 3 (or 4, 6, 7) stacked in a left column; item 1 (or 5)
     * at the top of a right column whose area is enlarged by extraValue, the total area of the
     * items still to place. It returns the width and height of the leftover region under item 1,
     * whose area equals extraValue.
     */
    public final Float[] layoutFirstRows(int startIndex, int endIndex, float viewWidth, float viewHeight, float extraValue) {
        float value1 = (float) values.get(0);
        float value2 = (float) values.get(1);
        // Only item 1's share is enlarged, which reserves room for later items below it in the
        // right column.
        float value2Updated = value2 + extraValue;
        float value3 = (float) values.get(2);
        float value4 = (float) values.get(3);
        if (startIndex == 4) {
            value1 = (float) values.get(4);
            value2 = (float) values.get(5);
            value2Updated = value2 + extraValue;
            value3 = (float) values.get(6);
            value4 = (float) values.get(7);
        }
        // Left column width is its three areas over the region height. rectWidth is the right
        // column's width, value2Size its full height, and extraValueSize the height of item 1's
        // own block.
        float totalValue = (value1 + value3 + value4) / viewHeight;
        float rectWidth = (value1 + value3 + value4 + value2Updated) / viewHeight - totalValue;
        float value2Size = value2Updated / rectWidth;
        float extraValueSize = value2 / rectWidth;
        float originX = this.viewWidth - viewWidth;
        float originY = this.viewHeight - viewHeight;
        float currentX = originX;
        float currentY = originY;
        // endIndex is inclusive, so one call places four items.
        for (int i = startIndex; i < endIndex + 1; i++) {
            if (i != 1 && i != 5) {
                currentSegment = new Segment();
                float value5 = (float) values.get(i);
                currentSegment.length = totalValue;
                currentSegment.thickness = value5 / totalValue;
                segments.add(currentSegment);
            } else {
                currentSegment = new Segment();
                currentSegment.length = rectWidth;
                currentSegment.thickness = extraValueSize;
                segments.add(currentSegment);
            }

            // Example, 300 × 200 view, areas 20000, 20000, 10000, 10000, no extra: left column 200
            // wide, right column 100. The blocks are (0,0,197,97), (200,0,300,197),
            // (0,100,197,147) and (0,150,197,197), and it returns {100, 0}.
            if (startIndex == 0) {
                if (i == 1) {
                    currentRect = new RectF(currentX, originY, currentX + currentSegment.length, originY + currentSegment.thickness - gap);
                } else {
                    currentRect = new RectF(originX, currentY, currentSegment.length - gap, currentY + currentSegment.thickness - gap);
                    currentY += currentSegment.thickness;
                    currentX = currentSegment.length;
                }
            } else {
                if (i == 5) {
                    currentRect = new RectF(currentX, originY, currentX + currentSegment.length, originY + currentSegment.thickness - gap);
                } else {
                    currentRect = new RectF(originX, currentY, originX + currentSegment.length - gap, currentY + currentSegment.thickness - gap);
                    currentY += currentSegment.thickness;
                    currentX = originX + currentSegment.length;
                }
            }
            RectF itemRect = ((ChartColorBlockBean.DataBean) dataList.get(i)).rectF = currentRect;
            rects.add(itemRect);
        }
        // For 5 items of area 20000, 10000, 10000, 10000, 10000, item 1 is 100 high and this
        // returns {100, 100}; layoutSingleRow then puts item 4 at (200,100,300,200).
        return new Float[]{rectWidth, value2Size - extraValueSize};
    }
    /**
     * Fills a region with items 4 to 7: 4 over 6 in a left column, 5 over 7 in a right column. The
     * rectXPosition parameter is not read.
     */
    public final void layoutBottomRows(int startIndex, int endIndex, float rectWidth, float rectHeight, float rectXPosition) {
        float value1 = (float) values.get(0);
        float value2 = (float) values.get(1);
        float value3 = (float) values.get(2);
        float value4 = (float) values.get(3);
        if (startIndex == 4) {
            value1 = (float) values.get(4);
            value2 = (float) values.get(5);
            value3 = (float) values.get(6);
            value4 = (float) values.get(7);
        }
        // Left column width is (area4 + area6) / height. The right column is what remains of the
        // width. Item 5's height is its area over that width, and item 6's height is what item 4
        // leaves of the left column.
        float totalValue = (value3 + value1) / rectHeight;
        float rectSize = value1 / totalValue;
        float rectXWidth = rectWidth - totalValue;
        float rectYHeight = value2 / rectXWidth;
        float rectZHeight = rectHeight - rectSize;
        float originX = this.viewWidth - rectWidth;
        float currentY = this.viewHeight - rectHeight;
        float sideX = originX;
        float sideY = currentY;
        for (int i = startIndex; i < endIndex + 1; i++) {
            float value = (float) values.get(i);
            if (i == 4) {
                currentSegment = new Segment();
                currentSegment.length = totalValue;
                currentSegment.thickness = rectSize;
                segments.add(currentSegment);
            } else if (i == 5) {
                currentSegment = new Segment();
                currentSegment.length = rectXWidth;
                currentSegment.thickness = rectYHeight;
                segments.add(currentSegment);
            } else if (i == 6) {
                currentSegment = new Segment();
                currentSegment.length = value / rectZHeight;
                currentSegment.thickness = rectZHeight;
                segments.add(currentSegment);
            } else if (i == 7) {
                currentSegment = new Segment();
                currentSegment.length = value / (rectHeight - rectYHeight);
                currentSegment.thickness = rectHeight - rectYHeight;
                segments.add(currentSegment);
            }

            // Right-column items stack from sideY at sideX; sideX is set from the width of the
            // left-column block placed just before.
            if (i == 5 || i == 7) {
                currentRect = new RectF(sideX, sideY, sideX + currentSegment.length, sideY + currentSegment.thickness - gap);
                sideY += currentSegment.thickness;
            } else {
                currentRect = new RectF(originX, currentY, originX + currentSegment.length - gap, currentY + currentSegment.thickness - gap);
                currentY += currentSegment.thickness;
                sideX = originX + currentSegment.length;
            }
            RectF itemRect = ((ChartColorBlockBean.DataBean) dataList.get(i)).rectF = currentRect;
            rects.add(itemRect);
        }
    }
    /**
     * Turns sampleValues into pixel areas and dispatches on item count to the layout chain, then
     * reports through onisNullData. A count of 0 or above 10 runs no layout, so beans keep
     * whatever rectF they already had.
     */
    public final void computeLayout() {
        total = 0;
        for (int i = 0; i < sampleValues.length; i++) {
            // The running sum is truncated to int at each step, so samples that are all below 1,
            // such as 0.4 and 0.4, leave total at 0 and are reported like missing data.
            total = (int) (total + sampleValues[i]);
        }
        if (totalArea == 0) {
            totalArea = viewWidth * viewHeight * 1.0f;
        }
        float ratio = 0;
        float size = 0f;
        // Only the final ratio is used: totalArea over the sum of all samples. A 300 × 200 view
        // with samples 3 and 1 gives a ratio of 15000 and areas 45000 and 15000.
        for (int i = 0; i < sampleValues.length; i++) {
            size = size + sampleValues[i];
            ratio = totalArea / size;
        }
        values = new ArrayList();
        for (int i = 0; i < sampleValues.length; i++) {
            float value = sampleValues[i];
            value = value * ratio;
            values.add(value);
        }
        if (sampleValues.length == 1) {
            layoutSingleRow(0, viewWidth, viewHeight);
        } else if (sampleValues.length == 2) {
            layoutTwoColumns(0, viewWidth, viewHeight);
        } else if (sampleValues.length == 3) {
            layoutColumns(0, viewWidth, viewHeight);
        } else if (sampleValues.length == 4) {
            layoutFirstRows(0, 3, viewWidth, viewHeight, 0);
        } else if (sampleValues.length == 5) {
            // Five items: the four-item layout reserves item 4's area under item 1, and
            // layoutSingleRow fills that spot.
            Float[] result = layoutFirstRows(0, 3, viewWidth, viewHeight, (float) values.get(4));
            layoutSingleRow(4, result[0], result[1]);
        } else if (sampleValues.length == 6) {
            Float[] result = layoutFirstRows(0, 3, viewWidth, viewHeight, (float) values.get(4) + (float) values.get(5));
            layoutTwoColumns(4, result[0], result[1]);
        } else if (sampleValues.length == 7) {
            Float[] result = layoutFirstRows(0, 3, viewWidth, viewHeight, (float) values.get(4) + (float) values.get(5) + (float) values.get(6));
            layoutColumns(4, result[0], result[1]);
        } else if (sampleValues.length == 8) {
            Float[] result = layoutFirstRows(0, 3, viewWidth, viewHeight, (float) values.get(4) + (float) values.get(5) + (float) values.get(6) + (float) values.get(7));
            // Eight items: the reserved region under item 1 holds the 2 × 2 arrangement of items 4
            // to 7.
            layoutBottomRows(4, 7, result[0], result[1], 0);
        } else if (sampleValues.length == 9) {
            Float[] result = layoutFirstRows(0, 3, viewWidth, viewHeight, (float) values.get(4) + (float) values.get(5) + (float) values.get(6) + (float) values.get(7) + (float) values.get(8));
            // Nine items nest two four-item layouts; the second reserves item 8's area, which
            // layoutSingleRow then fills.
            Float[] result2 = layoutFirstRows(4, 7, result[0], result[1], (float) values.get(8));
            layoutSingleRow(8, result2[0], result2[1]);
        } else if (sampleValues.length == 10) {
            Float[] result = layoutFirstRows(0, 3, viewWidth, viewHeight, (float) values.get(4) + (float) values.get(5) + (float) values.get(6) + (float) values.get(7) + (float) values.get(8) + (float) values.get(9));
            Float[] result2 = layoutFirstRows(4, 7, result[0], result[1], (float) values.get(8) + (float) values.get(9));
            layoutTwoColumns(8, result2[0], result2[1]);
        }
        if (dataList == null || total == 0) {
            if (listener != null) {
                listener.onisNullData(false);
            }
        }else{
            if(listener!=null){
                listener.onisNullData(true);
            }
        }
    }

    /**
     * Sets all four line colors at once; passing 0 returns every line to its computed color.
     */
    public ChartColorBlock setTextColor(int color) {
        customTextColor = color;
        customText2Color = color;
        customText3Color = color;
        customText4Color = color;
        return this;
    }

    /**
     * 0 for either argument keeps the theme fill for that side.
     */
    public ChartColorBlock setBarColors(int positiveColor, int negativeColor) {
        customPositiveColor = positiveColor;
        customNegativeColor = negativeColor;
        return this;
    }

    public ChartColorBlock(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    public ChartColorBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public ChartColorBlock(Context context) {
        super(context);
        this.context = context;
        init();
    }
    /**
     * Scratch rect the layout methods replace for every block, so each bean gets its own RectF
     * instance.
     */
    public RectF currentRect = new RectF();

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dataList == null) {
            return;
        }
        for (int i = 0; i < dataList.size(); i++) {
            ChartColorBlockBean.DataBean item = (ChartColorBlockBean.DataBean) dataList.get(i);
            RectF rectF = item.rectF;
            // drawItem later replaces the sub-text color set here; the first-line color set here
            // stays unless customTextColor overrides it.
            if (item.isBuyColor) {
                int color = (this.customPositiveColor != 0) ? this.customPositiveColor : this.positiveBarColor;
                fillPaint.setColor(color);
                subTextPaint.setColor(riseColor);
                textPaint.setColor(topBorderColor);
            } else {
                int color = (this.customNegativeColor != 0) ? this.customNegativeColor : this.negativeBarColor;
                fillPaint.setColor(color);
                subTextPaint.setColor(fallColor);
                textPaint.setColor(bottomBorderColor);
            }
            canvas.drawRect(rectF, fillPaint);
            drawItem(canvas, rectF, i, item);
        }

        //圆角矩形
        canvas.drawRoundRect(new RectF(0, 0, viewWidth, viewHeight), dpToPx(getContext(), 10), dpToPx(getContext(), 10), borderPaint);
        //直角矩形
        canvas.drawRect(new RectF(0, 0, 0, 0), borderPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //设置宽度
        int specMode = MeasureSpec.getMode(widthMeasureSpec);
        int specSize = MeasureSpec.getSize(widthMeasureSpec);
        switch (specMode) {
            case MeasureSpec.UNSPECIFIED: // 如果没有指定大小，就设置为默认大小
                viewWidth = 100;
                break;
            case MeasureSpec.AT_MOST: // 如果测量模式是最大取值为size
                viewWidth = Math.min(specSize, 400);
                break;
            case MeasureSpec.EXACTLY: // 如果是固定的大小，那就不要去改变它
                viewWidth = specSize;
                break;
        }
        //设置高度
        specMode = MeasureSpec.getMode(heightMeasureSpec);
        specSize = MeasureSpec.getSize(heightMeasureSpec);
        switch (specMode) {
            case MeasureSpec.UNSPECIFIED: // 如果没有指定大小，就设置为默认大小
                viewHeight = 100;
                break;
            case MeasureSpec.AT_MOST: // 如果测量模式是最大取值为size
                viewHeight = Math.min(specSize, 400);
                break;
            case MeasureSpec.EXACTLY: // 如果是固定的大小，那就不要去改变它
                viewHeight = specSize;
                break;
        }
        setMeasuredDimension(viewWidth, viewHeight);
    }
    /**
     * Clears the accumulated segments and rects, takes the beans of the group at
     * currentSubBlockIndex, clamps their values, lays them out and requests a redraw. The index
     * must be valid for subList.
     */
    public void setData(int currentSubBlockIndex, List subList) {
        segments.clear();
        rects.clear();
        // An empty or null list returns early and leaves dataList as it was, so onDraw keeps
        // drawing the previous group.
        if (subList == null || subList.isEmpty()) {
            if(listener!=null){
                listener.onisNullData(false);
            }
            return;
        }
        dataList = ((ChartColorBlockBean) subList.get(currentSubBlockIndex)).beanList;
        sampleValues = new Float[dataList.size()];
        for (int i = 0; i < sampleValues.length; i++) {
            ChartColorBlockBean.DataBean dataBean = (ChartColorBlockBean.DataBean) dataList.get(i);
            sampleValues[i] = (float) dataBean.value;
        }
        // 限制数值间的比例，避免色块过小
        for (int i = 0; i < sampleValues.length; i++) {
            if (sampleValues[0] / sampleValues[i] > 5) {
                sampleValues[i] = sampleValues[0] / 5;
            }
        }
        // Within each group of four starting at 0, 4 and 8, the next three values are raised to at
        // least a third of the group's first: 100 and 20 give 33.3.
        for (int i = 0; i < sampleValues.length; i += 4) {
            Float value = sampleValues[i];
            int maxToBig = 3;
            for (int j = i + 1; j < i + 4; j++) {
                if (j >= sampleValues.length) {
                    break;
                }
                if (value / sampleValues[j] > maxToBig) {
                    sampleValues[j] = value / maxToBig;
                }
            }
        }
        // invalidate is needed because layout only updates the beans' rects and does not redraw.
        computeLayout();
        invalidate();
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_MOVE:
                // Passing false lets the parent intercept the gesture again, for example to
                // scroll.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_UP:
                handleClick(x, y);
                break;
        }
        return super.onTouchEvent(event);
    }
    public ChartColorBlockBean.DataBean selectedBean;
    public int selectedIndex = -1;
    /**
     * Clears the previous selection, then takes the first bean in list order whose rect contains
     * the point. Taps in the gaps between blocks match nothing and no callback is made.
     */
    public final void handleClick(float x, float y) {
        selectedIndex = -1;
        selectedBean = null;
        if (dataList == null)
            return;
        for (int i = 0; i < dataList.size(); i++) {
            ChartColorBlockBean.DataBean dataBean = (ChartColorBlockBean.DataBean) dataList.get(i);
            RectF rect = dataBean.rectF;
            if (rect.contains(x, y)) {
                selectedBean = dataBean;
                selectedIndex = i;
                break;
            }
        }
        // Both checks must pass: no listener, or a tap outside every block, ends the call
        // silently.
        if (listener != null && selectedBean != null) {
            listener.onItemListener(selectedIndex, selectedBean);
        }
    }
    /**
     * Replaces any previous listener; it receives both the tap and the data-presence callbacks.
     */
    public void setOnItemListener(ItemListener listener) {
        this.listener = listener;
    }
}
