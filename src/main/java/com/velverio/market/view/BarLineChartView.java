/*
 * A horizontally scrollable bar chart with an overlaid polyline. Each BarEntry holds a bar value,
 * a line value, a label and a payload. setData and the first onSizeChanged lay out one slot per
 * entry. The slot width is sized so that visibleCount slots fill the plot width, and the chart
 * scrolls so the newest bars show. onDraw scales bars and line against separate y axes, each
 * topped at 1.2 × its series maximum, and draws the crosshair for the long-pressed slot. It also
 * reports the selection through TouchCallback on every frame. Touch handling drags the scroll
 * within [-maxScrollX, 0], snaps it to a slot edge on release, and long-press selects the slot
 * under the finger.
 */
package com.velverio.market.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.Scroller;

import com.evdevan.comm.moduleconfig.BaseConfig;
import com.evdevan.comm.utils.DensityUtil;
import com.evdevan.comm.utils.JNumber;
import com.velverio.market.R;
import com.velverio.market.service.market.response.GetBriefShortSellBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/**
 * The scroll offset is kept at zero or below: a more negative getScrollX() moves the bars further
 * left, so later entries come into view.
 */
public class BarLineChartView extends View {
  public TextPaint axisPaint, labelPaint, valuePaint;
  public Paint gridPaint, barPaint, highlightPaint, crosshairPaint;
  public TextPaint titlePaint;
  public Paint linePaint;       // ✅ 折线画笔

  public int gridColor   = Color.LTGRAY;
  public int axisStrokeWidth = DensityUtil.dip2px(getContext(), 1);
  public int paddingLeft = DensityUtil.dip2px(getContext(), 10), paddingTop = DensityUtil.dip2px(getContext(), 10), paddingRight = DensityUtil.dip2px(getContext(), 5), paddingBottom = DensityUtil.dip2px(getContext(), 10);
  public int axisBottomMargin = DensityUtil.dip2px(getContext(), 20);  // 离 x 轴的高度，X 轴上方文字不会被遮挡

  public int axisTextSize = DensityUtil.dip2px(getContext(), 10), axisTextColor = Color.BLACK;
  public int labelTextSize = DensityUtil.dip2px(getContext(), 10), labelTextColor = Color.BLACK;
  public int valueTextSize = DensityUtil.dip2px(getContext(), 10), valueTextColor = Color.BLACK;

  public int titleMargin = DensityUtil.dip2px(getContext(), 15);
  /**
   * One slot per entry, in content coordinates without the scroll offset. Touch positions are
   * shifted by -getScrollX() before they are matched against these slots.
   */
  public List<BarSlot> barSlots = new ArrayList<BarSlot>();

  public int   titleTextColor   = Color.BLACK;
  public int   titleTextSize    = DensityUtil.dip2px(getContext(), 10);
  /**
   * Parallel lists rebuilt from entries by setData: values drive the bars, values2 the line,
   * labels the x-axis text, all sharing one index.
   */
  public List<Float> values = new ArrayList<>(), values2 = new ArrayList<>();
  public List<String> labels = new ArrayList<>();
  public List<BarEntry> entries = new ArrayList<>();
  public boolean isLongPressed = false;

  /**
   * gridLineCount is the number of horizontal rows between the x axis and the top grid line.
   * visibleCount is how many slots fit the plot width; setData lowers it to the entry count when
   * there are fewer than 15 entries.
   */
  public int gridLineCount = 5, visibleCount = 15;
  public int viewWidth =0; // 可见宽度
  // 是否已经过一次 onSizeChanged
  public boolean hasSizeChanged = false;
  public float barWidthInit = DensityUtil.dp2px(getContext(), 8);
  /**
   * Recomputed on every layout. This initial value is replaced before any bar is drawn.
   */
  public float barGap = DensityUtil.dp2px(getContext(), 15);
  public int barColor = Color.RED;
  /**
   * selectedX is the centre of the long-pressed slot in content coordinates, or -1 when no
   * crosshair is shown. selectedIndex is that slot's entry index.
   */
  public float selectedX     = -1;
  public int selectedIndex   = -1;
  public int contentLeft;
  /**
   * Set to 0 on each layout and added into contentLeft and maxScrollX.
   */
  public int leftOffset = -1;
  public float lastTouchX;
  /**
   * Width of the first entry's label. It stands in for every label when deciding how many labels
   * fit side by side.
   */
  public float maxLabelWidth = 0;
  public int maxLabelCount = 0;
  /**
   * Set in onDraw when the bar at index 0 is the first visible one. ACTION_UP reads it to decide
   * whether a rightward pull at the left edge is reported.
   */
  public boolean firstBarVisible = false;
  public boolean showPercent = true;
  // 当前可见的第一根柱子的 index
  public int firstVisibleIndex = -1;

