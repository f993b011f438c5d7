package com.velverio.market.module.newstock

import android.widget.TextView
import com.velverio.market.util.getXJRedGreenColor

object ViewUtils {

    /** Colours a last price against the previous close (rise, fall or flat colour of the user's scheme). */
    @JvmStatic
    fun setXJRedGreenColor(textView: TextView, code: String?, xj: String?, zs: String?) {
        textView.setTextColor(getXJRedGreenColor(code ?: "", xj ?: "", zs ?: ""))
    }
}
