/*
 * Shared style constants: a Material 3 typography, a small header text style, and rounded shapes
 * for medium panels and pill buttons.
 */
package com.ixnelia.compose.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Only bodyLarge is overridden, so every other text style keeps its Material 3 default.
 */
val Typography = Typography(

    bodyLarge = TextStyle(
        fontFamily = FontFamily.Default,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.5.sp
    )

)

val headerTitleStyle = TextStyle(
    fontSize = 13.sp
)

val mediumCorner = 13.dp
val ShapeRoundedCornerMedium = RoundedCornerShape(mediumCorner)

val ButtonShapeCorner = RoundedCornerShape(100.dp)
