/*
 * Null-tolerant View and TextView extensions for coloured text, padding and width; each returns
 * without effect when the receiver is null.
 */
@file:JvmName("EnViewUtilsKt")

package com.velverio.market.util

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.velverio.market.R


/**
 * Produces content, a space, then colorStr tinted with jyb_base_color_308, e.g. "Price" and "12.5"
 * give "Price 12.5" with the colour on indices 6 to 10 only.
 */
fun TextView?.buildSpannedString(content:String, colorStr:String){
    if(this == null) return;
    val spannableStringBuilder = SpannableStringBuilder()
    spannableStringBuilder.append("${content} ")
    val indexSpan_1 = CommUtilsKtKt.getColor(R.color.jyb_base_color_308)
    val foregroundSpan = ForegroundColorSpan(indexSpan_1)
    val start = spannableStringBuilder.length
    spannableStringBuilder.append(colorStr)
    spannableStringBuilder.setSpan(
        foregroundSpan,
        start,
        spannableStringBuilder.length,
        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
    )

    this.text = SpannedString(spannableStringBuilder)
}



/**
 * After the null check this is smart-cast to View, so the inner call resolves to the platform
 * member rather than to this extension.
 */
fun View?.setPadding(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0){
    if(this == null) return;
    this.setPadding(left, top, right, bottom)
}


fun View?.setViewMathParent(){
    if(this == null) return;
    val mLayoutParams = this.layoutParams as ViewGroup.LayoutParams
    mLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
    this.layoutParams = mLayoutParams;
    this.setPadding(0, 0, CommUtilsKtKt.getDp(5), 0)
}


/**
 * The argument is assigned unconverted to LayoutParams.width and all padding is reset to 0.
 */
fun View?.setViewWidth(widthDp: Int){
    if(this == null) return;
    val mLayoutParams = this.layoutParams as ViewGroup.LayoutParams
    mLayoutParams.width = widthDp
    this.layoutParams = mLayoutParams;
    this.setPadding(0, 0, 0, 0)
}
