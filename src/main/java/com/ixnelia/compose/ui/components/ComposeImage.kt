/*
 * Composable helpers that draw a drawable resource as an Image with an empty content description.
 * ClickImage adds a click handler. Its two-argument overload forwards to the full version with a
 * plain Modifier. ShareImage fixes the share icon, its padding and its size.
 */
package com.ixnelia.compose.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ixnelia.compose.ui.theme.AppThemeImages

@Composable
fun ClickImage(
    @DrawableRes imageRes: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {}
) {
    Image(
        painter = painterResource(imageRes),
        contentDescription = "",
        modifier = modifier
            .clickable {
                onClick.invoke()
            }
    )
}

/**
 * This overload takes no modifier; it passes an empty Modifier and the handler to the
 * three-argument ClickImage.
 */
@Composable
fun ClickImage(
    @DrawableRes imageRes: Int,
    onClick: () -> Unit = {}
) {
    ClickImage(
        imageRes,
        Modifier,
        onClick,
    )
}

@Composable
fun ImageNoDes(
    @DrawableRes imageRes: Int,
    modifier: Modifier = Modifier
) {
    Image(
        painter = painterResource(imageRes),
        contentDescription = "",
        modifier = modifier
    )
}

@Composable
fun ShareImage(onClick: () -> Unit) {
    // Clickable comes before padding, so the touch area covers the 8 dp padding around the 24 dp
    // icon, a 40 dp square.
    Image(
        painter = painterResource(AppThemeImages.shareImg),
        contentDescription = "",
        modifier = Modifier
            .clickable { onClick.invoke() }
            .padding(8.dp)
            .size(24.dp)
    )
}
