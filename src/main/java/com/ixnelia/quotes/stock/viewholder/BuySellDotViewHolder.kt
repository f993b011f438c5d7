/*
 * Places a small row on a chart at a buy or sell dot: the order's price and quantity followed by a
 * cancel label, added to the parent view as soon as the holder is constructed. The row is anchored
 * at the dot's rect left edge and vertical center, and moved to the left of the dot when the dot
 * lies beyond 55% of kLineWidth. Tapping cancel sends BuySellDotApi.cancelOrder; on success the
 * row is removed by tag and callBack gets the result, on error the error is passed on.
 */
package com.ixnelia.quotes.stock.viewholder

import android.animation.ObjectAnimator
import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.apkfuns.logutils.LogUtils
import com.evdevan.comm.listener.CallBack
import com.evdevan.comm.moduleconfig.BaseConfig
import com.evdevan.comm.utils.ChangeSkinUtils
import com.velverio.market.module.buyselldot.BuySellDotApi
import com.velverio.market.module.buyselldot.entity.BrokersBuySellDotListEntity
import com.velverio.market.util.getDp
import com.ixnelia.quotes.R

class BuySellDotViewHolder(var mContext: Context, var sellDotListEntity: BrokersBuySellDotListEntity, var kLineWidth : Int, var parent: ViewGroup?, var callBack: CallBack<String>) {

    init {
        initView()
    }

    private fun initView() {
        addBuySellDotTvByPosition(kLineWidth,sellDotListEntity)
    }

    /**
     * Public, so it can be called again; each call adds another row to the parent.
     */
    fun addBuySellDotTvByPosition(kLineWidth: Int, sellDotListEntity: BrokersBuySellDotListEntity) {
        val rect = sellDotListEntity.rect
        val x = rect.left
        val y = rect.centerY()

        LogUtils.d("点击到了买卖点 $x ：$y kLineWidth $kLineWidth")
        //添加买卖点文字
        addBuySellDotTextView(x,y,kLineWidth,sellDotListEntity)
    }

    private fun addBuySellDotTextView(x: Int, y: Int, kLineWidth: Int, sellDotListEntity:BrokersBuySellDotListEntity){

        //14 dp
        val height = 14


        //买卖点
        val textView1 = TextView(mContext)
        textView1.setTextSize(9f)
        textView1.tag = "tvBuySellDot"
        //数据
        val buySellDotEntityList = sellDotListEntity.buySellList
        // Only the first order in the list is shown; if the list is empty the first label stays
        // blank and only the cancel label shows.
        if (!buySellDotEntityList.isEmpty()){
            val buySellDotEntity = buySellDotEntityList.first()
            val stockOrderInfo = buySellDotEntity.orderInfo
            textView1.text = "${stockOrderInfo.order_price}/${stockOrderInfo.order_qty}${mContext.getString(R.string.trade_gu)}"
        }

        textView1.height = height.getDp()

        val textView2 = TextView(mContext)
        textView2.setTextSize(9f)
        textView2.tag = "cancelTextView"
        // The leading space separates it from the order text in the same row.
        val cancelText = " ${mContext.getString(R.string.trade_chedan)}"
        textView2.text = cancelText
        textView2.height = height.getDp()
        textView2.setTextColor(ContextCompat.getColor(mContext,R.color.jyb_color_ED8037))

        // Each tap sends a new cancel request.
        textView2.setOnClickListener {
            BuySellDotApi.cancelOrder(mContext, sellDotListEntity, object : CallBack<String>{
                override fun onSuccess(data: String?) {
                    // The row is removed before the caller is told, so the callback sees the chart
                    // without it.
                    removeBuySellDot()
                    callBack.onSuccess(data)
                }

                override fun onError(code: String?, msg: String) {
                    callBack.onError(code, msg)
                }
            })
        }

        ChangeSkinUtils.getInstance().setBase333Color(textView1, BaseConfig.IS_NIGHT_SKIN)

        val linearLayout = LinearLayout(mContext)
        linearLayout.tag = "buySellDotCancelLayout"
        linearLayout.orientation = LinearLayout.HORIZONTAL
        linearLayout.addView(textView1)
        linearLayout.addView(textView2)


        val layoutParams = RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        val tvPaint = textView1.paint
        // Both labels use 9sp text, so measuring the two strings with the first label's paint
        // approximates the row width.
        val orderLength = tvPaint.measureText(textView1.text.toString() + cancelText)
        var startX = x
        // Example: with kLineWidth 1000, x 600 is beyond 550, so the row starts orderLength left
        // of the dot and is shifted 8dp right; x 400 is not, so it starts at the dot shifted 23dp
        // right.
        val offsetWidth : Int = if (x > kLineWidth*0.55){
            startX = (x - orderLength).toInt()
                8.getDp()
        }else{
            23.getDp()
        }

        //由于文字的原因要适当做偏移
        val tvStartX = startX + offsetWidth

        //由于文字的原因要适当做偏移
        val tvStartY = y - (7.getDp())
        layoutParams.leftMargin = tvStartX
        layoutParams.topMargin = tvStartY
        linearLayout.layoutParams = layoutParams
        //添加动画
        val translation = ObjectAnimator.ofFloat(linearLayout, "translationX", 0f, (-linearLayout.width).toFloat())
        translation.duration = 1000
        translation.start()

        // With a null parent the row is built but never shown.
        parent?.addView(linearLayout, layoutParams)

    }

    /**
     * The tags must match those set in addBuySellDotTextView; findViewWithTag returns the first
     * match, so when several rows exist only one is removed per call.
     */
    fun removeBuySellDot(){
        val cancelLayoutTag = "buySellDotCancelLayout"
        val cancelDotTag = "cancelTextView"
        val cancelLayout = parent?.findViewWithTag<LinearLayout>(cancelLayoutTag)
        val cancelTextView = parent?.findViewWithTag<TextView>(cancelDotTag)
        if (cancelLayout != null){
            parent?.removeView(cancelLayout)
        }
        if (cancelTextView != null){
            parent?.removeView(cancelTextView)
        }
    }
}
