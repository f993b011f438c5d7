/*
 * Holds two sets of drawable resource ids, one for the light skin and one for the dark, and
 * exposes one of them through a static composition local. Composables read the set through
 * AppThemeImages. A caller picks the skin by providing LightAppImagesScheme or DarkAppImagesScheme
 * further up the tree.
 */
package com.ixnelia.compose.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import com.ixnelia.compose.ui.R
import com.ixnelia.compose.ui.theme.scheme.ImageScheme

val LightAppImagesScheme = ImageScheme(
    backImage = R.drawable.base_back_icon,
    emptyImg = R.drawable.base_empty_nodata_light,
    searchImg = R.drawable.home_title_search_day,
    shareImg = R.drawable.titleshareday,
    remarkImg = R.drawable.icon_remark,
    buyLevel2Img = R.drawable.market_teletext_buy_level2_icon_night,
    rightArrowImg = R.drawable.jyb_arrow_right_icon_day,
)

val DarkAppImagesScheme = ImageScheme(
    backImage = R.drawable.base_back_icon_dark,
    emptyImg = R.drawable.base_empty_nodata_dark,
    searchImg = R.drawable.base_search_selector_night,
    shareImg = R.drawable.night_base_title_share,
    remarkImg = R.drawable.icon_remark_night,
    buyLevel2Img = R.drawable.market_teletext_buy_level2_icon,
    rightArrowImg = R.drawable.jyb_arrow_right_icon_night,
)

// Defaults to the light image set when no provider is present
val LocalAppThemeImages =
    staticCompositionLocalOf { LightAppImagesScheme }

/**
 * Only readable during composition. Because the local is static, changing the provided scheme
 * recomposes the whole subtree under the provider, not just the readers.
 */
val AppThemeImages: ImageScheme
    @Composable
    get() = LocalAppThemeImages.current
