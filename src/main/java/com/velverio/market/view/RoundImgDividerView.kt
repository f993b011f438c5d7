/*
 * Draws a timeline marker: a vertical dashed line through the horizontal centre and a small circle
 * at drawCircle_Y_Position, filled with roundPaint and outlined with strokePaint. Colours default
 * from BaseConfig.IS_NIGHT_SKIN at construction and can be replaced through the colour setters.
 * The two flags let the first and last items of a list trim the line so it starts or ends at the
 * circle centre.
 */
package com.velverio.market.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.evdevan.comm.moduleconfig.BaseConfig
import com.velverio.market.R
import com.velverio.market.util.dp2pxFloat

/**
 *  描述说明：带圆点的虚线分割线
 */
class RoundImgDividerView(context: Context,attr : AttributeSet ) :View(context,attr) {
    //虚线
    val dashedLinePaint = Paint()
    //实心圆
    val roundPaint = Paint()
    //空心圆圈
    val strokePaint = Paint()

    //是否不要在原点开始画线
    private var isFirstItemNoDrawLineOnTheRound = false
    //是否不要画线到底部
    private var isLastItemNoDrawLineToBottom = false
    //圆的半径
    val RROUND_RADIUS = dp2pxFloat(3F)
    //虚线的间距
    val PATHEFFECT_WIDTH = 5F
    //画笔画线的粗细
    val PAINT_STROKEWIDTH = dp2pxFloat(1f)
    //圆心的y轴 定位默认
    var drawCircle_Y_Position = dp2pxFloat(17.5f)

    init {
        dashedLinePaint.color=if(BaseConfig.IS_NIGHT_SKIN)ContextCompat.getColor(context,R.color.color_666B74)else ContextCompat.getColor(context,R.color.color_A6A9B6)
        dashedLinePaint.style=Paint.Style.FILL
        // Dash and gap are each 5 raw pixels, not dp, so their on-screen size varies with density.
        dashedLinePaint.pathEffect=DashPathEffect(floatArrayOf(PATHEFFECT_WIDTH,PATHEFFECT_WIDTH),0f)
        dashedLinePaint.isAntiAlias=true
        dashedLinePaint.strokeWidth=PAINT_STROKEWIDTH


        roundPaint.color=if(BaseConfig.IS_NIGHT_SKIN)ContextCompat.getColor(context,R.color.color_night_bg)else ContextCompat.getColor(context,R.color.white)
        roundPaint.style=Paint.Style.FILL
        roundPaint.isAntiAlias=true
        roundPaint.strokeWidth=PAINT_STROKEWIDTH

        strokePaint.color=if(BaseConfig.IS_NIGHT_SKIN)ContextCompat.getColor(context,R.color.color_666B74) else ContextCompat.getColor(context,R.color.color_A6A9B6)
        strokePaint.style=Paint.Style.STROKE
        strokePaint.isAntiAlias=true
        strokePaint.strokeWidth=PAINT_STROKEWIDTH

    }

    /**
     * These setters and the two flag setters only change fields; the change shows on the next
     * draw, which these methods do not request.
     */
    fun dashedLineColor(colorId : Int){
        dashedLinePaint.color = ContextCompat.getColor(context,colorId)
    }
    fun strokeColor(colorId : Int){
        strokePaint.color = ContextCompat.getColor(context,colorId)
    }
    fun setRoundColor(colorId : Int){
        roundPaint.color = ContextCompat.getColor(context,colorId)
    }

    fun setFirstItemNoDrawLineOnTheRound(state : Boolean){
        isFirstItemNoDrawLineOnTheRound = state
    }

    fun setLastItemNoDrawLineToBottom(state : Boolean){
        isLastItemNoDrawLineToBottom = state
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Both flags true gives a zero-length line from the circle centre to itself, leaving only
        // the circle.
        val startDrawPoint_y = if(isFirstItemNoDrawLineOnTheRound)drawCircle_Y_Position else 0F
        val endDrawPoint_y = if(isLastItemNoDrawLineToBottom)drawCircle_Y_Position else height.toFloat()
        canvas.drawLine((width/2).toFloat(), startDrawPoint_y, (width/2).toFloat(),endDrawPoint_y,dashedLinePaint)

        // Drawn after the line so the fill hides the dashes inside the radius, then the stroke
        // draws the ring on top.
        canvas.drawCircle(width/2F, drawCircle_Y_Position, RROUND_RADIUS, roundPaint)
        canvas.drawCircle(width/2F, drawCircle_Y_Position, RROUND_RADIUS, strokePaint)
    }


    /**
     * Argument order is fill, line, ring, which differs from the order in which the paint fields
     * are declared.
     */
    fun setRoundLineColor(rouncColor : Int, dashedLineColor : Int, strokeColor : Int){
        setRoundColor(rouncColor)
        dashedLineColor(dashedLineColor)
        strokeColor(strokeColor)
    }
}
