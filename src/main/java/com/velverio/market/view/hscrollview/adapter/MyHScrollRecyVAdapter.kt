/*
 * Binds a list of stock rows, each showing a name, an optional code and a horizontally scrolling
 * inner list of cells fed by MyHScrollRecyVItemAdapter. The caller supplies rows through
 * dataSetChanged. onCreateViewHolder wires each row's inner list and scroller once, and
 * onBindViewHolder fills them for each position. Each row's scroller reports scroll, fling and
 * abort events to the MyHScrollRecycleView passed to the constructor. Row clicks go from the
 * container view through the holder's listener to the callback set by setonItemClickListener.
 */
package com.velverio.market.view.hscrollview.adapter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evdevan.comm.moduleconfig.BaseConfig
import com.evdevan.comm.utils.StockUtil
import com.evdevan.comm.view.BaseBindingViewHolder
import com.velverio.market.R
import com.velverio.market.databinding.ItemviewHscrollRecycleviewBinding
import com.velverio.market.util.setVisible
import com.velverio.market.view.hscrollview.MyHScrollRecycleView
import com.velverio.market.view.hscrollview.bean.MyHScrollRecyVItemBean
import com.velverio.market.view.hscrollview.bean.StockListItemData
import com.velverio.market.view.tableview.listener.OnScrollChangedListener

class MyHScrollRecyVAdapter(private var baseHScrollRecycleView: MyHScrollRecycleView) :
    RecyclerView.Adapter<BaseBindingViewHolder<ItemviewHscrollRecycleviewBinding>>(){
    /**
     * Starts empty, so getItemCount returns 0 until dataSetChanged runs.
     */
    private var listData = ArrayList<StockListItemData>()

    private lateinit var itemAdapter: MyHScrollRecyVItemAdapter
    private val itemmData = ArrayList<MyHScrollRecyVItemBean>()
    /**
     * Shared by every row's inner list, so cells scrolled out of one row can be reused in another;
     * the cap of 20 applies to view type 0 only, and other types keep the pool's default limit.
     */
    private val pool: RecyclerView.RecycledViewPool by lazy {
        RecyclerView.RecycledViewPool().apply {
            setMaxRecycledViews(0, 20)
        }
    }


    /**
     * Keeps the caller's list itself, not a copy, so later edits to it are drawn only after
     * another call here.
     */
    fun dataSetChanged(data: ArrayList<StockListItemData>){
        this.listData = data
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int= listData.size

    /**
     * Null until set; while it is null, row clicks do nothing.
     */
    private var mOnItemContainerClick: ((position: Int) -> Unit)? = null

    fun setonItemClickListener(block: (position: Int) -> Unit) {
        mOnItemContainerClick = block
    }

    //防止空字符展示为null
    fun String.isNotNull(): String {
        if (TextUtils.isEmpty(this)) {
            return "--"
        } else {
            return this
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseBindingViewHolder<ItemviewHscrollRecycleviewBinding> {
        val binding: ItemviewHscrollRecycleviewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.itemview_hscroll_recycleview,
            parent,
            false
        )
        // Read once when the row is created, not on each bind.
        binding.isNight = BaseConfig.IS_NIGHT_SKIN
        var linearLayoutManager = LinearLayoutManager(parent.context, RecyclerView.HORIZONTAL, false)
        // Each new row gets its own inner adapter, starting on the shared empty itemmData;
        // onBindViewHolder swaps in the row's own list.
        itemAdapter = MyHScrollRecyVItemAdapter(itemmData)
        //设置缓存
        binding.run {
            item.setRecycledViewPool(pool)
            item.setLayoutManager(linearLayoutManager)
            item.setAdapter(itemAdapter)
            // The inner list's size does not depend on its content, so data changes skip a
            // re-measure.
            item.setHasFixedSize(true)
            val animator: RecyclerView.ItemAnimator? = item.getItemAnimator()
            if (animator != null) {
                // Zero duration makes change animations finish at once when cells are rebound.
                animator.changeDuration = 0
            }
            // Keeps the inner list from passing nested scroll events up to its parents.
            item.setNestedScrollingEnabled(false)

            // Only the horizontal offset l is passed on; the vertical argument is always 0.
            mHsv.addOnScrollChange(object : OnScrollChangedListener {
                override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
                    //让Recycle持有ScrollView的滚动位置
                    baseHScrollRecycleView?.onScrollX(l, 0)
                }

                override fun onFling(velocityX: Int) {
                    //让父类实现惯性
                    baseHScrollRecycleView?.onFlingChild(velocityX)
                }

                override fun abort() {
                    //中断正在滚动
                    baseHScrollRecycleView?.abortScroll()
                }
            })
        }


        val bindingLayoutPosition: BaseBindingViewHolder<ItemviewHscrollRecycleviewBinding> =
            BaseBindingViewHolder(binding)
        // Reads the holder's listener at click time, so the one installed in onBindViewHolder is
        // used; bindingAdapterPosition gives the row's current index, or RecyclerView.NO_POSITION
        // if the holder is no longer bound.
        binding.llItemContainer.setOnClickListener {
            bindingLayoutPosition.onItemClickListener.onItemClick(
                bindingLayoutPosition.bindingAdapterPosition
            )
        }

        return bindingLayoutPosition
    }


    override fun onBindViewHolder(
        holder: BaseBindingViewHolder<ItemviewHscrollRecycleviewBinding>,
        position: Int
    ) {
        holder.binding.run {
            // A null or empty list clears the inner adapter so a recycled row shows no stale items.
            var myHScrollRecyVItemAdapter = item.adapter as MyHScrollRecyVItemAdapter
            if (listData[position].listData!=null && listData[position].listData!!.isNotEmpty()) {
                myHScrollRecyVItemAdapter.dataSetChange(listData[position].listData!!)
            } else {
                myHScrollRecyVItemAdapter.dataSetChange(ArrayList())
            }
            tvStockName.text = listData[position].name.isNotNull()
            tvStockCode.setVisible(listData[position].isShowCode)
            var stockCode = StockUtil.getStockCode(listData[position].code)
            tvStockCode.text = stockCode.isNotNull()
            // The lambda reads mOnItemContainerClick at click time, so a callback set after
            // binding still gets clicks.
            holder.setOnItemClickListener { clickPosition ->
                mOnItemContainerClick?.invoke(clickPosition)
            }

            // Applies pending binding changes now instead of on the next frame, so a recycled row
            // does not briefly show the old row's values.
            executePendingBindings()
        }
    }

}
