package com.solvanix.crypto.core.utils

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import com.evdevan.comm.base.BaseApplication
import com.evdevan.comm.moduleconfig.BaseConfig
import com.solvanix.crypto.core.model.CryptoExchangeType

object CryptoConfigUtils {

    /** Stores the exchange of the CDS server type as the chosen one; an unknown type changes nothing. */
    fun setCryptoExchangeTypeByCDSServerType(serverType: Int) {
        val type = CryptoExchangeType.entries.firstOrNull { it.type == serverType } ?: return
        CryptoKVConfig.setCurrentExchangeType(type.type)
    }

    /** The exchange chosen last; OSL when the stored type is none of them. */
    fun getCurrentExchangeType(): CryptoExchangeType =
        CryptoExchangeType.entries.firstOrNull { it.type == CryptoKVConfig.getCurrentExchangeType() }
            ?: CryptoExchangeType.OSL

    /** The name of the chosen exchange as a drawable, in the text colour of the night or day skin. */
    fun getCurrentExchangeTypeDrawable(isNight: Boolean = BaseConfig.IS_NIGHT_SKIN): Drawable =
        ExchangeNameDrawable(getCurrentExchangeType().title, if (isNight) 0xFFCCCCCC.toInt() else 0xFF333333.toInt())

    private class ExchangeNameDrawable(private val name: String, color: Int) : Drawable() {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.color = color
            textSize = 12 * BaseApplication.baseContext.resources.displayMetrics.density
        }

        override fun draw(canvas: Canvas) {
            val b = bounds
            canvas.drawText(name, b.left.toFloat(), b.exactCenterY() - (paint.ascent() + paint.descent()) / 2, paint)
        }

        override fun getIntrinsicWidth(): Int = paint.measureText(name).toInt() + 1

        override fun getIntrinsicHeight(): Int = (paint.descent() - paint.ascent()).toInt() + 1

        override fun setAlpha(alpha: Int) {
            paint.alpha = alpha
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            paint.colorFilter = colorFilter
        }

        @Deprecated("Deprecated in Java")
        override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
    }
}
