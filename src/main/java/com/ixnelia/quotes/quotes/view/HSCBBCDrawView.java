/*
 * Renders a table of price rows, each with a horizontal bar whose length is its count relative to
 * scaleMax. Row 10 is a highlighted band showing the previous close, dashed scale lines mark 0, 2
 * × axisStep and 4 × axisStep, and a tapped row opens a popup. setData fills items and derives the
 * scale and column widths. onDraw then runs drawGrid, drawBars and drawSelectedInfo in that order,
 * because drawGrid computes columnX, columnSpan and the band edges the other two read, and fills
 * rectMap for hit-testing. onTouchEvent toggles the selection against rectMap and redraws;
 * highlightPaint is shared, so each step sets its color before use.
 */
package com.ixnelia.quotes.quotes.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.evdevan.comm.moduleconfig.BaseConfig;
import com.evdevan.comm.utils.ChangeSkinUtils;
import com.evdevan.comm.utils.DensityUtil;
import com.velverio.market.service.newstockService.response.ResponseCBBCData;
import com.velverio.market.service.newstockService.response.ResponseCBBCData.DataBean;
import com.ixnelia.quotes.R;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class HSCBBCDrawView extends View{

    public Context             context;

    public int                 viewWidth;
    public int                 viewHeight;

    /**
     * Pixel spacings, zero until initView converts fixed dp values; verticalPadding also sets the
     * row pitch and the measured height.
     */
    public int                 topPadding          = 0;
    public int                 horizontalPadding   = 0;
    public int                 verticalPadding     = 0;

    /**
     * scaleMax is 4 × axisStep, the count a full-width bar stands for; secMaxNiu and secMaxXiong
     * come from the response, and a row whose count equals its side's value gets the niuLabel tag.
     */
    public int                 scaleMax;
    public int                 secMaxNiu;
    public int                 secMaxXiong;

    // 正股收市价labe字宽
    public float               prevDayLabelWidth;
    // 一个刻度字宽
    public float               rightTextWidth;

    /**
     * Widest price label, or the previous-close label if wider, as found by setData; it is never
     * reset, so it can only grow across calls, and it decides where the bar column starts.
     */
    public float               maxLabelWidth       = 0;

    public String              prevDayLabel;
    public String              niuLabel;
    public String              xiongLabel;
    public float               niuLabelWidth;
    public float               xiongLabelWidth;

    /**
     * One third of the larger section maximum, by integer division.
     */
    public int                 axisStep;

    /**
     * Left edge of the bar column, recomputed on every drawGrid.
     */
    public float               columnX;
    // 单元格内元素的间隔
    public int                 smallSpacing;
    // 空白栏宽度
    public float               columnSpan;

    /**
     * Vertical extent of the previous-close band, set when drawGrid reaches row 10, so the dashed
     * lines stop at its top and resume at its bottom.
     */
    public float               topLineY            = 0.0f;
    public float               bottomLineY         = 0.0f;

    /**
     * Space between a bar and its count text, and inset of the popup text.
     */
    public int                 gap;

    /**
     * Popup width; setData recomputes it, and drawSelectedInfo only ever widens it until the next
     * setData.
     */
    public float               textColumnWidth;

    public PathEffect          dashEffect;

    public String              lastDate;

    public Paint               textPaint;
    public Paint               whiteTextPaint;
    public Paint               nightTextPaint;
    public Paint               fillPaint;
    public Paint               dividerPaint;
    public Paint               highlightPaint;
    public Paint               axisTextPaint;
    public Paint               dashedPaint;

    /**
     * Recreated from rectMap on every touch event.
     */
    public Iterator<Map.Entry<RectF, DataBean>>            entryIterator;
    /**
     * Row hit areas built by drawGrid, keyed by full-width row rectangle; cleared by setData.
     */
    public HashMap<RectF, ResponseCBBCData.DataBean>         rectMap;

    public ResponseCBBCData           mCBBCData;

    // 被选择的Rect
    public RectF               touchedRect         = new RectF();
    /**
     * Set on ACTION_UP over a row; cleared by a move, a repeat tap on the same row, or setData.
     */
    public boolean             hasSelection;
    public DataBean            selectedData        = new DataBean();
    /**
     * Rect of the currently selected row, compared on the next tap to toggle the selection off.
     */
    public RectF               selectRect          = new RectF();

    public Drawable            bgDrawable;

    /**
     * 20 slots, or 21 after setData inserts the previous-close placeholder at index 10; slots
     * before it have isniu false, slots after it true.
     */
    public ArrayList<DataBean> items;

    /**
     * Text after the previous-close label; drawGrid shows -- when it is empty.
     */
    public String              prevCloseText       = "";


    public HSCBBCDrawView(Context context) {
        super(context);
        initView(context);
    }

    public HSCBBCDrawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HSCBBCDrawView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Rows whose int count max(N_ZS, X_ZS) is zero are skipped, except index 10, which is always
     * drawn as the previous-close band. Each drawn row advances height by two paddings plus its
     * text height; the baseline sits after the first padding, and the hit rect spans height − 2 ×
     * verticalPadding to height + verticalPadding. With verticalPadding 36 and text 30 high, the
     * first row has baseline 72 and rect 0..108, and the next baseline is 174.
     */
    public final void drawGrid(Canvas canvas) {
        // 单元格上分割线，水平
        canvas.drawLine(horizontalPadding, topPadding, viewWidth - horizontalPadding, topPadding, dividerPaint);
        Rect bound = new Rect();
        int height = verticalPadding;
        for (int i = 0; i < items.size(); i++) {
            if ((int) Math.max(items.get(i).N_ZS, items.get(i).X_ZS) != 0 || i == 10) {
                height += verticalPadding;

                // 正股表格
                if (i == 10) {
                    ChangeSkinUtils.getInstance().setPaintBackroudColor(highlightPaint);

                    // Band covers the same vertical range the other rows use as hit rects.
                    canvas.drawRect(0, height - 2 * verticalPadding, viewWidth, height + verticalPadding, highlightPaint);
                    textPaint.setTextSize(DensityUtil.dip2px(context, 13));
                    String strPrvCloseValue = " : --";
                    if (!TextUtils.isEmpty(prevCloseText)) {
                        strPrvCloseValue = " : " + prevCloseText;
                    }
                    canvas.drawText(prevDayLabel + strPrvCloseValue, horizontalPadding, height, textPaint);
                    topLineY = height - 2 * verticalPadding;
                    bottomLineY = height + verticalPadding;
                    // Restores 12dp so later rows and the bound measurement use the normal size.
                    textPaint.setTextSize(DensityUtil.dip2px(context, 12));
                    textPaint.getTextBounds(prevDayLabel, 0, prevDayLabel.length(), bound);
                }
                else {
                    textPaint.setTextSize(DensityUtil.dip2px(context, 12));
                    canvas.drawText(items.get(i).jl, horizontalPadding, height, textPaint);

                    RectF rect = new RectF();
                    rect.left = horizontalPadding;
                    rect.top = height - 2 * verticalPadding;
                    rect.right = viewWidth - horizontalPadding;
                    rect.bottom = height + verticalPadding;

                    // Only price rows become hit-testable; the previous-close band gets no entry.
                    rectMap.put(rect, items.get(i));

                    textPaint.getTextBounds(items.get(i).jl, 0, items.get(i).jl.length(), bound);
                }

                // bound holds this row's measured text, so the row pitch follows its label height.
                height += bound.height();
                height += verticalPadding;
            }
        }
        canvas.drawLine(horizontalPadding, height, viewWidth - horizontalPadding, height, dividerPaint);
        // 标尺下的虚线
        Path path = new Path();
        // Bar column starts after the widest label with padding on both sides of it.
        columnX = 2 * horizontalPadding + maxLabelWidth;
        // Each dashed line is split around the previous-close band using topLineY and bottomLineY.
        path.moveTo(columnX, topPadding);
        path.lineTo(columnX, topLineY);

        path.moveTo(columnX, bottomLineY);
        path.lineTo(columnX, height);

        canvas.drawPath(path, dashedPaint);

        // Axis labels sit one padding plus topPadding below the bottom divider.
        canvas.drawText(0 + "", columnX, height + verticalPadding + topPadding, axisTextPaint);

        // Reserves the widest axis label's width at the right, so a full-scale bar ends where the
        // 4 × axisStep label starts and that label ends near the right padding.
        columnSpan = viewWidth - columnX - rightTextWidth - horizontalPadding;

        path = new Path();
        // Half the span stands for 2 × axisStep, half of scaleMax.
        path.moveTo(columnX + 2f * columnSpan / 4, topPadding);
        path.lineTo(columnX + 2f * columnSpan / 4, topLineY);

        path.moveTo(columnX + 2f * columnSpan / 4, bottomLineY);
        path.lineTo(columnX + 2f * columnSpan / 4, height);

        canvas.drawPath(path, dashedPaint);

        canvas.drawText(2 * axisStep + "", columnX + 2f * columnSpan / 4, height
                + verticalPadding + topPadding, axisTextPaint);

        path = new Path();
        // The right line sits at the padding edge, while its label is drawn from columnX +
        // columnSpan so the text ends near that edge.
        path.moveTo(viewWidth - horizontalPadding, topPadding);
        path.lineTo(viewWidth - horizontalPadding, topLineY);

        path.moveTo(viewWidth - horizontalPadding, bottomLineY);
        path.lineTo(viewWidth - horizontalPadding, height);

        canvas.drawPath(path, dashedPaint);

        canvas.drawText(4 * axisStep + "", columnX + 1f * columnSpan, height + verticalPadding + topPadding, axisTextPaint);

    }

    /**
     * When a row is selected, overlays its bar band from columnX to the right edge in a
     * translucent color chosen by isniu. It then draws a 102dp popup below the overlay,
     * right-aligned to the padding and textColumnWidth wide, holding four lines: hint label, jl
     * price, formatted amount, and count with signed increment. The overlay edges undo the row
     * padding of touchedRect so they match the bar rect from drawBars: a top of height − 2 ×
     * verticalPadding becomes height − verticalPadding − smallSpacing.
     */
    public final void drawSelectedInfo(Canvas canvas) {
        if (hasSelection) {
            RectF rect = new RectF();
            rect.left = columnX;
            rect.top = touchedRect.top + verticalPadding - smallSpacing;
            rect.right = viewWidth;
            rect.bottom = touchedRect.bottom - verticalPadding + smallSpacing * 2;
            Rect bounds = new Rect();
            String fillText = "", hintText = "";
            int mZS = 0;
            int incremental = 0;
            if (selectedData.getIsniu()) {
                // highlightPaint is shared; drawGrid and drawBars set their own colors on it again
                // in the next frame.
                highlightPaint.setColor(context.getResources().getColor(R.color.cbbc_transprant_red));
                fillText = context.getResources().getString(R.string.stock_jie_huo_liang) +
                        formatAmount(selectedData.N_JH);
                hintText = context.getResources().getString(R.string.stock_niuzheng);
                mZS = (int) selectedData.N_ZS;
                incremental = selectedData.N_INCREMENTAL;
                bounds.top = (int) (rect.bottom + smallSpacing);
                bounds.bottom = bounds.top + DensityUtil.dip2px(context,102);

            }
            else {
                highlightPaint.setColor(context.getResources().getColor(R.color.cbbc_transprant_blue));

                fillText = context.getResources().getString(R.string.stock_jie_huo_liang)
                        + formatAmount(selectedData.X_JH);
                hintText = context.getResources().getString(R.string.stock_xiongzheng);
                mZS = (int) selectedData.X_ZS;
                incremental = selectedData.X_INCREMENTAL;
                bounds.top = (int) (rect.bottom + smallSpacing);
                bounds.bottom = bounds.top + DensityUtil.dip2px(context,102);
            }

            // Widens the popup for long amount text; the wider value stays for later selections.
            if (whiteTextPaint.measureText(fillText) + horizontalPadding >= textColumnWidth) {
                textColumnWidth = whiteTextPaint.measureText(fillText) + horizontalPadding;
            }
            bounds.right = viewWidth - horizontalPadding;
            bounds.left = (int) (bounds.right - textColumnWidth);
            canvas.drawRect(rect, highlightPaint);
            bgDrawable.setBounds(bounds);
            bgDrawable.draw(canvas);

            String inc = "";

            // Zero or negative increments print as [0] or [-n]; only positive ones get a plus
            // sign.
            if (incremental > 0) {
                inc = "[+" + incremental + "]";
            }
            else {
                inc = "[" + incremental + "]";
            }

            // Lines sit at odd multiples of verticalPadding, giving each line two paddings of
            // height.
            canvas.drawText(hintText, bounds.left + gap, bounds.top + gap + verticalPadding, whiteTextPaint);
            canvas.drawText(context.getResources().getString(R.string.stock_take_back_price) + selectedData.jl,
                    bounds.left + gap,
                    bounds.top + gap + verticalPadding * 3, whiteTextPaint);
            canvas.drawText(fillText, bounds.left + gap, bounds.top + gap + verticalPadding * 5, whiteTextPaint);
            canvas.drawText(context.getResources().getString(R.string.stock_qi_zhi_zhang_shu) + mZS + inc, bounds.left + gap,
                    bounds.top + gap + verticalPadding * 7, whiteTextPaint);
        }
    }

    /**
     * Order matters: drawGrid sets columnX, columnSpan and the band edges read by the next two
     * steps, and the popup is drawn last so it stays on top.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        drawGrid(canvas);
        drawBars(canvas);
        drawSelectedInfo(canvas);
    }

    /**
     * Width is 100px when unconstrained, capped at 100px under AT_MOST, and taken as given when
     * exact; height follows the same scheme with 62 × verticalPadding, so verticalPadding 36px
     * gives 2232px unless the parent fixes it.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The dimensions set here are replaced by setMeasuredDimension below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int size = MeasureSpec.getSize(widthMeasureSpec);
        switch (mode) {
            case MeasureSpec.UNSPECIFIED: {
                viewWidth = 100;
                break;
            }
            case MeasureSpec.AT_MOST:
                viewWidth = Math.min(size, 100);
                break;
            case MeasureSpec.EXACTLY:
                viewWidth = size;
                break;
        }

        mode = MeasureSpec.getMode(heightMeasureSpec);
        size = MeasureSpec.getSize(heightMeasureSpec);
        int autoAdjustedHeight = 62 * verticalPadding;
        switch (mode) {
            case MeasureSpec.UNSPECIFIED: {
                viewHeight = autoAdjustedHeight;
                break;
            }
            case MeasureSpec.AT_MOST:
                viewHeight = Math.min(size, autoAdjustedHeight);
                break;
            case MeasureSpec.EXACTLY:
                viewHeight = size;
                break;
        }
        setMeasuredDimension(viewWidth, viewHeight);
    }

    /**
     * Returning true for every action, ACTION_DOWN included, keeps the later MOVE and UP events
     * coming to this view. Any move clears the selection, so if the gesture moved at all, UP
     * selects the hit row instead of toggling it off. On UP, each rect in rectMap containing the
     * point makes its row current. Every event triggers a redraw.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        float x = event.getX();
        float y = event.getY();
        entryIterator = rectMap.entrySet().iterator();
        switch (event.getAction()) {

            case MotionEvent.ACTION_MOVE:
                hasSelection = false;
                break;
            case MotionEvent.ACTION_UP:
                boolean wasSelected = hasSelection;
                hasSelection = false;
                Map.Entry<RectF, DataBean> hashEntry;
                if (entryIterator != null) {
                    while (entryIterator.hasNext()) {
                        hashEntry = entryIterator.next();
                        RectF rectF = hashEntry.getKey();
                        boolean temp = rectF.contains(x, y);
                        if (temp) {
                            selectedData = hashEntry.getValue();
                            touchedRect = rectF;
                            // Same row tapped again while selected: deselect, and continue skips
                            // the select step below.
                            if (wasSelected && selectRect.contains(rectF)) {
                                hasSelection = false;
                                selectRect.setEmpty();
                                continue;
                            }
                            hasSelection = true;
                            selectRect.set(rectF);
                        }
                    }
                }
                break;
        }
        invalidate();
        return true;
    }

    /**
     * Replays the row advance of drawGrid so bars line up with the labels; the previous-close row
     * only adds two paddings. Bar length is columnSpan × count / scaleMax: with columnSpan 600 and
     * scaleMax 1200, a count of 300 gives 150px. If both section maxima are below 3, scaleMax is 0
     * and this float division gives an infinite or NaN width. Rows whose count equals the section
     * max, or whose positive increment equals MaxNewNZS or MaxNewXZS, get niuLabel, xiongLabel or
     * both.
     */
    public final void drawBars(Canvas canvas) {
        int height = verticalPadding;
        int incremental = 0;
        int zs;
        for (int i = 0; i < items.size(); i++) {
            zs = (int) Math.max(items.get(i).N_ZS, items.get(i).X_ZS);
            if (zs != 0 || i == 10) {
                // isniu decides which increment is shown and the day-skin tag color.
                if (items.get(i).isniu) {
                    incremental = items.get(i).N_INCREMENTAL;
                    setRedColor();
                }
                else {
                    incremental = items.get(i).X_INCREMENTAL;
                    setGreenColor();
                }

                height += verticalPadding;

                Rect bounds = new Rect();
                // zs is the larger of both counts, whichever side the row is on.
                float columnWidth = columnSpan * zs / scaleMax;

                // 正股表格
                if (i == 10) {
                    height += verticalPadding;
                }
                else {

                    textPaint.setTextSize(DensityUtil.dip2px(context, 12));

                    textPaint.getTextBounds(items.get(i).jl, 0, items.get(i).jl.length(), bounds);

                    RectF rect = new RectF();
                    rect.left = columnX;
                    // Bar spans from one padding above the baseline to just below it, the band
                    // drawSelectedInfo later overlays.
                    rect.top = height - verticalPadding - smallSpacing;
                    rect.right = rect.left + columnWidth;
                    rect.bottom = height + 2 * smallSpacing;
                    // Color follows the index, not isniu: rows before the previous-close row use
                    // the blue paint, rows after it red.
                    if (i < 10) {
                        ChangeSkinUtils.getInstance().setPaintBlue(highlightPaint);
                    }
                    else {
                        ChangeSkinUtils.getInstance().setPaintRed(highlightPaint);
                    }
                    canvas.drawRect(rect, highlightPaint);

                    canvas.drawText(zs + "", rect.right + gap, height, textPaint);
                    float temp = textPaint.measureText(zs + "");
                    String inc = "";
                    if (incremental > 0) {
                        inc = "[+" + incremental + "]";
                    }
                    else {
                        inc = "[" + incremental + "]";
                    }
                    float testColwidth = textPaint.measureText(inc + "");
                    canvas.drawText(inc, rect.right + gap + temp, height, textPaint);

                    // Both criteria give the combined tag; otherwise the count max alone gives
                    // niuLabel, and the top positive increment alone gives xiongLabel.
                    if (((items.get(i).isniu && zs == secMaxNiu) || (!items.get(i).isniu && zs == secMaxXiong))
                            && incremental > 0
                            && ((items.get(i).isniu && incremental == mCBBCData.MaxNewNZS)
                                    || (!items.get(i).isniu && incremental == mCBBCData.MaxNewXZS))) {
                        // A tag wider than the bar is drawn after the count and increment text, in
                        // nightTextPaint on night skin and in the row color otherwise; a tag that
                        // fits is drawn inside the bar in nightTextPaint.
                        if (niuLabelWidth + xiongLabelWidth > columnWidth) {

                            if (BaseConfig.IS_NIGHT_SKIN) {
                                canvas.drawText(niuLabel + "/" + xiongLabel, rect.right + gap + temp + testColwidth
                                        + gap, height, nightTextPaint);
                            }
                            else {
                                if (items.get(i).isniu) {
                                    setRedColor();
                                }
                                else {
                                    setGreenColor();
                                }
                                canvas.drawText(niuLabel + "/" + xiongLabel, rect.right + gap + temp
                                        + testColwidth
                                        + gap, height, fillPaint);
                            }
                        }
                        else {
                            canvas.drawText(niuLabel + "/" + xiongLabel, rect.left, height, nightTextPaint);
                        }
                    }
                    else if ((items.get(i).isniu && zs == secMaxNiu) || (!items.get(i).isniu && zs == secMaxXiong)) {
                        if (niuLabelWidth > columnWidth) {
                            if (BaseConfig.IS_NIGHT_SKIN) {
                                canvas.drawText(niuLabel, rect.right + gap + temp + testColwidth + gap, height,
                                        nightTextPaint);
                            }
                            else {
                                if (items.get(i).isniu) {
                                    setRedColor();
                                }
                                else {
                                    setGreenColor();
                                }
                                canvas.drawText(niuLabel, rect.right + gap + temp + testColwidth + gap, height,
                                        fillPaint);
                            }
                        }
                        else {
                            canvas.drawText(niuLabel, rect.left, height, nightTextPaint);
                        }
                    }
                    else if (incremental > 0) {
                        if ((items.get(i).isniu && incremental == mCBBCData.MaxNewNZS)
                                || (!items.get(i).isniu && incremental == mCBBCData.MaxNewXZS)) {
                            if (xiongLabelWidth > columnWidth) {
                                if (BaseConfig.IS_NIGHT_SKIN) {
                                    canvas.drawText(xiongLabel, rect.right + gap + temp + testColwidth + gap, height,
                                            nightTextPaint);
                                }
                                else {
                                    if (items.get(i).isniu) {
                                        setRedColor();
                                    }
                                    else {
                                        setGreenColor();
                                    }
                                    canvas.drawText(xiongLabel, rect.right + gap + temp + testColwidth + gap, height,
                                            fillPaint);
                                }

                            }
                            else {
                                canvas.drawText(xiongLabel, rect.left, height, nightTextPaint);
                            }
                        }
                    }
                }

                // Same advance as drawGrid for price rows, since bounds measures the same jl text.
                height += bounds.height();
                height += verticalPadding;

            }
        }
    }

    /**
     * Returns b when the two are equal.
     */
    public final int max(int a, int b) {
        return a > b ? a : b;
    }

    /**
     * Zero or a negative exponent gives an empty string.
     */
    public final String zeros(int exponent) {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < exponent; i++) {
            buffer.append("0");
        }
        return buffer.toString();
    }

    /**
     * Measures a run of zeros with as many digits as scaleMax as the widest axis label; axisStep
     * 300 gives scaleMax 1200, measured as "0000".
     */
    private float getMaxRightTextWidth() {
        scaleMax = 4 * axisStep;
        String temp = zeros(("" + scaleMax).length());
        return textPaint.measureText(temp);
    }

    /**
     * Divides by 10^12, rounds half up to two decimals and appends a unit string. Zero becomes 1
     * first, which still rounds to 0. If BigDecimal rejects the value, as with NaN or infinity,
     * rounded stays 0. 123456789012345 gives 123.46 plus the unit; grouping is off and the decimal
     * separator follows the default locale.
     */
    public final String formatAmount(double a) {
        a = a == 0 ? 1 : a;
        double temp = a / 1000000 / 1000000;
        double rounded = 0;
        try {
            BigDecimal b = new BigDecimal(temp);
            rounded = b.setScale(2, 4).doubleValue();// 四舍五入,保留两位小数
        } catch (Exception e) {
            e.printStackTrace();
        }
        NumberFormat numberFormat = NumberFormat.getInstance();
        numberFormat.setGroupingUsed(false);
        String result = numberFormat.format(rounded);
        return result + context.getResources().getString(R.string.base_hunderd_milion);
    }

    /**
     * Truncates, so 10 gives 3.
     */
    public final int divideByThree(int n) {
        return n / 3;
    }

    /**
     * Runs from every constructor, so spacings, placeholder rows, paints and cached label widths
     * exist before setData or drawing; skin colors come from ChangeSkinUtils.
     */
    public final void initView(Context context) {
        this.context = context;

        bgDrawable = context.getResources().getDrawable(R.drawable.corner);

        rectMap = new HashMap<RectF, DataBean>();

        horizontalPadding = DensityUtil.dip2px(context, 12);
        gap = DensityUtil.dip2px(context, 6);
        topPadding = DensityUtil.dip2px(context, 2);
        smallSpacing = DensityUtil.dip2px(context, 1);
        verticalPadding = DensityUtil.dip2px(context, 12);
        // 8px dash and 8px gap with phase 2, used for the scale lines.
        dashEffect = new DashPathEffect(new float[] { 8, 8, 8, 8 }, 2);

        items = new ArrayList<DataBean>();
        // Placeholders have zero counts, so drawing skips all but index 10 until setData.
        for (int i = 0; i < 20; i++) {
            items.add(new DataBean("", 0, 0, 0, 0));
        }

        textPaint = new Paint();
        textPaint.setTextSize(DensityUtil.dip2px(context, 12));
        textPaint.setAntiAlias(true);
        ChangeSkinUtils.getInstance().setPaint666(textPaint);

        nightTextPaint = new Paint();
        nightTextPaint.setTextSize(DensityUtil.dip2px(context, 12));
        nightTextPaint.setAntiAlias(true);
        nightTextPaint.setColor(context.getResources().getColor(com.evdevan.comm.R.color.jyb_base_white));

        fillPaint = new Paint();
        fillPaint.setTextSize(DensityUtil.dip2px(context, 12));
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        dividerPaint = new Paint();
        dividerPaint.setStrokeWidth(DensityUtil.dip2px(context, .5f));
        dividerPaint.setAntiAlias(true);
        ChangeSkinUtils.getInstance().setPaintDivider(dividerPaint);

        dashedPaint = new Paint();
        dashedPaint.setStyle(Paint.Style.STROKE);
        dashedPaint.setStrokeWidth(2);
        dashedPaint.setAntiAlias(true);
        dashedPaint.setPathEffect(dashEffect);
        ChangeSkinUtils.getInstance().setPaintDivider(dashedPaint);

        whiteTextPaint = new Paint();
        whiteTextPaint.setTextSize(DensityUtil.dip2px(context, 10));
        whiteTextPaint.setAntiAlias(true);
        whiteTextPaint.setColor(context.getResources().getColor(R.color.jyb_base_white));

        axisTextPaint = new Paint();
        axisTextPaint.setTextSize(DensityUtil.dip2px(context, 12));
        axisTextPaint.setAntiAlias(true);
        ChangeSkinUtils.getInstance().setPaint666(axisTextPaint);

        highlightPaint = new Paint();
        highlightPaint.setAntiAlias(true);
        highlightPaint.setColor(context.getResources().getColor(R.color.jyb_base_color_green));
        prevDayLabel = context.getResources().getString(R.string.shangrishoushijia);
        niuLabel = context.getResources().getString(R.string.niu_xiong_zhq);
        xiongLabel = context.getResources().getString(R.string.niu_xiong_zdxz);

        prevDayLabelWidth = textPaint.measureText(prevDayLabel);
        // Tag widths use nightTextPaint; drawBars compares them with bar lengths.
        niuLabelWidth = nightTextPaint.measureText(niuLabel);
        xiongLabelWidth = nightTextPaint.measureText(xiongLabel);
    }

    /**
     * Restores 20 zero-count placeholders, dropping any inserted previous-close row.
     */
    public final void resetItems() {
        items.clear();
        for (int i = 0; i < 20; i++) {
            items.add(new DataBean("", 0, 0, 0, 0));
        }
    }

    /**
     * 设置数据
     *
     * @param cbbcData
     * @param prevClose 正股收市价
     */
    public void setData(ResponseCBBCData cbbcData, float prevClose) {

        // A non-null IndexPrvClose from the response wins over the prevClose argument for the band
        // text.
        mCBBCData = cbbcData;
        //设置前收盘
        prevCloseText = "" + prevClose;
        if (mCBBCData != null && mCBBCData.IndexPrvClose != null) {
            prevCloseText = mCBBCData.IndexPrvClose;
        }
        resetItems();
        if (cbbcData != null) {
            lastDate = cbbcData.LastDate;
            // parseInt throws NumberFormatException when either field is null or not an integer,
            // leaving rectMap and the selection as they were.
            secMaxNiu = Integer.parseInt(cbbcData.SecMaxHighNZS);
            secMaxXiong = Integer.parseInt(cbbcData.SecMaxHighXZS);
            // Maxima 900 and 600 give axisStep 300 and a 0–1200 scale.
            axisStep = divideByThree(max(secMaxNiu, secMaxXiong));
            rightTextWidth = getMaxRightTextWidth();
            if (cbbcData.data != null && cbbcData.data.size() > 0) {
                // 取价格字宽的最大值
                for (int i = 0; i < mCBBCData.data.size(); i++) {
                    float temp = textPaint.measureText(mCBBCData.data.get(i).jl + "");
                    if (maxLabelWidth <= temp)
                        maxLabelWidth = temp;
                }
                // The first column must also fit the previous-close label.
                if (maxLabelWidth <= prevDayLabelWidth) {
                    maxLabelWidth = prevDayLabelWidth;
                }

                // Popup starts wide enough for the widest price after the take-back-price label,
                // plus padding.
                textColumnWidth = maxLabelWidth + whiteTextPaint.measureText(
                        context.getResources().getString(R.string.stock_take_back_price)) + horizontalPadding;

                // Data fills slots from 0; more than 20 entries make set throw
                // IndexOutOfBoundsException.
                for (int i = 0; i < mCBBCData.data.size(); i++) {
                    items.set(i, mCBBCData.data.get(i));
                }

                // Side is set by position whatever the response held: slots 0–9 false, 10–19 true,
                // placeholders included.
                for (int i = 0; i < items.size(); i++) {
                    if (i < 10) {
                        items.get(i).setIsniu(false);
                    }
                    else {
                        items.get(i).setIsniu(true);
                    }
                }

                // Inserts the previous-close row at 10, shifting the isniu rows to 11–20; without
                // data this is skipped and slot 10 stays a placeholder drawn the same way.
                items.add(10, new DataBean());

            }
        }

        // Old hit rects and the selection refer to the previous layout, so both are dropped before
        // redrawing.
        if (rectMap != null) {
            rectMap.clear();
        }
        hasSelection = false;
        invalidate();
    }

    /**
     * fillPaint colors the tags on day skin.
     */
    public final void setGreenColor() {
        fillPaint.setColor(context.getResources().getColor(com.evdevan.comm.R.color.jyb_base_color_green));
    }

    public final void setRedColor() {
        fillPaint.setColor(context.getResources().getColor(com.evdevan.comm.R.color.jyb_base_color_red));
    }

}
