/*
 * Marked deprecated. It registers this holder as a click listener on o and blocks user input on q.
 * Its skin change only resets the base background for the current night setting.
 */
package com.ixnelia.watchlist.ui.view

import android.view.View
import com.evdevan.comm.moduleconfig.BaseConfig
import com.evdevan.comm.utils.ChangeSkinUtils
import com.ixnelia.module_watchlist.R
import com.ixnelia.module_watchlist.databinding.WatchlistStockMainFragment2Binding
import com.ixnelia.watchlist.ui.fragment.WatchListStockMainFragment2

/**
 * @Description: 现在没用了
 */
@Deprecated("没用了")
class WatchListMainFragmentViewHolder2(
    val fragment: WatchListStockMainFragment2,
    private val mBinding: WatchlistStockMainFragment2Binding
) : View.OnClickListener {

    init {
        mBinding.o.setOnClickListener(this)
        // With user input off, q can change pages only from code.
        mBinding.q.setUserInputEnabled(false)
    }

    fun changSkin() {
        ChangeSkinUtils.getInstance()
            .setBaseBackgroudColor(mBinding.n, BaseConfig.IS_NIGHT_SKIN)
    }

    override fun onClick(v: View) {
        when (v.getId()) {
            R.id.rl_setmarket_list -> fragment.startGroupSettingsActivity()
        }
    }
}
