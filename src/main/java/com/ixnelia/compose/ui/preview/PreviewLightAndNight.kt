/*
 * Stacks the light and night preview annotations, so both themes render.
 */
package com.ixnelia.compose.ui.preview

@PreviewLight
@PreviewNight
annotation class PreviewLightAndNight
