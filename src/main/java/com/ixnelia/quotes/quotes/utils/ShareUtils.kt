/*
 * Builds a screenshot bitmap from views or a RecyclerView and hands it to a QR-code share dialog.
 * shareRecycleView and shareView each capture their bitmap into a new ShareParam and then call
 * shareBitmap. shareBitmap fills in the title, subtitle, download QR link and night-skin flag,
 * then opens the dialog. shareCryptoETF is shareView with the CryptoETF disclaimer config. The
 * caller's onFinish runs when the dialog reports a result, an error or a cancel.
 */
package com.ixnelia.quotes.quotes.utils

import android.app.Activity
import android.graphics.Bitmap
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.evdevan.comm.moduleconfig.BaseConfig
import com.evdevan.comm.moduleconfig.BaseRouteService
import com.evdevan.comm.moduleconfig.IShareRouter
import com.evdevan.comm.share.DisclaimersSharingConfig
import com.evdevan.comm.share.ShareParam
import com.evdevan.comm.utils.image.JImageUtil

import unnamed.ShareCallback
import unnamed.ShareChannel

object ShareUtils {

    /**
     *免责,只分享图片无免责
     */
    fun shareRecycleView(
        topShare: ArrayList<View>,
        recyclerView: RecyclerView,
        activity: Activity?,
        titleText: String,
        shareText: String = "",
        onFinish: () -> Unit
    ) {
        // A null activity shares nothing, and onFinish is never called.
        activity ?: return
        val shareParam = ShareParam()
        val bitmaps = arrayListOf<Bitmap>()
        topShare.forEach { view ->
            bitmaps.add(JImageUtil.getCanvasShotViewWithTheme(view))
        }
        val adapter = recyclerView.adapter
        // Without an adapter nothing is shared and onFinish is not called, although the header
        // views have already been captured.
        adapter ?: return
        var itemCount = adapter.itemCount
        if (itemCount > 0) {
            // At most the first 10 items are rendered: with 25 items, recycler2Bitmap gets 10;
            // with 0 items, only the header shots are combined.
            if (itemCount > 10) itemCount = 10
            val bitmap =
                JImageUtil.recycler2Bitmap(recyclerView, itemCount)
            bitmaps.add(bitmap)
        }
        // getBigBitmap merges the header shots and then the list shot, in that order, into the
        // single image that is shared.
        shareParam.orgBitmap = JImageUtil.getBigBitmap(bitmaps)

        shareBitmap(shareParam, titleText, shareText, activity, onFinish)
    }

    /**
     *带免责,只分享图片以及免责
     */
    fun shareView(
        shareView: View,
        activity: Activity?,
        titleText: String,
        subTitle: String = "",
        shareConfig: DisclaimersSharingConfig? = null,
        onFinish: () -> Unit = {}
    ) {
        activity ?: return
        val shareParam = ShareParam()
        shareParam.orgBitmap = JImageUtil.getCanvasShotView(shareView)

        // With no config, the ShareParam keeps whatever disclaimer setting it starts with.
        shareConfig?.let {
            shareParam.disclaimersConfig = it
        }
        shareBitmap(shareParam, titleText, subTitle, activity, onFinish)

    }

    fun shareBitmap(
        shareParam: ShareParam,
        titleText: String,
        subTitle: String,
        activity: Activity?,
        onFinish: () -> Unit
    ) {
        shareParam.qrCodeUrl = IShareRouter.ANDROID_DOWNLOAD_URL
        shareParam.titleText = titleText
        shareParam.subTitle = subTitle
        shareParam.isNeedMZSMInFoot = true
        shareParam.isNight = BaseConfig.IS_NIGHT_SKIN
        // onStart does nothing; onFinish fires from each of the other three callbacks.
        BaseRouteService.showTOPQRcodeShareDialogCancel(activity, shareParam, object : ShareCallback {

            override fun onStart(platform_type: ShareChannel) {

            }

            override fun onResult(platform_type: ShareChannel?, platform_result: Any?) {
                onFinish?.invoke()
            }

            override fun onError(platform_type: ShareChannel?, t: Throwable?) {
                onFinish?.invoke()
            }

            override fun onCancel(platform_type: ShareChannel?) {
                onFinish?.invoke()
            }

        })

    }

    fun shareCryptoETF(
        shareView: View,
        activity: Activity?,
        titleText: String,
        subTitle: String = "",
        onFinish: () -> Unit = {}
    ) {

        // A null activity skips sharing entirely, so onFinish does not run.
        activity?.let {
            shareView(
                shareView, it, titleText, subTitle,
                DisclaimersSharingConfig.CryptoETF_Disclaimers, onFinish
            )
        }
    }
}
