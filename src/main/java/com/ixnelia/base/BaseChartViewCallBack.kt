/*
 * Callbacks a chart view raises for long-press details, the visible data range and landscape taps.
 */
package com.ixnelia.base

interface BaseChartViewCallBack {
    fun onLongTouchShowInfo(item: Any?, mSelectedIndex: Int, isLeft: Boolean, isShow: Boolean);

    fun onDrawingDataCount(currentStartPosition: Int, currentEndPosition: Int)

    fun onClickLandscapeScreen()
}
