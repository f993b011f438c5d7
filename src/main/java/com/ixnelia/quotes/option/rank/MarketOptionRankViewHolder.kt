/*
 * Hosts a data-bound layout whose Compose area shows MarketOptionRankListView under AppTheme.
 * Incrementing a state counter makes that content re-read the night-skin flag and pass the new
 * counter to the list.
 */
package com.ixnelia.quotes.option.rank

import android.content.Context
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue

import com.evdevan.comm.moduleconfig.BaseConfig
import com.ixnelia.compose.ui.theme.AppTheme
import com.ixnelia.quotes.databinding.MarketFragmentOptionRankViewholderBinding

class MarketOptionRankViewHolder(
    var mContext: Context,
    var mBinding: MarketFragmentOptionRankViewholderBinding,
) {
    /**
     * Compose state, so each increment recomposes the setContent lambda that keys its
     * LaunchedEffect on it.
     */
    private var mRefreshTag by mutableIntStateOf(0)

    init {
        mBinding.setIsNight(BaseConfig.IS_NIGHT_SKIN)
        initListView()
    }

    private fun initListView() {

        mBinding.rightArrow.setOnClickListener {
            USOptionRankActivity.intentMe(mContext)
        }
        setComposeView()
    }

    private fun setComposeView() {
        mBinding.compose.setContent {
            val isNight = remember { mutableStateOf(BaseConfig.IS_NIGHT_SKIN) }
            val refreshTag = remember { mutableIntStateOf(mRefreshTag) }
            // Each counter change, e.g. 0 to 1, restarts this effect, which copies the current
            // night flag and counter into the remembered state.
            LaunchedEffect(mRefreshTag) {
                isNight.value = BaseConfig.IS_NIGHT_SKIN
                refreshTag.intValue = mRefreshTag
            }
            // read here so this scope also recomposes when the tag changes
            refreshTag.intValue
            AppTheme(isNight.value) {
                MarketOptionRankListView(refreshTag.intValue)
            }
        }
    }


    fun refreshData() {
        mRefreshTag++
    }

    /**
     * Unlike refreshData, also pushes the night flag to the binding's non-Compose views.
     */
    fun refreshView() {
        mBinding.setIsNight(BaseConfig.IS_NIGHT_SKIN)
        mRefreshTag++
    }
}
