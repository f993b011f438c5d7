// Stand-in for MPAndroidChart 3.x (com.github.PhilJay:MPAndroidChart), not served by the registry: a selected entry.
package com.github.mikephil.charting.highlight;

public class Highlight {
    private final float mX;
    private final float mY;
    private final int mDataSetIndex;
    private final int mDataIndex;
    private float mDrawX;
    private float mDrawY;

    public Highlight(float x, float y, int dataSetIndex) {
        this(x, y, dataSetIndex, -1);
    }

    public Highlight(float x, float y, int dataSetIndex, int dataIndex) {
        mX = x;
        mY = y;
        mDataSetIndex = dataSetIndex;
        mDataIndex = dataIndex;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }

    public int getDataSetIndex() {
        return mDataSetIndex;
    }

    /** For combined charts: the index of the sub data (bar, line) the data set is in, else -1. */
    public int getDataIndex() {
        return mDataIndex;
    }

    public void setDraw(float x, float y) {
        mDrawX = x;
        mDrawY = y;
    }

    public float getDrawX() {
        return mDrawX;
    }

    public float getDrawY() {
        return mDrawY;
    }
}
