/*
 * Activity base that applies the edge-to-edge system-bar style right after super.onCreate.
 */
package com.evdevan.comm.base

import android.os.Bundle

/**
 * 边到边显示的Activity基类
 */
open class BaseEdgeToEdgeActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar()
    }
}
