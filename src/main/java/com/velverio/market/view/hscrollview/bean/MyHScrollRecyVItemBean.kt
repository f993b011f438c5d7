package com.velverio.market.view.hscrollview.bean

import android.graphics.Color
import android.view.Gravity

/**
 * One cell of a sideways-scrolling stock row.
 *
 * @param color the text colour; TRANSPARENT takes the skin's colour
 * @param changeState for itemType 1 (holding change): 0 unchanged, 1 new, 2 cleared, 3 added,
 * 4 reduced
 * @param itemType 1 holding-change cell, else two lines of text
 * @param paddingLeft horizontal padding of the first line, in dp
 */
data class MyHScrollRecyVItemBean(
    var text1: String = "",
    var color: Int = Color.TRANSPARENT,
    var changeState: Int = 0,
    var text2: String = "",
    var text2Color: Int = Color.TRANSPARENT,
    var iconRes: Int = 0,
    var itemType: Int = 0,
    var isShowIcon: Boolean = false,
    var showTwoLineTextView: Boolean = text2.isNotEmpty(),
    var text1GravityType: Int = Gravity.END or Gravity.CENTER_VERTICAL,
    var paddingLeft: Float = 0f,
    var paddingRight: Float = 0f,
)
