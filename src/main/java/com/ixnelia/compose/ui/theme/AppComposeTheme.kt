/*
 * Sets up the app theme. AppTheme and PreviewAppTheme both delegate to AppThemeSet, which uses the
 * dark flag to choose the app's own color and image schemes together with a Material3 color
 * scheme. The app schemes are published through LocalAppThemeColor and LocalAppThemeImages, and
 * MaterialTheme is then wrapped around the content, so the content can read both. Outside preview,
 * the dark flag comes from BaseAppThemeConfig.IS_NIGHT_SKIN rather than the system setting.
 */
package com.ixnelia.compose.ui.theme

import android.annotation.SuppressLint
import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.dynamicDarkColorScheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.UiComposable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import com.evdevan.comm.base.config.BaseAppThemeConfig
import com.ixnelia.compose.ui.theme.scheme.ColorScheme as AppColorScheme
import com.ixnelia.compose.ui.theme.scheme.ImageScheme as AppImageScheme

/**
 * Each listed role is NightBG, so on-colors match their containers; roles not given keep the
 * darkColorScheme defaults.
 */
private val DarkColorScheme = darkColorScheme(
        primary = NightBG,
        onPrimary = NightBG,
        background = NightBG,
        onBackground = NightBG,
        surface = NightBG,
        onSurface = NightBG
)

private val LightColorScheme = lightColorScheme(
        primary = ColorWhite,
        onPrimary = ColorWhite,
        background = ColorWhite,
        onBackground = ColorWhite,
        surface = ColorWhite,
        onSurface = ColorWhite
)

/**
 * The lint suppression covers the on-colors above that equal their base colors. Dynamic color is
 * off unless the caller asks for it.
 */
@SuppressLint("ConflictingOnColor")
@UiComposable
@Composable
fun AppTheme(
        darkTheme: Boolean = isInDarkTheme(),
        dynamicColor: Boolean = false,
        content: @Composable() () -> Unit
) {
        AppThemeSet(
                darkTheme,
                dynamicColor,
                content
        )
}

@Composable
private fun AppThemeSet(
        darkTheme: Boolean,
        dynamicColor: Boolean,
        content: @Composable() () -> Unit,
) {
        val displayMetrics = LocalContext.current.resources.displayMetrics
        val fontScale = LocalDensity.current.fontScale
        // Density times the font scale; for example, density 3.0 and fontScale 1.15 give 3.45.
        val scaledDensity = fontScale*displayMetrics.density

        // Assigned in both branches below, so it is never null when provided. The color and image
        // schemes are picked together so that they stay in the same mode.
        var lightColorClaimScheme: AppColorScheme? = null
        var lightImageClaimScheme: AppImageScheme? = null
        //配置字体颜色
        if (darkTheme) {
                lightColorClaimScheme = DarkAppColorsScheme
                lightImageClaimScheme = DarkAppImagesScheme
        } else {
                lightColorClaimScheme = LightAppColorsScheme
                lightImageClaimScheme = LightAppImagesScheme
        }
        //配置Material颜色方案
        val colorScheme = when {
                // Wallpaper-based schemes need Android 12 (API S); on older devices the fixed
                // schemes are used even when dynamicColor is true.
                dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                        val context = LocalContext.current
                        if (darkTheme) dynamicDarkColorScheme(context) else dynamicLightColorScheme(context)
                }

                darkTheme -> DarkColorScheme
                else -> LightColorScheme
        }
        // 应用配色方案
        CompositionLocalProvider(
                LocalAppThemeColor provides lightColorClaimScheme,
                LocalAppThemeImages provides lightImageClaimScheme,
        ) {
                // Shapes reuse whatever MaterialTheme.shapes is current at this point, and
                // Typography is the one from this package.
                MaterialTheme(
                        colorScheme = colorScheme,
                        typography = Typography,
                        shapes = MaterialTheme.shapes,
                        content = content
                )
        }
}

/**
 * Unlike AppTheme, dynamic color is always off here, and the dark flag defaults to the system
 * setting instead of the app config.
 */
@SuppressLint("ConflictingOnColor")
@UiComposable
@Composable
fun PreviewAppTheme(
        darkTheme: Boolean = isSystemInDarkTheme(),
        content: @Composable() () -> Unit,
) {
        AppThemeSet(
                darkTheme,
                false,
                content
        )
}


/**
 * 是否深色模式
 */
@Composable
fun isInDarkTheme(): Boolean {
        // 在UI预览的时候，改变实时效果
        return if (LocalInspectionMode.current) isSystemInDarkTheme() else BaseAppThemeConfig.IS_NIGHT_SKIN
}
