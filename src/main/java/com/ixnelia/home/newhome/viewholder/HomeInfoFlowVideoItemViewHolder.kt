/*
 * Binds one info-flow entry that carries a live-stream schedule into a video item layout, doing
 * all the work once from the init block. It sets the night flag, the title with a coloured tag and
 * a rounded cover image. It then compares the current time with the stream's start and end times
 * so that exactly one of three status views is shown. The header, footer, click handling and
 * divider are passed to the base holder's helpers with the same model and binding.
 */
package com.ixnelia.home.newhome.viewholder

import android.content.Context
import android.text.TextUtils

import com.evdevan.comm.moduleconfig.BaseConfig
import com.evdevan.comm.utils.JDate
import com.evdevan.comm.utils.image.ImageLoaderUtil
import com.velverio.market.util.getColor
import com.velverio.market.util.getDp
import com.velverio.market.util.setViewFirstVisibleOtherGone
import com.ixnelia.home.bean.HomeInfoFlowBean
import com.ixnelia.home.listener.OnInfoFlowClickListener
import com.ixnelia.home.viewmode.HomeInstitutionNumberApiUtils
import com.ixnelia.module_home.R
import com.ixnelia.module_home.databinding.HomeInfoFlowVideoItemBinding

/**
 * @Description:video item
 */
class HomeInfoFlowVideoItemViewHolder constructor(
    context:Context,var binding: HomeInfoFlowVideoItemBinding,var model:HomeInfoFlowBean,
    private val bindingAdapterPosition:Int,isInstitutionNumber:Boolean,onInfoFlowListener: OnInfoFlowClickListener
    ):HomeInfoFlowBaseItemViewHolder(context,onInfoFlowListener,isInstitutionNumber) {
    init {
        initView()
    }

    private fun initView(){
        binding.isNight = BaseConfig.IS_NIGHT_SKIN
        binding.tvTitle.text = model.title
        with(binding.tvTitle){
            addTVTag(this
                ,R.string.tab_zhibo
                ,col = getColor(R.color.color_9249AB),bgCol = getColor(
                    R.color.color_tag_bg))
        }

        val dp = 5
        // The first entry of imgList is preferred, and img, with the host prepended, is used only
        // when the list is empty.
        if (model.imgList.isNotEmpty()) {
            ImageLoaderUtil.displayImageRound(getContext(), model.imgList.first(),binding.ivCover,  dp.getDp(), R.drawable.home_info_flow_default_icon)
        } else {
            // When both imgList and img are empty, no image load is started.
            if (!TextUtils.isEmpty(model.img)) {
                ImageLoaderUtil.displayImageRound(getContext(), HomeInstitutionNumberApiUtils.appendHttpHost(model.img),binding.ivCover,  dp.getDp(), R.drawable.home_info_flow_default_icon)
            }
        }

        // The times are compared as millisecond stamps. For example, with a start of 10:00, an end
        // of 12:00 and a current time of 11:00, the second branch is taken.
        val liveStreamingEndStamp = JDate.dateTimeToMillis(model.liveStreamingEnd)
        val liveStreamingStartStamp = JDate.dateTimeToMillis(model.liveStreamingStart)
        val currentDateStamp = JDate.dateTimeToMillis(JDate.getCurrentDate1())
        when{
            //即将播放 
            currentDateStamp < liveStreamingStartStamp ->{
                setViewFirstVisibleOtherGone(binding.tvUpcoming,binding.rlLiving,binding.tvEnded)
            }
            // This branch is reached only when the current time is at or after the start, so it
            // covers start <= now < end. A current time equal to the end falls through to the
            // ended view.
            currentDateStamp < liveStreamingEndStamp -> {
                setViewFirstVisibleOtherGone(binding.rlLiving,binding.tvUpcoming,binding.tvEnded)
            } 
            else -> {
                setViewFirstVisibleOtherGone(binding.tvEnded,binding.tvUpcoming,binding.rlLiving)
            }
        }
        setHeaderItemData(model,binding.includeHeader)
        setFooterItemData(model,binding.includeFooter)
        setItemClick(model,binding.clContainer,binding.tvTitle)
        // This uses the adapter position captured at construction, not a live lookup.
        hiddenFirstDivideLine(bindingAdapterPosition,binding.divideLine)
    }
}
