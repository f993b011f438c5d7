/*
 * A vertical LinearLayout that inflates a bound layout holding an inner chart view and a loading
 * overlay with a rotating image. Most public calls forward to that inner chart (adapter, main
 * draw, config, listeners). The loading animator is built and started during construction;
 * showLoading and closeLoading toggle the overlay, and the attach and detach callbacks restart or
 * cancel the animator. Call setConfigOptions before changeSkin, because changeSkin only recolours
 * once mMainDraw is set.
 */
package com.ixnelia.chart

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout

import com.evdevan.comm.moduleconfig.BaseConfig
import com.velverio.market.util.gone
import com.velverio.market.util.visible
import com.ixnelia.base.BaseChartViewCallBack
import com.ixnelia.base.BaseScrollAndScaleView
import com.ixnelia.chart.databinding.BaseChartViewLayoutBinding
import com.ixnelia.options.ChartDrawOptions
import com.ixnelia.options.ConfigChartOptions

import unnamed.ChartAdapter
import unnamed.ChartMainDraw

class EasyChartView : LinearLayout {

    lateinit var mBinding: BaseChartViewLayoutBinding

    var mMainDraw: ChartMainDraw? = null

    private var mLoadingAnim: ObjectAnimator? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView("2")
    }

    constructor(context: Context) : super(context) {
        initView("1")
    }

    fun changeSkin(top: ChartDrawOptions, bottom: ChartDrawOptions? = null) {
        mMainDraw?.setPaintColor(top, bottom)
        mBinding.baseChartView.invalidate()
    }

    /**
     * Spins the loading image one full turn every 1000 ms at constant speed, repeating forever
     * because repeatCount -1 means infinite.
     */
    private fun initAnima() {
        val anim = ObjectAnimator.ofFloat(mBinding.loadingImage, "rotation", 0.0f, 360.0f)
        anim.duration = 1000
        anim.repeatCount = -1
        anim.interpolator = LinearInterpolator()
        anim.start()
        mLoadingAnim = anim
    }

    private fun initView(s: String) {
        this.orientation = LinearLayout.VERTICAL
        mBinding = BaseChartViewLayoutBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        // The night-skin and language flags are pushed into the binding only here, at inflation.
        mBinding.setIsNight(BaseConfig.IS_NIGHT_SKIN)
        mBinding.setIsEn(BaseConfig.isEn)
        this.initAnima()
    }

    fun closeLoading() {
        mBinding.loadingLayout.gone()
        mLoadingAnim?.cancel()
    }

    /**
     * Returns the chart to its default view: the configured number of visible items, scale 1.0 and
     * scroll offset 0.
     */
    fun resetting() {
        mBinding.baseChartView.apply {
            this.setShowListSize(this.getConfigShowListSize())
            this.setMScaleX(1.0f)
            this.scrollX = 0
        }
    }

    fun setAdapter(adapter: ChartAdapter) {
        mBinding.baseChartView.setAdapter(adapter)
    }

    /**
     * Order matters here: the draw is stored and handed to the chart before its colours are set,
     * and the config is applied last.
     */
    fun setConfigOptions(option: ConfigChartOptions, mainDraw: ChartMainDraw, top: ChartDrawOptions, bottom: ChartDrawOptions?) {
        this.mMainDraw = mainDraw
        mBinding.baseChartView.setMainDraw(mainDraw)
        mMainDraw?.setPaintColor(top, bottom)
        mBinding.baseChartView.setView(option)
    }

    fun setOnClickListener(testChartViewActivity: BaseChartViewCallBack) {
        mBinding.baseChartView.setOnClickListener(testChartViewActivity)
    }

    fun setScrollToSideListener(onScrollAndScale: BaseScrollAndScaleView.ScrollToSideListener) {
        mBinding.baseChartView.setScrollToSideListener(onScrollAndScale)
    }

    fun showLoading() {
        mBinding.loadingLayout.visible()
        // Restarts only when attached and stopped, so the animator is never started twice. When
        // detached, onAttachedToWindow restarts it later if the overlay is still visible.
        if (isAttachedToWindow && mLoadingAnim?.isStarted == false) {
            mLoadingAnim?.start()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (mBinding.loadingLayout.visibility == View.VISIBLE && mLoadingAnim?.isStarted == false) {
            mLoadingAnim?.start()
        }
    }

    override fun onDetachedFromWindow() {
        // Cancelling here stops the rotation from running after the view leaves the window.
        mLoadingAnim?.cancel()
        super.onDetachedFromWindow()
    }

}
