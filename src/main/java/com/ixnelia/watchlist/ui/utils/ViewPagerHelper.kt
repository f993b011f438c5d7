/*
 * Keeps a page indicator in step with a pager. Each bind method registers a pager callback that
 * passes scroll state, scroll offset and selection on to the indicator unchanged. The
 * SlidingTabLayout overloads also go the other way: selecting a tab moves the pager. The
 * MagicIndicator overload wires only the pager-to-indicator direction. Each call adds a new pager
 * listener, so binding the same pager twice delivers every event twice.
 */
package com.ixnelia.watchlist.ui.utils

import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

import com.flyco.tablayout.SlidingTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener

import net.lucode.hackware.magicindicator.MagicIndicator

object ViewPagerHelper {

    fun bind(slidingTabLayout: SlidingTabLayout, viewPager: ViewPager) {
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                slidingTabLayout.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                slidingTabLayout.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                slidingTabLayout.onPageSelected(position)
            }
        })
        slidingTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Setting currentItem makes the pager fire onPageSelected, which then updates the
                // tab through the listener above.
                viewPager.currentItem = position
            }

            // Tapping the tab that is already selected does nothing.
            override fun onTabReselect(position: Int) {

            }
        })
    }

    fun bind(slidingTabLayout: SlidingTabLayout, viewPager2: ViewPager2) {
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                slidingTabLayout.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                slidingTabLayout.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                slidingTabLayout.onPageSelected(position)
            }
        })
        slidingTabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // The tab is moved explicitly first. The pager then jumps without animation
                // because of the false argument, and its own onPageSelected also reaches the tab.
                slidingTabLayout.setCurrentTab(position, true)
                viewPager2.setCurrentItem(position, false)
            }

            override fun onTabReselect(position: Int) {

            }
        })

    }

    /**
     * Only pager events reach the indicator here; tapping the indicator is not wired to move the
     * pager in this method.
     */
    fun bind(magicIndicator: MagicIndicator, viewPager2: ViewPager2) {
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                magicIndicator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                magicIndicator.onPageSelected(position)
            }
        })
    }
}
