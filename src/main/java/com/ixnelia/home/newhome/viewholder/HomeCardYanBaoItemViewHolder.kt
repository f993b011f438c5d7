/*
 * Binds the bean's homeBroker to the item as soon as the holder is built, and sends clicks on b to
 * the broker page. The sign field drives two things: the label in e, and the last argument passed
 * to gotoBrokerMainPage. setBackgroundState alternates e's background by the parity of the
 * position.
 */
package com.ixnelia.home.newhome.viewholder

import android.view.View
import com.evdevan.comm.utils.buildBuryingPoint3
import com.evdevan.comm.utils.buryingPoint.BuryingPointParam
import com.velverio.market.util.getStr
import com.ixnelia.home.bean.HomeCardTypeBean
import com.ixnelia.home.bean.HomeGetShowAppBrokerList
import com.ixnelia.home.utils.HomeViewUtils
import com.ixnelia.module_home.R
import com.ixnelia.module_home.databinding.HomeCardTypeYanbaoActivityItemBinding

class HomeCardYanBaoItemViewHolder(
    var binding: HomeCardTypeYanbaoActivityItemBinding,
    var cardTypeBean: HomeCardTypeBean
) {

    companion object{
        /**
         * 点击券商布局进入券商详情
         */
        fun onBrokerItemClick(holder:HomeCardYanBaoItemViewHolder, data: HomeGetShowAppBrokerList.Data, view: View) {
            // The flag passed is data.sign != 1, so sign 1 gives false and any other value,
            // including 0, gives true.
            HomeViewUtils.gotoBrokerMainPage(holder.binding.getRoot().getContext(),data.code,data.brokerId,data.sign !=  1)
            buildBuryingPoint3(BuryingPointParam.BuryingPointPlace.Home_BrokerageNumber)
        }
    }

    init {
        initData()
    }

    /**
     * 研报 和 券商活动信息
     */
    private fun initData() {
        val broker = cardTypeBean.homeBroker
        // A null broker leaves the views untouched and b without a listener.
        if (null == broker) {
            return
        }
        binding.d.text = broker.brokerName
        binding.c.text = broker.title
        // sign 1 selects huodong_title; every other value selects base_yan_bao.
        binding.e.text = if (broker.sign ==  1) getStr(R.string.huodong_title) else  getStr(
            R.string.base_yan_bao)
        // The holder itself is passed so the click reads the context from the binding root at
        // click time.
        binding.b.setOnClickListener { view ->
            onBrokerItemClick(this,broker, view)
        }
    }

    /**
     * 设置背景样式
     *
     * @param position
     */
    fun setBackgroundState(position: Int) {
        // Even positions get the yellow background and odd ones green; for example 0 is yellow and
        // 3 is green.
        if (position % 2 == 0) {
            binding.e.setBackgroundResource(R.drawable.home_card_type_yellow_bg)
        } else {
            binding.e.setBackgroundResource(R.drawable.home_card_type_green_bg)
        }
    }

}
