package com.ixnelia.watchlist.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.ixnelia.module_watchlist.R

/**
 * 自选页(主页的自选标签, 路由 /WatchListmodule/MyStockMainFragment): 承载分组标签与分组页;
 * 参数 groupType 为打开时选中的分组
 */
class MyStockMainFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(inflater.context).apply { id = R.id.watchlist_main_container }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (childFragmentManager.findFragmentByTag(TAG_STOCK_MAIN) == null) {
            val stockMain = WatchListStockMainFragment().apply {
                arguments = Bundle().apply {
                    putString(WatchListStockMainFragment.KEY_GROUP_TYPE, this@MyStockMainFragment.arguments?.getString(WatchListStockMainFragment.KEY_GROUP_TYPE))
                }
            }
            childFragmentManager.beginTransaction().replace(view.id, stockMain, TAG_STOCK_MAIN).commitNow()
        }
    }

    companion object {
        private const val TAG_STOCK_MAIN = "WatchListStockMainFragment"
    }
}
