package com.ixnelia.quotes.quotes.view.popwin

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.ixnelia.compose.ui.theme.Color308FFF
import com.ixnelia.compose.ui.theme.getAppThemeImages
import com.ixnelia.quotes.R
import com.ixnelia.quotes.stock.bean.ResponseRemarkBean

@Composable
fun remarkIcon() {
    // The image resource comes from the current theme images, so the icon changes with the skin.
    Image(
        painter = painterResource(getAppThemeImages().remarkImg),
        contentDescription = "remark",
    )
}

@Composable
fun iAmKnowText(
    scope: RowScope
) {
    // Unlike cancelButtonText, this uses the fixed Color308FFF rather than a theme color.
    Text(
        text = stringResource(id = R.string.iamknow),
        color = Color308FFF,
        fontSize = 14.sp,
        style = TextStyle(textAlign = TextAlign.Center)
    )
}

@Composable
fun stockRemarkPreview() {
    // These are fixed placeholder values used only to render the preview.
    val remark = ResponseRemarkBean.Data.StockRemark(
        id = "asdas",
        item = "a1as",
        stkcode = "00800"
    )

    // The dismiss and confirm callbacks are empty, so tapping the preview's buttons has no effect.
    StockRemarkContent(
        "腾米(00800.uk)","yyxx.us", remark,  onDismiss = {  },
        onConfirm = {  })
}
