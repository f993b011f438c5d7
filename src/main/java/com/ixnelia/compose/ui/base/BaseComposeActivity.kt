package com.ixnelia.compose.ui.base

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable

/**
 * A screen drawn by Compose: initData runs first, then ComposeContent becomes the content.
 */
abstract class BaseComposeActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
        setContent { ComposeContent() }
    }

    abstract fun initData()

    @Composable
    abstract fun ComposeContent()
}
