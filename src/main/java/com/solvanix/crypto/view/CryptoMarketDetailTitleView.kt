/*
 * Builds the title bar of the crypto market detail screen: it inflates a data-bound layout,
 * applies the night or day skin, shows the stock name and reacts to taps on back, the exchange
 * switcher and the currency picker. initData must run before taps do more than open the exchange
 * dialog, since back and the currency picker need the stored activity. A currency picked in the
 * picker and an exchange change reported by the dialog both go through startDetailActivity. That
 * method writes the global server type and the stored exchange type, then relaunches the detail
 * activity without a transition.
 */
package com.solvanix.crypto.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.evdevan.comm.db.bean.CryptoBean
import com.evdevan.comm.moduleconfig.BaseConfig
import com.evdevan.comm.utils.ChangeSkinUtils
import com.velverio.market.util.set333ToCCCColor
import com.velverio.market.util.setImageSrcWithNightDay
import com.velverio.market.util.setVisible
import com.solvanix.crypto.R
import com.solvanix.crypto.activity.CryptoMarketDetailActivity
import com.solvanix.crypto.core.api.CryptoApi
import com.solvanix.crypto.core.base.CDSConstant
import com.solvanix.crypto.core.model.CryptoExchangeType
import com.solvanix.crypto.core.model.CryptoItemReport
import com.solvanix.crypto.core.utils.cry_OtherCurrency_SelectType
import com.solvanix.crypto.core.utils.CryptoConfigUtils
import com.solvanix.crypto.core.utils.CryptoKVConfig
import com.solvanix.crypto.databinding.CryptoStockTitleLayoutBinding
import com.solvanix.crypto.fragment.CryptoOtherCurrencyDialogFragment
import com.solvanix.crypto.listener.OnChangeExchangeListener
import com.solvanix.crypto.listener.OnCurrencyItemClickListener
import com.solvanix.crypto.utils.CryptoMarketConfig

/**
 * Also acts as the OnChangeExchangeListener handed to the exchange dialog, so a selection there
 * comes back through onChange.
 */
class CryptoMarketDetailTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), OnChangeExchangeListener {
    /**
     * Only assigned outside edit mode, so in the layout editor any access would throw
     * UninitializedPropertyAccessException; initView and changeSkin are therefore only called from
     * the non-edit branch.
     */
    private lateinit var mBinding: CryptoStockTitleLayoutBinding
    /**
     * Stays null until initData, which is why back and the currency picker check it first.
     */
    private var activity: CryptoMarketDetailActivity? = null
    private var cryptoItemReport: CryptoItemReport? = null

    init {
        // The layout editor preview inflates the plain layout and skips the binding, skin and
        // config reads.
        if (this.isInEditMode) {
            LayoutInflater.from(context).inflate(R.layout.crypto_stock_title_layout, this, true)
        } else {
            mBinding = CryptoStockTitleLayoutBinding.inflate(LayoutInflater.from(context), this, true)
            mBinding.isNight = BaseConfig.IS_NIGHT_SKIN
            // Exposes this view to the layout as its listener variable.
            mBinding.setListener(this)
            initView()
        }
    }

    private fun changeSkin() {
        // Only night mode overrides the backgrounds; in day mode the layout's own backgrounds
        // stay.
        if (BaseConfig.IS_NIGHT_SKIN) {
            mBinding.viewStatusBar.setBackgroundColor(ContextCompat.getColor(context, R.color.night_base_bg))
            mBinding.titleBar.setBackgroundColor(ContextCompat.getColor(context, R.color.night_base_bg))
            mBinding.rlChangeExchange.setBackgroundResource(R.drawable.crypto_change_exchange_bg_night)
        }
        // Runs after initView's call with false, so this no-argument call is the drawable that
        // remains.
        mBinding.ivExchangeType.setImageDrawable(CryptoConfigUtils.getCurrentExchangeTypeDrawable())
        ChangeSkinUtils.getInstance().setBaseDividerColor(mBinding.divider, BaseConfig.IS_NIGHT_SKIN)
        mBinding.tvTitleStockName.set333ToCCCColor()
        mBinding.ibBack.setImageSrcWithNightDay(R.drawable.night_back_icon, R.drawable.base_back_icon)
        mBinding.ivCurrencyCompare.setImageSrcWithNightDay(R.drawable.crypto_currency_compare_icon_night, R.drawable.crypto_currency_compare_icon_day)
        mBinding.ibChangeCurrency.setImageSrcWithNightDay(R.drawable.crypto_change_currency_icon_night, R.drawable.crypto_change_currency_icon_day)
    }

