/*
 * Draws a bar chart of Double values with String labels. setData finds the value range, builds the
 * y-axis labels and picks the row count, then requests a redraw. onSizeChanged stores the width
 * and 70% of the height. onDraw uses all of these to place the axes, the rows and the bars. When
 * any value is negative, the range is made symmetric and bars below zero hang down from a zero
 * line at row 3.
 */
package com.ixnelia.module_newstock.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import com.evdevan.comm.utils.JNumber;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class NewStockUSAAnalyseView extends View {

	public Paint axisPaint, positiveBarPaint;
	public Paint negativeBarPaint;
	public Paint textPaint;
	public Paint zeroLinePaint;
	public Context context;
	public List values;
	public List labels;// 通过界面传递进来
	public float height;
	/**
	 * Five defaults cover indexes 0 to 4, which is what onDraw reads with the initial gridRows of
	 * 4 before any data is set.
	 */
	public String[] axisLabels = new String[] {"0", "0", "0", "0", "0"};
	public float width;
	public double maxValue = 0;
	public double minValue = 0;
	public float density;
	public boolean hasNegative = false;
	public int zeroRow = 0;
	/**
	 * Bar width in raw pixels, not scaled by density.
	 */
	public int labelOffset = 20;
	public int gridRows = 4;

	public NewStockUSAAnalyseView(Context context) {
		super(context);
		init(context);
	}

	public NewStockUSAAnalyseView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public NewStockUSAAnalyseView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	/**
	 * Rounds to a whole number with DecimalFormat's default HALF_EVEN mode, so 37.5 gives "38" and
	 * 12.5 gives "12". Returns an empty string if formatting fails.
	 */
	public static String formatValue(double d) {
		try {
			DecimalFormat df = new DecimalFormat("#0");
			String price = df.format(d);

			return price;
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	public final void init(Context context) {

		this.context = context;

		axisPaint = new Paint();
		zeroLinePaint = new Paint();
		positiveBarPaint = new Paint();
		negativeBarPaint = new Paint();
		textPaint = new Paint();

		positiveBarPaint.setColor(0xFF308EFF);
		negativeBarPaint.setColor(0xFFF54345);

		axisPaint.setColor(0xFFDDDDDD);
		zeroLinePaint.setColor(0xFFDDDDDD);

		textPaint.setColor(0xFF666666);
		positiveBarPaint.setStyle(Paint.Style.FILL);

		textPaint.setAntiAlias(true);
		positiveBarPaint.setAntiAlias(true);
		negativeBarPaint.setAntiAlias(true);
		axisPaint.setAntiAlias(true);
		zeroLinePaint.setAntiAlias(true);

		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		density = dm.density;

		values = new ArrayList();
		labels = new ArrayList();
	}

	//chart 柱形图传值
	public void setData(List values,List labels){
		try{
		// Null or empty input keeps the previous values and labels and skips the redraw.
		if(values == null || values.size()== 0){
			return;
		}

		this.values = values;
		maxValue = 0;
		minValue = 0;
		this.hasNegative = false;
		this.zeroRow = 0;
		// maxValue tracks the largest absolute value. minValue starts at 0, so it only ever holds
		// the most negative value. For 40, -10, 25 this gives max 40, min -10, and hasNegative
		// true.
		for (int i = 0; i < values.size(); i++) {
			if (maxValue < Math.abs(((Double)values.get(i)).doubleValue()))
				maxValue = Math.abs(((Double)values.get(i)).doubleValue());

			if (minValue > (Double)values.get(i))
				minValue = (Double)values.get(i);

			if ((Double)values.get(i) < 0) {
				hasNegative = true;
				zeroRow = 3;
			}
		}


		if(hasNegative){
			// 有负值时正负范围对称
			if(maxValue > Math.abs(minValue)){
				minValue = maxValue * -1;
			}else{
				maxValue = minValue * -1;
			}

			double v = (maxValue - minValue) / 4;
			axisLabels = new String[7];
			axisLabels[0] = "";
			axisLabels[1] = formatValue(maxValue);
			axisLabels[2] = formatValue(maxValue - 1 * v);
			axisLabels[3] = formatValue(maxValue - 2 * v);
			axisLabels[4] = formatValue(maxValue - 3 * v);
			axisLabels[5] = formatValue(minValue);
			axisLabels[6] = "";

			gridRows = 6;
		}else{
			// Without negatives minValue is 0, so a max of 80 gives the labels "", 80, 60, 40, 20,
			// 0.
			double v = (maxValue - minValue) / 4;			//第二行是最大值
			axisLabels = new String[6];
			axisLabels[0] = "";
			axisLabels[1] = formatValue(maxValue);
			axisLabels[2] = formatValue(maxValue - 1 * v);
			axisLabels[3] = formatValue(maxValue - 2 * v);
			axisLabels[4] = formatValue(maxValue - 3 * v);
			axisLabels[5] = formatValue(minValue);


			gridRows = 5;
		}


		this.labels = labels;
		invalidate();
		}catch(Exception ex){

		}
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		// height is 0 until onSizeChanged runs.
		float rowHeight = height / gridRows;

		// y值文字显示
		for (int i = gridRows; i >= 0; i--) {
			textPaint.setTextAlign(Paint.Align.RIGHT);
			textPaint.setTextSize(10.0f * density);

			canvas.drawText(axisLabels[i], 55.0f * density, 32.0f * density + i * rowHeight,
					textPaint);

			if (hasNegative && i == 3) {
				canvas.drawLine(60.0f * density, 30.0f * density + 3 * rowHeight, width + 80.0f * density,
						30.0f * density + 3 * rowHeight, zeroLinePaint);
			}

		}

		canvas.drawLine(60.0f * density, 30.0f * density + gridRows * rowHeight, width + 80.0f * density, gridRows
				* rowHeight + 30.0f * density, axisPaint);
		canvas.drawLine(60.0f * density, 30.0f * density + gridRows * rowHeight, 60.0f * density, 30.0f * density,
				axisPaint);

		float liftRight = width - 60.0f * density;

		// The width less 60dp is split into values.size() + 0.5 slots, and bar i starts at (i + 1)
		// * v + 30dp. For example, at 300px with 4 values and density 1, v is about 66.7, so the
		// bars start at 96 and 163.
		float v = liftRight / (float) (values.size() + 0.5);
		textPaint.setTextSize(12f * density);
		textPaint.setTextAlign(Paint.Align.CENTER);
		for (int i = 0; i < values.size(); i++)
		{
			int start = (int) (v + i * v + 30 * density);
			int end = start + labelOffset;
			double value = ((Double)values.get(i)).doubleValue();
			if (value < 0) {
				// 负值柱体从零线向下画
				float f = (int) ((double) height / (maxValue - minValue + (float) (((maxValue - minValue) / 7) * 2)) * Math.abs(((Double)values.get(i)).doubleValue()));
				float value11 = 30 * density + 3 * rowHeight;
				int value22 = end;

				f = value11 + f;

				RectF r = new RectF(start, value11, value22, f);

				canvas.drawRect(r, negativeBarPaint);

				String str = (String) labels.get(i);
				canvas.drawText(str, labelOffset + start, gridRows * rowHeight + 30 * density + 20 * density,
						textPaint);

				canvas.drawText("" + JNumber.keepTwoDecimal(((Double)values.get(i)).doubleValue()), start + labelOffset, f + 28,
						textPaint);
			} else {
				// With negatives, zeroRow is 3 and bars rise from the zero line. Otherwise zeroRow
				// is 0 and bars rise from the x axis at the bottom row.
				int f = (int) (30 * density + (gridRows - zeroRow) * rowHeight);

				// 纵向范围的额外留白
				double actualMaxValue = 0;
				if (hasNegative)
					actualMaxValue = ((maxValue - minValue) / 7) * 2;
				else
					actualMaxValue = ((maxValue - minValue) / 6);

				int barHeight = (int) ((double) height / (maxValue - minValue + actualMaxValue) * (((Double)values.get(i)).doubleValue()));
				int value1 = f - barHeight;
				int value2 = end;
				int value3 = f;

				RectF r = new RectF(start, value1, value2, value3);

				canvas.drawRect(r, positiveBarPaint);

				String str = (String) labels.get(i);
				canvas.drawText(str, labelOffset + start, gridRows * rowHeight + 30 * density + 20 * density,
						textPaint);

				// The value text is drawn 10 raw pixels above the top of the bar.
				canvas.drawText("" + JNumber.keepTwoDecimal(((Double)values.get(i)).doubleValue()), start + labelOffset, value1
						- 10, textPaint);
			}
		}
	}

	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		width = w;
		// Only 70% of the view's height is used for rows, which leaves room below them for the bar
		// labels.
		height = (float) h * 0.7f;
	}
}
