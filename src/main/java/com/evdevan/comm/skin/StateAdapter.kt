/*
 * Declares a data-binding adapter for the stateLayoutTheme attribute on StateLayout, and maps its
 * tint attribute to setImageTintList.
 */
package com.evdevan.comm.skin

import androidx.databinding.BindingAdapter
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import com.drake.statelayout.StateLayout

@BindingMethods(BindingMethod(type = StateLayout::class, attribute = "tint", method = "setImageTintList"))
object StateAdapter {

    @BindingAdapter("stateLayoutTheme")
    @JvmStatic
    fun adaptStateLayout(stateLayout: StateLayout, isNight: Boolean) {
        stateLayout.errorLayout
    }
}
