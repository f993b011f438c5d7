/*
 * Stores environment choices in JYB_User preferences and turns them into the server host the app
 * uses. The UAT, gray and product flags are written through setters that clear the other two, so
 * after any one setter at most one of them is true. The net-log, use-local and trade-UAT flags are
 * set independently. Stored choices affect the host only when BaseConfig allows in-app config
 * changes and the use-local flag is set; otherwise build resources decide.
 */
package com.evdevan.comm.utils

import com.evdevan.comm.R
import com.evdevan.comm.base.BaseApplication
import com.evdevan.comm.moduleconfig.BaseConfig
import com.evdevan.comm.utils.shareprefe.JYB_User
import com.evdevan.comm.utils.shareprefe.ServerManager

fun isSelectUAT(): Boolean {
    return JYB_User.getInstance(BaseApplication.baseContext).getBoolean(JYB_User.TEST_CONFIG_UAT, false)
}

/**
 * Passing false leaves all three environment flags cleared, so getSelectedConfigHost then falls
 * back to the default server.
 */
fun setSelectUAT(isUAT: Boolean): Unit {
    val jybUser = JYB_User.getInstance(BaseApplication.baseContext)
    jybUser.setBoolean(JYB_User.TEST_CONFIG_UAT, isUAT)
    jybUser.setBoolean(JYB_User.TEST_CONFIG_GRAY, false)
    jybUser.setBoolean(JYB_User.TEST_CONFIG_PRADUCT, false)
}


fun isSelectProduct(): Boolean {
    return JYB_User.getInstance(BaseApplication.baseContext).getBoolean(JYB_User.TEST_CONFIG_PRADUCT, false)
}

fun setSelectProduct(isProduct: Boolean): Unit {
    val jybUser = JYB_User.getInstance(BaseApplication.baseContext)
    jybUser.setBoolean(JYB_User.TEST_CONFIG_PRADUCT, isProduct)
    jybUser.setBoolean(JYB_User.TEST_CONFIG_GRAY, false)
    jybUser.setBoolean(JYB_User.TEST_CONFIG_UAT, false)
}


fun isSelectGray(): Boolean {
    return JYB_User.getInstance(BaseApplication.baseContext).getBoolean(JYB_User.TEST_CONFIG_GRAY, false)
}

fun setSelectGray(isGray: Boolean): Unit {
    val jybUser = JYB_User.getInstance(BaseApplication.baseContext)
    jybUser.setBoolean(JYB_User.TEST_CONFIG_GRAY, isGray)
    jybUser.setBoolean(JYB_User.TEST_CONFIG_UAT, false)
    jybUser.setBoolean(JYB_User.TEST_CONFIG_PRADUCT, false)
}

fun isSelectNetLog(): Boolean {
    return JYB_User.getInstance(BaseApplication.baseContext).getBoolean(JYB_User.TEST_CONFIG_NETLOG, false)
}

fun setSelectNetLog(isSelect: Boolean): Unit {
    val jybUser = JYB_User.getInstance(BaseApplication.baseContext)
    jybUser.setBoolean(JYB_User.TEST_CONFIG_NETLOG, isSelect)
}


fun isConfigUseLocal(): Boolean {
    return JYB_User.getInstance(BaseApplication.baseContext)
        .getBoolean(JYB_User.TEST_CONFIG_Use_LOCAL, false)
}

fun setConfigUseLocal(useLocal: Boolean): Unit {
    val jybUser = JYB_User.getInstance(BaseApplication.baseContext)
    jybUser.setBoolean(JYB_User.TEST_CONFIG_Use_LOCAL, useLocal)
}

fun isSelectUAT_JY(): Boolean {
    return JYB_User.getInstance(BaseApplication.baseContext)
        .getBoolean(JYB_User.TEST_CONFIG_JIAOYIUAT, false)
}

fun setSelectUAT_Trade(isUAT_JY: Boolean): Unit {
    val jybUser = JYB_User.getInstance(BaseApplication.baseContext)
    jybUser.setBoolean(JYB_User.TEST_CONFIG_JIAOYIUAT, isUAT_JY)
}

fun isUseLocal():Boolean{
    BaseApplication.isTradeBook()
    // Both the build-level permission and the stored flag must be true.
    if(BaseConfig.isCanChangeConfigInApp() && isConfigUseLocal()){
        return true
    }
    return false
}

fun getSelectedConfigHost(): String {
    if (isUseLocal())
    {
        // Flags are checked in the order UAT, gray, product, so UAT wins if several were set
        // elsewhere; with none set the result is ServerManager.default_jyb_server.
        return if (isSelectUAT()) {
            "http://api-sit.example"
        } else if (isSelectGray()) {
            "https://data-test.example"
        } else if (isSelectProduct()) {
            "https://api-pub.example"
        } else {
            ServerManager.default_jyb_server
        }
    }else{
        // Without a local selection, the host is fixed at build time by the isGray boolean
        // resource.
        val isGray = BaseApplication.baseContext.getResources().getBoolean(R.bool.isGray);
        return if (isGray) {
            "https://data-test.example"
        } else {
            ServerManager.default_jyb_server
        }
    }
}

fun getSelectedConfigHost_Trade(): Boolean {
    val canChangeConfigInApp = BaseConfig.isCanChangeConfigInApp()
    // Returns whether trade UAT is selected: the stored flag when in-app changes are allowed,
    // otherwise the privateTrade_is_UAT resource.
    return if (canChangeConfigInApp) {
        isSelectUAT_JY();
    } else {
        BaseApplication.context_language.getResources().getBoolean(R.bool.privateTrade_is_UAT)
    }
}
