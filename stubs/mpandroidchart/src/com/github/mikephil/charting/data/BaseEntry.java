// Stand-in for MPAndroidChart 3.x (com.github.PhilJay:MPAndroidChart), not served by the registry: a y value with optional attached data.
package com.github.mikephil.charting.data;

public abstract class BaseEntry {
    private float y = 0f;
    private Object mData = null;

    public BaseEntry() {
    }

    public BaseEntry(float y) {
        this.y = y;
    }

    public BaseEntry(float y, Object data) {
        this(y);
        mData = data;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public Object getData() {
        return mData;
    }

    public void setData(Object data) {
        mData = data;
    }
}
