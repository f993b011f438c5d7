/*
 * Holds the app-wide skin colours as four LiveData values that bound views observe. On first
 * access, the init block reads the night flag from BaseConfig and fills every value from the day
 * or night Theme. Calling updateSkin later re-reads that flag and pushes new colours to observers.
 * Setting LiveData.value must happen on the main thread, so both first access and updateSkin
 * belong there. BaseApplication.context_language must be ready by then.
 */
package com.evdevan.comm.skin

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.evdevan.comm.base.BaseApplication
import com.evdevan.comm.moduleconfig.BaseConfig

object AppTheme {
    /**
     * 根据配置判断是否处于夜间模式
     */
    var isNight = false


    /**
     * 背景色
     */
    val background: MutableLiveData<ColorStateList> by lazy { MutableLiveData<ColorStateList>() }

    /**
     * 文本颜色 333
     */
    val textColor333: MutableLiveData<ColorStateList> by lazy { MutableLiveData<ColorStateList>() }

    /**
     * 文本颜色 666
     */
    val textColor666: MutableLiveData<ColorStateList> by lazy { MutableLiveData<ColorStateList>() }

    /**
     * 分割线
     */
    val divide: MutableLiveData<ColorStateList> by lazy { MutableLiveData<ColorStateList>() }

    /**
     * This runs before any view reads the values, so observers never see an empty colour on the
     * first bind.
     */
    init {
        isNight = BaseConfig.IS_NIGHT_SKIN
        update(if (isNight) ThemeType.night else ThemeType.day)
    }

    /**
     * 更新当前主题状态
     * @param theme Theme 当前主题所依赖的配置文件
     */
    fun update(theme: Theme) {
        // Each resource id is resolved against BaseApplication.context_language and wrapped as a
        // single-colour list. The defaultColor of that list is therefore the resolved colour.
        background.value =
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    BaseApplication.context_language,
                    theme.background
                )
            )
        textColor333.value =
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    BaseApplication.context_language,
                    theme.textColor333
                )
            )
        textColor666.value =
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    BaseApplication.context_language,
                    theme.textColor666
                )
            )
        divide.value =
            ColorStateList.valueOf(
                ContextCompat.getColor(
                    BaseApplication.context_language,
                    theme.divide
                )
            )
    }

    /**
     * 外部更新皮肤
     */
    fun updateSkin() {
        // Re-reads the flag rather than toggling it, so isNight and BaseConfig.IS_NIGHT_SKIN stay
        // in step.
        isNight = BaseConfig.IS_NIGHT_SKIN
        update(if (isNight) ThemeType.night else ThemeType.day)
    }
}
