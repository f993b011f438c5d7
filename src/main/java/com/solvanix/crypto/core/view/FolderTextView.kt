package com.solvanix.crypto.core.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text (the coin's description) folded to its first lines with an ellipsis; a tap unfolds it
 * and the next tap folds it again.
 */
class FolderTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private val foldLines = 3
    private var folded = true

    init {
        fold()
        setOnClickListener {
            folded = !folded
            fold()
        }
    }

    private fun fold() {
        maxLines = if (folded) foldLines else Int.MAX_VALUE
        ellipsize = if (folded) TextUtils.TruncateAt.END else null
    }
}
