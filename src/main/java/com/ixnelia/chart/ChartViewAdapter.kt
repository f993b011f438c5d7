/*
 * Holds the list of chart entities behind a chart and tells registered DataSetObserver instances
 * when that list changes. setItemData, addItemData and addLeftData replace, append to or prepend
 * to the list under a lock on the adapter, then call notifyDataSetChanged. getItem and getDate
 * return null or an empty string for positions outside the list instead of throwing.
 */
package com.ixnelia.chart

import android.database.DataSetObservable
import android.database.DataSetObserver
import com.ixnelia.base.BaseChartEntity
import unnamed.ChartAdapter

class ChartViewAdapter : ChartAdapter {

    private val datas = ArrayList<BaseChartEntity>()
    private val mDataSetObservable = DataSetObservable()

    /**
     * 更新数据
     */
    fun setItemData(data: List<BaseChartEntity>) {
        synchronized(this) {
            datas.clear()
            datas.addAll(data)
            // Runs inside the lock, so observers are called while the adapter is still locked;
            // replacing with an empty list sends an invalidation instead of a change.
            notifyDataSetChanged()
        }
    }

    /**
     * 添加数据
     */
    fun addItemData(data: List<BaseChartEntity>) {
        synchronized(this) {
            datas.addAll(data)
            notifyDataSetChanged()
        }
    }

    /**
     * 添加左边的数据集
     * @param data 需要添加的数据
     * @param isClear 是否需要清除
     */
    fun addLeftData(data: List<BaseChartEntity>, isClear: Boolean) {
        synchronized(this) {
            // An empty list changes nothing and sends no notice, even when isClear is true, so the
            // old entries stay.
            if (data.isNotEmpty()) {
                if (isClear) datas.clear()
                // New entries go in front in their given order, e.g. [c, d] added to [a, b] gives
                // [c, d, a, b].
                datas.addAll(0, data)
                notifyDataSetChanged()
            }
        }
    }

    fun isNewestItem(utc: Long): Boolean {
        return false
    }

    override fun getCount(): Int {
        return if (datas.isNotEmpty()) datas.size else 0
    }

    override fun getItem(position: Int): Any? = synchronized(this) {
        if (position > -1 && position < datas.size) datas[position] else null
    }

    fun notifyDataSetChanged() {
        if (count > 0) {
            mDataSetObservable.notifyChanged()
        } else {
            mDataSetObservable.notifyInvalidated()
        }
    }

    override fun unregisterDataSetObserver(observer: DataSetObserver) {
        mDataSetObservable.unregisterObserver(observer)
    }

    override fun registerDataSetObserver(observer: DataSetObserver) {
        mDataSetObservable.registerObserver(observer)
    }

    override fun getDate(position: Int): String {
        return if (position in 0 until datas.size) datas[position].getDate() ?: "" else ""
    }
}
