/*
 * Tells DiffUtil how two snapshots of a stock list differ, so RecyclerView updates only the
 * changed rows. Two header rows match by headTitle; any other pair matches by m_code. Content
 * equality compares m_price, m_jk, m_cje, m_panhouPrice and isHasLoadSimpleOL. getChangePayload
 * returns a Bundle that names the one price that changed.
 */
package com.ixnelia.watchlist.ui.listener

import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.DiffUtil
import com.apkfuns.logutils.LogUtils
import com.evdevan.comm.service.reportService.stockdata.StockInList

class MyStockListDiffCallback(
    private val oldData: ArrayList<StockInList>,
    private val newData: ArrayList<StockInList>
) : DiffUtil.Callback() {

    /**
     * A header paired with a non-header row skips the title check and falls through to the field
     * comparison below.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldBean: StockInList = oldData[oldItemPosition]
        val newBean: StockInList = newData[newItemPosition]
        if (oldBean.isHeader && newBean.isHeader) {
            return TextUtils.equals(oldBean.headTitle, newBean.headTitle)
        }
        return (oldBean.m_price == newBean.m_price //最新价
                && oldBean.m_jk == newBean.m_jk
                && TextUtils.equals(oldBean.m_cje, newBean.m_cje)
                && oldBean.m_panhouPrice == newBean.m_panhouPrice && oldBean.isHasLoadSimpleOL == newBean.isHasLoadSimpleOL)
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldBean: StockInList = oldData[oldItemPosition]
        val newBean: StockInList = newData[newItemPosition]
        if (oldBean.isHeader && newBean.isHeader) {
            return TextUtils.equals(oldBean.headTitle, newBean.headTitle)
        }
        return TextUtils.equals(oldBean.m_code, newBean.m_code)
    }

    override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
        val oldBean: StockInList? = oldData[oldItemPosition]
        val newBean: StockInList? = newData[newItemPosition]
        val bundle = Bundle()
        // A change in m_price takes precedence: only the "price" key is sent, even when
        // m_panhouPrice also changed. For example, old 10.5/10.6 and new 10.5/10.7 give
        // {panhouprice=10.7}, while old 10.5 and new 10.8 give {price=10.8}.
        if (oldBean!!.m_price == newBean!!.m_price) {
            if (oldBean.m_panhouPrice == newBean.m_panhouPrice) { //价格和盘后价均未变化
                // There is no payload when neither price moved, for example when only m_jk, m_cje
                // or the load flag changed. DiffUtil then reports the change without a payload.
                return null
            }
            bundle.putFloat("panhouprice", newBean.m_panhouPrice)
        } else {
            bundle.putFloat("price", newBean.m_price)
        }
        LogUtils.d("getChangePayload bundle:$bundle")
        return bundle
    }

    override fun getNewListSize(): Int {
        return newData.size
    }

    override fun getOldListSize(): Int {
        return oldData.size
    }
}
