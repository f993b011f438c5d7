/*
 * A header bar for a table, with its scrollable column titles held in a RecyclerView inside a
 * horizontal scroll view. The attribute constructor inflates the layout into this LinearLayout,
 * binds the child views and applies the night or day background; setHeaderTitles then installs a
 * header adapter and loads the titles. Only the two-argument constructor inflates and binds, so
 * the lateinit views stay unset when the one-argument constructor is used.
 */
package com.ixnelia.quotes.stock.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.evdevan.comm.moduleconfig.BaseConfig
import com.evdevan.comm.utils.ChangeSkinUtils
import com.velverio.market.view.tableview.bean.IBaseTableViewHeaderItemEntity
import com.velverio.market.view.tableview.setupScrollHeaderAdapter
import com.velverio.market.view.tableview.view.BaseTableScrollView
import com.ixnelia.quotes.R

class StockMoveHeaderView : LinearLayout {
    lateinit var ll_move_title_layout: RelativeLayout
    lateinit var hscrollviewHeader: BaseTableScrollView
    private lateinit var recyclerViewHeader: RecyclerView

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // attachToRoot true adds the inflated views as children of this layout, which the
        // findViewById calls in initView rely on.
        LayoutInflater.from(context).inflate(R.layout.stock_move_header_view,this,true)
        initView()
        initListener()
    }

    constructor(context: Context) : super(context)

    private fun initListener() {
    }

    private fun initView() {
        hscrollviewHeader = findViewById<BaseTableScrollView>(R.id.hscrollview_header)
        ll_move_title_layout = findViewById<RelativeLayout>(R.id.ll_move_title_layout)
        recyclerViewHeader = findViewById<RecyclerView>(R.id.recycler_view_header)
        // The background follows BaseConfig.IS_NIGHT_SKIN as it is at construction time.
        ChangeSkinUtils.setBaseBackgroundCl(ll_move_title_layout, BaseConfig.IS_NIGHT_SKIN)
    }

    //设置Header标题
    fun <T : IBaseTableViewHeaderItemEntity> setHeaderTitles(
        scrollHeaderList: ArrayList<IBaseTableViewHeaderItemEntity>,
        onItemContainerClick: (T) -> Unit = {}
    ) {
        (recyclerViewHeader.setupScrollHeaderAdapter(
            scrollHeaderList,
            onItemContainerClick
        )).setModels(scrollHeaderList)
    }
}
