/*
 * Shows a table header's column titles in a horizontal list. setModels replaces the whole list,
 * and each bind sizes a cell to its title's width, colors it by the night-skin flag, marks the
 * current sort and aligns the title. A tap on a title hands it to onItemClick; the icon beside it
 * shows only when onIconClicked is given. setupScrollHeaderAdapter wires a new adapter into a
 * list, and a top-level form of it serves Java callers.
 */
package com.velverio.market.view.tableview

import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evdevan.comm.moduleconfig.BaseConfig
import com.velverio.market.R
import com.velverio.market.util.getDp
import com.velverio.market.view.tableview.bean.IBaseTableViewHeaderItemEntity

/**
 * The column titles of a table header, one cell per title at the title's width; a sorted column
 * shows its direction (sortDir 0 falling, 1 rising).
 */
class ScrollHeaderAdapter(
    private val onItemClick: (IBaseTableViewHeaderItemEntity) -> Unit,
    private val onIconClicked: ((position: Int) -> Unit)? = null,
) : RecyclerView.Adapter<ScrollHeaderAdapter.Holder>() {

    private var models: List<IBaseTableViewHeaderItemEntity> = emptyList()

    class Holder(val cell: LinearLayout, val title: TextView, val icon: ImageView) : RecyclerView.ViewHolder(cell)

    fun setModels(list: List<IBaseTableViewHeaderItemEntity>) {
        models = list
        notifyDataSetChanged()
    }

    fun getModels(): List<IBaseTableViewHeaderItemEntity> = models

    override fun getItemCount(): Int = models.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val context = parent.context
        val cell = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        val title = TextView(context).apply { maxLines = 2 }
        val icon = ImageView(context).apply { setImageResource(android.R.drawable.ic_dialog_info) }
        cell.addView(title)
        // The icon is a square as tall as one line of the title at its default size, because it is
        // measured before any bind changes that size.
        cell.addView(icon, LinearLayout.LayoutParams(title.lineHeight, title.lineHeight))
        return Holder(cell, title, icon)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = models[position]
        // item.widthDp goes in without conversion, while the fallback of 80 goes through getDp; a
        // width of 0 or less takes the fallback.
        holder.cell.layoutParams.width = item.widthDp.takeIf { it > 0 } ?: 80.getDp()
        holder.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, item.textSizeDp)
        holder.title.setTextColor(
            ContextCompat.getColor(
                holder.cell.context,
                if (BaseConfig.IS_NIGHT_SKIN) R.color.jyb_base_color_night_858B96 else R.color.jyb_base_color_666
            )
        )
        // The arrow needs both isCurrentSortSelected and a sortDir of 0 or 1. The default sortDir
        // of -1 from BaseTableViewHeaderItemData adds nothing, even on the selected column.
        val mark = when {
            !item.isCurrentSortSelected -> ""
            item.sortDir == 0 -> " ↓"
            item.sortDir == 1 -> " ↑"
            else -> ""
        }
        holder.title.text = item.title + mark
        // Only BaseTableViewHeaderItemData carries a gravity; other entities, GRAVITY_CENTER and
        // any unknown value center the title.
        holder.cell.gravity = when ((item as? BaseTableViewHeaderItemData)?.gravity) {
            GRAVITY_START -> Gravity.START or Gravity.CENTER_VERTICAL
            GRAVITY_END -> Gravity.END or Gravity.CENTER_VERTICAL
            else -> Gravity.CENTER
        }
        holder.cell.setOnClickListener { onItemClick(item) }
        holder.icon.visibility = if (onIconClicked != null) android.view.View.VISIBLE else android.view.View.GONE
        // The position is read at tap time, so it follows moves in the list; it is NO_POSITION
        // when the cell is no longer bound.
        holder.icon.setOnClickListener { onIconClicked?.invoke(holder.bindingAdapterPosition) }
    }
}

/** Gives this list a horizontal [ScrollHeaderAdapter] for the titles. */
@Suppress("UNCHECKED_CAST")
fun <T : IBaseTableViewHeaderItemEntity> RecyclerView.setupScrollHeaderAdapter(
    scrollHeaderList: ArrayList<IBaseTableViewHeaderItemEntity>,
    onItemContainerClick: (T) -> Unit = {},
    onIconClicked: ((position: Int) -> Unit)? = null,
): ScrollHeaderAdapter {
    // A list that already has a layout manager keeps it; only a list without one gets a horizontal
    // LinearLayoutManager.
    if (layoutManager == null) layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
    isNestedScrollingEnabled = false
    val adapter = ScrollHeaderAdapter({ onItemContainerClick(it as T) }, onIconClicked)
    adapter.setModels(scrollHeaderList)
    this.adapter = adapter
    return adapter
}

@JvmName("setupScrollHeaderAdapterOf")
fun <T : IBaseTableViewHeaderItemEntity> setupScrollHeaderAdapter(
    recyclerView: RecyclerView,
    scrollHeaderList: ArrayList<IBaseTableViewHeaderItemEntity>,
    onItemContainerClick: (T) -> Unit = {},
): ScrollHeaderAdapter = recyclerView.setupScrollHeaderAdapter(scrollHeaderList, onItemContainerClick)
