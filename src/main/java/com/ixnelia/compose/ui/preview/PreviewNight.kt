/*
 * Preview labelled "Night Mode" with a background, forcing the night UI mode to show dark theming.
 */
package com.ixnelia.compose.ui.preview

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

@Preview(
    showBackground = true,
    name = "Night Mode",
    uiMode = Configuration.UI_MODE_NIGHT_YES
)
annotation class PreviewNight
