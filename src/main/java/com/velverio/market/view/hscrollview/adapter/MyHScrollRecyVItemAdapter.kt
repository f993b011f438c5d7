/*
 * Renders the cells of one horizontal row from a list of MyHScrollRecyVItemBean and picks one of
 * two layouts from each bean's itemType. Type 1 cells show a position-change badge; changeState
 * decides its label, its red or green styling and whether the second text shows. Other types show
 * one or two plain texts with a chosen color, gravity and side padding. dataSetChange swaps in a
 * whole list. Clicks in either layout report the bound position to the listener set through
 * setOnListItemTextClickListener.
 */
package com.velverio.market.view.hscrollview.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.evdevan.comm.moduleconfig.BaseConfig
import com.evdevan.comm.utils.AccountUtils
import com.evdevan.comm.utils.ChangeSkinUtils
import com.velverio.market.R
import com.velverio.market.databinding.ItemviewSetstockTwotextBinding
import com.velverio.market.databinding.ItemviewVerticalTwotextBinding
import com.evdevan.comm.view.BaseBindingViewHolder
import com.velverio.market.util.dp2px
import com.velverio.market.util.gone
import com.velverio.market.util.setGreenStrokeAndColor
import com.velverio.market.util.setRedStrokeAndColor
import com.velverio.market.util.toStr
import com.velverio.market.util.visible
import com.velverio.market.view.hscrollview.bean.MyHScrollRecyVItemBean

