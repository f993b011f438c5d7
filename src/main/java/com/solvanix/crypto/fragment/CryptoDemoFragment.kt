/*
 * Shows a list filled with fifty identical demo rows once the fragment first becomes visible to
 * the user, while its data, listener and skin hooks do nothing.
 */
package com.solvanix.crypto.fragment

import android.os.Bundle
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.velverio.market.module.base.ui.base.BaseVMFragment
import com.solvanix.crypto.R
import com.solvanix.crypto.databinding.CryptoFragmentDemoBinding
import com.solvanix.crypto.model.CryptoDemoModel
import com.solvanix.crypto.viewmodel.CryptoMarketDetailViewModel

class CryptoDemoFragment : BaseVMFragment<CryptoMarketDetailViewModel, CryptoFragmentDemoBinding>(R.layout.crypto_fragment_demo) {

    companion object {
        fun newInstance(): CryptoDemoFragment {
            return CryptoDemoFragment()
        }
    }

    override fun isNeedResumeJudgeLazy() = true
    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        initListener()
        changeSkin()
    }

    override fun onFirstUserVisible() {
        context = getContext()

        // All fifty models are built with the same constructor argument, so every row renders the
        // same demo item layout.
        val itemList = ArrayList<CryptoDemoModel>()
        for (i in 0 until 50) {
            itemList.add(CryptoDemoModel(""))
        }

        mBinding.recyclerView.linear().setup {
            addType<CryptoDemoModel>(R.layout.crypto_demo_items)
            // The bind callback is empty, so each row shows only what the item layout itself
            // contains.
            onBind {
            }
        }
        mBinding.recyclerView.models = itemList

    }

    private fun initListener() {

    }

    private fun changeSkin() {

    }
}
