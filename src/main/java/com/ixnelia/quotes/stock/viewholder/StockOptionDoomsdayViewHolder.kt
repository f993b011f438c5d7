/*
 * Binds a tip banner to an existing root view, then sets its night-skin flag, text style, colour
 * and two click handlers. The close button hides the banner, and tapping the tip text opens a
 * dialog holding the doomsday option tip string. All of this is set up once, in the constructor.
 */
package com.ixnelia.quotes.stock.viewholder

import android.content.Context
import android.graphics.Typeface
import android.view.View
import com.evdevan.comm.moduleconfig.BaseConfig
import com.evdevan.comm.utils.ChangeSkinUtils
import com.evdevan.comm.utils.DialogUtils
import com.ixnelia.quotes.R
import com.ixnelia.quotes.databinding.StockOptionDoomsdayTipBinding
import unnamed.AppSkinConfig

class StockOptionDoomsdayViewHolder(var context: Context, var rootView: View) {
    var binding: StockOptionDoomsdayTipBinding

    init {
        binding = StockOptionDoomsdayTipBinding.bind(rootView)
        // The binding reads BaseConfig.IS_NIGHT_SKIN, while the colour below reads
        // AppSkinConfig.isNightSkin.
        binding.setIsNight(BaseConfig.IS_NIGHT_SKIN)
        binding.tipView.run {
            // textSize is in sp here, so this is 12 sp.
            textSize = 12f
            typeface = Typeface.DEFAULT
            startScroll()
        }

        ChangeSkinUtils.getInstance()
            .setBase999666Color(binding.tipView, AppSkinConfig.isNightSkin)


        binding.closeView.setOnClickListener {
            // The banner becomes GONE and takes no layout space. Nothing in this class makes it
            // visible again.
            hideRootView(this)
        }

        binding.tipView.setOnClickListener {
            showDoomsdayTips(this)
        }
    }

    companion object {

        private fun hideRootView(stockOptionDoomsdayViewHolder: StockOptionDoomsdayViewHolder) {
            stockOptionDoomsdayViewHolder.rootView.visibility = View.GONE
        }

        /**
         * The tip and button texts come from string resources on the holder's context. The other
         * arguments are passed through to DialogUtils.clickQuestion unchanged.
         */
        private fun showDoomsdayTips(stockOptionDoomsdayViewHolder: StockOptionDoomsdayViewHolder) {
            DialogUtils.clickQuestion(
                stockOptionDoomsdayViewHolder.context,
                "",
                false,
                stockOptionDoomsdayViewHolder.context.resources.getString(R.string.doomsday_option_tips),
                stockOptionDoomsdayViewHolder.context.resources.getString(R.string.confirm1),
                "",
                true,
                null
            )
        }
    }

}
