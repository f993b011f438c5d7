package com.ixnelia.watchlist.group.utils

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.ixnelia.watchlist.group.ui.WatchListGroupBottomDialogFragment

/**
 * 打开"加入分组"底部弹窗
 */
object WatchListGroupViewHelper {

    /**
     * @param bundle getMyStockBundle 生成: myStockList 待加入的股票, from 弹窗来源
     * @param apiSource 弹窗的 fragment tag; 同一 tag 的弹窗已显示时不再打开
     */
    fun showGroupBottomDialog(
        context: Context?,
        lifecycleOwner: LifecycleOwner?,
        fragmentManager: FragmentManager?,
        bundle: Bundle?,
        apiSource: String?,
    ) {
        val manager = fragmentManager ?: return
        if (manager.isStateSaved || manager.findFragmentByTag(apiSource) != null) return
        WatchListGroupBottomDialogFragment().apply { arguments = bundle }.show(manager, apiSource)
    }
}
