/*
 * Launches and sets up the radar screen. intentMe starts the activity from any Context. onCreate
 * inflates the data-binding layout, then calls initView, which needs the inflated views. initView
 * styles the title bar, wires back and settings, and swaps the radar pager into the layout's
 * fragment container.
 */
package com.ixnelia.quotes.quotes.yidong.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.evdevan.comm.base.BaseActivity
import com.evdevan.comm.utils.ChangeSkinUtils
import com.ixnelia.quotes.R
import com.ixnelia.quotes.databinding.MarketYidongRadarActivityMainBinding
import unnamed.QuotesUiHelper

/**
 * Hosts the radar pager fragment with isFromStock = false, which is the standalone entry rather
 * than the per-stock one, under its named title bar: back, and the settings button at its right.
 */
class MarketYiDongRadarActivity : BaseActivity() {
    /**
     * Nullable until onCreate sets it, so every use goes through ?. and is skipped if it is still
     * null.
     */
    var mBinding: MarketYidongRadarActivityMainBinding? = null

    companion object {
        @JvmStatic
        fun intentMe(context: Context) {
            val intent = Intent(context, MarketYiDongRadarActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before initView, because initView reads topTitle from the binding and
        // looks up tv_title by id.
        mBinding =
            DataBindingUtil.setContentView(this, R.layout.market_yidong_radar_activity_main)
        initView()
        iniData()
    }

    private fun iniData() {

    }

    private fun initView() {
        setStatusBarTheme(mBinding?.topTitle?.tvStatusBar)
        setTitleBackPress()
        // tv_title is found on the activity's view tree by id instead of through the binding.
        findViewById<TextView>(R.id.tv_title).setText(R.string.radar_title)
        mBinding?.topTitle?.ib_title_right?.contentDescription = getString(R.string.radar_settings)
        // The clicked view is passed through but not needed. The settings screen opens from this
        // activity.
        mBinding?.topTitle?.ib_title_right?.setOnClickListener {  onTitleRightClick(this, it)}
        ChangeSkinUtils.getInstance().changeNewTopTitle_Setting(mBinding?.topTitle?.ib_title_right)
        // commitNow performs the replace synchronously, so the pager fragment is attached before
        // onCreate returns. Replace drops any fragment already in R.id.fragment.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment, MarketYiDongRadarViewPagerFragment.newInstance(false)).commitNow()

    }

    private fun onTitleRightClick(me: MarketYiDongRadarActivity, view: View) {
        QuotesUiHelper.getInstance().openSetting(me.context)
    }

}
