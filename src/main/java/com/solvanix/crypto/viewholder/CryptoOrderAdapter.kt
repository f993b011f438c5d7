/*
 * Feeds a RecyclerView of order rows, each showing a rank, a sell side and a buy side, with one
 * proportional bar per side. updata takes a CryptoOrderModel, keeps its list and both maxima, and
 * calls getInitcolor, which picks text colors, background colors and bar drawables from the night
 * flag and the stored style. update replaces only the list and rebinds. onBindViewHolder reads
 * those cached fields, so getInitcolor must have run before rows bind, and the public getters and
 * setters let callers read or override the cached values between binds.
 */
package com.solvanix.crypto.viewholder

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.evdevan.comm.moduleconfig.BaseConfig
import com.evdevan.comm.utils.shareprefe.JPreferences
import com.solvanix.crypto.R
import com.solvanix.crypto.databinding.CryptoOrderItemBinding
import com.solvanix.crypto.model.CryptoOrderModel
import com.solvanix.crypto.model.OrderModel

class CryptoOrderAdapter(
    private val context: Context,
    private var priceDecimals: Int,
    private var quantityDecimals: Int,
) : RecyclerView.Adapter<CryptoOrderAdapter.ViewHolder>() {

    /**
     * Null until updata or update runs; getItemCount then reports 0, so onBindViewHolder's list!!
     * is reached only once a list is set.
     */
    private var list: List<OrderModel?>? = null

    private var data: CryptoOrderModel? = null

    /**
     * Denominators for the bar percentages in onBindViewHolder; only updata sets them, so passing
     * a new list to update keeps the previous maxima.
     */
    private var buyMax: Double = 0.0
    private var sellMax: Double = 0.0
    /**
     * Read once when the adapter is constructed, defaulting to 0, so a later change to the stored
     * value is seen only by a new adapter; in getInitcolor any nonzero value swaps every red and
     * green choice.
     */
    private val style = JPreferences.getInstance(context).getInt("hzldfg", 0)
    private var redbg : Int = 0
    private var greenbg : Int = 0
    private var redText: Int = 0
    private var greenText: Int = 0
    /**
     * Unlike the four fields above, these two hold drawable resource ids rather than resolved
     * color ints, and they are passed to ContextCompat.getDrawable at bind time.
     */
    private var redProgressColor = 0
    private var greenProgressColor = 0

    /**
     * Only rebinds rows with the colors already cached and does not call getInitcolor, so a skin
     * change is seen only after updata or the setters have refreshed those fields.
     */
    fun changeSkins() {
        notifyDataSetChanged()
    }

    fun getContext(): Context = context

    fun getGreenProgressColor(): Int = greenProgressColor

    fun getGreenText(): Int = greenText

    fun getGreenbg(): Int = greenbg

    /**
     * Text colors are the same by night and by day; the night flag only switches the background
     * variants (color_10_ versus color_3_). With a nonzero style, the bar drawables swap color but
     * keep their sides, so red_right becomes green_right and green_left becomes red_left.
     */
    fun getInitcolor() {
        if (BaseConfig.IS_NIGHT_SKIN) {
            if (style == 0) {
                redText = ContextCompat.getColor(context, R.color.color_F54346)
                greenText = ContextCompat.getColor(context, R.color.color_65C466)

                redbg = ContextCompat.getColor(context, R.color.color_10_EC5D29)
                greenbg = ContextCompat.getColor(context, R.color.color_10_5AC53A)

                redProgressColor = R.drawable.crypto_order_progress_red_right_bg
                greenProgressColor = R.drawable.crypto_order_progress_green_left_bg

            } else {
                redText = ContextCompat.getColor(context, R.color.color_65C466)
                greenText = ContextCompat.getColor(context, R.color.color_F54346)

                redbg = ContextCompat.getColor(context, R.color.color_10_5AC53A)
                greenbg = ContextCompat.getColor(context, R.color.color_10_EC5D29)

                redProgressColor = R.drawable.crypto_order_progress_green_right_bg
                greenProgressColor = R.drawable.crypto_order_progress_red_left_bg
            }
        } else {
            if (style == 0) {
                redText = ContextCompat.getColor(context, R.color.color_F54346)
                greenText = ContextCompat.getColor(context, R.color.color_65C466)

                redbg = ContextCompat.getColor(context, R.color.color_3_EC5D29)
                greenbg = ContextCompat.getColor(context, R.color.color_3_5AC53A)

                redProgressColor = R.drawable.crypto_order_progress_red_right_bg
                greenProgressColor = R.drawable.crypto_order_progress_green_left_bg
            } else {
                redText = ContextCompat.getColor(context, R.color.color_65C466)
                greenText = ContextCompat.getColor(context, R.color.color_F54346)

                redbg = ContextCompat.getColor(context, R.color.color_3_5AC53A)
                greenbg = ContextCompat.getColor(context, R.color.color_3_EC5D29)

                redProgressColor = R.drawable.crypto_order_progress_green_right_bg
                greenProgressColor = R.drawable.crypto_order_progress_red_left_bg
            }
        }
    }

    override fun getItemCount() = list?.size ?: 0

    fun getRedProgressColor(): Int = redProgressColor

    fun getRedText(): Int = redText

    fun getRedbg(): Int = redbg


    /**
     * The cast holds because onCreateViewHolder always inflates crypto_order_item.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding1 = holder.getBinding() as CryptoOrderItemBinding
        binding1.isNight = BaseConfig.IS_NIGHT_SKIN
        val orderModel = list!![position]
        binding1.isNight = BaseConfig.IS_NIGHT_SKIN
        // Both sides show position + 1 as the rank, so the first row reads 1.
        binding1.h.setText("" + (position + 1))
        binding1.i.setText(orderModel?.sellprice)
        binding1.j.setText(orderModel?.sellAmount)
        binding1.c.setBackgroundColor(redbg)
        binding1.d.setBackgroundColor(greenbg)

        binding1.f.setTextColor(redText)
        binding1.i.setTextColor(greenText)

        // Bar length is the sell amount as a percentage of sellMax, truncated and floored at 1 so
        // a zero or tiny amount still shows: 3 against 12 gives 25, while 0.05 against 12 gives
        // 0.41, which truncates to 0 and is raised to 1. With sellMax 0.0 the double division
        // yields NaN, which becomes 0 and then 1, or Infinity, which becomes Int.MAX_VALUE. The !!
        // requires every list element to be non-null at bind.
        var progress = (orderModel!!.sAmount / sellMax * 100).toInt()
        if (progress < 1) {
            progress = 1
        }
        binding1.b.progress = progress
        // The sell bar gets greenProgressColor and the buy bar gets redProgressColor, the reverse
        // of the text-color pairing above.
        binding1.b.progressDrawable =
                ContextCompat.getDrawable(context, greenProgressColor)
        binding1.e.setText("" + (position + 1))
        binding1.f.setText(orderModel.buyprice)
        binding1.g.setText(orderModel.buyAmount)
        // Same percentage rule as the sell side, measured against buyMax.
        var plevel = (orderModel.bAmount / buyMax * 100).toInt()
        if (plevel < 1) {
            plevel = 1
        }
        binding1.a.progressDrawable = ContextCompat
                .getDrawable(context, redProgressColor)
        binding1.a.progress = plevel
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passes false for attachToParent because RecyclerView adds the row view itself.
        val binding: ViewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.crypto_order_item, parent, false
        )
        return ViewHolder(binding)
    }

    fun setGreenProgressColor(greenProgressColor: Int) {
        this.greenProgressColor = greenProgressColor
    }

    fun setGreenText(greenText: Int) {
        this.greenText = greenText
    }

    fun setGreenbg(greenbg: Int) {
        this.greenbg = greenbg
    }

    fun setRedProgressColor(redProgressColor: Int) {
        this.redProgressColor = redProgressColor
    }

    fun setRedText(redText: Int) {
        this.redText = redText
    }

    fun setRedbg(redbg: Int) {
        this.redbg = redbg
    }

    /**
     * Replaces the list and both maxima and recomputes the colors, but it does not notify, so the
     * rows redraw only after a later changeSkins or update call.
     */
    fun updata(data: CryptoOrderModel) {
        this.data = data
        list = data.list
        this.buyMax = data.buyMax
        this.sellMax = data.sellMax
        getInitcolor()
    }


    @SuppressLint("NotifyDataSetChanged")
    fun update(list: List<OrderModel?>?) {
        this.list = list
        notifyDataSetChanged()
    }

    /**
     * Keeps the binding as the base ViewDataBinding type. setBinding swaps the reference only, and
     * itemView remains the root that was passed to the constructor.
     */
    inner class ViewHolder(
        private var binding: ViewDataBinding,
    ) :
            RecyclerView.ViewHolder(
                    binding.root
            ) {
        fun getBinding(): ViewDataBinding = binding
        fun setBinding(binding: ViewDataBinding) {
            this.binding = binding
        }
    }
}
