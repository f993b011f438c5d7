/*
 * Draws a dashed line through the middle of the view: vertical when the orientation attribute is
 * 1, horizontal otherwise. init turns the XML attributes (color, stroke width, dash length, gap
 * length) into one stroked Paint with a DashPathEffect. onDraw builds the Path from the measured
 * size and caches it, and layout empties that cache so the next draw rebuilds it for the new
 * bounds.
 */
package com.evdevan.comm.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.evdevan.comm.R;

public class ImaginaryLine extends View {
	private Paint linePaint;
	private int orientation;
	private Path path;

	public ImaginaryLine(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.init(attrs);
	}

	public ImaginaryLine(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.init(attrs);
	}

	private void init(AttributeSet attrs) {
		TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.ImaginaryLine);
		int lineColor = ta.getColor(R.styleable.ImaginaryLine_lineColor, Color.parseColor("#CACACA"));
		// getDimension returns pixels, so the fallbacks 10, 5 and 5 are raw pixels, not dp.
		float lineWidth = ta.getDimension(R.styleable.ImaginaryLine_lineWidth, 10);
		float imaginarywidth = ta.getDimension(R.styleable.ImaginaryLine_imaginary_width, 5);
		float intervalwidth = ta.getDimension(R.styleable.ImaginaryLine_interval_width, 5);
		// The fallback 2 gives a horizontal line, because only 1 selects the vertical branch in
		// onDraw.
		orientation = ta.getInteger(R.styleable.ImaginaryLine_imaginarylineorientation, 2);
		ta.recycle();
		linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		linePaint.setColor(lineColor);
		linePaint.setStyle(Paint.Style.STROKE);
		linePaint.setStrokeWidth(lineWidth);
		// The array alternates on and off lengths, so the defaults draw a 5px dash and then a 5px
		// gap, starting at phase 0.
		DashPathEffect effects = new DashPathEffect(new float[]{imaginarywidth, intervalwidth}, 0);
		linePaint.setPathEffect(effects);
	}

	@Override
	public void layout(int l, int t, int r, int b) {
		super.layout(l, t, r, b);
		// path is null until the first draw; resetting it makes isEmpty true, so onDraw recomputes
		// the endpoints from the new size.
		if (path != null) {
			path.reset();
		}
	}

	@Override
	public void onDraw(Canvas canvas) {
		if (path == null) {
			path = new Path();
		}
		if (path.isEmpty()) {
			if (orientation == 1) {//垂直
				// Integer division, so an odd width such as 7 places the line at x = 3.
				path.moveTo(getMeasuredWidth() / 2, 0);
				path.lineTo(getMeasuredWidth() / 2, getMeasuredHeight());
			} else {//水平
				path.moveTo(0, getMeasuredHeight() / 2);
				path.lineTo(getMeasuredWidth(), getMeasuredHeight() / 2);
			}
		}
		canvas.drawPath(path, linePaint);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	/**
	 * 设置线点的颜色
	 * @param color
	 * 例如：传入Color.RED;
	 */
	public void setLineColor(int color){
		linePaint.setColor(color);
		invalidate();
	}

}
