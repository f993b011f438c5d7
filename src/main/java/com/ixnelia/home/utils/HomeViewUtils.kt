package com.ixnelia.home.utils

import android.content.Context
import com.evdevan.comm.moduleconfig.BaseRouteConfig
import com.evdevan.comm.utils.shareprefe.ServerManager

/**
 * What the home cards share: the two kinds of trading-circle rows and the institution pages they open.
 */
object HomeViewUtils {
    /** a room the user has not joined, shown with its icon on top */
    const val ITEM_CONTENT_TOP = 1
    /** a room the user joined, shown with its member count */
    const val ITEM_CONTENT_CHATROOM = 2

    /** The broker's H5 home page, on its research reports (or its activities when isReport is false). */
    @JvmStatic
    fun gotoBrokerMainPage(context: Context, code: String, brokerId: Int, isReport: Boolean) {
        var host = ServerManager.getInstance(context).finalCouldH5Server
        if (!host.endsWith("/")) host += "/"
        BaseRouteConfig.startWebViewActivity(
            host + "broker/?hideNavBar=1&brokerCode=" + code + "&brokerId=" + brokerId + "&tab=" + if (isReport) "report" else "activity", ""
        )
    }

    /** The enterprise's H5 home page. */
    @JvmStatic
    fun gotoEnterpriseMainPage(enterpriseCode: String) {
        BaseRouteConfig.gotoWebEnterprisePage(enterpriseCode, "")
    }
}
