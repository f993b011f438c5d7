/*
 * Shows one of two child fragments, spot or futures, inside the binding's container and switches
 * between them with a radio group. initView reads isUsEtf from the arguments and then sets the
 * button colors and the listener. onFirstUserVisible creates and adds the spot child. The futures
 * child is created and added only when its button is first checked. Every switch hides both
 * children and shows the chosen one in a single transaction.
 */
package com.ixnelia.quotes.cryptoETF.fragment

import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.evdevan.comm.moduleconfig.BaseConfig
import com.velverio.market.module.base.ui.base.BaseVBAndroidXLazyFragment
import com.ixnelia.quotes.R
import com.ixnelia.quotes.databinding.CryptoEtfFragmentLayoutBinding

// 现货
class CryptoSpotGoodsETFFragment : BaseVBAndroidXLazyFragment<CryptoEtfFragmentLayoutBinding>(
    R.layout.crypto_etf_fragment_layout
) {
    /**
     * Assigned only in onFirstUserVisible, so the spot button, hideAllFragments and
     * showSharingDisclaimer must not run before that or the lateinit read throws.
     */
    private lateinit var spotFragment: CryptoSpotETFFragment
    /**
     * Stays null until the futures button is first checked, then keeps that one instance for later
     * switches.
     */
    private var futuresFragment: CryptoFuturesETFFragment? = null
    var isUsEtf = false

    override fun initView() {
        arguments?.let {
            // Bundle.getBoolean returns false when the key is missing, so isUsEtf stays false.
            isUsEtf = it.getBoolean("isUsEtf")
        }

        mBinding.apply {
            changeRBSkin(this)
            initListener(this)
        }
    }

    /**
     * Both buttons share one color state list, taken from the night or the light resource
     * according to BaseConfig.IS_NIGHT_SKIN at call time.
     */
    private fun changeRBSkin(binding: CryptoEtfFragmentLayoutBinding) {
        //设置RadioButton文字颜色
        val colorRadio = ContextCompat.getColorStateList(
            requireContext(),
            if (BaseConfig.IS_NIGHT_SKIN) {
                R.color.night_shzp_title_radio_color
            } else {
                R.color.select_333333_to_a6a9b6_light
            }
        )

        binding.rbSpot.setTextColor(colorRadio)
        binding.rbFutures.setTextColor(colorRadio)
    }

    private fun initListener(binding: CryptoEtfFragmentLayoutBinding) {
        binding.rgType.setOnCheckedChangeListener { _, id ->
            if (id == R.id.rb_spot) {
                showFragment(spotFragment)
            } else if (id == R.id.rb_futures) {
                // Creating and adding the fragment only on the first selection keeps one futures
                // instance in the container, instead of adding a new one on every check.
                if (futuresFragment == null) {
                    futuresFragment = CryptoFuturesETFFragment.newInstance(isUsEtf)
                    addFragment(mBinding.flContainer.id, futuresFragment!!)
                }
                showFragment(futuresFragment!!)
            }
        }
    }

    private fun addFragment(rid: Int, fragment: Fragment) {
        val transaction: FragmentTransaction = childFragmentManager.beginTransaction()
        transaction.add(rid, fragment, null)
        transaction.commit()
    }

    override fun onFirstUserVisible() {
        spotFragment = CryptoSpotETFFragment.newInstance(isUsEtf)
        addFragment(mBinding.flContainer.id, spotFragment)
        showFragment(spotFragment)
    }

    private fun hideAllFragments(transaction: FragmentTransaction) {
        transaction.hide(spotFragment)
        futuresFragment?.run {
            transaction.hide(this)
        }
    }

    private fun showFragment(fragment: Fragment) {
        val transaction: FragmentTransaction = childFragmentManager.beginTransaction()
        // Hiding both children first leaves only the fragment shown afterwards visible, whichever
        // was visible before.
        hideAllFragments(transaction)
        transaction.show(fragment)
        transaction.commit()
    }

    fun showSharingDisclaimer(isShow: Boolean) {
        spotFragment.showSharingDisclaimer(isShow)
    }

    companion object {
        fun newInstance(isUsEtf: Boolean): CryptoSpotGoodsETFFragment {
            return CryptoSpotGoodsETFFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("isUsEtf", isUsEtf)
                }
            }
        }
    }
}
