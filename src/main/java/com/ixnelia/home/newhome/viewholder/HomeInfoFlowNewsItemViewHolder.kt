/*
 * Binds one news entry once, at construction: source, formatted publish time and title, an
 * optional rounded image and an optional related-stock row. Glide loads the image, with a
 * skin-dependent drawable shown if the load fails. The stock row shows the stock name and a
 * colored change figure, and tapping it opens the stock detail screen through the companion
 * onStockClick. The click on the whole item goes through the base class's setItemClick.
 */
package com.ixnelia.home.newhome.viewholder

import android.content.Context
import android.view.View

import com.bumptech.glide.Glide
import com.evdevan.comm.moduleconfig.BaseConfig
import com.evdevan.comm.utils.JDate
import com.evdevan.comm.utils.StockUnitUtils
import com.velverio.market.module.base.MarketActivityStartUtils
import com.velverio.market.util.gone
import com.velverio.market.util.setOutline
import com.velverio.market.util.visible
import com.ixnelia.home.bean.HomeInfoFlowBean
import com.ixnelia.module_home.R
import com.ixnelia.module_home.databinding.HomeInfoFlowNewsItemBinding

/**
 * 资讯
 */
class HomeInfoFlowNewsItemViewHolder(
    context: Context,
    var binding: HomeInfoFlowNewsItemBinding,
    var model: HomeInfoFlowBean,
    private val bindingAdapterPosition: Int
) : HomeInfoFlowBaseItemViewHolder(context) {

    init {
        initView()
    }

    private fun initView() {
        binding.isNight = BaseConfig.IS_NIGHT_SKIN
        //隐藏分割线
        hiddenFirstDivideLine(bindingAdapterPosition, binding.divideLine)
        /*** 添加数据源 */
        binding.tvSource.text = model.source//消息来源
        //消息发布时间
        binding.tvTime.text = JDate.setTime(model.time)
        binding.tvTitle.text = model.title//消息标题
        binding.flImg.setOutline()//图片圆角
        var zdf = 0.0f
        //有新闻图片则显示,否则隐藏
        val img = model.img
        // The image and its rounded frame are hidden together when img is null, empty or blank.
        if (img.isNullOrBlank()) {
            binding.ivImg.gone()
            binding.flImg.gone()
        } else {
            binding.ivImg.visible()
            binding.flImg.visible()
            showRoundImage(binding,img)
        }

        //相关个股
        val hasNoStock = model.stockCode.isNullOrBlank()
        if (hasNoStock) {
            binding.layoutStock.gone()
        } else {
            binding.layoutStock.visible()
            binding.tvStockName.text = model.stockName//股票名称
            // A missing or unparseable zdf counts as 0: "1.25" gives 1.25f, while null or "abc"
            // gives 0f. The same value drives both the text color and the text.
            zdf = model.zdf?.toFloatOrNull() ?: 0.0f//涨跌幅
            binding.tvStockZdf.setTextColor(StockUnitUtils.getColorByPrice(zdf))
            binding.tvStockZdf.text = StockUnitUtils.getStockZDFUnit(zdf)
        }
        //点击相关个股
        binding.layoutStock.setOnClickListener {
            onStockClick(this@HomeInfoFlowNewsItemViewHolder, it)
        }
        //设置Item点击事件
        setItemClick(model, binding.clRoot, binding.tvTitle)
    }

    private fun showRoundImage(binding: HomeInfoFlowNewsItemBinding, url: String?) {
        // default is used only through error(), so it appears only when the image load fails.
        var default = if (BaseConfig.IS_NIGHT_SKIN) R.drawable.home_card_image_bg_night else R.drawable.home_card_image_bg_day
        // IxneLia8 builds replace the default card background with their own day or night image.
        if (BaseConfig.isIxneLia8()) default = if (BaseConfig.IS_NIGHT_SKIN) R.drawable.icon_home_news_default_night_tg8 else R.drawable.icon_home_news_default_tg8
        Glide.with(context).load(url).error(default).into(binding.ivImg)
    }

    companion object {
        /**
         * 点击相关个股,打开个股详情
         * @param holder 当前资讯项
         * @param it 被点击的视图
         */
        fun onStockClick(holder: HomeInfoFlowNewsItemViewHolder, it: View) {
            // Opens the detail screen with the root view's context and the model's stockName,
            // stockCode and stockType.
            MarketActivityStartUtils.startStockDetailActivity(holder.binding.root.context, holder.model.stockName, holder.model.stockCode, holder.model.stockType)
        }
    }
}
