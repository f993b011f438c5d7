/*
 * Loads pages like a normal WebView, except for http and https URLs that DomainInterceptUtils
 * reports as not allowed while interception is enabled. The first such URL is held back behind a
 * confirm dialog: confirming loads it, and cancelling finishes the hosting Activity if the context
 * is one. After that first dialog, every later disallowed URL loads without asking, because
 * hasShownDialog is set and never cleared.
 */
package com.velverio.market.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

import androidx.core.content.ContextCompat

import com.evdevan.comm.utils.DialogUtils
import com.velverio.market.R

import unnamed.DomainInterceptUtils

/**
 *  描述说明：自定义拦截webview的loadUrl方法，判断域名是否允许访问，如果不允许，弹窗提示
 */

class JybWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {
    private var hasShownDialog = false

    override fun loadUrl(url: String) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            // 判断域名是否允许访问
            if (DomainInterceptUtils.isInterceptEnabled() && !DomainInterceptUtils.isDomainAllowed(url)) {
                if (hasShownDialog) {
                    super.loadUrl(url)
                } else {
                    // 弹窗提示
                    showDomainInterceptedDialog(url)
                    hasShownDialog = true
                }
            } else {
                super.loadUrl(url)
            }
        } else {
            super.loadUrl(url)
        }
    }

    private fun showDomainInterceptedDialog(url: String) {
        DialogUtils.clickQuestion(
            context,
            ContextCompat.getString(context, R.string.nzzdkwbwysfjxdk),
            ContextCompat.getString(context, R.string.jxdk),
            object : DialogUtils.OnDialogListener {
                override fun cancel() {
                    (context as? Activity)?.finish()
                }

                override fun confirm() {
                    // Calls WebView's own loadUrl so the domain check is not run again for the
                    // confirmed URL.
                    super@JybWebView.loadUrl(url)
                }
            }
        )
    }
}
