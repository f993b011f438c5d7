/*
 * Builds and binds the table's rows. Each row is a fixed-width first column holding a name and an
 * optional value line, followed by a sideways BaseTableScrollView with one TextView per cell.
 * Every row's scroll view reports scrolls, flings and aborts to the table, and each bind scrolls
 * the row to the header scroll view's current x so the rows stay lined up with the header. headers
 * and items are each replaced whole, and a tap on a row passes its position and item to
 * onItemClick.
 */
package com.velverio.market.view.tableview

import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evdevan.comm.moduleconfig.BaseConfig
import com.velverio.market.R
import com.velverio.market.util.getDp
import com.velverio.market.view.tableview.bean.IBaseTableViewHeaderItemEntity
import com.velverio.market.view.tableview.bean.IBaseTableViewItemEntity
import com.velverio.market.view.tableview.listener.ITableScrollView
import com.velverio.market.view.tableview.listener.OnScrollChangedListener
import com.velverio.market.view.tableview.view.BaseTableScrollView

/**
 * The rows of a table: the first column (name, and value under it when shown), then one cell per
 * column in a [BaseTableScrollView] that reports to [table]. A cell without its own width takes its
 * column title's width.
 */
class TableRowAdapter(private val table: ITableScrollView) : RecyclerView.Adapter<TableRowAdapter.Row>() {

    /**
     * Replacing the titles rebinds every row, because cell widths fall back to them.
     */
    var headers: List<IBaseTableViewHeaderItemEntity> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    private var items: List<IBaseTableViewItemEntity> = emptyList()
    var onItemClick: ((position: Int, item: IBaseTableViewItemEntity) -> Unit)? = null

    class Row(
        val root: LinearLayout,
        val name: TextView,
        val value: TextView,
        val scrollView: BaseTableScrollView,
        val cells: LinearLayout
    ) : RecyclerView.ViewHolder(root)

    fun setItems(list: List<IBaseTableViewItemEntity>) {
        items = list
        notifyDataSetChanged()
    }

    fun getItem(position: Int): IBaseTableViewItemEntity = items[position]

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row {
        val context = parent.context
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            minimumHeight = 52.getDp()
        }
        val first = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_VERTICAL
            setPadding(12.getDp(), 0, 0, 0)
        }
        val name = TextView(context)
        val value = TextView(context).apply { setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11f); maxLines = 1 }
        first.addView(name)
        first.addView(value)
        root.addView(first, LinearLayout.LayoutParams(BaseHeaderView.FIRST_COLUMN_DP.getDp(), ViewGroup.LayoutParams.MATCH_PARENT))
        val scrollView = BaseTableScrollView(context).apply { isFillViewport = true }
        val cells = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        scrollView.addView(cells, ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT))
        root.addView(scrollView, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f))
        scrollView.addOnScrollChange(object : OnScrollChangedListener {
            // Passes 0 as the vertical offset, because only sideways scrolling is shared.
            override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) = table.onScrollX(l, 0)

            override fun onFling(velocityX: Int) = table.onFlingChild(velocityX)

            override fun abort() = table.abortScroll()
        })
        val row = Row(root, name, value, scrollView, cells)
        // the cells take a tap too: the scroll view keeps a touch only once it drags sideways
        val open = View.OnClickListener {
            // A row that has left the adapter gives NO_POSITION, and the tap is dropped.
            val position = row.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) onItemClick?.invoke(position, items[position])
        }
        root.setOnClickListener(open)
        cells.setOnClickListener(open)
        return row
    }

    override fun onBindViewHolder(holder: Row, position: Int) {
        val item = items[position]
        val context = holder.root.context
        val textColor = ContextCompat.getColor(
            context,
            if (BaseConfig.IS_NIGHT_SKIN) R.color.night_base_text_color_666 else R.color.jyb_base_color_333
        )
        holder.name.text = item.getFirstItemName() ?: "--"
        // A color of 0 means none was given, so the theme color is used.
        holder.name.setTextColor(item.getFirstItemTextColor().takeIf { it != 0 } ?: textColor)
        // A negative icon id is clamped to 0, and 0 shows no drawable after the name.
        holder.name.setCompoundDrawablesWithIntrinsicBounds(0, 0, item.getFirstItemNameIcon().coerceAtLeast(0), 0)
        fitWords(holder.name)
        holder.value.text = item.getFirstItemValue()
        holder.value.visibility = if (item.isShowFirstItemValue()) ViewGroup.VISIBLE else ViewGroup.GONE
        // Cells are rebuilt on every bind, because rows are recycled and the number of cells can
        // differ from one item to the next.
        holder.cells.removeAllViews()
        item.getChildItemList().forEachIndexed { i, cell ->
            val width = cell.width.takeIf { it > 0 } ?: headers.getOrNull(i)?.widthDp?.takeIf { it > 0 } ?: 80.getDp()
            val tv = TextView(context).apply {
                gravity = Gravity.CENTER
                text = cell.content ?: "--"
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, cell.fontSize)
                // A color of 0 (Color.TRANSPARENT) falls back to the theme color, so a cell is
                // never drawn with invisible text.
                setTextColor(if (cell.textColor != 0 && cell.textColor != Color.TRANSPARENT) cell.textColor else textColor)
                if (cell.needFirstPadding) setPadding(12.getDp(), 0, 0, 0)
            }
            holder.cells.addView(tv, LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        // Posted so the scroll runs after the rebuilt cells have been measured and laid out.
        holder.scrollView.post { holder.scrollView.scrollTo(table.getScrollviewHeader().scrollX, 0) }
    }

    /** The name at 15dp, smaller where its widest word would not fit the first column: it wraps between words only. */
    private fun fitWords(name: TextView) {
        name.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
        // The room is the first column's width minus the 12 dp left padding and the name's
        // compound padding, which includes the icon's width when an icon is set.
        val room = BaseHeaderView.FIRST_COLUMN_DP.getDp() - 12.getDp() - name.totalPaddingLeft - name.totalPaddingRight
        val words = name.text.split(' ')
        // Shrinks the text by 0.5 px per step until the widest space-separated word fits or the
        // size reaches 8 dp. For example, at density 3 this allows at most (45 − 24) / 0.5 = 42
        // steps.
        while (name.textSize > 8.getDp() && words.maxOf { name.paint.measureText(it) } >= room) {
            name.setTextSize(TypedValue.COMPLEX_UNIT_PX, name.textSize - 0.5f)
        }
    }
}
