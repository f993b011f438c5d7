/*
 * Test screen for the CDS socket and view model. Button clicks either connect or close the socket
 * through CDSSocketClientManager, or ask TestCDSViewModel for quotes, subscriptions and the local
 * DB list. Results come back only through the two LiveData observers set in initData, which log
 * them under the "cds" tag, so the log is the only output.
 */
package com.solvanix.crypto.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.apkfuns.logutils.LogUtils
import com.evdevan.comm.utils.JToast
import com.velverio.market.module.base.ui.base.BaseVMActivity
import com.solvanix.crypto.R
import com.solvanix.crypto.core.api.CryptoApi
import com.solvanix.crypto.core.model.CryptoBaseInfo
import com.solvanix.crypto.core.reponse.CryptoPriceBean
import com.solvanix.crypto.core.socket.CDSSocketClientManager
import com.solvanix.crypto.databinding.TestCdsLayoutBinding
import com.solvanix.crypto.model.TestCDSViewModel
import java.math.BigDecimal
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class TestCDSActivity :
    BaseVMActivity<TestCDSViewModel, TestCdsLayoutBinding>(R.layout.test_cds_layout) {
    companion object {
        /**
         * Starts this screen from any Context with no extras, so the screen reads no input from
         * its Intent.
         */
        fun intentMe(context: Context) {
            val intent = Intent(context, TestCDSActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * Both observers are bound to this activity's lifecycle, so they log only while it is active
     * and get the latest value again when it becomes active.
     */
    override fun initData() {
        mViewModel.etfConnectListData_2.observe(this) {
            logEtfConnectList(it)
        }
        mViewModel.dbList.observe(this) {
            logDbList(it)
        }
    }

    override fun initView() {
        JToast.newInstance(context)
        setTopTitleViewStatusBar()
        setTitleBackPress()
        // Each handler receives the clicked View but ignores it; connect and close act on the
        // shared CDSSocketClientManager, and the rest go through the view model.
        mBinding.b.setOnClickListener {
            onConnectClick(it)
        }
        mBinding.c.setOnClickListener {
            onCloseSocketClick(it)
        }
        mBinding.e.setOnClickListener {
            onRequestHqClick(it)
        }
        mBinding.f.setOnClickListener {
            onSubscribeOneClick(it)
        }
        mBinding.g.setOnClickListener {
            onSubscribe1Click(it)
        }

        mBinding.h.setOnClickListener {
            onSubscribeTwoClick(it)
        }
        mBinding.i.setOnClickListener {
            onSubscribe2Click(it)
        }
        mBinding.j.setOnClickListener {
            onLocalDbListClick(it)
        }

    }

    private fun onLocalDbListClick(it: View) {
        mViewModel.requestLocalDBList()

    }

    private fun logDbList(list: List<*>) {
        LogUtils.tag("cds").e("db数量==${list.size}")

        // Double.toString gives "1.0E-7", so the BigDecimal has scale 8 and toPlainString logs
        // "0.00000010" rather than scientific notation.
        val decimal = BigDecimal(0.0000001.toString())
        val string = decimal.toPlainString()

        LogUtils.tag("cds").e("=============$string===========")
        // The BTCUSD lookup runs only when the list has entries; if it returns null, the safe call
        // makes the template log "null".
        if (list.isNotEmpty()) {
            val info: CryptoBaseInfo? = CryptoApi.getCryptoInfo("BTCUSD")
            LogUtils.tag("cds").e("==========${info?.tickSize}==============")
        }

    }

    private fun onConnectClick(it: View) {
        // connect runs inside a coroutine, so the click returns at once; the trailing lambda fills
        // connect's last parameter.
        GlobalScope.launch {
            // second argument left at its default
            CDSSocketClientManager.connect(::onSocketConnected) { onSocketFailed() }
        }

    }

    private fun onSocketFailed() {
    }

    private fun onSocketConnected(socketClientManager: CDSSocketClientManager) {
    }

    private fun onSubscribe2Click(it: View) {
        mViewModel.subscribe2(1)

    }

    private fun logEtfConnectList(list: MutableList<CryptoPriceBean.Info>?) {
        // A null list from the LiveData is skipped without logging.
        if (list != null) {
            for (info in list) {
                // One log line per entry, in list order.
                LogUtils.tag("cds").e("==f1 - name " + info.f1 + "  == f8-按盘 " + info.f8)

            }
        }
    }

    /**
     * Same view model call as onSubscribeOneClick, differing only in passing 2 instead of 1.
     */
    private fun onSubscribeTwoClick(it: View) {
        mViewModel.subscribe(2)
    }

    private fun onCloseSocketClick(it: View) {
        // Runs directly on the click thread, unlike connect, which is launched in a coroutine.
        CDSSocketClientManager.closeSocket()

    }

    private fun onRequestHqClick(it: View) {
        mViewModel.requestHQ()

    }

    private fun onSubscribeOneClick(it: View) {
        mViewModel.subscribe(1)
    }

    private fun onSubscribe1Click(it: View) {
        mViewModel.subscribe1(1)
    }

}
