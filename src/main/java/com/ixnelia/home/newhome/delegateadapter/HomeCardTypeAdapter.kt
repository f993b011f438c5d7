/*
 * Keeps one flat list of cards and picks a layout for each card from its cardType. On bind, it
 * hands the inflated binding and the card to the holder class that matches that binding.
 * updateData replaces the whole list and redraws every row.
 */
package com.ixnelia.home.newhome.delegateadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.evdevan.comm.view.BaseBindingViewHolder
import com.ixnelia.home.bean.HomeCardTypeBean
import com.ixnelia.home.newhome.viewholder.HomeCardJYQItemViewHolder
import com.ixnelia.home.newhome.viewholder.HomeCardYanBaoItemViewHolder
import com.ixnelia.home.newhome.viewholder.HomeEnterpriseItemViewHolder
import com.ixnelia.module_home.R
import com.ixnelia.module_home.databinding.HomeCardTypeEnterpriseItemBinding
import com.ixnelia.module_home.databinding.HomeCardTypeJyqItemBinding
import com.ixnelia.module_home.databinding.HomeCardTypeYanbaoActivityItemBinding
import com.velverio.market.module.baseadapter.BaseDelegateAdapter

/**
 * The home cards, one row each: trading-circle rooms, brokers' reports and activities, enterprises'
 * posts. Each row is bound by its card's holder, its colours alternating by position.
 */
class HomeCardTypeAdapter : BaseDelegateAdapter<BaseBindingViewHolder<ViewDataBinding>>() {
    val cards = ArrayList<HomeCardTypeBean>()

    /**
     * Copies the given cards instead of keeping the caller's list, so later changes to that list
     * don't show until the next call; an empty list leaves this block with no rows.
     */
    fun updateData(list: List<HomeCardTypeBean>) {
        cards.clear()
        cards.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = cards.size

    /**
     * A card with none of its three sources set reports TYPE_ENTERPRISE, so it gets the enterprise
     * layout.
     */
    override fun getItemViewType(position: Int): Int = cards[position].cardType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindingViewHolder<ViewDataBinding> {
        val layout = when (viewType) {
            HomeCardTypeBean.TYPE_CHAT_ROOM -> R.layout.home_card_type_jyq_item
            HomeCardTypeBean.TYPE_BROKER -> R.layout.home_card_type_yanbao_activity_item
            else -> R.layout.home_card_type_enterprise_item
        }
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false)
        return BaseBindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseBindingViewHolder<ViewDataBinding>, position: Int) {
        val card = cards[position]
        // The binding class follows from the layout chosen in onCreateViewHolder, so this branch
        // matches the card's type. A new holder object is built on every bind, and only the room
        // and broker holders get the position.
        when (val binding = holder.binding) {
            is HomeCardTypeJyqItemBinding -> HomeCardJYQItemViewHolder(binding, card).setBackgroundState(position)
            is HomeCardTypeYanbaoActivityItemBinding -> HomeCardYanBaoItemViewHolder(binding, card).setBackgroundState(position)
            is HomeCardTypeEnterpriseItemBinding -> HomeEnterpriseItemViewHolder(binding, card)
        }
    }
}
