/*
 * Builds a tab strip for a MagicIndicator with one title per category and links taps on a title to
 * a ViewPager2 page. A CommonNavigator gets an anonymous adapter that supplies the tab count, a
 * black line indicator and gray/black titles, and is then installed as the indicator's navigator.
 * This function registers no page-change callback, so the indicator only moves when a title is
 * tapped.
 */
package com.ixnelia.watchlist.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.ixnelia.watchlist.group.model.WatchlistGroupItemModel
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

@Suppress("unused")
@Deprecated(message = "没用")
fun initMagicIndicator(
    context: Context,
    magicIndicator: MagicIndicator,
    viewPager: ViewPager2,
    categories: List<WatchlistGroupItemModel>,
) {
    val commonNavigator = CommonNavigator(context)
    // With adjust mode off, each title keeps its own width instead of sharing the strip equally.
    commonNavigator.isAdjustMode = false
    commonNavigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            // The count is read from categories on every call, so an empty list yields no titles.
            return categories.size
        }

        override fun getIndicator(context: Context): IPagerIndicator {
            val indicator = LinePagerIndicator(context)
            indicator.setColors(Color.BLACK)
            // The underline is sized to the title's content rather than to the whole tab.
            indicator.mode = LinePagerIndicator.MODE_WRAP_CONTENT
            return indicator
        }

        override fun getTitleView(context1: Context, index: Int): IPagerTitleView {
            val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context1)
            // The index runs from 0 to size minus one, and the label is the item's groupName.
            val text = categories[index]
            val viewPager2 = viewPager
            val magicIndicator2 = magicIndicator
            colorTransitionPagerTitleView.text = text.groupName
            colorTransitionPagerTitleView.normalColor = Color.GRAY
            colorTransitionPagerTitleView.selectedColor = Color.BLACK
            // 点击
            colorTransitionPagerTitleView.setOnClickListener(View.OnClickListener {
                // The page switch happens without animation.
                viewPager2.setCurrentItem(index, false)
                // The indicator is moved to the tapped index with zero offset so the underline
                // jumps there at once.
                magicIndicator2.onPageScrolled(index, 0f, 0)
            })
            return colorTransitionPagerTitleView
        }
    }
    magicIndicator.navigator = commonNavigator
}
