/*
 * Lists stock entry items by name and opens the entry's web report on tap. While isPull is false
 * the list shows at most two rows, and once it is true it shows all of them. update swaps the data
 * and updataListSize toggles isPull, and each is followed by a full refresh.
 */
package com.ixnelia.quotes.stock.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.evdevan.comm.moduleconfig.BaseConfig
import com.evdevan.comm.moduleconfig.BaseRouteConfig
import com.velverio.market.service.newsStockService.response.ResponseStockEntriesInfo
import com.ixnelia.quotes.R
import com.ixnelia.quotes.databinding.StockF10CitiaoItemBinding

/**
 * 词条适配器
 */
class StockEntriesInfoItemAdapter(var mContext: Context, var list: List<ResponseStockEntriesInfo.ListBean>?, var isPull: Boolean) : RecyclerView.Adapter<StockEntriesInfoItemAdapter.ViewHolder>() {
    fun update(list: List<ResponseStockEntriesInfo.ListBean>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        list?.let{
            // Example: five items give 2 rows with isPull false and 5 with isPull true. A null
            // list gives 0.
            return  if(it.size > 2 && !isPull) 2 else it.size
        }
        return 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.mBinding?.let{ binding ->
            list?.let { items ->
                items[position]?.let{ bean ->
                    with(binding){
                        title.text = bean.name
                        root.setOnClickListener {
                            // The id comes from the bean captured at bind time, but the name is
                            // read from the adapter's current list when clicked, so the two can
                            // differ if update ran since.
                            BaseRouteConfig.gotoWebentryReport(bean.entriesId,this@StockEntriesInfoItemAdapter.list!![position].name)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.stock_f10_citiao_item, parent, false))
    }

    /**
     * 更改条目数量
     */
    fun updataListSize(isPull: Boolean) {
        this.isPull = isPull
        notifyDataSetChanged()
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var mBinding: StockF10CitiaoItemBinding? = DataBindingUtil.bind(view)
        init {
            // This throws unless the inflated view has a data binding; the night-skin flag is set
            // once per holder, at creation.
            mBinding!!.setIsNight(BaseConfig.IS_NIGHT_SKIN)
        }
    }
}
