/*
 * Animates a report detail panel and its expand arrow. Opening and closing pair a 200 ms layout
 * height animator, built by createDropAnimator and applied through applyAnimatedHeight, with a 200
 * ms TranslateAnimation over the same distance, so the panel grows or shrinks while its content
 * slides. The toggle helpers pick their direction from isShown, and expandReportContainer saves
 * the result under the "stock_reportdetail_is_expand" preference. The remaining helpers move views
 * by margin, by TranslateAnimation or by translationY.
 */
package com.ixnelia.quotes.stock.utlis

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.apkfuns.logutils.LogUtils
import com.evdevan.comm.utils.shareprefe.JPreferences
import com.ixnelia.quotes.R

object StockViewAnimUtils {

    /**
     * 创建一个伸缩动画
     * @param start 起始高度
     * @param end   结束高度
     * @return ValueAnimator
     */
    private fun createDropAnimator(v: View, start: Int, end: Int): ValueAnimator {
        // Steps whole pixel heights from start to end over 200 ms, and every frame writes the
        // current value as the view's height.
        val animator = ValueAnimator.ofInt(start, end)
        animator.duration = 200
        animator.addUpdateListener(ValueAnimator.AnimatorUpdateListener { valueAnimator ->
            applyAnimatedHeight(v, valueAnimator)
        })
        return animator
    }

    /**
     * The view's layoutParams must be non-null. Reassigning them, rather than only changing
     * height, makes the view request a new layout so the height takes effect.
     */
    fun applyAnimatedHeight(view: View, valueAnimator: ValueAnimator) {
        val animatedValue = valueAnimator.animatedValue as Int
        val layoutParams = view.layoutParams
        layoutParams.height = animatedValue
        view.layoutParams = layoutParams
    }

    private fun endTranslationAnimation(fl_report_detail_container: View, height: Int) {
        // The view slides from 0 to -height on Y while its height collapses. Both run for 200 ms,
        // so they end together.
        val translateAnimation = TranslateAnimation(0f, 0f, 0f, (-height).toFloat())
        translateAnimation.duration = 200
        fl_report_detail_container.startAnimation(translateAnimation)
    }

    private fun startTranslationAnimation(fl_report_detail_container: View, height: Int) {
        val translateAnimation = TranslateAnimation(0f, 0f, (-height).toFloat(), 0f)
        translateAnimation.duration = 200
        fl_report_detail_container.startAnimation(translateAnimation)
    }

    /**
     * The collapse starts from the view's current measured height, and height only sets the slide
     * distance. For example, with view.height 300 and height 300, the height goes 300 to 0 while
     * the content slides 0 to -300.
     */
    fun closeReportDetailView(
        view: View,
        height: Int,
    ) {
        val animator = createDropAnimator(
            view,
            view.height,
            0
        )
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // The view is set to GONE only at the end, so the collapse stays visible and the
                // view keeps its zero-height slot until then.
                view.visibility = View.GONE
            }
        })
        animator.start()
        endTranslationAnimation(view, height)
    }

    fun expandReportContainer(
        context: Context?,
        mIbExpand: ImageView,
        mLlReportDetails: LinearLayout,
        detailViewHeight: Int
    ) {
        // isShown is false when any ancestor is hidden too, so in that case this branch makes the
        // panel VISIBLE and saves true.
        if (mLlReportDetails.isShown) {
            mLlReportDetails.visibility = View.GONE
            mIbExpand.setImageResource(R.drawable.expand_arrow_down)
            JPreferences.getInstance(context).setBoolean("stock_reportdetail_is_expand", false)
        } else {
            mLlReportDetails.visibility = View.VISIBLE
            mIbExpand.setImageResource(R.drawable.expand_arrow_up)
            JPreferences.getInstance(context).setBoolean("stock_reportdetail_is_expand", true)
        }
    }

    fun openReportDetailView(
        v: View,
        start: Int,
        height: Int,
    ) {
        // The view must be visible before the height animator starts, or its frames would not be
        // drawn.
        v.visibility = View.VISIBLE
        val animator = createDropAnimator(
            v,
            start,
            height
        )
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
            }
        })
        animator.start()
        // This mirrors the close case: the content slides from -height to 0 while the height grows
        // from start to height.
        startTranslationAnimation(v, height)
    }

    fun rotationExpand(mLlReportDetails: LinearLayout, mIbExpand: ImageView?) {
        val animator =
            ObjectAnimator.ofFloat(mIbExpand, "rotation", 0f, 180f)
        // A 1 ms duration makes the arrow flip almost at once. reverse() on an animator that has
        // not started plays from 180 to 0.
        animator.duration = 1
        if (mLlReportDetails.isShown) {
            mLlReportDetails.visibility = View.GONE
            animator.reverse()
        } else {
            animator.start()
            mLlReportDetails.visibility = View.VISIBLE
        }
    }

    /**
     * 设置vcm图标位置
     */
    fun setVcmIconPosition(
        context: Context,
        vcmIconIv: ImageView,
        mLlReportDetails: LinearLayout
    ) {
        val dimension = context.resources.getDimension(R.dimen.vcm_translationy_hk)
        vcmIconIv.translationY
        val layoutParams = vcmIconIv.layoutParams
        // The cast requires the icon's layout params to be RelativeLayout.LayoutParams and throws
        // ClassCastException otherwise.
        val layoutParam = layoutParams as RelativeLayout.LayoutParams
        LogUtils.d(layoutParam.marginStart)
        if (mLlReportDetails.isShown) {
            // The float dimension is added to the margin and the sum is truncated by toInt.
            layoutParam.topMargin = (layoutParam.topMargin + dimension).toInt()
        }
        vcmIconIv.layoutParams = layoutParam
    }

    fun startTranslateAnimation(view: View, fromYDelta: Float, toYDelta: Float) {
        val transAnimation =
            TranslateAnimation(0f, 0f, (fromYDelta), (toYDelta))
        transAnimation.duration = 400
        view.animation = transAnimation
        transAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}

            override fun onAnimationEnd(animation: Animation) {
                // Visibility at the end depends only on toYDelta: a target of 0 ends GONE and any
                // other target ends VISIBLE. For example, from 200 to 0 ends hidden.
                if (toYDelta == 0f) {
                    view.visibility = View.GONE
                } else {
                    view.visibility = View.VISIBLE
                }
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        transAnimation.start()
    }

    fun translationY(view: View, translationLength: Float) {
        val currentTranslationY = view.translationY
        // Unlike the listener-based helper, this sets visibility right after start() rather than
        // when the animation ends. Hiding therefore takes effect at once, and showing returns the
        // view from its current translation to 0 after a 20 ms delay.
        if (!view.isShown) {
            val transAnimation: ObjectAnimator =
                ObjectAnimator.ofFloat(view, "translationY", currentTranslationY, 0f)
            transAnimation.duration = 400
            transAnimation.startDelay = 20
            transAnimation.start()
            view.visibility = View.VISIBLE
        } else {
            val transAnimation: ObjectAnimator =
                ObjectAnimator.ofFloat(view, "translationY", currentTranslationY, translationLength)
            transAnimation.duration = 400
            transAnimation.startDelay = 20
            transAnimation.start()
            view.visibility = View.GONE
        }
    }

}
