// Stand-in for MPAndroidChart 3.x (com.github.PhilJay:MPAndroidChart), not served by the registry: draws lines, their circles and values.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChartRenderer extends DataRenderer {
    protected LineDataProvider mChart;
    private final Paint mCirclePaintInner = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mCirclePaintInner.setStyle(Paint.Style.FILL);
    }

    @Override
    public void initBuffers() {
    }

    /** Pixel positions of the first phaseX share of the entries. */
    private float[] points(ILineDataSet set) {
        // The library limits this to entries in the visible x range; this stub always starts at
        // index 0, whatever the scroll position.
        int count = (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX());
        float[] pts = new float[count * 2];
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            pts[i * 2] = e.getX();
            pts[i * 2 + 1] = e.getY() * mAnimator.getPhaseY();
        }
        mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(pts);
        return pts;
    }

    @Override
    public void drawData(Canvas c) {
        LineData lineData = mChart.getLineData();
        if (lineData == null) return;
        for (ILineDataSet set : lineData.getDataSets()) {
            if (set.isVisible() && set.getEntryCount() > 0) drawDataSet(c, set);
        }
    }

    /**
     * Unlike the library, no filled area under the line is drawn.
     */
    protected void drawDataSet(Canvas c, ILineDataSet set) {
        float[] pts = points(set);
        if (pts.length < 4) return;
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setStrokeWidth(set.getLineWidth());
        boolean stepped = set.getMode() == LineDataSet.Mode.STEPPED;
        // Both bezier modes share the midpoint control points below; the library draws
        // HORIZONTAL_BEZIER that way but shapes CUBIC_BEZIER with the set's cubic intensity.
        boolean cubic = set.getMode() == LineDataSet.Mode.CUBIC_BEZIER || set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER;
        if (set.getColors().size() > 1) {
            for (int i = 2; i < pts.length; i += 2) {
                mRenderPaint.setColor(set.getColor(i / 2 - 1));
                if (stepped) {
                    c.drawLine(pts[i - 2], pts[i - 1], pts[i], pts[i - 1], mRenderPaint);
                    c.drawLine(pts[i], pts[i - 1], pts[i], pts[i + 1], mRenderPaint);
                } else {
                    c.drawLine(pts[i - 2], pts[i - 1], pts[i], pts[i + 1], mRenderPaint);
                }
            }
        } else {
            Path path = new Path();
            path.moveTo(pts[0], pts[1]);
            for (int i = 2; i < pts.length; i += 2) {
                if (stepped) {
                    path.lineTo(pts[i], pts[i - 1]);
                    path.lineTo(pts[i], pts[i + 1]);
                } else if (cubic) {
                    float midX = (pts[i - 2] + pts[i]) / 2f;
                    path.cubicTo(midX, pts[i - 1], midX, pts[i + 1], pts[i], pts[i + 1]);
                } else {
                    path.lineTo(pts[i], pts[i + 1]);
                }
            }
            mRenderPaint.setColor(set.getColor());
            c.drawPath(path, mRenderPaint);
        }
        mRenderPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void drawValues(Canvas c) {
        if (!isDrawingValuesAllowed(mChart)) return;
        LineData lineData = mChart.getLineData();
        for (int i = 0; i < lineData.getDataSetCount(); i++) {
            ILineDataSet set = lineData.getDataSetByIndex(i);
            if (!set.isDrawValuesEnabled() || set.getEntryCount() == 0) continue;
            applyValueTextStyle(set);
            int valOffset = (int) (set.getCircleRadius() * 1.75f);
            if (!set.isDrawCirclesEnabled()) valOffset = valOffset / 2;
            float[] pts = points(set);
            for (int j = 0; j < pts.length; j += 2) {
                float x = pts[j];
                float y = pts[j + 1];
                if (!mViewPortHandler.isInBoundsRight(x)) break;
                if (!mViewPortHandler.isInBoundsLeft(x) || !mViewPortHandler.isInBoundsY(y)) continue;
                Entry entry = set.getEntryForIndex(j / 2);
                drawValue(c, set.getValueFormatter(), entry.getY(), entry, i, x, y - valOffset, set.getValueTextColor(j / 2));
            }
        }
    }

    @Override
    public void drawExtras(Canvas c) {
        LineData lineData = mChart.getLineData();
        if (lineData == null) return;
        for (ILineDataSet set : lineData.getDataSets()) {
            if (!set.isVisible() || !set.isDrawCirclesEnabled() || set.getEntryCount() == 0) continue;
            float[] pts = points(set);
            for (int j = 0; j < pts.length; j += 2) {
                if (!mViewPortHandler.isInBoundsX(pts[j]) || !mViewPortHandler.isInBoundsY(pts[j + 1])) continue;
                mRenderPaint.setColor(set.getCircleColor(j / 2));
                c.drawCircle(pts[j], pts[j + 1], set.getCircleRadius(), mRenderPaint);
                if (set.isDrawCircleHoleEnabled() && set.getCircleHoleRadius() < set.getCircleRadius()) {
                    mCirclePaintInner.setColor(set.getCircleHoleColor());
                    c.drawCircle(pts[j], pts[j + 1], set.getCircleHoleRadius(), mCirclePaintInner);
                }
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        LineData lineData = mChart.getLineData();
        if (lineData == null || indices == null) return;
        for (Highlight high : indices) {
            ILineDataSet set = lineData.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) continue;
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            float[] pt = {high.getX(), high.getY() * mAnimator.getPhaseY()};
            trans.pointValuesToPixel(pt);
            if (!mViewPortHandler.isInBoundsX(pt[0])) continue;
            high.setDraw(pt[0], pt[1]);
            mHighlightPaint.setStyle(Paint.Style.STROKE);
            mHighlightPaint.setAlpha(255);
            mHighlightPaint.setColor(set.getHighLightColor());
            // The width is fixed at 0.5 dp; the library takes it from the data set and can dash
            // either line or leave it out.
            mHighlightPaint.setStrokeWidth(Utils.convertDpToPixel(0.5f));
            c.drawLine(pt[0], mViewPortHandler.contentTop(), pt[0], mViewPortHandler.contentBottom(), mHighlightPaint);
            c.drawLine(mViewPortHandler.contentLeft(), pt[1], mViewPortHandler.contentRight(), pt[1], mHighlightPaint);
        }
    }
}
