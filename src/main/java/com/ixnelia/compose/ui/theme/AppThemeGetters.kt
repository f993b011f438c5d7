package com.ixnelia.compose.ui.theme

import androidx.compose.runtime.Composable
import com.ixnelia.compose.ui.theme.scheme.ColorScheme
import com.ixnelia.compose.ui.theme.scheme.ImageScheme

/** The colours of the nearest AppTheme (AppThemeColors), as a call. */
@Composable
fun getAppThemeColors(): ColorScheme = AppThemeColors

/** The images of the nearest AppTheme (AppThemeImages), as a call. */
@Composable
fun getAppThemeImages(): ImageScheme = AppThemeImages
