/*
 * Builds all of its content once, in the constructor: a vertical list with one clickable row per
 * exchange that passes the symbol check. Each click goes to choose, which updates the shared
 * server type and the stored choice before notifying and closing.
 */
package com.solvanix.crypto.view

import android.app.Dialog
import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.evdevan.comm.db.bean.CryptoBean
import com.solvanix.crypto.core.base.CDSConstant
import com.solvanix.crypto.core.model.CryptoExchangeType
import com.solvanix.crypto.core.utils.CryptoKVConfig
import com.solvanix.crypto.listener.OnChangeExchangeListener
import com.velverio.market.util.dp
import com.velverio.market.util.set333ToCCCColor
import unnamed.CryptoBeanMapper

/**
 * Lists the exchanges whose cached symbols hold the coin of stockCode ("T" and its name); picking
 * one makes it the current exchange (server type and stored choice) and tells the listener.
 */
class CryptoChangeExchangeDialog(
    context: Context,
    stockCode: String?,
    private val listener: OnChangeExchangeListener
) : Dialog(context) {

    init {
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        for (type in CryptoExchangeType.entries) {
            // The when is an expression over the enum, so it must name every entry; a new
            // CryptoExchangeType entry needs its own loader branch here.
            @Suppress("UNCHECKED_CAST")
            val beans = when (type) {
                CryptoExchangeType.OSL -> CryptoBeanMapper.loadOslBeans()
                CryptoExchangeType.Biance -> CryptoBeanMapper.loadBianceBeans()
                CryptoExchangeType.HashKey -> CryptoBeanMapper.loadHashKeyBeans()
            } as List<CryptoBean>
            // With a cached cryName "BTC", stockCode "TBTC" keeps the row. A null stockCode
            // matches nothing, so the dialog can end up with no rows.
            if (beans.none { "T" + it.cryName == stockCode }) continue
            list.addView(TextView(context).apply {
                text = type.title
                set333ToCCCColor()
                setPadding(16.dp, 12.dp, 16.dp, 12.dp)
                setOnClickListener { choose(type) }
            })
        }
        setContentView(list)
    }

    private fun choose(type: CryptoExchangeType) {
        CDSConstant.CDS_Current_Server_Type = type.type
        CryptoKVConfig.setCurrentExchangeType(type.type)
        listener.onChange(type.name)
        dismiss()
    }
}
