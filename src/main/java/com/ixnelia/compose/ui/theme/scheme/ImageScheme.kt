/*
 * Drawable resource ids for one skin's icons, stored as plain Ints.
 */
package com.ixnelia.compose.ui.theme.scheme

data class ImageScheme(
    val backImage: Int,
    val emptyImg: Int,
    val searchImg: Int,
    val shareImg: Int,
    val remarkImg: Int,
    val buyLevel2Img: Int,
    val rightArrowImg: Int,
)
