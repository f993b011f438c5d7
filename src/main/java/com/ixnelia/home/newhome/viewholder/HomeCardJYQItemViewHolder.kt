/*
 * Fills a trading-circle card from the bean's chatRoom as soon as the holder is built, and lets
 * the caller restyle it by list position afterwards. setJYQData runs from init. It first writes
 * the bean's title and content, then replaces them with a member-count line, the room content and
 * a stock-based name. itemType decides which of a, b, d and h are shown. setBackgroundState later
 * toggles d and e by position parity, so calling it after construction can change what init chose
 * for d. A click on g goes through openTradingCircle, which opens the room and then calls
 * buildBuryingPoint3 with Home_TradingCircle.
 */
package com.ixnelia.home.newhome.viewholder

import android.text.TextUtils
import android.view.View
import com.evdevan.comm.service.reportService.ReportBase
import com.evdevan.comm.utils.buildBuryingPoint3
import com.evdevan.comm.utils.StockUtil
import com.evdevan.comm.utils.buryingPoint.BuryingPointParam
import com.velverio.market.util.getGlobalContext
import com.velverio.market.util.gone
import com.velverio.market.util.visible
import com.ixnelia.home.bean.HomeCardTypeBean
import com.ixnelia.home.utils.HomeViewUtils
import com.ixnelia.module_home.R
import com.ixnelia.module_home.databinding.HomeCardTypeJyqItemBinding
import unnamed.ChatRoom
import unnamed.CharCompareUtil
import unnamed.SavedIconCache

