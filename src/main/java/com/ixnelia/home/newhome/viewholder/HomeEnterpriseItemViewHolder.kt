/*
 * Builds an enterprise card from the bean's homeEnterprise when the holder is created. It sets the
 * name, the title and a circular logo. A click on d opens the enterprise page by enterpriseCode
 * and then calls buildBuryingPoint3 with Home_EnterpriseNumber. Unlike the other holders, it has
 * no position-based styling.
 */
package com.ixnelia.home.newhome.viewholder

import android.view.View
import com.evdevan.comm.moduleconfig.BaseConfig
import com.evdevan.comm.utils.buildBuryingPoint3
import com.evdevan.comm.utils.buryingPoint.BuryingPointParam
import com.evdevan.comm.utils.image.ImageLoaderUtil
import com.ixnelia.home.bean.HomeCardTypeBean
import com.ixnelia.home.bean.HomeGetShowAppEnterpriseList
import com.ixnelia.home.utils.HomeViewUtils
import com.ixnelia.module_home.R
import com.ixnelia.module_home.databinding.HomeCardTypeEnterpriseItemBinding

class HomeEnterpriseItemViewHolder(
    var binding: HomeCardTypeEnterpriseItemBinding,
    var cardTypeBean: HomeCardTypeBean
) {

    companion object{
        /**
         * 点击企业布局进入企业主页
         */
        fun onEnterpriseItemClick(data: HomeGetShowAppEnterpriseList.Data, view: View) {
            // Of the clicked item, only enterpriseCode is used for navigation.
            HomeViewUtils.gotoEnterpriseMainPage(data.enterpriseCode)
            buildBuryingPoint3(BuryingPointParam.BuryingPointPlace.Home_EnterpriseNumber)
        }
    }

    init {
        initData()
    }

    /**
     * 企业号信息
     */
    private fun initData() {
            val enterprise = cardTypeBean.homeEnterprise
            // A null enterprise leaves every view unbound and d without a click listener.
            if (null == enterprise) {
                return
            }
            binding.g.text = enterprise.companyName
            binding.e.text = enterprise.title
            // The last drawable argument depends on BaseConfig.IS_NIGHT_SKIN, read once at bind
            // time; a later skin change does not rebind it.
            ImageLoaderUtil.displayCircleImage(
                binding.root.context, enterprise.companyLogoUrl,
                binding.a, if (BaseConfig.IS_NIGHT_SKIN) R.drawable.night_user_icon else R.drawable.base_person_icon_normal
            )
            binding.d.setOnClickListener { view -> onEnterpriseItemClick(enterprise, view) }
    }

}
