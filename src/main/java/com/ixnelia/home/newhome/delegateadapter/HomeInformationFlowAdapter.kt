/*
 * Feeds the home information-flow list: each HomeInfoFlowBean row is mapped through
 * HomeInfoFlowBean.getAdapterType to view type 100 (broker trading list), 1 (news), 2 (dynamic), 3
 * (video) or, for any other value, an error tip layout. onCreateViewHolder inflates the layout for
 * that number, and onBindViewHolder casts the binding to the matching class and hands it, with the
 * row, to a per-type holder helper. Rows are replaced wholesale by updateData or showEemptyTip.
 * Broker data is kept apart in transData and pushed into the type 100 row by
 * updateBrokerTransactionData.
 */
package com.ixnelia.home.newhome.delegateadapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.evdevan.comm.databinding.BaseErrorTipLayoutBinding
import com.evdevan.comm.view.BaseBindingViewHolder
import com.velverio.market.module.baseadapter.BaseDelegateAdapter
import com.ixnelia.home.bean.BrokerTransactionData
import com.ixnelia.home.bean.HomeInfoFlowBean
import com.ixnelia.home.listener.OnInfoFlowClickListener
import com.ixnelia.home.newhome.viewholder.HomeInfoFlowDynamicItemViewHolder
import com.ixnelia.home.newhome.viewholder.HomeInfoFlowNewsItemViewHolder
import com.ixnelia.home.newhome.viewholder.HomeInfoFlowVideoItemViewHolder
import com.ixnelia.home.viewholder.HomeBrokerageTradingListHolder
import com.ixnelia.module_home.R
import com.ixnelia.module_home.databinding.HomeInfoFlowDynamicItemBinding
import com.ixnelia.module_home.databinding.HomeInfoFlowNewsItemBinding
import com.ixnelia.module_home.databinding.HomeInfoFlowVideoItemBinding
import com.ixnelia.module_home.databinding.HomeLayoutBrokerageTradingListBinding

class HomeInformationFlowAdapter(var context: Context, private var onInfoFlowListener: OnInfoFlowClickListener, private var isInstitutionNumber: Boolean = false) :
    BaseDelegateAdapter<BaseBindingViewHolder<ViewDataBinding>>() {
    /**
     * Sentinel infoType for the placeholder row, also passed to getAdapterType alongside each
     * row's infoType.
     */
    private val notDataState = 404
    private var listData = ArrayList<HomeInfoFlowBean>()
    /**
     * Latest broker data, read at bind time by the type 100 row only, so it survives replacement
     * of the row list.
     */
    private var transData: BrokerTransactionData.Data? = null

    /**
     * Forces a full rebind of every row; the rows themselves are left unchanged.
     */
    fun changeSkin() {
        notifyDataSetChanged()
    }

    /**
     * The numbers returned here must match the cases in onCreateViewHolder and onBindViewHolder,
     * since each bind casts holder.binding to the class inflated for that number.
     */
    override fun getItemViewType(position: Int): Int {
        return if (listData.isNotEmpty()) {
            HomeInfoFlowBean.getAdapterType(listData[position].infoType, notDataState)
        } else {
            super.getItemViewType(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder<ViewDataBinding> {
        val layoutRes = when (viewType) {
            100 -> R.layout.home_layout_brokerage_trading_list
            1 -> R.layout.home_info_flow_news_item
            2 -> R.layout.home_info_flow_dynamic_item
            3 -> R.layout.home_info_flow_video_item
            else -> R.layout.base_error_tip_layout
        }
        val v = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            layoutRes,
            parent,
            false
        )
        return BaseBindingViewHolder(v)
    }

    /**
     * Replaces all rows with one row whose infoType is notDataState; earlier rows are dropped.
     */
    fun showEemptyTip() {
        listData.clear()
        listData.add(HomeInfoFlowBean(notDataState))
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    override fun onBindViewHolder(holder: BaseBindingViewHolder<ViewDataBinding>, position: Int) {
        if (listData.isNotEmpty()) {
            // The type is recomputed from the row, so it matches the layout chosen in
            // onCreateViewHolder only while the row at this position is unchanged; the casts below
            // depend on that.
            when (HomeInfoFlowBean.getAdapterType(listData[position].infoType, notDataState)) {
                100 -> {
                    val itemBinding = holder.binding as HomeLayoutBrokerageTradingListBinding
                    // transData may still be null here if updateBrokerTransactionData has not run
                    // yet.
                    HomeBrokerageTradingListHolder(itemBinding, true).setBrokerTransactionData(transData)
                }

                1 -> {
                    val itemBinding = holder.binding as HomeInfoFlowNewsItemBinding
                    val infoFlowItemBean = listData[position]
                    // A new helper is built on every bind from the binding, the row and its
                    // position; the adapter keeps no reference to it.
                    HomeInfoFlowNewsItemViewHolder(context, itemBinding, infoFlowItemBean, position)
                }
                2 -> {
                    val itemBinding = holder.binding as HomeInfoFlowDynamicItemBinding
                    val infoFlowItemBean = listData[position]
                    HomeInfoFlowDynamicItemViewHolder(context, itemBinding, infoFlowItemBean, position, isInstitutionNumber, onInfoFlowListener)
                }
                3 -> {
                    val itemBinding = holder.binding as HomeInfoFlowVideoItemBinding
                    val infoFlowItemBean = listData[position]
                    HomeInfoFlowVideoItemViewHolder(context, itemBinding, infoFlowItemBean, position, isInstitutionNumber, onInfoFlowListener)
                }
                else -> {
                    val itemBinding = holder.binding as BaseErrorTipLayoutBinding
                    itemBinding.emptyFrameView.showEmpty()
                }
            }
        }


        // Applies pending data-binding changes immediately rather than on the next frame, so the
        // row's values are in place before layout.
        holder.binding.executePendingBindings()
    }

    fun updateData(position: Int, list: ArrayList<HomeInfoFlowBean>) {
        // The caller's list is stored by reference, so later changes the caller makes to it are
        // seen here.
        listData = list
        notifyDataSetChanged()
    }

    fun updateBrokerTransactionData(data: BrokerTransactionData.Data?) {
        transData = data
        val position: Int
        if (listData.isEmpty()) {
            // With no rows yet, one infoType 100 row is created so the broker data has somewhere
            // to appear; it is reported as inserted.
            listData = arrayListOf<HomeInfoFlowBean>(HomeInfoFlowBean(100)) as ArrayList<HomeInfoFlowBean>
            notifyItemInserted(0)
            return
        }

        // Finds the broker row among the existing rows; for example, with infoTypes [100, 1, 2]
        // this gives 0, and only that row is rebound.
        position = listData.indexOfFirst {
            it.infoType == 100
        }


        notifyItemChanged(position)
    }
}
