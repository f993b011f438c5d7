/*
 * Meta-annotation for a light-mode IDE preview with a drawn background.
 */
package com.ixnelia.compose.ui.preview

import androidx.compose.ui.tooling.preview.Preview

@Preview(showBackground = true)
annotation class PreviewLight
