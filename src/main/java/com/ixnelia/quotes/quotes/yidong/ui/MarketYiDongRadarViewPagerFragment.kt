/*
 * Shows two radar list pages, "all" and "optional", under a radar header, switched by a tab strip.
 * onCreateView inflates the binding and passes the night flag. onViewCreated reads isFromStock,
 * then initView applies skin colours and links the radio group and the pager both ways. The pages,
 * adapter and header are built lazily in initData, run from onFirstUserVisible. initData appends
 * to fragments and titles without clearing them, so it must run once per instance.
 */
package com.ixnelia.quotes.quotes.yidong.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.evdevan.comm.base.BaseNewLazyFragment
import com.evdevan.comm.moduleconfig.BaseConfig
import com.velverio.market.module.baseadapter.StockMainViewPagerFragmentAdapter
import com.ixnelia.quotes.R
import com.ixnelia.quotes.databinding.MarketYidongRadarFragmentViewpagerBinding
import unnamed.QuotesUiHelper
import unnamed.RadarHeaderHelper

/**
 * A lazy fragment whose content is filled in on first visibility, not at view creation.
 */
class MarketYiDongRadarViewPagerFragment : BaseNewLazyFragment() {
    companion object {
        @JvmStatic
        fun newInstance(isFromStock: Boolean): MarketYiDongRadarViewPagerFragment {
            val fragment = MarketYiDongRadarViewPagerFragment()
            var bundle = Bundle()
            bundle.putBoolean("isFromStock", isFromStock)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * 是否来自于个股
     */
    private var isFromStock = false

    /**
     * These lists are parallel: titles[i] labels fragments[i], and the adapter receives both.
     */
    private val fragments: ArrayList<Fragment> = arrayListOf()
    private val titles: ArrayList<String> = arrayListOf()

    /**
     * Assigned only in initData. Reading it before the first visibility throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewPagerFragmentAdapter: StockMainViewPagerFragmentAdapter

    /**
     * Assigned in onCreateView. onViewCreated, initView and changeSkin all run later, so they can
     * use it.
     */
    lateinit var mBinding: MarketYidongRadarFragmentViewpagerBinding

    /**
     * 修改模式
     */
    private fun changeSkin() {
        // Night mode sets the background, both text colours, the underline and the indicator. Day
        // mode sets only the two text colours and leaves the rest as the strip already has them.
        if (BaseConfig.IS_NIGHT_SKIN) {
            mBinding.tabStrip.setBackgroundColor(resources.getColor(R.color.night_base_bg))
            mBinding.tabStrip.setTextSelectColor(context.resources.getColor(R.color.color_CCCCCC))
            mBinding.tabStrip.setTextUnselectColor(context.resources.getColor(R.color.jyb_base_color_night_858B96))
            mBinding.tabStrip.setUnderlineColor(context.resources.getColor(R.color.night_base_item_divide_color))
            mBinding.tabStrip.setIndicatorColor(context.resources.getColor(R.color.color_CCCCCC))
        } else {
            mBinding.tabStrip.setTextSelectColor(context.resources.getColor(R.color.jyb_base_color_333))
            mBinding.tabStrip.setTextUnselectColor(context.resources.getColor(R.color.jyb_base_color_666))
        }
    }

    private fun initData() {
        // The radio group is hidden and the tab strip shown, so the strip is the visible tab
        // control. The rgTab and page listeners from initView still run.
        mBinding.rgTab.visibility = View.GONE
        mBinding.tabStrip.visibility = View.VISIBLE

        // Page 0 is built with (3, "", "") and page 1 with (2, "###", ""). The titles below follow
        // the same order: market_all, then market_optional.
        fragments.add(MarketYiDongRadarListFragment.newInstance(3, "", ""))
        fragments.add(MarketYiDongRadarListFragment.newInstance(2, "###", ""))

        titles.add(getString(R.string.market_all))
        titles.add(getString(R.string.market_optional))

        // Only the constructor is called here, on layoutHeader with false and the context. No
        // reference to the helper is kept.
        RadarHeaderHelper(
            mBinding.layoutHeader,
            false,
            context
        )
        viewPagerFragmentAdapter = StockMainViewPagerFragmentAdapter(childFragmentManager, fragments, titles)
        // With two pages this limit is 2, so neither list fragment is destroyed when the user
        // swipes between them.
        mBinding.viewPager.offscreenPageLimit = fragments.size
        mBinding.viewPager.currentItem = 0
        mBinding.viewPager.adapter = viewPagerFragmentAdapter
        mBinding.tabStrip.setViewPager(mBinding.viewPager)
        //默认是第一个
        mBinding.tabStrip.onPageSelected(0)

    }

    override fun isNeedResumeJudgeLazy(): Boolean {
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = DataBindingUtil.inflate(inflater,
            R.layout.market_yidong_radar_fragment_viewpager, container, false)
        // The night flag is read once at inflate time, so a later skin change does not reach this
        // binding.
        mBinding.setIsNight(BaseConfig.IS_NIGHT_SKIN)
        return mBinding.root
    }

    /**
     * Building pages here, not in onViewCreated, delays the adapter and the list fragments until
     * the user first sees this fragment.
     */
    override fun onFirstUserVisible() {
        initData()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // isFromStock must be read before initView runs.
        arguments?.let {
            isFromStock = it.getBoolean("isFromStock", false)
        }
        initView()
    }

    /**
     * 初始化itemview
     */
    private fun initView() {
        changeSkin()
        mBinding.rgTab.setOnCheckedChangeListener { group, checkedId ->
            onTabChecked(
                this, group, checkedId
            )
        }

        // Maps the page position to a radio id: 0 to rb_gegu, 1 to rb_optional, 2 to rb_all. With
        // two pages only 0 and 1 occur. Checking a radio button calls onTabChecked, which sets the
        // same current item. ViewPager does not reselect a page that is already shown, so the two
        // listeners do not loop.
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        mBinding.rgTab.check(R.id.rb_gegu)
                    }
                    1 -> {
                        mBinding.rgTab.check(R.id.rb_optional)
                    }
                    2 -> {
                        mBinding.rgTab.check(R.id.rb_all)
                    }
                }
            }
        })
    }

    /**
     * 更改tab状态
     */
    private fun onTabChecked(me: MarketYiDongRadarViewPagerFragment, group: RadioGroup, checkId: Int) {
        // Each branch moves the pager to one page and shows that page's indicator while hiding the
        // others. For example, rb_optional moves to page 1 and shows indicatorOptional.
        when (checkId) {
            R.id.rb_gegu -> {
                me.mBinding.viewPager.setCurrentItem(0)
                QuotesUiHelper.getInstance().showSelected(me.mBinding.indicatorGegu)
                QuotesUiHelper.getInstance().showUnselected(me.mBinding.indicatorOptional)
                QuotesUiHelper.getInstance().showUnselected(me.mBinding.indicatorAll)
            }
            R.id.rb_optional -> {
                me.mBinding.viewPager.setCurrentItem(1)
                QuotesUiHelper.getInstance().showSelected(me.mBinding.indicatorOptional)
                QuotesUiHelper.getInstance().showUnselected(me.mBinding.indicatorGegu)
                QuotesUiHelper.getInstance().showUnselected(me.mBinding.indicatorAll)
            }
            R.id.rb_optional -> {
                me.mBinding.viewPager.setCurrentItem(2)
                QuotesUiHelper.getInstance().showSelected(me.mBinding.indicatorAll)
                QuotesUiHelper.getInstance().showUnselected(me.mBinding.indicatorOptional)
                QuotesUiHelper.getInstance().showUnselected(me.mBinding.indicatorGegu)
            }
        }
    }
}
