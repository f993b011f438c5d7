/*
 * A Compose sheet for editing one stock's remark. The edited text lives in local state seeded from
 * the given remark and is handed out only through onConfirm; Cancel calls onDismiss and passes no
 * text. Showing, hiding and saving are left to the caller.
 */
package com.ixnelia.quotes.quotes.view.popwin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixnelia.compose.ui.theme.Color308FFF
import com.ixnelia.compose.ui.theme.getAppThemeColors
import com.ixnelia.quotes.R
import com.ixnelia.quotes.stock.bean.ResponseRemarkBean

/**
 * The remark sheet of a stock: its name and code, the remark (the stock's current one to start
 * with) to edit, Cancel and Confirm; Confirm hands back the edited text.
 */
@Composable
fun StockRemarkContent(
    stockName: String,
    stockCode: String,
    remark: ResponseRemarkBean.Data.StockRemark?,
    onDismiss: () -> Unit,
    onConfirm: (String) -> Unit
) {
    // Keyed on remark, so a different remark object resets the field to its item, or to empty when
    // the remark or its item is null. Recompositions with the same remark keep the user's edits.
    var text by remember(remark) { mutableStateOf(remark?.item ?: "") }
    Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        dragHandle()
        Row(verticalAlignment = Alignment.CenterVertically) {
            remarkIcon()
            Text(stockName, color = getAppThemeColors().textColor333CCC, fontSize = 16.sp)
        }
        Text(stockCode, color = getAppThemeColors().textColor333CCC, fontSize = 12.sp)
        // The field is fully controlled: each keystroke must be written back to text, or the field
        // would never change. The test tag lets UI tests find it.
        TextField(value = text, onValueChange = { text = it }, modifier = Modifier.fillMaxWidth().testTag("remark"))
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
            TextButton(onClick = onDismiss) { cancelButtonText(this) }
            // Hands over the text exactly as typed, untrimmed and possibly empty. This button only
            // calls onConfirm and does not dismiss the sheet itself.
            TextButton(onClick = { onConfirm(text) }) {
                Text(stringResource(R.string.confirm), color = Color308FFF, fontSize = 14.sp)
            }
        }
    }
}