class MyHScrollRecyVItemAdapter(var mData: ArrayList<MyHScrollRecyVItemBean>) :
    RecyclerView.Adapter<BaseBindingViewHolder<ViewDataBinding>>() {

    /**
     * changeState codes tested in onBindViewHolder; any value outside 0 to 4 hides both texts.
     */
    private val STATE_BUILD = 1//建仓
    private val STATE_CLEAR = 2//清仓
    private val STATE_ADD = 3//增持
    private val STATE_REDUCE = 4//减持
    private var STATE_HOLD: Int = 0//未编辑

    /**
     * Null means cell clicks are ignored.
     */
    private var onListItemTextClickListener: OnListItemTextClickListener? = null

    /**
     * Keeps the given list itself and redraws every cell; the outer adapter passes an empty list
     * for rows that have no cells.
     */
    fun dataSetChange(data: ArrayList<MyHScrollRecyVItemBean>){
        mData = data
        notifyDataSetChanged()
    }

    /**
     * This type is passed to onCreateViewHolder: 1 selects the stock-change layout, and any other
     * value selects the vertical two-text layout.
     */
    override fun getItemViewType(position: Int): Int = mData.get(position).itemType

    override fun getItemCount(): Int  = mData.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseBindingViewHolder<ViewDataBinding> {
        var binding:ViewDataBinding?
        if (viewType == 1){
            binding = DataBindingUtil.inflate<ItemviewSetstockTwotextBinding>(
                LayoutInflater.from(parent.context),
                R.layout.itemview_setstock_twotext,
                parent,
                false
            )
        }else{
            binding = DataBindingUtil.inflate<ItemviewVerticalTwotextBinding>(
                LayoutInflater.from(parent.context),
                R.layout.itemview_vertical_twotext,
                parent,
                false
            )
        }
        // onBindViewHolder casts this binding back with the same itemType == 1 test, so both
        // methods must agree on that value.
        var hodler = BaseBindingViewHolder<ViewDataBinding>(binding)
        return hodler
    }

    override fun onBindViewHolder(holder: BaseBindingViewHolder<ViewDataBinding>, position: Int) {
        if (mData[position].itemType == 1){
            var binding = holder.binding as ItemviewSetstockTwotextBinding
            binding.tvText1.setText(mData[position].text1)
            // text2 stays as set here, but tvText1's text is replaced by a state label in every
            // branch below except the last, which hides it.
            binding.tvText2.setText(mData[position].text2)

            val state = mData[position].changeState
            // Made visible first because the fallback branch hides it, and a recycled view may
            // arrive hidden.
            binding.tvText1.visible()
            // Example: changeState 3 gives the zengchi label with red styling on tvText1 and shows
            // tvText2 in red; 4 does the same in green with the jianchi label.
            if(state == STATE_ADD){//增持
                binding.tvText1.run {
                    text = R.string.zengchi.toStr()
                    setRedStrokeAndColor(isHZLD = AccountUtils.getHZLD(context))
                }
                binding.tvText2.run {
                    visible()
                    setRedStrokeAndColor(false, AccountUtils.getHZLD(context))
                }
            }
            else if(state == STATE_REDUCE){//减持
                binding.tvText1.run {
                    text = R.string.jianchi.toStr()
                    setGreenStrokeAndColor(isHZLD = AccountUtils.getHZLD(context))
                }
                binding.tvText2.run {
                    visible()
                    setGreenStrokeAndColor(false, AccountUtils.getHZLD(context))
                }

            }
            else if(state == STATE_BUILD){//建仓
                binding.tvText1.run {
                    text = R.string.ark_jc.toStr()
                    setRedStrokeAndColor(isHZLD = AccountUtils.getHZLD(context))
                }
                // Build and clear show only the label, so tvText2 is hidden.
                binding.tvText2.run {
                    gone()
                }
            }
            else if(state== STATE_CLEAR){//清仓
                binding.tvText1.run {
                    text = R.string.ark_qc.toStr()
                    setGreenStrokeAndColor(isHZLD = AccountUtils.getHZLD(context))
                }
                binding.tvText2.run {
                    gone()
                }
            }
            else if(state== STATE_HOLD){
                binding.tvText1.run {
                    text = R.string.weibian.toStr()
                    // Unedited cells take text and border colors that depend on the night skin
                    // instead of red or green.
                    ChangeSkinUtils.getInstance().setBase333_CCCColor(this, BaseConfig.IS_NIGHT_SKIN)
                    if(BaseConfig.IS_NIGHT_SKIN){
                        setBackgroundResource(R.drawable.base_stroke_1px_radius_cccccc_2px)
                    }else{
                        setBackgroundResource(R.drawable.base_stroke_1px_radius_333333_2px)
                    }
                    visible()
                }
                //如果是未编辑 只显示一个view
                binding.tvText2.run {
                    gone()
                }
            }
            else{
                // Any other changeState hides both texts and leaves an empty cell.
                binding.tvText1.run {
                    gone()
                }
                binding.tvText2.run {
                    gone()
                }
            }
            // Reports the position captured at bind time, an index into mData.
            binding.llItemText.setOnClickListener {
                onListItemTextClickListener?.onClickListener(position)
            }
        }else{
            var binding = holder.binding as ItemviewVerticalTwotextBinding
            // Color.TRANSPARENT marks a cell that follows the skin colors; any other value is
            // applied as it is to both texts.
            if (mData[position].color== Color.TRANSPARENT){
                ChangeSkinUtils.set333ToCCCColorBA(binding.tvText1, BaseConfig.IS_NIGHT_SKIN)
                ChangeSkinUtils.set333ToCCCColorBA(binding.tvText2, BaseConfig.IS_NIGHT_SKIN)
            }else{
                binding.tvText1.setTextColor(mData[position].color)
                binding.tvText2.setTextColor(mData[position].color)
            }
            // Both branches set visibility, so a recycled view does not keep the previous cell's
            // state.
            if (mData[position].showTwoLineTextView){
                binding.tvText2.setVisibility(View.VISIBLE)
                binding.tvText2.setText(mData[position].text2)
            }else{
                binding.tvText2.setVisibility(View.GONE)
            }

            binding.tvText1.text = mData[position].text1
            // text1GravityType goes straight to TextView gravity, so it must hold Gravity flags.
            binding.tvText1.gravity = mData[position].text1GravityType
            // Side paddings are given in dp and converted with dp2px; top and bottom padding are
            // always zero.
            binding.tvText1.setPadding(dp2px(mData[position].paddingLeft), 0,dp2px(mData[position].paddingRight), 0)
            binding.tvText1.setOnClickListener {
                //知识点 ： 在onbindviewholder里写的点击 position 是绑定View 的时候这个，所以position 就固定了
                // item =====》 她绑定的数据也是固定的
                onListItemTextClickListener?.onClickListener(position)
            }
        }
    }

    /**
     * The callback receives the cell's index in mData as captured at bind time.
     */
    interface OnListItemTextClickListener {
        fun onClickListener(position: Int)
    }

    /**
     * Passing null clears the listener; click handlers read this field when clicked, so a listener
     * set after binding still applies.
     */
    fun setOnListItemTextClickListener(onListItemTextClickListener: OnListItemTextClickListener?) {
        this.onListItemTextClickListener = onListItemTextClickListener
    }


}
