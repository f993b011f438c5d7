/*
 * Shows a table view whose header has two columns, each built from a string resource and a width
 * passed through getDp. All setup happens in initView, which calls the listener and skin hooks
 * first and then sets the headers on the bound table view.
 */
package com.solvanix.crypto.fragment

import android.os.Bundle
import com.velverio.market.module.base.ui.base.BaseVBFragment
import com.velverio.market.util.getDp
import com.velverio.market.util.toStr
import com.velverio.market.view.tableview.defaultBaseTableViewHeaderItemData
import com.solvanix.crypto.R
import com.solvanix.crypto.databinding.CryptoFragmentOtherCurrencyListBinding

/**
 * 加密货币其他币种列表
 */
class CryptoOtherCurrencyListFragment :
    BaseVBFragment<CryptoFragmentOtherCurrencyListBinding>(R.layout.crypto_fragment_other_currency_list) {

    companion object {
        /**
         * Takes no arguments and sets no argument bundle, so each instance starts the same.
         */
        fun newInstance() = CryptoOtherCurrencyListFragment()

    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun onFirstUserVisible() {
        // Saves getContext() into context the first time the user sees this fragment.
        context = getContext()
    }

    override fun initView() {
        initListener()
        changeSkin()

        // Each entry pairs a title with a width, 118 and 112 given to getDp.
        val list = arrayListOf(
            defaultBaseTableViewHeaderItemData(toStr(R.string.stock_xj), getDp(118)),
            defaultBaseTableViewHeaderItemData(toStr(R.string.zhang_die_fu), getDp(112))
        )
        mBinding.tableView.setHeaderTitles<com.velverio.market.view.tableview.bean.IBaseTableViewHeaderItemEntity>(list) { }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    private fun initListener() {

    }

    private fun changeSkin() {

    }

    /**
     * Returns true to the base class's lazy-resume check.
     */
    override fun isNeedResumeJudgeLazy(): Boolean {
        return true
    }
}
