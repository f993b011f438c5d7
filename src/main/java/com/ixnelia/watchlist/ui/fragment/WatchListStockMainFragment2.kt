/*
 * Shows the watchlist groups in a ViewPager2 whose adapter is rebuilt from every group list the
 * view model emits. Groups are requested once when the view is created, and again whenever the
 * group settings screen returns.
 */
package com.ixnelia.watchlist.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.ixnelia.module_watchlist.databinding.WatchlistStockMainFragment2Binding
import com.ixnelia.watchlist.group.groupsettings.WatchlistGroupSettingsActivity
import com.ixnelia.watchlist.ui.adapter.WatchListViewPager2Adapter
import com.ixnelia.watchlist.ui.view.WatchListMainFragmentViewHolder2
import com.ixnelia.watchlist.ui.viewmodel.MyStockMainViewModel

/**
 * 自选分组页的 ViewPager2 版(WatchListViewPager2Adapter, 不可手势换页), 已由 WatchListStockMainFragment 取代
 */
@Deprecated("viewpager2")
class WatchListStockMainFragment2 : Fragment() {

    private lateinit var mBinding: WatchlistStockMainFragment2Binding
    private var viewHolder: WatchListMainFragmentViewHolder2? = null

    private val viewModel: MyStockMainViewModel by lazy {
        MyStockMainViewModelResolver(this, null, MyStockMainFragmentProvider(this), null, null)
            .invoke() as MyStockMainViewModel
    }

    /**
     * Registered as a field, before the fragment starts. Any return from settings reloads the
     * groups, whatever its result.
     */
    private val groupSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { viewModel.getGroupListData() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = WatchlistStockMainFragment2Binding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The skin is applied only once, when the holder is created.
        viewHolder = WatchListMainFragmentViewHolder2(this, mBinding).also { it.changSkin() }
        viewModel.groupList.observe(viewLifecycleOwner) { groups ->
            mBinding.q.adapter = WatchListViewPager2Adapter(requireActivity(), groups)
        }
        // The first request is made only after the observer has been attached.
        viewModel.getGroupListData()
    }

    fun startGroupSettingsActivity() {
        WatchlistGroupSettingsActivity.intentMe(requireContext(), groupSettingsLauncher)
    }
}
