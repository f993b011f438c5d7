/*
 * Shows a frames-per-second label on a RelativeLayout root. A Choreographer callback counts frames
 * and reposts itself every frame. A Handler runnable on the main looper writes the count into the
 * label once a second and resets it, so the number shown is the frames seen in the past second.
 * start() adds the label and reschedules both loops, and stop() cancels both loops and detaches
 * the label.
 */
package com.ixnelia.watchlist.data

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import unnamed.Asserts

class FpsMonitor(private val rootView: View) {
    private lateinit var fpsTextView: TextView
    private var frameCount = 0
    private val handler = Handler(Looper.getMainLooper())

    private val frameCallback = object : Choreographer.FrameCallback {
        override fun doFrame(frameTimeNanos: Long) {
            frameCount++
            Choreographer.getInstance().postFrameCallback(this)
        }
    }

    private val updateFpsRunnable = object : Runnable {
        override fun run() {
            fpsTextView.text = "FPS: $frameCount"
            frameCount = 0
            handler.postDelayed(this, 1000) // 每秒更新一次
        }
    }

    private fun addFpsTextView() {
        // A new label is made on first use, or after stop() has detached the old one; a label that
        // is still attached is reused, so repeated start() calls don't stack views.
        if (!::fpsTextView.isInitialized || fpsTextView.parent == null) {
            fpsTextView = TextView(rootView.context).apply {
                text = "FPS: 0"
                textSize = 16f
                // Masking with 0x80FFFFFF keeps green's RGB and sets the alpha to 0x80, about half
                // opacity.
                setBackgroundColor(Color.GREEN and 0x80FFFFFF.toInt()) // 半透明绿色背景
                setTextColor(Color.WHITE) // 白色文字
            }

            // 确保RootView是RelativeLayout或派生自RelativeLayout
            if (rootView is RelativeLayout) {
                // 创建布局参数并设置边距
                val layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    // These margins are raw pixels, not dp.
                    marginEnd = 16 // 距离右边16px
                    topMargin = 16 // 距离顶部16px
                    addRule(RelativeLayout.CENTER_HORIZONTAL)
                }

                fpsTextView.layoutParams = layoutParams
                rootView.addView(fpsTextView)
            } else {
                Asserts.fail("RootView must be a FrameLayout or derived from it")
            }
        }
    }

    private fun removeFpsTextView() {
        if (::fpsTextView.isInitialized) {
            // 检查视图是否已从父视图中移除
            if (fpsTextView.parent != null) {
                (fpsTextView.parent as RelativeLayout).removeView(fpsTextView)
            }
        }
    }

    fun start() {
        addFpsTextView()
        // Removing both callbacks before posting stops a second start() from running duplicate
        // loops, which would double the counted frames.
        handler.removeCallbacks(updateFpsRunnable)
        Choreographer.getInstance().removeFrameCallback(frameCallback)
        handler.postDelayed(updateFpsRunnable, 1000)
        Choreographer.getInstance().postFrameCallback(frameCallback)
    }

    fun stop() {
        // Passing null drops every pending message on this handler, including the queued
        // updateFpsRunnable.
        handler.removeCallbacksAndMessages(null)
        Choreographer.getInstance().removeFrameCallback(frameCallback)
        removeFpsTextView()
    }
}
