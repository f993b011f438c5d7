/*
 * Drives the watchlist group settings screen and its view model against an in-memory repository
 * that Koin hands out in place of the app's own. ServerGroups keeps the group list as a server
 * would, logs the fromType of each group load and can refuse one sort. The tests act through the
 * coordinator or the view model, idle the main looper so the emitted flows land, and then compare
 * the group codes in the UI state with what the fake has stored.
 */
package com.ixnelia.watchlist.group.groupsettings

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.ixnelia.core.data.watchlist.response.WatchListBaseGroupResultResponse
import com.ixnelia.core.data.watchlist.response.WatchListStockBaseApiResultResponse
import com.ixnelia.core.data.watchlist.response.WatchListStockGetGroupResponse
import com.ixnelia.watchlist.group.coordinator.TYPE_GROUP_SETTINGS
import com.ixnelia.watchlist.group.coordinator.WatchListGroupBaseAction
import com.ixnelia.watchlist.group.coordinator.WatchListGroupSettingsAction
import com.ixnelia.watchlist.group.coordinator.WatchListGroupSettingsCoordinator
import com.ixnelia.watchlist.group.data.WatchListGroupRepository
import com.ixnelia.watchlist.group.model.WatchlistGroupItemModel
import com.ixnelia.watchlist.group.viewmodel.WatchListGroupSettingsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import com.ixnelia.app.bridge.AppBridgeApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@Config(application = AppBridgeApplication::class)
class WatchlistGroupSettingsActivityTest {

    /** Keeps the groups the way the server would and records what the screen asks of it. */
    private class ServerGroups : WatchListGroupRepository {
        /**
         * Each test starts with the default All group first, then two user groups; the assertions
         * compare codes, not names, so they trace the order of this list.
         */
        var groups = mutableListOf(
            WatchlistGroupItemModel("All", "GS0001", isDefaultTab = true, stockSize = 3),
            WatchlistGroupItemModel("Tech", "U1", stockSize = 2),
            WatchlistGroupItemModel("Banks", "U2", stockSize = 1),
        )
        /**
         * Every fromType passed to getWatchlistGroups, in call order; the first test checks that
         * only the settings type was used.
         */
        val fromTypes = mutableListOf<Int>()
        /**
         * One-shot switch: the next sort is refused and the flag clears itself, so a retry
         * succeeds.
         */
        var failNextSort = false

        /**
         * Result 1 is the success answer that every write here returns; the refused sort is the
         * only answer with another result.
         */
        private fun ok() = WatchListBaseGroupResultResponse().apply { result = 1 }

        override fun getWatchlistGroups(fromType: Int): Flow<List<WatchlistGroupItemModel>> {
            fromTypes += fromType
            // Emits a copy, so later edits to groups don't change a list already handed out.
            return flowOf(groups.toList())
        }
        override fun getWatchlistGroupsForMyStockList() = flowOf(groups.toList())
        override fun addGroup(newGroup: String): Flow<WatchListBaseGroupResultResponse> {
            // The new code follows the current size: with three groups stored, Funds gets U4,
            // which the first test expects after its delete.
            groups.add(WatchlistGroupItemModel(newGroup, "U${groups.size + 1}"))
            return flowOf(ok())
        }
        override fun updateGroup(groupItemModel: WatchlistGroupItemModel): Flow<WatchListBaseGroupResultResponse> {
            // Replaces the group with the same code where it stands, so the order is kept.
            groups = groups.map { if (it.groupCode == groupItemModel.groupCode) groupItemModel else it }.toMutableList()
            return flowOf(ok())
        }
        override fun deleteGroup(type: Int, filteredList: List<WatchlistGroupItemModel>): Flow<WatchListBaseGroupResultResponse> {
            // Matches by code and ignores type; a code that isn't stored is skipped.
            groups.removeAll { g -> filteredList.any { it.groupCode == g.groupCode } }
            return flowOf(ok())
        }
        /**
         * Stock membership calls answer success without touching the groups.
         */
        override fun addStockToGroup(fromType: Int, groupList: List<WatchlistGroupItemModel>) =
            flowOf(WatchListStockBaseApiResultResponse().apply { result = 1 })
        override fun getGroupByStock(code: String) = flowOf(WatchListStockGetGroupResponse())
        override fun resetGroup(stockCode: String, fromType: Int, deleteList: List<String>, addList: List<String>) =
            flowOf(WatchListStockBaseApiResultResponse().apply { result = 1 })
        override fun sortWatchlistGroupList(groupList: List<WatchlistGroupItemModel>): Flow<WatchListBaseGroupResultResponse> {
            if (failNextSort) {
                failNextSort = false
                return flowOf(WatchListBaseGroupResultResponse().apply { result = -1; msg = "busy" })
            }
            // Stores the sent order as the new server order, with selection flags cleared.
            groups = groupList.map { it.copy(isSelected = false) }.toMutableList()
            return flowOf(ok())
        }
    }

