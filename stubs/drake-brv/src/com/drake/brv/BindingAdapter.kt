// Stand-in for drake BRV (com.github.liangjingkanji:BRV), not served by the registry: a RecyclerView adapter with one layout per model type.
package com.drake.brv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.drake.brv.item.ItemExpand
import com.drake.brv.item.ItemHover
import com.drake.brv.item.ItemStableId

open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    var rv: RecyclerView? = null
        private set

    /** Model class -> layout; the layout id is also the item view type. */
    val typePool = LinkedHashMap<Class<*>, Int>()

    private var onCreate: (BindingViewHolder.(viewType: Int) -> Unit)? = null
    private var onBind: (BindingViewHolder.() -> Unit)? = null

    /** Set: attaches the helper to the RecyclerView (and detaches the previous one). */
    var itemTouchHelper: ItemTouchHelper? = null
        set(value) {
            field?.attachToRecyclerView(null)
            field = value
            rv?.let { value?.attachToRecyclerView(it) }
        }

    inline fun <reified M> addType(@LayoutRes layout: Int) {
        typePool[M::class.java] = layout
    }

    fun onCreate(block: BindingViewHolder.(viewType: Int) -> Unit) {
        onCreate = block
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    // <editor-fold desc="models">
    private var _data: MutableList<Any?>? = null

    /**
     * The list models: a mutable list is kept as it is (so drag moves reorder the caller's list);
     * an expanded group (ItemExpand) is followed by its sub-list, opened the same way.
     */
    var models: List<Any?>?
        get() = _data
        set(value) {
            @Suppress("UNCHECKED_CAST")
            _data = when {
                value == null -> null
                value.any { it is ItemExpand && it.itemExpand } -> flat(value)
                value is ArrayList<*> -> value as MutableList<Any?>
                else -> value.toMutableList()
            }
            notifyDataSetChanged()
        }

    private fun flat(list: List<Any?>, into: MutableList<Any?> = ArrayList()): MutableList<Any?> {
        list.forEachIndexed { index, model ->
            into.add(model)
            if (model is ItemExpand) {
                model.itemGroupPosition = index
                if (model.itemExpand) model.getItemSublist()?.let { flat(it, into) }
            }
        }
        return into
    }

    val mutable: MutableList<Any?>
        get() = _data ?: ArrayList<Any?>().also { _data = it }

    val modelCount: Int get() = _data?.size ?: 0

    fun addModels(models: List<Any?>?, animation: Boolean = true, index: Int = -1) {
        if (models.isNullOrEmpty()) return
        val list = mutable
        val at = if (index < 0 || index > list.size) list.size else index
        list.addAll(at, models)
        if (animation) notifyItemRangeInserted(at, models.size) else notifyDataSetChanged()
    }
    // </editor-fold>

    // <editor-fold desc="footers">
    private val footers = ArrayList<Any?>()

    val footerCount: Int get() = footers.size

    fun addFooter(model: Any?, index: Int = -1, animation: Boolean = false) {
        val at = if (index < 0 || index > footers.size) footers.size else index
        footers.add(at, model)
        if (animation) notifyItemInserted(modelCount + at) else notifyDataSetChanged()
    }

    fun clearFooter(animation: Boolean = false) {
        if (footers.isEmpty()) return
        val count = footers.size
        footers.clear()
        if (animation) notifyItemRangeRemoved(modelCount, count) else notifyDataSetChanged()
    }

    fun isFooter(layoutPosition: Int): Boolean = layoutPosition >= modelCount && layoutPosition < itemCount
    // </editor-fold>

    fun isHover(position: Int): Boolean = (getModelOrNull<Any>(position) as? ItemHover)?.itemHover == true

    @Suppress("UNCHECKED_CAST")
    fun <M> getModelOrNull(position: Int): M? = when {
        position < 0 -> null
        position < modelCount -> _data!![position] as? M
        position < itemCount -> footers[position - modelCount] as? M
        else -> null
    }

    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M = when {
        position < modelCount -> _data!![position] as M
        else -> footers[position - modelCount] as M
    }

    override fun getItemCount(): Int = modelCount + footers.size

    override fun getItemViewType(position: Int): Int {
        val model = getModelOrNull<Any>(position)
            ?: throw NoSuchElementException("no model at position $position")
        typePool[model.javaClass]?.let { return it }
        for ((type, layout) in typePool) if (type.isInstance(model)) return layout
        throw NoSuchElementException("addType<${model.javaClass.name}>() was not called")
    }

    override fun getItemId(position: Int): Long =
        (getModelOrNull<Any>(position) as? ItemStableId)?.getItemId() ?: RecyclerView.NO_ID

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return BindingViewHolder(view).also { holder -> onCreate?.invoke(holder, viewType) }
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(getModel(position))
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        rv = recyclerView
        // The helper is null unless the caller sets one, so in this stub nothing is attached and
        // ItemDrag models cannot be dragged, unlike BRV, whose adapter starts with a helper built
        // on its DefaultItemTouchCallback.
        itemTouchHelper?.attachToRecyclerView(recyclerView)
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val context: Context = itemView.context
        val adapter: BindingAdapter = this@BindingAdapter

        /** The binding of the item view; created by [getBinding] or set by the caller. */
        @set:JvmName("putViewBinding")
        var viewBinding: ViewBinding? = null

        fun setViewBinding(binding: ViewBinding?) {
            viewBinding = binding
        }

        lateinit var _data: Any
            private set

        val modelPosition: Int get() = layoutPosition

        internal fun bind(model: Any) {
            _data = model
            onBind?.invoke(this)
        }

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = _data as M

        @Suppress("UNCHECKED_CAST")
        fun <M> getModelOrNull(): M? = if (this::_data.isInitialized) _data as? M else null

        fun <V : View> findView(@IdRes id: Int): V = itemView.findViewById<V>(id)!!

        /** The item's binding, made once with the binding class's static bind(View). */
        inline fun <reified B : ViewBinding> getBinding(): B {
            viewBinding?.let { return it as B }
            val binding = B::class.java.getMethod("bind", View::class.java).invoke(null, itemView) as B
            viewBinding = binding
            return binding
        }
    }
}