  /**
   * Switches the right-hand axis text between a percent suffix and the string resource suffix. The
   * value is read on the next draw.
   */
  public void setIsaxisRightTextNeedPercnet(boolean showPercent){
    this.showPercent = showPercent;
  }

  public BarLineChartView(Context context) {
    this(context, null);
    init();
  }

  public BarLineChartView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
    init();
  }

  public BarLineChartView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init();
  }

  /**
   * Reads theme colours, with night-skin overrides when BaseConfig.IS_NIGHT_SKIN is set, and
   * builds every paint, the scroller and the gesture detector. The text sizes and colours used
   * here are the field values at construction time, so later changes to those fields do not reach
   * the paints.
   */
  public final void init() {
    barColor = getContext().getResources().getColor(R.color.jyb_base_color_308);
    axisTextColor = getContext().getResources().getColor(R.color.color_A6A9B6);
    labelTextColor = getContext().getResources().getColor(R.color.color_A6A9B6);
    gridColor = getContext().getResources().getColor(R.color.base_item_divide_color);


    if (BaseConfig.IS_NIGHT_SKIN){
      axisTextColor = getContext().getResources().getColor(R.color.color_666B74);
      labelTextColor = getContext().getResources().getColor(R.color.color_666B74);
      gridColor = getContext().getResources().getColor(R.color.night_base_item_divide_color);
    }

    gridPaint = new Paint();
    gridPaint.setStrokeWidth(axisStrokeWidth);
    gridPaint.setColor(gridColor);
    gridPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
    gridPaint.setAntiAlias(true);
    gridPaint.setStrokeWidth(DensityUtil.dip2px(getContext(), 0.5f));

    axisPaint = new TextPaint();
    axisPaint.setAntiAlias(true);
    axisPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
    axisPaint.setTextSize(axisTextSize);
    axisPaint.setColor(axisTextColor);

    labelPaint = new TextPaint();
    labelPaint.setAntiAlias(true);
    labelPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
    labelPaint.setTextSize(labelTextSize);
    labelPaint.setColor(labelTextColor);

    valuePaint = new TextPaint();
    valuePaint.setAntiAlias(true);
    valuePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
    valuePaint.setTextSize(valueTextSize);
    valuePaint.setColor(valueTextColor);

    barPaint = new Paint();
    barPaint.setColor(barColor);
    barPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
    barPaint.setAntiAlias(true);

    highlightPaint = new Paint();
    highlightPaint.setColor(barColor);
    highlightPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
    highlightPaint.setAntiAlias(true);

    titlePaint = new TextPaint();
    titlePaint.setAntiAlias(true);
    titlePaint.setFlags(Paint.ANTI_ALIAS_FLAG);
    titlePaint.setTextSize(titleTextSize);
    titlePaint.setColor(titleTextColor);

    crosshairPaint = new Paint();
    crosshairPaint.setColor(0xFF308FFF); // 虚线颜色
    crosshairPaint.setStyle(Paint.Style.STROKE);

    // Dashes of 10 px drawn with 2 px gaps, phase 1, used for both crosshair lines.
    DashPathEffect dash = new DashPathEffect(new float[]{10, 2}, 1);
    crosshairPaint.setPathEffect(dash);
    crosshairPaint.setStrokeWidth(2);

    linePaint = new Paint();
    linePaint.setColor(0xFFFE6900);
    linePaint.setStyle(Paint.Style.STROKE);
    linePaint.setAntiAlias(true);
    linePaint.setStrokeWidth(DensityUtil.dip2px(getContext(), 1));

    scroller = new Scroller(getContext());
    gestureDetector = new GestureDetector(getContext(), gestureListener);
    onFinishInflate();
  }
  /**
   * Returns the top of a y axis as 1.2 × the list's largest value. For example, {3, 5, 5} gives 6,
   * so with 5 grid rows each row stands for 1.2. onDraw only calls this after checking that
   * entries is non-empty; an empty list would make get(-1) throw.
   */
  public final float computeAxisMax(List<Float> valueList) {
    HashSet<Float> hashSet = new HashSet<>(valueList);
    List<Float> uniqList = new ArrayList<>(hashSet);
    Collections.sort(uniqList);
    // After sorting ascending, the last element is the maximum.
    float maxVal = uniqList.get(uniqList.size() - 1);
    return maxVal * 1.2f; // 留点间隙

  }
  public boolean showTitle;
  public String  titleText;
  /**
   * Replaces the data and, once the view has been sized, recomputes slot geometry and the scroll
   * position. With toEnd the chart jumps to the newest bars. Without it, the view keeps the bars
   * that were on screen by shifting the scroll by the number of added entries. A null or empty
   * list only triggers a redraw and leaves the old data in place.
   */
  public void setData(List<BarEntry> entries, boolean showTitle, boolean toEnd, String titleText) {
    if (entries == null || entries.size() <= 0) {
      invalidate();
      return;
    }

    int addLength = 0;

    if (!toEnd) {
      // Growth in entry count. For example, 20 old and 30 new entries gives 10 slots to shift by
      // when toEnd is false.
      addLength = entries.size() - this.entries.size();
    }

    // Read before the data is swapped, so the old offset can be carried over to the new data.
    int scrollX = getScrollX();

    firstBarVisible = false;

    this.entries.clear();
    this.entries = new ArrayList<>(entries);
    values.clear();
    labels.clear();
    values2.clear();
    // With fewer than 15 entries, the slots are widened so the entries alone fill the width.
    if (entries.size() < 15) {
      visibleCount = entries.size();
    }
    for (int i = 0; i < entries.size(); i++) {
      this.values.add(entries.get(i).value);
      labels.add(entries.get(i).label);
      values2.add(entries.get(i).value2);
    }

    this.showTitle = showTitle;
    this.titleText = titleText;

    // Before the first onSizeChanged the width is unknown. The layout is then left to
    // onSizeChanged, which lays out once it sees these entries.
    if (!hasSizeChanged
      || this.entries == null
      || this.entries.size() <= 0) {
      invalidate();
      return;
    }

    leftOffset = 0;
    if(viewWidth==0){
      viewWidth = getWidth();
    }
    // 内容区左边界
    contentLeft = paddingLeft + axisStrokeWidth / 2 + leftOffset;
    //计算图表可绘制区域宽度（减去左右边距）
    int contentWidth = viewWidth - contentLeft - paddingRight;
    // 计算每根柱子之间的间隔，使得 visibleCount 根柱子能均匀铺满可用宽度
    barGap = (contentWidth - barWidthInit * visibleCount) / (visibleCount * 2);
    // Slot i spans contentLeft + i × (barWidthInit + 2 × barGap) for one slot width. For example,
    // with a 300 px content width, 8 px bars and 15 visible, barGap is (300 - 120) / 30 = 6, each
    // slot is 20 px, and 15 slots cover exactly 300 px.
    barSlots.clear();
    maxLabelWidth = labelPaint.measureText(this.entries.get(0).label);

    // How many labels as wide as the first one fit across the plot, minus one. onDraw prints a
    // label under every bar only when visibleCount is below this count.
    maxLabelCount = (int) ((viewWidth - contentLeft - paddingRight) / maxLabelWidth) - 1;
    for (int i = 0; i < values.size(); i++) {
      BarSlot barSlot = new BarSlot();
      barSlot.startX = contentLeft + (barGap * 2 + barWidthInit) * i;
      barSlot.endX = barSlot.startX + barWidthInit + barGap * 2;
      barSlot.index = i;
      barSlots.add(barSlot);
    }

    // Scrolling only applies when there are more entries than slots on screen. Otherwise the chart
    // is pinned at scroll 0.
    if (entries.size() > visibleCount) {
      if (toEnd) {
        // 总宽度 - 可视宽度 = 最大可滚动的距离 maxScrollX，越往右滚距离越大；
        // 负号是为了方便用 scrollTo(float x) 直接展示右侧数据时的负数传参、滚动偏移。
        scrollX = (int) (0 - (values.size() - visibleCount) * (barWidthInit + barGap * 2));
        setScrollX(scrollX);
      } else {
        // Pushes the offset left by one slot per added entry, relative to where it was before. For
        // example, with 20 px slots and 10 added entries, -40 becomes -240.
        scrollX = (int) (0 - addLength * (barWidthInit + barGap * 2) + scrollX);
        setScrollX(scrollX);
      }
    } else {
      // every bar fits, so an old scroll would only push them off the left edge
      setScrollX(0);
    }

    invalidate();
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  /**
   * Advances a running Scroller animation one step per frame and redraws until it ends.
   */
  @Override
  public void computeScroll() {
    if (scroller.computeScrollOffset()) {
      scrollTo(scroller.getCurrX(), 0);
      postInvalidate();
    }
  }

  // ************** scroll attr *******************
  public float downX;
  // 最大可滚动距离
  public float maxScrollX;
  public Scroller scroller;
  public GestureDetector gestureDetector;

  /**
   * Draws the title, grid, bars, labels, line, crosshair and axis text. Everything is drawn in
   * view coordinates, because the canvas is translated by +getScrollX() to cancel the view's own
   * scroll. Bar and point x positions then add getScrollX() themselves, so that they move as the
   * chart scrolls.
   */
  @Override
  public void onDraw(Canvas canvas) {
    // 获取当前 View 宽高
    int viewWidth = getMeasuredWidth();
    int viewHeight = getMeasuredHeight();

    // Returning here also keeps computeAxisMax from seeing an empty list.
    if (entries == null || entries.size() == 0) {
      return;
    }
    if (contentLeft == -1) {
      leftOffset = 0;
    }

    // x 轴绘制的终点
    int xEnd = viewWidth - paddingRight;
    // 图表顶部 y 坐标
    int xAxisY = paddingTop;
    // x 轴 y 坐标 -- end
    int xAxisEndY = viewHeight - paddingBottom - axisStrokeWidth / 2;

    // Undoes the view scroll for everything drawn until restore, so axes and titles stay fixed
    // while bar positions carry the offset explicitly.
    canvas.save();
    canvas.translate(getScrollX(), 0);

    // A 20 px square in the bar colour at the middle of the content width, followed by the title
    // text 20 px to its right.
    if (showTitle) {
      Rect rect1 = new Rect();

      rect1.left = (viewWidth - contentLeft - paddingRight) / 2;
      rect1.top = xAxisY;
      rect1.right = rect1.left + 20;
      rect1.bottom = rect1.top + 20;

      canvas.drawRect(rect1, highlightPaint);

      Paint.FontMetricsInt fontMetricsInt1 = titlePaint.getFontMetricsInt();
      int distance1 = (fontMetricsInt1.bottom - fontMetricsInt1.top) / 2 - fontMetricsInt1.bottom;
      float baseline = rect1.top + distance1 + 10;
      canvas.drawText(titleText, rect1.right + 20, baseline, titlePaint);
    }

    // Pixel height of one grid row, using integer division. For example, (380 - 20 - 10) / 5 = 70.
    unitHeight = (xAxisEndY - axisBottomMargin - xAxisY) / gridLineCount;
    float maxVal1 = computeAxisMax(values);

    float yAxisStep1 = maxVal1 / gridLineCount;
    // Index 0 is skipped because the x axis drawn below covers that line.
    for (int i = 0; i <= gridLineCount; i++) {
      if (i == 0) continue;
      canvas.drawLine(contentLeft, xAxisEndY - axisBottomMargin - unitHeight * i,
        xEnd, xAxisEndY - axisBottomMargin - unitHeight * i, gridPaint);
    }

    // Y 轴左
    canvas.drawLine(contentLeft, xAxisEndY - axisBottomMargin - (unitHeight) * gridLineCount,
      contentLeft, xAxisEndY - axisBottomMargin, gridPaint);
    // Y 轴右
    canvas.drawLine(xEnd, xAxisEndY - axisBottomMargin - unitHeight * gridLineCount,
      xEnd, xAxisEndY - axisBottomMargin, gridPaint);
    // X 轴
    canvas.drawLine(contentLeft, xAxisEndY - axisBottomMargin,
      xEnd, xAxisEndY - axisBottomMargin, gridPaint);

    // bar 绘制
    float left, right;


    // The first index drawn this frame. It anchors label placement, the snap in ACTION_UP and the
    // left or right side reported to the callback.
    int firstBarIndex = -1;
    firstBarVisible = false;
    for (int i = 0; i < values.size(); i++) {

      // left 的公式一个个叠加增加
      left = contentLeft + (barGap * 2 + barWidthInit) * i + barGap + getScrollX();
      // left adds barGap, so the bar sits centred in its slot, with a gap on each side.
      right = left + barWidthInit;

      // bar左偏移
      if (right <= contentLeft) {
        // Bars still left of the plot area are skipped. Because indices increase to the right, the
        // first bar past xEnd ends the loop.
        continue;
      }
      // bar右偏移
      if (left >= xEnd) {
        break;
      }

      // 第一个展现的 index
      if (firstBarIndex == -1) {
        firstVisibleIndex = i;
        firstBarIndex = i;
      }
      //      values.get(i) * unitHeight / yAxisStep1 --这部分是换算矫正数值，数值映射在 y
      // 轴的真实位置
      float t = viewHeight - paddingBottom - values.get(i) * unitHeight / yAxisStep1 - axisBottomMargin;
      if (firstBarIndex == 0) {
        firstBarVisible = true;
      }

      // The clip persists until canvas.restore, so it also trims the line segments drawn after
      // this loop. Bars and points partly outside the plot are cut at its edges.
      canvas.clipRect(contentLeft, 0, xEnd, xAxisEndY);
      canvas.drawRect(left, t, right, xAxisEndY - axisBottomMargin, barPaint);


      // When every label fits, each is centred under its own bar. Otherwise only three labels are
      // drawn: the first visible bar's label at the left edge, the label visibleCount / 2 bars
      // later at mid-width, and the last visible bar's label right-aligned at xEnd.
      if (visibleCount < maxLabelCount) {
        String label = labels.get(i);
        float textWidth = labelPaint.measureText(label);
        Paint.FontMetricsInt fontMetricsInt = labelPaint.getFontMetricsInt();
        int distance = (fontMetricsInt.bottom - fontMetricsInt.top) / 2 - fontMetricsInt.bottom;
        float baseline1 = viewHeight - axisBottomMargin - distance;
        float x = left + (barWidthInit - textWidth) / 2;
        labelPaint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(label, x, baseline1, labelPaint);
      } else {
        if (i == firstBarIndex) {
          String label = labels.get(i);
          float textWidth1 = labelPaint.measureText(label);
          Paint.FontMetricsInt fontMetricsInt1 = labelPaint.getFontMetricsInt();
          int distance1 = fontMetricsInt1.bottom;
          float baseline2 = viewHeight - axisBottomMargin;
          float x2 = contentLeft;
          labelPaint.setTextAlign(Paint.Align.LEFT);
          canvas.drawText(label, x2, baseline2, labelPaint);

        } else if (i == visibleCount / 2 + firstBarIndex) {
          // For example, with 15 visible and the first visible index 40, this is index 47.
          String label = labels.get(i);
          float textWidth1 = labelPaint.measureText(label);
          Paint.FontMetricsInt fontMetricsInt1 = labelPaint.getFontMetricsInt();
          int distance1 = fontMetricsInt1.bottom;
          float baseline2 = viewHeight - axisBottomMargin;
          float x2 = (viewWidth - contentLeft - paddingRight) / 2;
          labelPaint.setTextAlign(Paint.Align.LEFT);
          canvas.drawText(label, x2, baseline2, labelPaint);

        } else if (i == firstBarIndex + visibleCount - 1) {
          // For example, with 15 visible and the first visible index 40, this is index 54.
          String label = labels.get(i);
          float textWidth1 = labelPaint.measureText(label);
          Paint.FontMetricsInt fontMetricsInt1 = labelPaint.getFontMetricsInt();
          int distance1 = fontMetricsInt1.bottom;
          float baseline2 = viewHeight - axisBottomMargin;
          float x2 = xEnd;
          labelPaint.setTextAlign(Paint.Align.RIGHT);
          canvas.drawText(label, x2, baseline2, labelPaint);
        }
      }
    }

    // The line has its own scale, so values2 is mapped against its own maximum and not the bar
    // axis.
    float maxVal2 = computeAxisMax(values2);
    float yAxisStep2 = maxVal2 / gridLineCount;
    for (int i = 0; i < values2.size(); i++) {
      // Each point sits at its bar's horizontal centre. All points are computed, including those
      // off screen, and the clip hides the off-screen parts.
      float cx = contentLeft + (barGap * 2 + barWidthInit) * i + barGap + getScrollX() + barWidthInit / 2;

      float cy = viewHeight - paddingBottom - values2.get(i) * unitHeight / yAxisStep2 - axisBottomMargin;

      // Each segment joins point i - 1 to point i, so n values give n - 1 segments.
      if (i != 0) {
        float sx = contentLeft + (barGap * 2 + barWidthInit) * (i - 1) + barGap + getScrollX() + barWidthInit / 2;
        float sy = viewHeight - paddingBottom - values2.get(i - 1) * unitHeight / yAxisStep2 - axisBottomMargin;
        // 连接成线段
        canvas.drawLine(sx, sy, cx, cy, linePaint);
      }
    }
    // bar 绘制 -- end
    maxScrollX = values.size() * (barWidthInit + barGap * 2) - ((getMeasuredWidth() -
      paddingRight - contentLeft - leftOffset));
    // When all slots fit, no scrolling is allowed, so the drag clamp in onTouchEvent collapses to
    // 0.
    if (maxScrollX < 0) {
      maxScrollX = 0;
    }

    // The vertical crosshair passes through the selected slot's centre. The horizontal one runs at
    // the height of that entry's line value.
    if (selectedX != -1) {
      canvas.drawLine(selectedX + getScrollX(), xAxisY, selectedX + getScrollX(),

        xAxisEndY - axisBottomMargin, crosshairPaint);
      float y = viewHeight - paddingBottom - values2.get(selectedIndex) * unitHeight / yAxisStep2 - axisBottomMargin;
      canvas.drawLine(contentLeft, y, xEnd, y, crosshairPaint);
      if (touchCallback != null) {
        // The callback gets 1 when the selected bar lies past the middle of the visible window and
        // 2 otherwise. For example, with 15 visible and index 40 first, 48 gives 1 and 47 gives 2.
        // A BarEntry's object must be a GetBriefShortSellBean.DataBean for this cast.
        int selectedLocation = selectedIndex - firstVisibleIndex;
        if (selectedLocation > (visibleCount / 2)) {
          touchCallback.onBarSelected(selectedIndex, (GetBriefShortSellBean.DataBean) entries.get(selectedIndex).object, 1);
        } else {
          touchCallback.onBarSelected(selectedIndex, (GetBriefShortSellBean.DataBean) entries.get(selectedIndex).object, 2);
        }
      }
    } else {
      if (touchCallback != null) {
        touchCallback.onBarSelected(-1, null, 0);
      }
    }

    // y坐标轴一共6个刻度
    for (int i = 0; i <= gridLineCount; i++) {
      // The baseline gets fixed zero labels. Above it, only even rows are labelled, which is 2 and
      // 4 when gridLineCount is 5. The left text is i × yAxisStep1 formatted by JNumber, and the
      // right text is i × yAxisStep2.
      if (i == 0) { // x 轴绘制文字
        axisPaint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText("0.00" + getContext().getResources().getString(R.string.base_milion), paddingLeft + DensityUtil.dip2px(getContext(), 2), viewHeight - paddingBottom - axisBottomMargin - DensityUtil.dip2px(getContext(), 2), axisPaint);
        axisPaint.setTextAlign(Paint.Align.RIGHT);
        if (!showPercent) {
          canvas.drawText("0", xEnd, viewHeight - paddingBottom - axisBottomMargin - DensityUtil.dip2px(getContext(), 2), axisPaint);
        } else {
          canvas.drawText("0.00%", xEnd, viewHeight - paddingBottom - axisBottomMargin - DensityUtil.dip2px(getContext(), 2), axisPaint);
        }
      } else if (i % 2 == 0) {
        axisPaint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(JNumber.stockBriefNumSpecification(getContext(), i * yAxisStep1), paddingLeft + DensityUtil.dip2px(getContext(), 2), xAxisEndY - axisBottomMargin - unitHeight * i - DensityUtil.dip2px(getContext(), 2), axisPaint);
        axisPaint.setTextAlign(Paint.Align.RIGHT);
        String text = JNumber.keepTwoDecimal((i * yAxisStep2) + "") + "%";
        if (!showPercent) {
          text = JNumber.keepTwoDecimal((i * yAxisStep2) + "") + getContext().getResources().getString(R.string.base_simple_today);
        }
        canvas.drawText(text, xEnd, xAxisEndY - axisBottomMargin - unitHeight * i - DensityUtil.dip2px(getContext(), 2), axisPaint);
      }
    }

    canvas.restore();
  }


  // 单元格 x 轴间隔高度
  public float unitHeight;

  /**
   * Records the width on every call, but lays out slots only on the first call that finds data
   * already loaded. A first call with no data just sets hasSizeChanged, leaving the layout to
   * setData.
   */
  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    viewWidth = w;
    if (hasSizeChanged
      || this.entries == null
      || this.entries.size() <= 0) {
      hasSizeChanged = true;
      return;
    }
    leftOffset = 0;
    if(viewWidth ==0){
      viewWidth = getWidth();
    }
    // 内容区左边界
    contentLeft = paddingLeft + axisStrokeWidth / 2 + leftOffset;
    //计算图表可绘制区域宽度（减去左右边距）
    int contentWidth = viewWidth - contentLeft - paddingRight;
    // 计算每根柱子之间的间隔，使得 visibleCount 根柱子能均匀铺满可用宽度
    barGap = (contentWidth - barWidthInit * visibleCount) / (visibleCount * 2);
    barSlots.clear();
    maxLabelWidth = labelPaint.measureText(this.entries.get(0).label);

    maxLabelCount = (int) ((viewWidth - contentLeft - paddingRight) / maxLabelWidth) - 1;
    for (int i = 0; i < values.size(); i++) {
      BarSlot barSlot = new BarSlot();
      barSlot.startX = contentLeft + (barGap * 2 + barWidthInit) * i;
      barSlot.endX = barSlot.startX + barWidthInit + barGap * 2;
      barSlot.index = i;
      barSlots.add(barSlot);
    }

    // Unlike setData, this always starts at the newest bars.
    if (entries.size() > visibleCount) {
      // 总宽度 - 可视宽度 = 最大可滚动的距离 maxScrollX，越往右滚距离越大；
      // 负号是为了方便用 scrollTo(float x) 直接展示右侧数据时的负数传参、滚动偏移。
      int scrollX = (int) (0 - (values.size() - visibleCount) * (barWidthInit + barGap * 2));
      setScrollX(scrollX);
    }
    hasSizeChanged = true;
  }


  public TouchCallback touchCallback;

  /**
   * Claims horizontal drags from the parent so a scrolling container does not steal them. A move
   * counts as horizontal when the x distance is more than half the y distance; for example, 10 px
   * across and 15 px down qualifies. Once claimed, the drag stays claimed until ACTION_UP.
   */
  @Override
  public boolean dispatchTouchEvent(MotionEvent ev) {

    if (ev.getAction() == MotionEvent.ACTION_DOWN) {
      touchDownX = ev.getX();
      touchDownY = ev.getY();
    } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
      float offsetX = Math.abs((ev.getX() - touchDownX));
      float offsetY = Math.abs((ev.getY() - touchDownY));
      if (offsetX > offsetY * 0.5 || isHorizontalScroll) {  // 横向滑动，由本 View 处理
        getParent().requestDisallowInterceptTouchEvent(true); //  禁止父容器拦截事件
        isHorizontalScroll = true;
      } else {
        getParent().requestDisallowInterceptTouchEvent(false);
      }
    } else if (ev.getAction() == MotionEvent.ACTION_UP) {
      touchDownX = 0;
      touchDownY = 0;
      isHorizontalScroll = false;
      getParent().requestDisallowInterceptTouchEvent(false);
    }
    return super.dispatchTouchEvent(ev);
  }

  /**
   * Ticks left, in 100 ms steps, before a released crosshair is hidden. hideScheduled keeps a
   * single runnable chain alive.
   */
  public int hideCountdown   = 20;
  public boolean hideScheduled = false;


  @Override
  public boolean onTouchEvent(MotionEvent event) {
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        // 如果之前速度没有执行完毕, 则重置速度计算
          if (velocityTracker != null) {
              velocityTracker.clear();
          }
        isTouching = true;
        lastTouchX = event.getX();
        downX = event.getX();
        break;
      case MotionEvent.ACTION_MOVE:
        // After a long press, moves pick a slot instead of scrolling. A finger over no slot keeps
        // the previous selection.
        if (isLongPressed) {
          float currentX = event.getX() - getScrollX(); // 实时计算点影的位置，便于画后续的竖线
          for (int i = 0; i < barSlots.size(); i++) {
            BarSlot barSlot = barSlots.get(i);
            if (currentX >= barSlot.startX && currentX < barSlot.endX) {
              selectedX = (barSlot.startX + barSlot.endX) / 2;
              selectedIndex = barSlot.index;
              break;
            }
          }
        } else {
            // 只继续记录计算速度, 不做 scroller 的 fling
            if (velocityTracker == null) {
                // Movement samples are recorded, but no fling is started from them.
                velocityTracker = VelocityTracker.obtain();
            }
            if (velocityTracker != null) {
                velocityTracker.addMovement(event);
            }
          // 累加每次滑动的距离
          float nextScrollX = getScrollX() + (event.getX() - lastTouchX);
          // 限制 scrollX 在 定义好的范围内
          nextScrollX = Math.max(Math.min(0, nextScrollX), -maxScrollX);
          // The drag offset is clamped to [-maxScrollX, 0]. For example, with maxScrollX 200,
          // moving from -190 by -30 stops at -200.
          scrollTo((int) nextScrollX, 0);
          lastTouchX = event.getX();
        }
        break;
      case MotionEvent.ACTION_CANCEL:
        selectedX = -1;
        break;
      case MotionEvent.ACTION_UP:
        if (isLongPressed) {
          // Each release after a long press restarts a 2 second countdown (20 × 100ms). Only one
          // countdown runs at a time, on the UI thread like the touches that restart it, and the
          // crosshair is cleared at the end unless a new long press is active.
          hideCountdown = 20;
          if (!hideScheduled) {
            hideScheduled = true;
            postDelayed(new Runnable() {
              @Override
              public void run() {
                if (--hideCountdown > 0) {
                  postDelayed(this, 100);
                  return;
                }
                if (!isLongPressed) {
                  selectedX = -1;
                  invalidate();
                }
                hideScheduled = false;
              }
            }, 100);
          }
        }
        isLongPressed = false;
        isTouching = false;

        // Snaps the scroll so the first visible bar's slot starts exactly at contentLeft,
        // discarding any partial slot.
        if (firstVisibleIndex != -1) {
            if (firstVisibleIndex < values.size()) {
                int scrollX = (int) (0 - firstVisibleIndex * (barWidthInit + barGap * 2));
                setScrollX(scrollX);
            }
        }
        // Reports a pull only when bar 0 was on screen and the finger ended more than 30 px to the
        // right of where it went down.
        if (firstBarVisible) {
          if ((event.getX() - downX) > 30) {
            if (touchCallback != null) {
                touchCallback.onEdgePulled();
            }
          }
        }
        break;
    }

    // The gesture detector sees every event after the handling above. It is what detects the long
    // press that enables selection.
    gestureDetector.onTouchEvent(event);
    invalidate();
    // Returning true keeps this view receiving the rest of each gesture.
    return true;
  }

  /**
   * Updates both the bar and title-square paints and redraws at once.
   */
  public void setBarColor(int barColor) {
    this.barColor = barColor;
    barPaint.setColor(barColor);
    highlightPaint.setColor(barColor);
    invalidate();
  }

  public void setBarTextColor(int barTextColor) {
    this.valueTextColor = barTextColor;
  }

  /**
   * The new width only takes effect at the next layout, in setData or onSizeChanged, where barGap
   * and the slots are recomputed from it.
   */
  public void setBarWidth(int wi) {
    this.barWidthInit = wi;
  }


  public void setTouchCallBack(TouchCallback touchCallBack) {
    this.touchCallback = touchCallBack;
  }

  /**
   * onBarSelected receives -1, null and 0 when nothing is selected. Otherwise it receives 1 or 2,
   * as chosen in onDraw. It is called on every draw.
   */
  public interface TouchCallback {

    public void onEdgePulled();
    public void onBarSelected(int selectIndex, GetBriefShortSellBean.DataBean data, int type);
  }

  /**
   * value is plotted as a bar and value2 as a line point. object is passed back to onBarSelected.
   */
  public static class BarEntry {
    public float value, value2;
    public String label;
    public Object object;

    public BarEntry(float value, float value2, String label, Object object) {
      this.value = value;
      this.value2 = value2;
      this.label = label;
      this.object = object;
    }
  }

  /**
   * A touch target spanning a bar plus the gaps on both sides. Its centre is the bar's centre.
   */
  public class BarSlot {
    public float      startX, endX;
    public int index;
  }

  /**
   * A long press turns on selection mode and picks the slot under the finger. Selection then
   * follows moves until ACTION_UP clears isLongPressed.
   */
  public final GestureDetector.SimpleOnGestureListener gestureListener =
    new GestureDetector.SimpleOnGestureListener() {
      @Override
      public void onLongPress(MotionEvent e) {
        super.onLongPress(e);
        isLongPressed = true;
        isTouching = true;
        // Subtracting the (non-positive) scroll converts the screen x into the slot coordinates
        // stored in barSlots.
        float x = e.getX() - getScrollX(); // 实时计算点影的位置，便于画后续的竖线
        for (int i = 0; i < barSlots.size(); i++) {
          BarSlot barSlot = barSlots.get(i);
          if (x >= barSlot.startX && x < barSlot.endX) {
            selectedX = (barSlot.startX + barSlot.endX) / 2;
            selectedIndex = barSlot.index;
            break;
          }
        }
      }
    };
  /**
   * Where the current gesture went down, used to classify it as horizontal or vertical. Reset on
   * ACTION_UP.
   */
  public float touchDownX = 0;
  public float touchDownY = 0;
  public boolean isHorizontalScroll = false;

  /**
   * 速度追踪
   */
  public VelocityTracker velocityTracker;
  // 是否被触摸滑动
  public boolean isTouching;

}
