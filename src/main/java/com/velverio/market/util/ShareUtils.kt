/*
 * Renders views into bitmaps for sharing. getMarginMZSMBitMap stacks three images top to bottom at
 * oldView's width: oldView, a range of RecyclerView items captured by JImageUtil, and the footer
 * layout from getMarginMZSMBit in day or night colours. viewConversionBitmap draws one view at its
 * current size onto a white background.
 */
package com.velverio.market.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evdevan.comm.utils.image.JImageUtil
import com.velverio.market.R
import unnamed.AppSkinConfig

fun getMarginMZSMBit(context: Context): View {
    val inflate = View.inflate(context, R.layout.margin_mzsm_item, null)
    val rl_margin_mzsm_layer = inflate.findViewById<View>(R.id.rl_margin_mzsm_layer)
    val tv_margin_mzsm = inflate.findViewById<TextView>(R.id.tv_margin_mzsm)
    if (AppSkinConfig.isNightSkin) {
        rl_margin_mzsm_layer.setBackgroundResource(R.color.color_1C222E)
        tv_margin_mzsm.setTextColor(ContextCompat.getColor(context, R.color.color_666B74))
    } else {
        rl_margin_mzsm_layer.setBackgroundResource(R.color.color_F9F9F9)
        tv_margin_mzsm.setTextColor(ContextCompat.getColor(context, R.color.color_A6A9B6))
    }
    return inflate;
}

fun getMarginMZSMBitMap(
    context: Context,
    recyclerView: RecyclerView,
    oldView: View,
    positionStart: Int,
    positionEnd: Int
): Bitmap {
    val mzsmView = getMarginMZSMBit(context)

    val mzsmBit = JImageUtil.createView2Bitmap(mzsmView, oldView.width)

    val oldBit = JImageUtil.createView2Bitmap(oldView, oldView.width)
    val oldHeight = oldBit.height
    val recyclerBit = JImageUtil.recycler2Bitmap(recyclerView, positionStart, positionEnd)
    // The height is the sum of the three parts, and the footer's part is taken from
    // mzsmView.height rather than mzsmBit.height.
    val bitmap = Bitmap.createBitmap(
        oldView.width, oldHeight + recyclerBit.height + mzsmView.height, Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    canvas.drawBitmap(oldBit, 0f, 0f, null)
    canvas.drawBitmap(recyclerBit, 0f, oldHeight.toFloat(), null)
    canvas.drawBitmap(mzsmBit, 0f, oldHeight + recyclerBit.height.toFloat(), null)
    canvas.save()
    return bitmap
}

/**
 * 截图
 * 截取scrollView视图的内容
 *
 * @param v scrollView或者其他需要截取的视图
 * @return scrollView内容的bitmap
 */
fun viewConversionBitmap(v: View): Bitmap {
    val w: Int = v.getWidth()
    val h: Int = v.getHeight()
    // Bitmap.createBitmap throws if the view has zero width or height, for example before it has
    // been laid out.
    val bmp: Bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
    val c = Canvas(bmp)
    c.drawColor(Color.WHITE)
    // 如果不设置canvas画布为白色，则生成透明
    v.layout(0, 0, w, h)
    v.draw(c)
    return bmp
}