class HomeCardJYQItemViewHolder(
    var binding: HomeCardTypeJyqItemBinding,
    var cardTypeBean: HomeCardTypeBean
) {

    companion object{
        /**
         * 点击进入交易圈
         */
        fun openTradingCircle(binding: HomeCardTypeJyqItemBinding, chatRoom: ChatRoom, view: View) {
            // 进入交易圈进行日志埋点
            SavedIconCache.openChatRoom(
                binding.getRoot().getContext(),
                chatRoom.chatRoomId, chatRoom.chatRoomName, chatRoom.chatRoomCode
            )
            buildBuryingPoint3(BuryingPointParam.BuryingPointPlace.Home_TradingCircle)
        }
    }

    init {
        // Binding happens once, at construction; reassigning cardTypeBean later does not re-run
        // it, though setBackgroundState reads the new bean.
        setJYQData(binding, cardTypeBean)
    }

    /**
     * 设置交易圈数据
     */
    private fun setJYQData(binding: HomeCardTypeJyqItemBinding, cardTypeBean: HomeCardTypeBean) {
        val chatRoom = cardTypeBean.chatRoom
        // Without a chat room nothing is written, not even title or content, and g gets no click
        // listener.
        if (null == chatRoom) {
            return
        }
        // These bean values are provisional: inside the try below, j and i are overwritten from
        // chatRoom unless an exception stops that first.
        binding.j.text = cardTypeBean.title
        binding.i.text = cardTypeBean.content

        val type = chatRoom.itemType
        // For any itemType other than these two constants, the visibility of a, b, d and h is left
        // as it was.
        if (type == HomeViewUtils.ITEM_CONTENT_TOP) {
            //上方
            binding.b.visible()
            binding.a.visible()
            binding.d.gone()
            binding.h.gone()
        } else if (type == HomeViewUtils.ITEM_CONTENT_CHATROOM) {
            //已经参与
            binding.b.gone()
            binding.a.gone()
            binding.d.visible()
            binding.h.visible()
        }
        try {
            // joinedCount wins when non-empty; a null or empty joinedCount falls back to
            // peopleCount, formatted into the same string resource. If formatting throws, the
            // outer catch skips the content and name steps too.
            if (!TextUtils.isEmpty(chatRoom.joinedCount)) {
                val yicanyun = getGlobalContext()
                    .getString(R.string.yicanyun)
                val content = String.format(yicanyun, chatRoom.joinedCount)
                binding.h.setText(content)
            } else {
                val yicanyun = getGlobalContext()
                    .getString(R.string.yicanyun)
                val content = String.format(yicanyun, chatRoom.peopleCount)
                binding.h.setText(content)
            }
            // A null or empty content falls back to defaultContent.
            if (!TextUtils.isEmpty(chatRoom.content)) {
                binding.i.setText(chatRoom.content)
            } else {
                binding.i.setText(chatRoom.defaultContent)
            }
            // This inner try lets a failure while building the name leave h and i already set.
            try {
                if (!TextUtils.isEmpty(chatRoom.stockName)) {
                    var name = chatRoom.stockName
                    val code = chatRoom.stockCode
                    // A market suffix is added only when switchFlag equals "1" and code is
                    // non-empty; otherwise j shows stockName alone.
                    if (CharCompareUtil.areEqual(
                            "1",
                            chatRoom.switchFlag
                        ) && !TextUtils.isEmpty(code)
                    ) {
                        val stockCodeNoPrefix = StockUtil.getStockCodeNoPrefix(code)
                        if (!TextUtils.isEmpty(stockCodeNoPrefix)) {
                            // HK is tested before US. For example, stockName "Foo" with a stripped
                            // code "1234" that isHKAll accepts gives "Foo(1234.HK)". A code
                            // matching neither market leaves the plain name.
                            if (ReportBase.isHKAll(code)) {
                                name =
                                    chatRoom.stockName + "(" + stockCodeNoPrefix + ".HK)"
                            } else if (ReportBase.isUS(code)) {
                                name = chatRoom.stockName + "(" + stockCodeNoPrefix + ".US)"
                            }
                        }
                    }
                    binding.j.text = name
                } else {
                    // Without stockName, fallbackStockCode is used and switchFlag is ignored. For
                    // example, prefixName "P" with a US stripped code "XYZ" gives "P(XYZ.US)".
                    // With no market match and no prefixName, j is set to an empty string,
                    // replacing the bean title.
                    var name = ""
                    val code = chatRoom.fallbackStockCode
                    val stockCodeNoPrefix = StockUtil.getStockCodeNoPrefix(code)
                    if (!TextUtils.isEmpty(stockCodeNoPrefix)) {
                        if (ReportBase.isHKAll(code)) {
                            name = "(" + stockCodeNoPrefix + ".HK)"
                        } else if (ReportBase.isUS(code)) {
                            name = "(" + stockCodeNoPrefix + ".US)"
                        }
                    }
                    if (!TextUtils.isEmpty(chatRoom.prefixName)) {
                        name = chatRoom.prefixName + name
                    }
                    binding.j.text = name
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // The listener is set after both try blocks, so the click still works when formatting
        // failed.
        binding.g.setOnClickListener { view ->
            openTradingCircle(binding, chatRoom, view)
        }

    }

    /**
     * 设置背景样式
     *
     * @param position
     */
    fun setBackgroundState(position: Int) {
        val chatRoom = cardTypeBean.chatRoom
        // Even positions take the yellow icon on a, odd ones green; the icon changes even when
        // chatRoom is null.
        if (position % 2 == 0) {
            if (chatRoom != null) {
                // For ITEM_CONTENT_CHATROOM, an even position shows e and hides d.
                if (chatRoom.itemType == HomeViewUtils.ITEM_CONTENT_CHATROOM) {
                    binding.e.visible()
                    binding.d.gone()
                } else {
                    // Other item types hide both e and d regardless of parity.
                    binding.e.gone()
                    binding.d.gone()
                }
            }
            binding.a.setImageResource(R.drawable.home_jyq_comment_icon_yellow)
        } else {
            if (chatRoom != null) {
                // For ITEM_CONTENT_CHATROOM, an odd position swaps them: d shown, e hidden.
                if (chatRoom.itemType == HomeViewUtils.ITEM_CONTENT_CHATROOM) {
                    binding.e.gone()
                    binding.d.visible()
                } else {
                    binding.e.gone()
                    binding.d.gone()
                }
            }
            binding.a.setImageResource(R.drawable.home_jyq_comment_icon_green)
        }
    }
}
