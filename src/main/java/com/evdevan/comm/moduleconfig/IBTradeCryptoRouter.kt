/*
 * ARouter IProvider contract for crypto market features: it looks up field names and symbol data,
 * registers price and order-book updates, and opens the detail screen. Every asynchronous result
 * reaches the caller as a String through CallBack<String>. Several methods take a CDS server type
 * int that selects which quote server is used.
 */
package com.evdevan.comm.moduleconfig

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

import com.alibaba.android.arouter.facade.template.IProvider
import com.evdevan.comm.listener.CallBack

import java.util.ArrayList

interface IBTradeCryptoRouter : IProvider {

    /**
     * 获取加密货币字段名
     */
    fun queryCryptoFieldsData(
        brokerCode: String,
        stockCodes_jyb: ArrayList<String>,
        callBack: CallBack<String>
    )

    /**
     * 按CDS服务器类型获取加密货币字段名
     */
    fun queryCryptoFieldsData(
        mCDSServerType: Int,
        brokerCode: String,
        stockCodes_jyb: ArrayList<String>,
        callBack: CallBack<String>
    )

    /**
     * 查询加密货币数据
     */
    fun queryCryptoSymbolsData(
        brokerCode: String,
        stockCodes_jyb: ArrayList<String>,
        subType: Int,
        callBack: CallBack<String>
    )

    /**
     * 启动 加密货币详情页
     */
    fun startCryptoMarketDetailActivity(code: String, name: String, mCDSServerType: Int)

    /**
     * 当前CDS行情服务器类型是否为OSL
     */
    fun getCDSCurrentServerTypeIsOSL(): Boolean

    /**
     * Registers price updates for a list of codes on the given CDS server type, with subType
     * passed through and results delivered as strings.
     */
    fun registerCDSPrice(
        mCDSServerType: Int,
        mRegisterCodesCDS: ArrayList<String>,
        subType: Int,
        callBack: CallBack<String>
    )

    /**
     * Order-book registration for one code string, bound to a FragmentActivity and sending results
     * to callBack for the given server type.
     */
    fun registerBooksData(
        context: FragmentActivity,
        mRegisterCodesCDS: String,
        subType: Int,
        callBack: CallBack<String>,
        cdsServerType: Int,
    )

    /**
     * Takes no callback; it passes tickSize as a string and totalSize as an int for the order book
     * of the given code.
     */
    fun selectBooksDataPriceChange(
        context: FragmentActivity,
        mRegisterCodesCDS: String,
        tickSize: String,
        totalSize: Int
    )

    /**
     * Same inputs as registerCDSPrice plus a LifecycleOwner.
     */
    fun registerCDSPrice2(
        mCDSServerType: Int,
        mRegisterCodesCDS: ArrayList<String>,
        lifecycleOwner: LifecycleOwner,
        subType: Int,
        callBack: CallBack<String>
    )

}
