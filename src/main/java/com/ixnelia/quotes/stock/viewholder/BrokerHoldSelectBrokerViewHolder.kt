/*
 * Drives a header whose broker name label opens a selection popup. The caller stores the choices
 * and current code through setBrokerListData; a tap on the label shows
 * PopupWindowHost.showSelectPopWindow with whatever is stored then. Choosing an item updates the
 * label and currentCode and then tells onSelectListener.
 */
package com.ixnelia.quotes.stock.viewholder

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import com.evdevan.comm.bean.CommListItemSelectBean
import com.evdevan.comm.moduleconfig.BaseConfig
import com.ixnelia.quotes.R
import com.ixnelia.quotes.databinding.StockBrokerholdNameHeaderLayoutBinding

import java.util.ArrayList

import unnamed.PopupWindowHost
import unnamed.QuoteTextStyler
import unnamed.PopupContentView

class BrokerHoldSelectBrokerViewHolder(var mContext: Context, var mBinding: StockBrokerholdNameHeaderLayoutBinding, var onSelectListener: OnSelectListener, var type : Int = 0) : View.OnClickListener {
    var selectPopWindow: PopupContentView?
        get() = null
        set(value) {}
    /**
     * Code of the selected broker; it is passed to the popup and replaced on each selection.
     */
    private var currentCode: String? = ""
    /**
     * Empty until setBrokerListData is called, so a tap before that opens the popup with no items.
     */
    private var brokerList = ArrayList<CommListItemSelectBean>()
    init {
        initView()
    }

    private fun changeSkin() {
        // Always passes false, so the down arrow icon is the one shown.
        setArrowDown(false)
    }

    private fun initListener() {
        mBinding.tvBrokerName.setOnClickListener(this)
    }

    private fun initView() {
        // The skin flag is read once here; a later skin switch is not applied by this class.
        mBinding.isNight = BaseConfig.IS_NIGHT_SKIN
        initListener()
        changeSkin()
    }

    /**
     * isUp picks the up arrow when true; the night flag picks the night variants of both.
     */
    private fun setArrowDown(isUp: Boolean) {
        val thirdLevelDrawable: Drawable?
        if (BaseConfig.IS_NIGHT_SKIN) {
            thirdLevelDrawable = ContextCompat.getDrawable(mContext, if (isUp) R.drawable.icon_nx_arro_up_night else R.drawable.icon_nx_arro_down_night)
            QuoteTextStyler.getInstance().setTextDrawable(mBinding.tvBrokerName, thirdLevelDrawable)
        } else {
            thirdLevelDrawable = ContextCompat.getDrawable(mContext, if (isUp) R.drawable.icon_nx_arro_up else R.drawable.icon_nx_arro_down)
            QuoteTextStyler.getInstance().setTextDrawable(mBinding.tvBrokerName, thirdLevelDrawable)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_broker_name -> {
                // The list and code are read at click time, so a later setBrokerListData takes
                // effect on the next popup.
                PopupWindowHost.showSelectPopWindow(mContext,type, mBinding.headerContainer, brokerList, currentCode, object : PopupWindowHost.PopupWindowController {
                    override fun hide() {
                    }

                    override fun onItemClick(bean: CommListItemSelectBean?) {
                        bean?.let {
                            mBinding.tvBrokerName.text = it.name
                            // Falls back to name2 when name is null or empty, since
                            // TextUtils.isEmpty accepts null.
                            if(TextUtils.isEmpty(it.name)) {
                                mBinding.tvBrokerName.text = it.name2
                            }
                            currentCode = it.code
                            // A null bean is ignored; otherwise the listener runs after the label
                            // and code are updated.
                            onSelectListener.onSelect(it)
                        }

                    }
                })
            }
        }
    }

    /**
     * Keeps the given list itself, not a copy, and does not touch the label.
     */
    fun setBrokerListData(brokerList: ArrayList<CommListItemSelectBean>, currentCode: String?) {
        this.brokerList = brokerList
        this.currentCode = currentCode
    }

    /**
     * Changes only the label text; currentCode keeps its value.
     */
    fun setBrokerName(name:String){
        mBinding.tvBrokerName.text = name
    }

    interface OnSelectListener {
        fun onSelect(bean: CommListItemSelectBean)
    }

}
