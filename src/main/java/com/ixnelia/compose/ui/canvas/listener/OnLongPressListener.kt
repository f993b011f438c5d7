/*
 * Callback for a long press on the chart lines.
 */
package com.ixnelia.compose.ui.canvas.listener

import com.ixnelia.compose.ui.canvas.data.DataPoint

interface OnLongPressListener {
    fun onLongPress(isShowRight:Boolean?,index: Int, dataPoint: ArrayList<ArrayList<DataPoint>>)
}
