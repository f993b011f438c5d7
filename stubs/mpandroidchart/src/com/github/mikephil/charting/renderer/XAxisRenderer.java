// Stand-in for MPAndroidChart 3.x (com.github.PhilJay:MPAndroidChart), not served by the registry: the x axis: vertical grid lines, axis line and labels.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Unlike the library, this renderer ignores the label rotation angle and the option that keeps the
 * first and last labels from being clipped, and it draws grid lines without the axis's dash
 * effect.
 */
public class XAxisRenderer extends AxisRenderer {
    protected XAxis mXAxis;

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, trans, xAxis);
        mXAxis = xAxis;
        mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void computeAxis(float min, float max) {
        super.computeAxis(min, max);
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        String longest = mXAxis.getLongestLabel();
        // The label width comes from the unrotated text; the library also works out the rotated
        // label size from the angle.
        mXAxis.mLabelWidth = Utils.calcTextWidth(mAxisLabelPaint, longest);
        mXAxis.mLabelHeight = Utils.calcTextHeight(mAxisLabelPaint, "Q");
    }

    private float[] pixelXs(float[] values) {
        float[] pts = new float[values.length * 2];
        for (int i = 0; i < values.length; i++) pts[i * 2] = values[i];
        mTrans.pointValuesToPixel(pts);
        return pts;
    }

    public void renderGridLines(Canvas c) {
        if (!mXAxis.isDrawGridLinesEnabled() || !mXAxis.isEnabled()) return;
        mGridPaint.setColor(mXAxis.getGridColor());
        mGridPaint.setStrokeWidth(mXAxis.getGridLineWidth());
        float[] pts = pixelXs(mXAxis.mEntries);
        for (int i = 0; i < pts.length; i += 2) {
            if (!mViewPortHandler.isInBoundsX(pts[i])) continue;
            c.drawLine(pts[i], mViewPortHandler.contentBottom(), pts[i], mViewPortHandler.contentTop(), mGridPaint);
        }
    }

    public void renderAxisLine(Canvas c) {
        if (!mXAxis.isDrawAxisLineEnabled() || !mXAxis.isEnabled()) return;
        mAxisLinePaint.setColor(mXAxis.getAxisLineColor());
        mAxisLinePaint.setStrokeWidth(mXAxis.getAxisLineWidth());
        XAxis.XAxisPosition pos = mXAxis.getPosition();
        if (pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.TOP_INSIDE || pos == XAxis.XAxisPosition.BOTH_SIDED) {
            c.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop(), mViewPortHandler.contentRight(),
                    mViewPortHandler.contentTop(), mAxisLinePaint);
        }
        if (pos == XAxis.XAxisPosition.BOTTOM || pos == XAxis.XAxisPosition.BOTTOM_INSIDE || pos == XAxis.XAxisPosition.BOTH_SIDED) {
            c.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom(), mViewPortHandler.contentRight(),
                    mViewPortHandler.contentBottom(), mAxisLinePaint);
        }
    }

    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) return;
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        float yOffset = mXAxis.getYOffset();
        XAxis.XAxisPosition pos = mXAxis.getPosition();
        float[] values = labelPositions();
        float[] pts = pixelXs(values);
        for (int i = 0; i < pts.length; i += 2) {
            float x = pts[i];
            if (!mViewPortHandler.isInBoundsX(x)) continue;
            String label = mXAxis.getValueFormatter().getFormattedValue(values[i / 2], mXAxis);
            if (label == null) continue;
            if (pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.BOTH_SIDED) {
                c.drawText(label, x, mViewPortHandler.contentTop() - yOffset, mAxisLabelPaint);
            }
            if (pos == XAxis.XAxisPosition.BOTTOM || pos == XAxis.XAxisPosition.BOTH_SIDED) {
                c.drawText(label, x, mViewPortHandler.contentBottom() + yOffset + mXAxis.mLabelHeight, mAxisLabelPaint);
            }
            if (pos == XAxis.XAxisPosition.TOP_INSIDE) {
                c.drawText(label, x, mViewPortHandler.contentTop() + yOffset + mXAxis.mLabelHeight, mAxisLabelPaint);
            }
            if (pos == XAxis.XAxisPosition.BOTTOM_INSIDE) {
                c.drawText(label, x, mViewPortHandler.contentBottom() - yOffset, mAxisLabelPaint);
            }
        }
    }
}
