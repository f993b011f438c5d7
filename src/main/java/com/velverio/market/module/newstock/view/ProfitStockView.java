/*
 * Custom view for account analysis that draws a ring chart of per-stock earnings beside a legend
 * of up to four rows. setData sorts the list by absolute earning, keeps four entries and sums the
 * rest into a fourth entry named "其他", totals them in initData and requests a redraw. setshowMoney
 * switches between formatted amounts and "****". onDraw calls drawCircleRing, which sweeps one arc
 * per entry in proportion to its share of the total and writes the total and a caption in the
 * centre. It then calls drawTextContent, which lays out a name, code, coloured dot and
 * right-aligned amount for each entry; both passes share textpaint and textpaint13 and reset their
 * size and colour as they go.
 */
package com.velverio.market.module.newstock.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.evdevan.comm.moduleconfig.BaseConfig;
import com.evdevan.comm.utils.DensityUtil;
import com.evdevan.comm.utils.StockUtil;
import com.evdevan.comm.utils.StringHelper;
import com.evdevan.comm.utils.image.BitmapHelper;
import com.velverio.market.R;
import com.velverio.market.module.newstock.NewStockUtils;
import com.velverio.market.module.newstock.model.StockAnalysisInfoBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 帐户分析：收益/亏损环形图及各股明细
 */

public class ProfitStockView extends View {
	/**
	 * Holds at most four entries after setData, sorted by descending absolute earning; it starts
	 * empty, so onDraw shows the no-data text until data arrives.
	 */
	private List<StockAnalysisInfoBean.DataBean> stockInfoList = new ArrayList<>();
	private Context mContext;
	private Paint circlePaint;//画空心圆环
	private Paint textpaint;//画文本
	private Paint textpaint13;//画文本13
	/**
	 * Sum of all entry earnings, used as the divisor for every arc angle and printed in the ring
	 * centre; initData recomputes it on each setData.
	 */
	private double incomeValueCount;//资产收益总和
	/**
	 * Caption under the centre total; setData replaces it with the profit or loss string.
	 */
	private String contentText="总--";//中心文字
	private int MarginDP110;
	private int MarginDP70;
	private int MarginDP60;
	private int MarginDP55;
	private int MarginDP30;
	private int MarginDP35;
	private int MarginDP25;
	private int MarginDP20;
	private int MarginDP18;
	private int MarginDP15;
	private int MarginDP13;
	private int MarginDP12;
	private int MarginDP10;
	private int MarginDP6;
	private int MarginDP5;
	private int MarginDP3;
	private int MarginDP2;
	private ViewStyle viewStyle;
	/**
	 * Starts false, so amounts are masked as "****" until setshowMoney(true) is called.
	 */
	private boolean isShowMoney;
	private String zanWuShuJu;//暂无数据
	public enum ViewStyle {
		Income,//帐户收益
		Loss //帐户亏损

	}
	public ProfitStockView(Context context) {
		this(context,null);

	}

	public ProfitStockView(Context context, AttributeSet attrs) {
		this(context, attrs,0);
	}

