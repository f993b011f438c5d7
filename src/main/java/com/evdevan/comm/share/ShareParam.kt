package com.evdevan.comm.share

import android.graphics.Bitmap
import android.net.Uri

/**
 * What an image share shows: the picture (and its file), the title lines, the download QR code,
 * the skin and the disclaimer to add at the foot.
 */
class ShareParam {
    var orgBitmap: Bitmap? = null
    var orgBitmapPath: Uri? = null
    var titleText: String? = null
    var subTitle: String? = null
    var qrCodeUrl: String? = null
    var isNight: Boolean = false
    /** Whether the disclaimer text goes at the foot of the image. */
    var isNeedMZSMInFoot: Boolean = false
    var disclaimersConfig: DisclaimersSharingConfig? = null
}
