/*
 * Forwards EventBus events to WatchListStockMainFragment, all on the main thread. The skin, config
 * and login-success subscriptions are sticky, so registering also delivers the last event of each
 * kind posted earlier. Logout, reconnect, RDS login and group-dialog events are delivered only
 * while registered. Most reload actions also require the fragment to be visible to the user.
 */
package com.ixnelia.watchlist.ui.view

import com.apkfuns.logutils.LogUtils
import com.evdevan.comm.base.BaseApplication
import com.evdevan.comm.event.ChangeSkinEvent
import com.evdevan.comm.event.GetJYBConfigSuccessEvent
import com.evdevan.comm.event.LoginOutEvent
import com.evdevan.comm.event.LoginSuccessEvent
import com.evdevan.comm.event.RDSLoginSuccessEvent
import com.evdevan.comm.event.ReConnectSocketEvent
import com.evdevan.comm.service.base.MarketDataAuthorityControl
import com.velverio.market.eventbusevent.OnWatchListGroupDialogSuccessEvent
import com.ixnelia.module_watchlist.R
import com.ixnelia.watchlist.ui.fragment.WatchListStockMainFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WatchListStockMainFragmentEventDelegate(
    private val watchListStockMainFragment: WatchListStockMainFragment
) {
    /**
     * Because this subscription is sticky, a skin change posted before registration is still
     * applied when the delegate registers.
     */
    @Subscribe(sticky = true, threadMode=ThreadMode.MAIN)
    fun onChangeSkinEvent(event: ChangeSkinEvent?) {
        LogUtils.d(" WatchListStockMainFragmentonChangeSkinEvent")
        watchListStockMainFragment.changAllSkin()
    }

    @Subscribe(sticky = true, threadMode=ThreadMode.MAIN)
    fun onGetJYBConfigSuccessEvent(event: GetJYBConfigSuccessEvent?) {
        // The option tab is only ever added here. When isCanShowUSOptionMarket returns false,
        // nothing is removed.
        val isShow: Boolean = MarketDataAuthorityControl.isCanShowUSOptionMarket()
        val str: String = BaseApplication.context_language.getString(R.string.qiquan)
        if (isShow) {
            watchListStockMainFragment.isNeedAddFragmentByTitle(str)
        }
    }

    /**
     * Not sticky, so a logout posted before registration is never replayed, unlike the sticky
     * login-success event below. Both handlers pass the same trade_chicang title and differ only
     * in the flag given to onLoginStateEvent.
     */
    @Subscribe(threadMode=ThreadMode.MAIN)
    fun onLoginOutEvent(event: LoginOutEvent?) {
        LogUtils.d("退出登录通知")
        val string: String = BaseApplication.context_language.getString(R.string.trade_chicang)
        watchListStockMainFragment.isNeedAddFragmentByTitle(string)
        watchListStockMainFragment.onLoginStateEvent(false)
    }

    @Subscribe(sticky = true, threadMode=ThreadMode.MAIN)
    fun onLoginSuccessEvent(event: LoginSuccessEvent?) {
        LogUtils.d("登录成功通知")
        val string: String = BaseApplication.context_language.getString(R.string.trade_chicang)
        watchListStockMainFragment.isNeedAddFragmentByTitle(string)
        watchListStockMainFragment.onLoginStateEvent(true)
    }

    @Subscribe(threadMode=ThreadMode.MAIN)
    fun onNetWorkChangeEvent(event: ReConnectSocketEvent?) {
        // A reconnect while the fragment is hidden triggers no reload.
        if (watchListStockMainFragment.isVisibleToUser()) {
            LogUtils.d("网络连接重新订阅")
            watchListStockMainFragment.startGetAllData()
        }
    }

    @Subscribe(threadMode=ThreadMode.MAIN)
    fun onRDSLoginSuccessEvent(event: RDSLoginSuccessEvent?) {
        if (watchListStockMainFragment.isVisibleToUser()) {
            LogUtils.d("RDSLoginSuccessEvent重新订阅")
            watchListStockMainFragment.startGetAllData()
        }
    }

    @Subscribe(threadMode=ThreadMode.MAIN)
    fun onWatchListGroupDialogSuccessEvent(event: OnWatchListGroupDialogSuccessEvent) {
        // Both conditions must hold: a success event arriving while the fragment is hidden does
        // not refresh the group list.
        if (watchListStockMainFragment.isVisibleToUser() && event.isGroupResultSuccessCallBack) {
            LogUtils.d("OnWatchListGroupDialogSuccessEvent get group list data")
            watchListStockMainFragment.getGroupListData(true)
        }
    }

    fun registerEventBus() {
        // The isRegistered check lets this be called more than once; EventBus rejects registering
        // the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * There is no isRegistered check here, unlike registerEventBus, so this should be paired with
     * a prior registerEventBus call.
     */
    fun unRegisterEventBus() {
        EventBus.getDefault().unregister(this)
    }

}
