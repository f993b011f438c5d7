// Stand-in for drake BRV (com.github.liangjingkanji:BRV): drags models that implement ItemDrag and moves them in the list.
package com.drake.brv.listener

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.item.ItemDrag
import java.util.Collections

open class DefaultItemTouchCallback : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val model = (viewHolder as? BindingAdapter.BindingViewHolder)?.getModelOrNull<Any>()
        val drag = (model as? ItemDrag)?.itemOrientationDrag ?: 0
        // Swipe flags are fixed at 0 here and onSwiped does nothing, unlike BRV, whose callback
        // also reads ItemSwipe models for swipe flags and removes a swiped item.
        return makeMovementFlags(drag, 0)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        source: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val adapter = recyclerView.adapter as? BindingAdapter ?: return false
        if (source !is BindingAdapter.BindingViewHolder || target !is BindingAdapter.BindingViewHolder) return false
        val from = source.modelPosition
        val to = target.modelPosition
        if (from >= adapter.modelCount || to >= adapter.modelCount) return false
        val models = adapter.mutable
        if (from < to) for (i in from until to) Collections.swap(models, i, i + 1)
        else for (i in from downTo to + 1) Collections.swap(models, i, i - 1)
        adapter.notifyItemMoved(source.bindingAdapterPosition, target.bindingAdapterPosition)
        onDrag(source, target)
        return true
    }

    /** Called after each step of a drag, when [source] has moved to [target]'s place. */
    open fun onDrag(source: BindingAdapter.BindingViewHolder, target: BindingAdapter.BindingViewHolder) {
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }
}