	/**
	 * Sizes must be computed before the paints, because initPaint reads MarginDP10, MarginDP12 and
	 * MarginDP13.
	 */
	public ProfitStockView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		mContext = context;
		initValue();
		initPaint();
	}

	private void initPaint() {
		//画空心圆
		circlePaint = new Paint();
		circlePaint.setColor(Color.RED);
		circlePaint.setAntiAlias(true);
		circlePaint.setStyle(Paint.Style.STROKE);//空心圆
		// Ring thickness is 10dp, and the stroke straddles the oval edge.
		circlePaint.setStrokeWidth(MarginDP10);
		//画文本
		textpaint = new Paint();
		textpaint.setTextSize(MarginDP12);
		textpaint.setAntiAlias(true);
		textpaint.setColor(mContext.getResources().getColor(R.color.roe_baseLine_textcolor));
		//画文本13
		textpaint13 = new Paint();
		textpaint13.setTextSize(MarginDP13);
		textpaint13.setAntiAlias(true);
		textpaint13.setColor(mContext.getResources().getColor(R.color.accout_analyze_313131color));

		zanWuShuJu=mContext.getString(R.string.zanwushuju);
	}
	//初始化尺寸
	private void initValue() {
		MarginDP110 = DensityUtil.dip2px(mContext, 110);
		MarginDP70 = DensityUtil.dip2px(mContext, 70);
		MarginDP60 = DensityUtil.dip2px(mContext, 60);
		MarginDP55 = DensityUtil.dip2px(mContext, 55);
		MarginDP25 = DensityUtil.dip2px(mContext, 25);
		MarginDP35 = DensityUtil.dip2px(mContext, 35);
		MarginDP30 = DensityUtil.dip2px(mContext, 30);
		MarginDP20 = DensityUtil.dip2px(mContext, 20);
		MarginDP18 = DensityUtil.dip2px(mContext, 18);
		MarginDP15 = DensityUtil.dip2px(mContext, 15);
		MarginDP13 = DensityUtil.dip2px(mContext, 13);
		MarginDP12 = DensityUtil.dip2px(mContext, 12);
		MarginDP10 = DensityUtil.dip2px(mContext, 10);
		MarginDP6 = DensityUtil.dip2px(mContext, 6);
		MarginDP5 = DensityUtil.dip2px(mContext, 5);
		MarginDP2 = DensityUtil.dip2px(mContext, 2);

	}
	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// With no data only the placeholder is drawn, centred horizontally with its baseline at
		// half the height; the ring and legend are skipped.
		if (stockInfoList == null || stockInfoList.size() == 0){
			//画暂无数据
			canvas.drawText(zanWuShuJu,getWidth()/2  - textpaint.measureText(zanWuShuJu)/2f, getHeight()/2, textpaint);
			return;
		}
		drawCircleRing(canvas);
		drawTextContent(canvas);
	}
	/**
	 * 画空心大圆环及圆环内容
	 * @param canvas
	 */
	private void drawCircleRing(Canvas canvas) {
		// -90 degrees is the top of the circle; each arc starts where the previous one ended.
		float circlepercent = -90;//圆圈起始角度
		// A square from 10dp to 130dp on both axes, so the ring has a 120dp diameter centred at
		// (70dp, 70dp).
		RectF oval3 = new RectF(
				MarginDP10,// 左上角x
				MarginDP10,// 左上角y
				MarginDP10+MarginDP60 + MarginDP60,// 右下角x
				MarginDP10+MarginDP60 + MarginDP60 // 右下角y
		);
		if(viewStyle == ViewStyle.Income){
			for (int i = 0; i < stockInfoList.size(); i++) {
				//按负角度绘制各段圆弧
				float angle = (float) (-(stockInfoList.get(i).getEarning()/ incomeValueCount)*360);
				setCirclePaintColor(i);
				canvas.drawArc(oval3, circlepercent, angle, false, circlePaint);
				circlepercent +=angle;
			}
			// The centre total is drawn in the style's colour; the caption below resets it.
			int color = NewStockUtils.getHZLDColor(mContext, 1);
			this.textpaint.setColor(color);
		} else if(viewStyle == ViewStyle.Loss){
			for (int i = 0; i < stockInfoList.size(); i++) {
				float angle = (float) (-(stockInfoList.get(i).getEarning()/ incomeValueCount )*360);
				setCirclePaintColor(i);
				canvas.drawArc(oval3, circlepercent, angle, false, circlePaint);
				circlepercent +=angle;
			}
			int color = NewStockUtils.getHZLDColor(mContext, -1);
			this.textpaint.setColor(color);
		}
		//画中间部分
		if(this.isShowMoney){
			// num2thousand00 returns two pieces of the formatted total; the first is drawn at the
			// larger size and the second right after it at a smaller one.
			String[] num2thousand = StringHelper.num2thousand00(incomeValueCount+"");
			String numtotal = num2thousand[0]+num2thousand[1];
			// Longer totals get smaller fonts so they fit inside the ring: over 14 chars use 12dp
			// then 10dp, over 9 chars use 15dp then 12dp, and anything shorter uses 18dp then
			// 15dp.
			if (numtotal.length()>14){
				this.textpaint.setTextSize(MarginDP12);
			}else if (numtotal.length()>9){
				this.textpaint.setTextSize(MarginDP15);
			}else{
				this.textpaint.setTextSize(MarginDP18);
			}
			// Half the width of the joined string at the larger size, used to shift the start left
			// so the pair sits about the centre.
			float baseLineTextWidth = this.textpaint.measureText(numtotal)/2f; // 计算基线文本的宽度
			canvas.drawText(num2thousand[0], oval3.centerX() - baseLineTextWidth, oval3.centerY(), this.textpaint);
			// The second piece starts where the first ends, measured before the font shrinks.
			float splitTextWidth = this.textpaint.measureText(num2thousand[0]+"");
			if (numtotal.length()>14){
				this.textpaint.setTextSize(MarginDP10);
			}else if (numtotal.length()>9){
				this.textpaint.setTextSize(MarginDP12);
			}else{
				this.textpaint.setTextSize(MarginDP15);
			}
			canvas.drawText(num2thousand[1], oval3.centerX() - baseLineTextWidth + splitTextWidth, oval3.centerY(), this.textpaint);
		}else{
			//显示*
			float baseLineTextWidth = this.textpaint.measureText("****")/2f; // 计算基线文本的宽度
			canvas.drawText("****", oval3.centerX() - baseLineTextWidth, oval3.centerY(), this.textpaint);
		}
		// Resets textpaint so the caption, and the stock names drawn next in drawTextContent, use
		// the neutral colour instead of the style colour.
		this.textpaint.setTextSize(MarginDP12);
		this.textpaint.setColor(mContext.getResources().getColor(R.color.accout_analyze_313131color));
		float baseLineTextWidth = this.textpaint.measureText(contentText)/2f; // 计算基线文本的宽度
		// The caption's baseline sits 20dp below the total's.
		canvas.drawText(contentText, oval3.centerX() - baseLineTextWidth, oval3.centerY()+MarginDP20, this.textpaint);
	}

	/**
	 * 画小框以及描述
	 * @param canvas
	 */

	private void drawTextContent(Canvas canvas) {
		// The legend column starts 30dp to the right of the ring's 130dp edge, at 160dp.
		float x0 = MarginDP10+MarginDP60 + MarginDP60 + MarginDP30;
		float top=0;
		String stockName="" ;
		String stockCode ="";
		// top is the running baseline; each entry adds 12dp for the code line and 12dp after it,
		// plus 12dp before the next name, so rows are 36dp apart.
		for (int i = 0; i < stockInfoList.size(); i++) {
			StockAnalysisInfoBean.DataBean stockInfoBean = stockInfoList.get(i);
			stockName = stockInfoBean.getShortName();
			stockCode = StockUtil.getStockCodeNoPrefix(stockInfoBean.getSymbol() + ".HK");
			// Names are cut at the first full-width dash before the length checks.
			if (stockName.contains("－")){
				stockName = stockName.substring(0, stockName.indexOf("－"));
			}
			// English allows 9 chars, and longer names keep 8 plus "...", so a 10-char name
			// becomes 8 chars and "..."; other locales allow 7 and keep 6.
			if (BaseConfig.isEn()) {
				if (stockName.length() > 9) {
					stockName = stockName.substring(0, 8).concat("...");
				}
			} else {
				if (stockName.length() > 7) {
					stockName = stockName.substring(0, 6).concat("...");
				}
			}

			//股票名字
			if (stockInfoList.size() == 1){
				//只有一只
				top+=MarginDP12;
				top+=MarginDP60;
			}else {
				// The first name is pushed down so fewer rows centre beside the ring: one row sits
				// at 72dp, two start at 47dp, three at 37dp and four at 12dp. For example, four
				// rows put names at 12, 48, 84 and 120dp.
				if(i==0 && stockInfoList.size() == 2) {
					top+=MarginDP12;
					top+=MarginDP35;
				}else if(i==0 && stockInfoList.size() == 3){
					top+=MarginDP12;
					top+=MarginDP25;
				}else{
					top+=MarginDP12;
				}
			}
			// textpaint still carries the neutral colour set at the end of drawCircleRing.
			textpaint.setTextSize(MarginDP13);
			canvas.drawText(stockName,x0, top, textpaint);
			//左面空心圆
			Bitmap yuandian = setNameIconColor(i);
			if(viewStyle == ViewStyle.Income){
				int color = NewStockUtils.getHZLDColor(mContext, 1);
				textpaint13.setColor(color);
			}else if(viewStyle == ViewStyle.Loss){
				int color = NewStockUtils.getHZLDColor(mContext, -1);
				textpaint13.setColor(color);
			}
			// Size is reset on each row because the smaller second piece below leaves it at 10dp.
			textpaint13.setTextSize(MarginDP13);
			String[] num2thousand;
			//右边收益、公司名称
			if(this.isShowMoney){
				num2thousand = StringHelper.num2thousand00(stockInfoBean.getEarning()+"");
			}else{
				// Masked amounts still get the HK$ prefix, giving "HK$ ****".
				num2thousand = new String[]{"****", ""};
			}
			num2thousand[0]="HK$ "+num2thousand[0];
			String numtotal = num2thousand[0]+num2thousand[1];
			// Full width at 13dp, so the amount ends exactly at the view's right edge.
			float baseLineTextWidth = textpaint13.measureText(numtotal); // 计算基线文本的宽度

			//在其他情况下的显示
			if (stockName.equals("其他")){
				canvas.drawBitmap(yuandian,x0-MarginDP10, top -MarginDP6, circlePaint);
				canvas.drawText(num2thousand[0], getWidth() - baseLineTextWidth, top, textpaint13);

				float splitTextWidth = textpaint13.measureText(num2thousand[0]);
				textpaint13.setTextSize(MarginDP10);
				canvas.drawText(num2thousand[1], getWidth() - baseLineTextWidth + splitTextWidth, top, textpaint13);

			}else{
				canvas.drawBitmap(yuandian,x0-MarginDP10, top , circlePaint);
				// Over 16 chars, the first 15 plus "..." are drawn in one size and right-aligned
				// by their own width.
				if (numtotal.length()>16){
					String subStringText = numtotal.substring(0,15).concat("...");
					canvas.drawText(subStringText, getWidth()- textpaint13.measureText(subStringText), top + MarginDP6, textpaint13);
				}else{
					canvas.drawText(num2thousand[0], getWidth() - baseLineTextWidth, top + MarginDP6 , textpaint13);
					float splitTextWidth = textpaint13.measureText(num2thousand[0]);
					textpaint13.setTextSize(MarginDP10);
					canvas.drawText(num2thousand[1], getWidth() - baseLineTextWidth + splitTextWidth, top + MarginDP6 , textpaint13);
				}
			}

			//股票代码
			top+=(MarginDP12);
			if (!stockName.equals("其他")) {
				textpaint13.setTextSize(MarginDP13);
				textpaint13.setColor(mContext.getResources().getColor(R.color.accout_ballot_item_code_textcolor));
				canvas.drawText(stockCode, x0, top, textpaint13);
			}
			// Neutral colour is restored; the next row sets the style colour again.
			textpaint13.setColor(mContext.getResources().getColor(R.color.accout_analyze_313131color));
			top+=MarginDP12;
		}
	}

	/**
	 *  得到数值的总和
	 */

	private void initData() {
		// Both styles add the raw signed earnings; the result is the arc divisor and the centre
		// figure.
		incomeValueCount = 0;
		if(viewStyle == ViewStyle.Income){
			for (int i = 0; i <stockInfoList.size(); i++) {
				incomeValueCount+=(stockInfoList.get(i).getEarning());//总盈利
			}
		} else if(viewStyle == ViewStyle.Loss){
			for (int i = 0; i <stockInfoList.size(); i++) {
				incomeValueCount+=(stockInfoList.get(i).getEarning());//累计亏损
			}
		}

	}

	/**
	 * 封装数据,最多显示前4项，超出部分合并到第4项并显示为“其他”
	 * @param viewStyle 收益或亏损样式
	 * @param stockInfoList
	 */
	public void setData(ViewStyle viewStyle, List<StockAnalysisInfoBean.DataBean> stockInfoList) {
		// A null list leaves the previous data and style untouched and triggers no redraw.
		if (stockInfoList==null){
			return;
		}
		this.stockInfoList.clear();
		this.viewStyle =viewStyle;
		if(viewStyle == ViewStyle.Income){
			contentText = mContext.getString(R.string.zong_ying_li);
		} else {
			contentText = mContext.getString(R.string.zong_kui_sun);
		}
		// Sorts the caller's list in place, largest absolute earning first, so the biggest gains
		// or losses get the first colours.
		Collections.sort(stockInfoList, new Comparator<StockAnalysisInfoBean.DataBean>() {
			@Override
			public int compare(StockAnalysisInfoBean.DataBean o1, StockAnalysisInfoBean.DataBean o2) {
				return Double.compare(Math.abs(o2.getEarning()), Math.abs(o1.getEarning()));
			}


		});
		// The first four clones are kept, and each later entry is added into index 3, which is
		// renamed "其他". For example, earnings 500, 400, 300, 200, 100 and 50 leave 500, 400, 300
		// and 350 named "其他"; with four or fewer entries nothing is renamed.
		for (int i = 0 ; i< stockInfoList.size() ;i++){
			StockAnalysisInfoBean.DataBean dataBean = stockInfoList.get(i).clone();
			List<StockAnalysisInfoBean.DataBean> stockInfoList1 = this.stockInfoList;
			if(i>3)//其余的合计为“其他”显示
			{
				StockAnalysisInfoBean.DataBean dataBean1 = stockInfoList1.get(3);
				double earning = dataBean.getEarning();
				dataBean1.setEarning(dataBean1.getEarning()+earning);
				dataBean1.setShortName("其他");
			}else
			{
				stockInfoList1.add(dataBean);
			}
		}

		// The total must be computed after the merge and before drawing; postInvalidate may be
		// called from any thread.
		initData();
		postInvalidate();
	}

	/**
	 *   是否显示收益
	 */
	public void setshowMoney(boolean stockMoney) {
		isShowMoney=stockMoney;
		postInvalidate();
	}
	/**
	 * 设置空心大原画笔颜色值
	 * @param count
	 */
	private void setCirclePaintColor(int count) {
		// Indexes 0 to 2 get their own colour and 3 or higher get the fourth; with no style set
		// the fourth income colour is used.
		int setColor =mContext.getResources().getColor(R.color.accout_CircRing3_bkcolor);
		if(viewStyle == ViewStyle.Income){
			if(count==0){
				setColor =mContext.getResources().getColor(R.color.accout_CircRing0_bkcolor);
			}else if(count==1){
				setColor =mContext.getResources().getColor(R.color.accout_CircRing1_bkcolor);
			}else if(count==2){
				setColor =mContext.getResources().getColor(R.color.accout_CircRing2_bkcolor);
			}else{
				setColor =mContext.getResources().getColor(R.color.accout_CircRing3_bkcolor);
			}
		} else if(viewStyle == ViewStyle.Loss){
			if(count==0){
				setColor =mContext.getResources().getColor(R.color.accout_loss_CircRing0_bkcolor);
			}else if(count==1){
				setColor =mContext.getResources().getColor(R.color.accout_loss_CircRing1_bkcolor);
			}else if(count==2){
				setColor =mContext.getResources().getColor(R.color.accout_loss_CircRing2_bkcolor);
			}else{
				setColor =mContext.getResources().getColor(R.color.accout_loss_CircRing3_bkcolor);
			}
		}
		circlePaint.setColor(setColor);
	}
	/**
	 *   设置小圆球颜色
	 */
	private Bitmap setNameIconColor(int count) {
		// Income rows at index 3 or more keep this default fourth dot, while Loss rows use their
		// own fourth dot.
		Bitmap yuandian =BitmapHelper.getBitmapFormDrawable(mContext.getResources().getDrawable(R.drawable.profit_four_yuandian));
		if(viewStyle == ViewStyle.Income){
			if(count==0){
				yuandian = BitmapHelper.getBitmapFormDrawable(mContext.getResources().getDrawable(R.drawable.profit_one_yuandian));
			}else if(count==1){
				yuandian = BitmapHelper.getBitmapFormDrawable(mContext.getResources().getDrawable(R.drawable.profit_two_yuandian));
			}else if(count==2){
				yuandian = BitmapHelper.getBitmapFormDrawable(mContext.getResources().getDrawable(R.drawable.profit_three_yuandian));
			}
		} else if(viewStyle == ViewStyle.Loss){
			if(count==0){
				yuandian = BitmapHelper.getBitmapFormDrawable(mContext.getResources().getDrawable(R.drawable.profit_loss_one_yuandian));
			}else if(count==1){
				yuandian = BitmapHelper.getBitmapFormDrawable(mContext.getResources().getDrawable(R.drawable.profit_loss_two_yuandian));
			}else if(count==2){
				yuandian = BitmapHelper.getBitmapFormDrawable(mContext.getResources().getDrawable(R.drawable.profit_loss_three_yuandian));
			}else {
				yuandian =BitmapHelper.getBitmapFormDrawable(mContext.getResources().getDrawable(R.drawable.profit_loss_four_yuandian));
			}
		}
		return yuandian;
	}
}