    private fun initView() {
        val statusBarH: Int = BaseConfig.AppStatusBarHeight
        // A height of zero or less leaves the layout's own status bar height in place.
        if (statusBarH > 0) {
            mBinding.viewStatusBar.layoutParams.height = BaseConfig.AppStatusBarHeight
        }
        // onClick checks the same flag again before opening the dialog.
        mBinding.rlChangeExchange.setVisible(CryptoMarketConfig.isCanChangeExchange())
        mBinding.ivExchangeType.setImageDrawable(CryptoConfigUtils.getCurrentExchangeTypeDrawable(false))
        changeSkin()
    }

    /**
     * Rotates the arrow 0 to 180 degrees when the dialog opens and back from 180 to 0 when it
     * closes, over 300 ms.
     */
    private fun startAnim(isUp: Boolean) {
        val animator: ObjectAnimator
        if (isUp) {
            animator = ObjectAnimator.ofFloat(mBinding.ivExchangeArrow, View.ROTATION, 0f, 180f)
        } else {
            animator = ObjectAnimator.ofFloat(mBinding.ivExchangeArrow, View.ROTATION, 180f, 0f)
        }
        animator.duration = 300
        val interpolator = AccelerateDecelerateInterpolator()
        animator.interpolator = interpolator

        val set = AnimatorSet()
        set.playSequentially(animator)
        set.start()
    }

    /**
     * A null report leaves the title text as it was and gives the dialogs a null stock code or
     * report.
     */
    fun initData(cryptoMarketDetailActivity: CryptoMarketDetailActivity, cryptoItemReport: CryptoItemReport?) {
        activity = cryptoMarketDetailActivity
        this.cryptoItemReport = cryptoItemReport
        if (cryptoItemReport != null) {
            mBinding.tvTitleStockName.text = cryptoItemReport.stockName
        }
    }

    fun onClick(view: View) {
        when (view.id) {
            R.id.ib_back -> if (activity != null) {
                activity!!.finish()
            }
            R.id.rl_change_exchange -> if (CryptoMarketConfig.isCanChangeExchange()) {
                // The dismiss listener is set before show, so the arrow turns back however the
                // dialog is closed.
                val dialog: Dialog = CryptoChangeExchangeDialog(context, cryptoItemReport?.stockCode, this)
                dialog.setOnDismissListener(DialogInterface.OnDismissListener { startAnim(false) })
                startAnim(true)
                dialog.show()
            }
            // Both the currency icon and the title text open the picker, but only once initData
            // has supplied the activity.
            R.id.ib_change_currency, R.id.tv_title_stock_name -> activity?.let { detailActivity ->
                val fragment: CryptoOtherCurrencyDialogFragment =
                    CryptoOtherCurrencyDialogFragment.newInstance(cryptoItemReport, cry_OtherCurrency_SelectType)
                fragment.show(detailActivity.supportFragmentManager, "search")
                // The listener is attached after show; a picked item relaunches the detail screen
                // for that item.
                fragment.setOnCurrencyItemClickListener(
                    object : OnCurrencyItemClickListener {
                        override fun onItemClick(bean: CryptoItemReport, serverType: Int) {
                            startDetailActivity(detailActivity, bean, serverType)
                        }
                    }
                )
            }
        }
    }

    private fun startDetailActivity(
        activity: CryptoMarketDetailActivity,
        bean: CryptoItemReport,
        serverType: Int
    ) {
        val beans = CryptoApi.getDBCryptoBeansOSL()
        val codes: MutableList<String> = ArrayList()
        for (item: CryptoBean? in beans) {
            codes.add("T" + item!!.cryName)
        }

        codes.contains(bean.stockCode)

        // The global server type and the stored exchange type are written before the launch, so
        // the new screen starts with them. For example 50 stores OSL, 52 stores HashKey and any
        // other value, such as 51, stores Biance.
        CDSConstant.CDS_Current_Server_Type = serverType
        when (serverType) {
            50 -> {
                CryptoKVConfig.setCurrentExchangeType(CryptoExchangeType.OSL.type)
            }

            52 -> {
                CryptoKVConfig.setCurrentExchangeType(CryptoExchangeType.HashKey.type)
            }

            else -> {
                CryptoKVConfig.setCurrentExchangeType(CryptoExchangeType.Biance.type)
            }
        }
        CryptoMarketDetailActivity.intentMe(context, bean)
        // Called after the launch to suppress the transition animation; the current activity is
        // not finished here.
        activity.overridePendingTransition(0, 0)
    }

    override fun onChange(exchangeType: String) {
        mBinding.ivExchangeType.setImageDrawable(CryptoConfigUtils.getCurrentExchangeTypeDrawable(false))
        // Local copies let Kotlin smart-cast the mutable properties to non-null. The relaunch uses
        // the server type already held in CDS_Current_Server_Type.
        val activity = this.activity
        val cryptoItemReport = this.cryptoItemReport
        if (activity != null && cryptoItemReport != null) {
            startDetailActivity(activity, cryptoItemReport, CDSConstant.CDS_Current_Server_Type)
        }
    }
}
