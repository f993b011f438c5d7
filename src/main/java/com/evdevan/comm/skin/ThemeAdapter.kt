package com.evdevan.comm.skin

import android.content.res.ColorStateList
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods

/**
 * 根据主题所依赖的配置文件，更新 view
 */
@BindingMethods(BindingMethod(type = ImageView::class, attribute = "tint", method = "setImageTintList"))
object ThemeAdapter {
    /**
     * 更新view的背景颜色
     * @param view View 更新颜色对应的 view
     * @param value ColorStateList? 事先保留好的颜色列表
     */
    @BindingAdapter("themeBackgroundColor")
    @JvmStatic
    fun adaptBackground(view: View, value: ColorStateList?) {
        // A null list leaves the current background as it is; only defaultColor is applied, so
        // per-state colors are not used.
        if (value != null) {
            view.setBackgroundColor(value.defaultColor)
        }
    }

    /**
     * 更新 SeekBar 的进度背景色
     * @param view SeekBar 更新颜色对应的 view
     * @param value ColorStateList? 事先保留好的颜色列表
     */
    @BindingAdapter("android:progressBackgroundTint")
    @JvmStatic
    fun adaptProgressBackgroundTint(view: SeekBar, value: ColorStateList?) {
        // Null is passed straight through and clears the progress background tint.
        view.progressBackgroundTintList = value
    }
}
