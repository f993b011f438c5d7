/*
 * Posts app-wide events through one EventBusCore obtained from the application-scoped view model
 * provider. Each overload keys its post by the event class's fully qualified name, so subscribers
 * must listen under that same name.
 */
package com.velverio.market.util

import com.biubiu.eventbus.core.EventBusCore
import com.biubiu.eventbus.store.ApplicationScopeViewModelProvider
import com.evdevan.comm.event.HomeNeedToTopAndRefreshEvent
import com.evdevan.comm.service.reportService.stockdata.stockEvent.StockInfoSocketReceiveEvent
import com.velverio.market.eventbusevent.RDSUpdateMyStockEvent


object EventManager {



    // 首页 滑到顶部
    fun sendEventBus(any: HomeNeedToTopAndRefreshEvent) {
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
                .postEvent(HomeNeedToTopAndRefreshEvent::class.java.name, any,0)
    }

    /**
     * Overloads are picked by the argument's static type, so each new event type needs its own
     * overload here.
     */
    fun sendEventBus(event: StockInfoSocketReceiveEvent) {
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
            .postEvent(StockInfoSocketReceiveEvent::class.java.name, event,0)
    }




    //更新自选股列表
    fun sendEventBus(any: RDSUpdateMyStockEvent) {
        ApplicationScopeViewModelProvider.getApplicationScopeViewModel(EventBusCore::class.java)
                .postEvent(RDSUpdateMyStockEvent::class.java.name, any,0)
    }



}
