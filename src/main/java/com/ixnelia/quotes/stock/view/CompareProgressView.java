/*
 * Draws a horizontal two-colour comparison bar. The left segment is in baseRedColor and its width
 * follows rightValue; the right segment is in sellColor and follows leftValue, with a slanted gap
 * between them. setValues stores the pair and schedules a redraw. onDraw then runs drawBars, which
 * splits the width and builds a rounded rect plus a slanted path for each side before painting
 * them. Both initialisation and drawing are skipped in the layout editor, so the paint is never
 * created there.
 */
package com.ixnelia.quotes.stock.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.evdevan.comm.utils.DensityUtil;
import com.ixnelia.quotes.R;

public class CompareProgressView extends View {
    public Paint paint;
    public RectF leftRect , rightRect;
    /**
     * Half the measured height, which gives fully rounded ends; it is zero until a size is known,
     * so drawBars fills it in on its first draw.
     */
    public float cornerRadius;
    public float leftValue = 0, rightValue = 0;
    public int sellColor, baseRedColor;
    /**
     * Horizontal pixel shift between the top and bottom of each segment's inner edge, which
     * produces the slant.
     */
    public float slantOffset;
    public Context context;

    public CompareProgressView(Context context) {
        this(context, null);
    }

    public CompareProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            this.context = context;
            initPaint();
        }
    }

    public final void initPaint() {
        sellColor = getResources().getColor(R.color.sell_text_color_day);
        baseRedColor = getResources().getColor(R.color.jyb_base_color_red);
        // Usually zero here because the view has not been measured yet; drawBars recomputes it
        // while it is still zero.
        cornerRadius = getMeasuredHeight() / 2;
        slantOffset = 10;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        invalidate();
    }

    public final void drawBars(Canvas canvas) {
        float spacing = DensityUtil.dp2px(context, 2f);
        float totalWidth = getWidth() - spacing;
        float minTailSpace = slantOffset + DensityUtil.dp2px(context, 1f);
        if (cornerRadius == 0) {
            cornerRadius = getMeasuredHeight() / 2f;
        }

        float rednessWidth, greennessWidth;

        // Split totalWidth by share, then keep the smaller side at least minTailSpace wide.
        // Example at 202 px wide with 1 dp = 1 px, so spacing is 2: left 30 and right 70 give red
        // 140 and sell 60. Left 1 and right 99 give sell 2, which is raised to 11 (10 slant + 1),
        // so red becomes 189.
        if (leftValue != 0 && rightValue != 0) {
            rednessWidth = totalWidth / (leftValue + rightValue) * rightValue;
            greennessWidth = totalWidth / (rightValue + leftValue) * leftValue;

            if (greennessWidth < minTailSpace) {
                greennessWidth = minTailSpace;
                rednessWidth = totalWidth - greennessWidth;
            }

            if (rednessWidth < minTailSpace) {
                rednessWidth = minTailSpace + cornerRadius * 2;
                greennessWidth = totalWidth - rednessWidth;
            }
        } else if (leftValue == 0 && rightValue != 0) {
            rednessWidth = getWidth() - 0;
            greennessWidth = 0;
        } else if (leftValue != 0) {
            greennessWidth = getWidth();
            rednessWidth = getWidth() - greennessWidth;
        } else {
            rednessWidth = totalWidth / 2;
            greennessWidth = totalWidth / 2;
        }

        //左侧背景（红色）
        leftRect = new RectF();
        rightRect = new RectF();
        leftRect.left = 0;// 左上角的x坐标
        leftRect.top = 0;// 左上角的y坐标
        float startDrawing = rednessWidth + spacing;
        // The rounded rect covers only the left half of the red segment; bluePath fills the rest
        // and overlaps its right corners, so only the left end shows rounded.
        float leftRectRight = rednessWidth - rednessWidth/2; // 半圆表示更美观

        if(leftValue == 0 && rightValue == 0){
            leftRect.right= leftRectRight;
        }else if(leftValue != 0){
            if(rightValue == 0){
                leftRect.right= leftRectRight;
            }else{
                leftRect.right= Math.max(leftRectRight, spacing);
            }
        }else {
            // Reached only when leftValue is zero and rightValue is not: red fills the whole
            // width.
            leftRect.right= getWidth();
        }
        leftRect.bottom = getMeasuredHeight();

        //右侧背景（卖出色）

        if(leftValue == 0 && rightValue == 0){
            rightRect.left= startDrawing;
        }else if(leftValue != 0 && rightValue == 0){
            // Only leftValue is set: the sell rect starts at 0 and covers the whole bar.
            rightRect.left= 0;
        }else{
            rightRect.left= startDrawing;
        }
        rightRect.top = 0;
        rightRect.right = getMeasuredWidth(); // 右下角的x坐标
        rightRect.bottom = getMeasuredHeight(); // 右下角的y坐标

        //红色斜线

        Path bluePath = new Path();// 画立体样式
        // Trapezoid from a quarter of the red width to rednessWidth; its right edge slants left by
        // slantOffset toward the bottom.
        bluePath.moveTo(leftRect.width()/2, 0);
        bluePath.lineTo(rednessWidth, 0);
        bluePath.lineTo(rednessWidth-slantOffset, getMeasuredHeight());
        bluePath.lineTo(leftRect.width()/2, getMeasuredHeight());
        bluePath.close();

        // Clears any shader so that the plain colour set next is what fills.
        if (paint.getShader() !=  null){
            paint.setShader(null);
        }

        paint.setColor(baseRedColor);

        // The slanted pieces are drawn only when both values are zero or both are nonzero; with
        // one side alone, the rects alone fill the bar.
        if (leftValue == 0 && rightValue == 0) {
            canvas.drawPath(bluePath, paint);
        } else if (leftValue != 0 && rightValue != 0) {
            canvas.drawPath(bluePath, paint);
        }

        canvas.drawRoundRect(leftRect, cornerRadius, cornerRadius, paint);

        //卖出色斜线

        Path greenPath = new Path();
        // Mirrors bluePath: its left edge starts spacing to the right of the red edge and slants
        // by the same slantOffset, leaving a parallel gap, and it covers the rounded left corners
        // of rightRect.
        greenPath.moveTo(startDrawing, 0);
        float rightPathEnd = startDrawing + greennessWidth/2;
        greenPath.lineTo(rightPathEnd, 0);
        greenPath.lineTo(rightPathEnd, getMeasuredHeight());
        greenPath.lineTo(startDrawing-slantOffset, getMeasuredHeight());
        greenPath.close();

        if (paint.getShader() !=null){
            paint.setShader(null);
        }
        paint.setColor(sellColor);
        if (leftValue == 0 && rightValue == 0) {
            canvas.drawPath(greenPath, paint);
        } else if (leftValue != 0 && rightValue != 0) {
            canvas.drawPath(greenPath, paint);
        }

        canvas.drawRoundRect(rightRect, cornerRadius, cornerRadius, paint);
    }

    public final void drawProgress(Canvas canvas) {
        drawBars(canvas);
    }

    /**
     * Note the argument order: the right value comes first. postInvalidate allows calling from any
     * thread.
     */
    public void setValues(float rightVal, float leftVal) {
        this.rightValue = rightVal;
        this.leftValue = leftVal;
        postInvalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!isInEditMode()) {
            drawProgress(canvas);
        }
    }
}
