/*
 * Mutable settings of one chart area, reached only through getters and setters that neither check
 * nor copy: left and right series, two extra series, draw-order and custom-drawing flags, and an
 * optional list of left-axis series. The series fields and leftPaintList start null and stay so
 * until they are set, so readers must check them.
 */
package com.ixnelia.options;

import java.util.ArrayList;

/**
 * 一个区域(主图或子图)的画法: 左轴、右轴和附加的序列, 或一组自定义画法。
 */
public class ChartDrawOptions {
    private BaseDrawOptions left;
    private BaseDrawOptions right;
    private BaseDrawOptions otherTop;
    private BaseDrawOptions otherBottom;
    /** 附加序列的个数标记, 0 为不画附加序列 */
    private int needOther = 0;
    /** 是否先画左轴的序列 */
    private boolean leftDrawFirst = true;
    /**
     * Both flags start false; setting needLeftPaintList does not create leftPaintList.
     */
    private boolean needCustomize = false;
    private boolean needLeftPaintList = false;
    private ArrayList<BaseDrawOptions> leftPaintList;
    /** 自定义画法的类型, 见 CustomizeDrawChart.testDrawChart */
    private String customizeFlag = "";

    public BaseDrawOptions getLeft() { return left; }
    public void setLeft(BaseDrawOptions v) { left = v; }
    public BaseDrawOptions getRight() { return right; }
    public void setRight(BaseDrawOptions v) { right = v; }
    public BaseDrawOptions getOtherTop() { return otherTop; }
    public void setOtherTop(BaseDrawOptions v) { otherTop = v; }
    public BaseDrawOptions getOtherBottom() { return otherBottom; }
    public void setOtherBottom(BaseDrawOptions v) { otherBottom = v; }
    public int getNeedOther() { return needOther; }
    public void setNeedOther(int v) { needOther = v; }
    public boolean getLeftDrawFirst() { return leftDrawFirst; }
    public void setLeftDrawFirst(boolean v) { leftDrawFirst = v; }
    public boolean getNeedCustomize() { return needCustomize; }
    public void setNeedCustomize(boolean v) { needCustomize = v; }
    public boolean getNeedLeftPaintList() { return needLeftPaintList; }
    public void setNeedLeftPaintList(boolean v) { needLeftPaintList = v; }
    public ArrayList<BaseDrawOptions> getLeftPaintList() { return leftPaintList; }
    /**
     * Stores the given list itself, so later changes made by the caller show through here.
     */
    public void setLeftPaintList(ArrayList<BaseDrawOptions> v) { leftPaintList = v; }
    public String getCustomizeFlag() { return customizeFlag; }
    public void setCustomizeFlag(String v) { customizeFlag = v; }
}
