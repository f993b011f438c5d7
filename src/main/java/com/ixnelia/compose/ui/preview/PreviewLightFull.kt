/*
 * Light preview with a background, sized to the Devices.PIXEL_7 phone screen.
 */
package com.ixnelia.compose.ui.preview

import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true,  device = Devices.PIXEL_7)
annotation class PreviewLightFull
