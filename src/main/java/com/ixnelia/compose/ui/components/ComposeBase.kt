/*
 * Holds small shared Compose pieces, most of which wrap a standard Material or foundation
 * composable with the theme's colours or a fixed size. AppClickableText builds an annotated string
 * by scanning the text left to right. At each step it picks the earliest match among the given
 * phrases, links that phrase, and resumes the scan after it.
 */
package com.ixnelia.compose.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import com.ixnelia.compose.ui.theme.AppThemeColors
import com.ixnelia.compose.ui.theme.Color308FFF

@Composable
fun HorizontalSpacer(width: Dp) {
    Spacer(modifier = Modifier.width(width))
}

@Composable
fun CenterBox(
    modifier: Modifier = Modifier,
    content: @Composable BoxScope.() -> Unit
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center, content = content)
}

/** A column header of a list. */
@Composable
fun HeaderTitle(text: String, modifier: Modifier = Modifier) {
    Text(text = text, modifier = modifier, color = AppThemeColors.textColor999To858B96, fontSize = 12.sp)
}

/** Fills the status bar's height with the theme's status bar colour. */
@Composable
fun StatusBarBox() {
    // The height comes from the top status-bar inset, not from a fixed dp value.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .windowInsetsTopHeight(WindowInsets.statusBars)
            .background(AppThemeColors.statusBar)
    )
}

@Composable
fun AppCheckBox(checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Checkbox(
        checked = checked,
        onCheckedChange = onCheckedChange,
        colors = CheckboxDefaults.colors(
            checkedColor = Color308FFF,
            uncheckedColor = AppThemeColors.textColor999To858B96,
            checkmarkColor = Color.White
        )
    )
}

/**
 * Shows annotatedString; each (text, value) of haveCdGroup found in it is drawn in the theme colour
 * and reports its value to onTextClick when tapped.
 */
@Composable
fun AppClickableText(
    haveCdGroup: List<Pair<String, String>>,
    annotatedString: String,
    textStyle: TextStyle,
    modifier: Modifier = Modifier,
    onTextClick: (String) -> Unit
) {
    val linkColor = AppThemeColors.color
    val text = buildAnnotatedString {
        var start = 0
        while (start < annotatedString.length) {
            // For each pair, this finds its first occurrence at or after start and keeps the
            // earliest. Phrases with no text are skipped, since a zero-length match would leave
            // start unchanged and loop forever. On a tie, minByOrNull keeps the pair listed first.
            // For example, ("ab") and ("abc") in "xabc" both match at index 1, so "ab" is linked
            // and "c" stays plain.
            val next = haveCdGroup
                .map { it to annotatedString.indexOf(it.first, start) }
                .filter { it.first.first.isNotEmpty() && it.second >= 0 }
                .minByOrNull { it.second }
            // When no phrase is left after start, the rest of the string is appended as plain
            // text.
            if (next == null) {
                append(annotatedString.substring(start))
                break
            }
            val (pair, index) = next
            append(annotatedString.substring(start, index))
            // The link's tag and the value passed to onTextClick are both the pair's second item.
            // The colour is applied inside the link span.
            withLink(LinkAnnotation.Clickable(pair.second) { onTextClick(pair.second) }) {
                withStyle(SpanStyle(color = linkColor)) { append(pair.first) }
            }
            // The scan jumps past the whole match, so phrases never overlap. Example: "Read Terms
            // and Privacy" with "Terms" and "Privacy" links Terms at 5, moves start to 10, links
            // Privacy at 15, and start reaches 22, the length, which ends the loop.
            start = index + pair.first.length
        }
    }
    Text(text = text, modifier = modifier, style = textStyle)
}
