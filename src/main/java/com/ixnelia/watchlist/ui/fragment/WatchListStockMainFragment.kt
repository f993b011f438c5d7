/*
 * Shows the watchlist groups as tabs over a pager, with one list page per group. The view model's
 * group list drives the pager. When the group codes or names change, the pager is refilled, the
 * tab bar is rejoined and a group is reselected. Login, group settings, pull-to-refresh in a list
 * page and title checks all reload the groups through getGroupListData. startGetAllData reloads
 * only the list page of the current tab.
 */
package com.ixnelia.watchlist.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.evdevan.comm.moduleconfig.BaseConfig
import com.evdevan.comm.utils.ChangeSkinUtils
import com.ixnelia.module_watchlist.databinding.WatchlistStockMainFragmentBinding
import com.ixnelia.watchlist.group.groupsettings.WatchlistGroupSettingsActivity
import com.ixnelia.watchlist.group.model.WatchlistGroupItemModel
import com.ixnelia.watchlist.group.utils.getWatchListOldPositionGroupType
import com.ixnelia.watchlist.ui.adapter.WatchListViewPagerAdapter
import com.ixnelia.watchlist.ui.view.WatchListMainFragmentViewHolder
import com.ixnelia.watchlist.ui.view.WatchListStockMainFragmentEventDelegate
import com.ixnelia.watchlist.ui.viewmodel.MyStockMainViewModel

/**
 * 自选页的分组标签与分组页: 每个分组一页 MyStockListFragment; 登录状态、分组设置与分组弹窗的结果会重新读取分组
 */
class WatchListStockMainFragment : Fragment(), MyStockListFragment.OnRefreshMainListener {

    private lateinit var mBinding: WatchlistStockMainFragmentBinding
    private lateinit var pagerAdapter: WatchListViewPagerAdapter
    private var mainViewHolder: WatchListMainFragmentViewHolder? = null
    private val eventDelegate = WatchListStockMainFragmentEventDelegate(this)

    /** 当前的分组标签, 与分组页一一对应 */
    val mWatchListGroupList: MutableList<WatchlistGroupItemModel> = ArrayList()

    private val viewModel: MyStockMainViewModel by lazy {
        MyStockMainViewModelResolver(this, null, MyStockMainFragmentProvider(this), null, null)
            .invoke() as MyStockMainViewModel
    }

    /**
     * Registered as a field so it exists before the fragment starts, as the Activity Result API
     * requires. Any return reloads the groups, whatever the result code.
     */
    private val groupSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { getGroupListData(true) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = WatchlistStockMainFragmentBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pagerAdapter = WatchListViewPagerAdapter(this, childFragmentManager, mWatchListGroupList)
        mBinding.q.adapter = pagerAdapter
        // 分组设置按钮与换页时记下所在分组
        mainViewHolder = WatchListMainFragmentViewHolder(this, mBinding)
        viewModel.groupList.observe(viewLifecycleOwner) { groups ->
            if (groups.map { it.groupCode } != mWatchListGroupList.map { it.groupCode } ||
                groups.map { it.groupName } != mWatchListGroupList.map { it.groupName }
            ) {
                // Read before the update, because afterwards the old index may point at a
                // different group. It is kept only if that group still exists; for example,
                // current group B with new groups [A, C] gives null.
                val currentGroup = mWatchListGroupList.getOrNull(mBinding.q.currentItem)?.groupCode?.takeIf { c -> groups.any { it.groupCode == c } }
                pagerAdapter.updateGroups(groups)
                // the tab bar follows the pager once it has the groups' tabs: joined while it had none, the
                // pager's first page change reached it with no tab to scroll to and stopped between two pages
                mBinding.o.setViewPager(mBinding.q)
                // 当前所在的分组, 否则指定的分组, 再否则上次所在的分组
                selectGroup(currentGroup ?: arguments?.getString(KEY_GROUP_TYPE) ?: getWatchListOldPositionGroupType())
            }
        }
        changAllSkin()
        // Registered here and released in onDestroyView, so events only arrive while the view
        // exists.
        eventDelegate.registerEventBus()
        getGroupListData(false)
    }

    override fun onDestroyView() {
        eventDelegate.unRegisterEventBus()
        super.onDestroyView()
    }

    private fun selectGroup(groupType: String?) {
        // An unknown or null code leaves the pager where it is.
        val index = mWatchListGroupList.indexOfFirst { it.groupCode == groupType }
        if (index >= 0) mBinding.q.currentItem = index
    }

    /**
     * True only while resumed and not hidden; it is false, for example, while MyStockMainFragment
     * shows the crypto page and has hidden this one.
     */
    fun isVisibleToUser(): Boolean = isResumed && !isHidden

    fun changAllSkin() {
        ChangeSkinUtils.getInstance().setBaseBackgroudColor(mBinding.root, BaseConfig.IS_NIGHT_SKIN)
        mainViewHolder?.changSkin()
    }

    /** 分组标签中没有该名称的分组(期权、持仓)时重新读取分组 */
    fun isNeedAddFragmentByTitle(title: String) {
        if (mWatchListGroupList.none { it.groupName == title }) {
            getGroupListData(true)
        }
    }

    fun onLoginStateEvent(isLogin: Boolean) {
        getGroupListData(true)
        // The current list page reloads right after the groups are requested, without waiting for
        // the new groups.
        startGetAllData()
    }

    fun getGroupListData(isRefresh: Boolean) {
        viewModel.getGroupListData()
    }

    /** 重新请求当前分组页的列表 */
    fun startGetAllData() {
        val current = mBinding.q.currentItem
        // Finds the added page whose groupType equals the current tab's group code. Nothing
        // happens if no page matches or the pager index is out of range.
        pagerAdapter.fragmentList.firstOrNull { it.isAdded && it.groupType == mWatchListGroupList.getOrNull(current)?.groupCode }
            ?.startGetAllData()
    }

    fun startGroupSettingsActivity() {
        WatchlistGroupSettingsActivity.intentMe(requireContext(), groupSettingsLauncher)
    }

    override fun onRefreshMain() {
        getGroupListData(true)
    }

    companion object {
        const val KEY_GROUP_TYPE = "groupType"
    }
}