    /**
     * JUnit builds a new test instance for each test method, so each test gets a fresh server.
     */
    private val server = ServerGroups()

    @Before
    fun setUp() {
        // The app's Application has started Koin with its modules; the groups come from this server.
        loadKoinModules(module { single<WatchListGroupRepository> { server } })
    }

    @After
    fun tearDown() = stopKoin()

    private fun codes(vm: WatchListGroupSettingsViewModel) = vm.uiStateFlow.value.groupList.map { it.groupCode }

    /** The settings screen opens from its activity, lists the groups and edits them through its coordinator. */
    @Test
    fun settingsScreenListsAndEditsGroups() {
        val activity = Robolectric.buildActivity(WatchlistGroupSettingsActivity::class.java).setup().get()
        // Runs the posted loads so the groups reach the UI state before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        val vm = ViewModelProvider(activity)[WatchListGroupSettingsViewModel::class.java]
        assertEquals(listOf(TYPE_GROUP_SETTINGS), server.fromTypes.distinct())
        assertEquals(listOf("GS0001", "U1", "U2"), codes(vm))

        val coordinator = WatchListGroupSettingsCoordinator(vm)
        // to the top of the user's groups, under the default one
        coordinator.handleAction(WatchListGroupSettingsAction.MoveToTop(2))
        // MoveToTop(2) takes Banks from third place to just under All and sends the sort, so the
        // stored order becomes GS0001, U2, U1.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("GS0001", "U2", "U1"), server.groups.map { it.groupCode })

        coordinator.handleAction(WatchListGroupBaseAction.ShowAddNewGroupDialog(true))
        // The dialog is opened first, as the screen would open it; the name's spaces are expected
        // to be trimmed to Funds.
        coordinator.handleAction(WatchListGroupBaseAction.AddNewGroup("  Funds "))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Funds", vm.uiStateFlow.value.groupList.last().groupName)
        assertEquals(false, vm.uiStateFlow.value.isShowAddNewGroupDialog)

        // Only the checked user group goes; the default tab is never deleted.
        coordinator.handleAction(WatchListGroupBaseAction.OnItemSelected(0, true))
        // Index 0 is All and index 1 is U2 after the move; with the default skipped, only U2 goes,
        // leaving GS0001, U1, U4.
        coordinator.handleAction(WatchListGroupBaseAction.OnItemSelected(1, true))
        coordinator.handleAction(WatchListGroupSettingsAction.ShowDeleteDialog(true))
        coordinator.handleAction(WatchListGroupSettingsAction.DeleteSelected(false))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("GS0001", "U1", "U4"), codes(vm))
    }

    /**
     * A drag reorders locally and is sent once on release; a refused sort keeps it pending with the server's message;
     * a default group does not move.
     */
    @Test
    fun dragIsSubmittedOnReleaseAndKeptPendingWhenRefused() {
        val vm = WatchListGroupSettingsViewModel(server)
        shadowOf(Looper.getMainLooper()).idle()
        // Moving the default group at index 0 leaves the local order unchanged.
        vm.onMove(0, 2)
        assertEquals(listOf("GS0001", "U1", "U2"), codes(vm))
        // Swaps U1 and U2 in the view model only; the server keeps its order until the drag ends.
        vm.onMove(1, 2)
        assertEquals(listOf("GS0001", "U1", "U2"), server.groups.map { it.groupCode })
        server.failNextSort = true
        // The refused sort puts the server's message in the error text and keeps the resort
        // pending.
        vm.onDragEnd()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("busy", vm.uiStateFlow.value.errorTips)
        assertEquals(true, vm.uiStateFlow.value.isNeedResortGroup)
        // The second release sends the same local order again; this time it is stored and the
        // pending flag clears.
        vm.onDragEnd()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("GS0001", "U2", "U1"), server.groups.map { it.groupCode })
        assertEquals(false, vm.uiStateFlow.value.isNeedResortGroup)
    }
}
