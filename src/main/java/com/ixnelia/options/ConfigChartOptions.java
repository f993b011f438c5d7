/*
 * Whole-chart settings whose defaults a new instance can use as they are: the centre and bottom
 * areas and the child right axis are shown, the child left axis is not symmetric, there are 4 grid
 * rows and 60 items per screen, stretched to full width when there are fewer. It also holds a grid
 * and a text colour for day and for night, and one formatter per axis. The setters store values as
 * given, with no range checks, so a zero or negative showSize or gridRows reaches the drawing code
 * unchanged.
 */
package com.ixnelia.options;

import com.ixnelia.base.BaseChartFormatterType;

/**
 * 图表整体配置: 显示哪些区域、网格与文字颜色、显示的条数和各坐标轴的格式。
 */
public class ConfigChartOptions {
    /** 是否显示主图与子图之间的中间区域(日期) */
    private boolean needShowCenterChart = true;
    /** 是否需要底部子图 */
    private boolean needShowBottomChart = true;
    /** 子图左轴最大最小值是否取正负对称 */
    private boolean needMinAndMaxOppChildLeft = false;
    /** 是否显示子图右边轴 */
    private boolean needShowChildRightChart = true;
    /**
     * Colours are packed ARGB ints of the kind Android's Color uses; the leading FF makes each
     * fully opaque, and the Night fields hold their night counterparts.
     */
    private int gridColor = 0xFFECEEF0;
    private int gridColorNight = 0xFF1D2332;
    private int textColor = 0xFF666666;
    private int textColorNight = 0xFF858B96;
    private int gridRows = 4;
    /** 一屏显示的条数 */
    private int showSize = 60;
    /** 数据不足一屏时是否铺满宽度 */
    private boolean fullSize = true;
    /**
     * Both top axes default to price, the bottom left to bigamount and the bottom right to
     * percentage.
     */
    private BaseChartFormatterType topLeftForMatter = BaseChartFormatterType.price;
    private BaseChartFormatterType topRightForMatter = BaseChartFormatterType.price;
    private BaseChartFormatterType bottomLeftForMatter = BaseChartFormatterType.bigamount;
    private BaseChartFormatterType bottomRightForMatter = BaseChartFormatterType.percentage;

    /**
     * The boolean getters use the get prefix, so Kotlin callers see them as properties such as
     * needShowCenterChart.
     */
    public boolean getNeedShowCenterChart() { return needShowCenterChart; }
    public void setNeedShowCenterChart(boolean v) { needShowCenterChart = v; }
    public boolean getNeedShowBottomChart() { return needShowBottomChart; }
    public void setNeedShowBottomChart(boolean v) { needShowBottomChart = v; }
    public boolean getNeedMinAndMaxOppChildLeft() { return needMinAndMaxOppChildLeft; }
    public void setNeedMinAndMaxOppChildLeft(boolean v) { needMinAndMaxOppChildLeft = v; }
    public boolean getNeedShowChildRightChart() { return needShowChildRightChart; }
    public void setNeedShowChildRightChart(boolean v) { needShowChildRightChart = v; }
    public int getGridColor() { return gridColor; }
    public void setGridColor(int v) { gridColor = v; }
    public int getGridColorNight() { return gridColorNight; }
    public void setGridColorNight(int v) { gridColorNight = v; }
    public int getTextColor() { return textColor; }
    public void setTextColor(int v) { textColor = v; }
    public int getTextColorNight() { return textColorNight; }
    public void setTextColorNight(int v) { textColorNight = v; }
    public int getGridRows() { return gridRows; }
    public void setGridRows(int v) { gridRows = v; }
    public int getShowSize() { return showSize; }
    public void setShowSize(int v) { showSize = v; }
    public boolean getFullSize() { return fullSize; }
    public void setFullSize(boolean v) { fullSize = v; }
    public BaseChartFormatterType getTopLeftForMatter() { return topLeftForMatter; }
    public void setTopLeftForMatter(BaseChartFormatterType v) { topLeftForMatter = v; }
    public BaseChartFormatterType getTopRightForMatter() { return topRightForMatter; }
    public void setTopRightForMatter(BaseChartFormatterType v) { topRightForMatter = v; }
    public BaseChartFormatterType getBottomLeftForMatter() { return bottomLeftForMatter; }
    public void setBottomLeftForMatter(BaseChartFormatterType v) { bottomLeftForMatter = v; }
    public BaseChartFormatterType getBottomRightForMatter() { return bottomRightForMatter; }
    public void setBottomRightForMatter(BaseChartFormatterType v) { bottomRightForMatter = v; }
}
