/*
 * Fragment that builds its views in code. At the top is a heading row with a name title and the
 * first three column titles of InstitutionViewModel's header list, and below it is a RecyclerView
 * that uses Adapter. On first user visibility it asks for the holding dates. When they arrive, it
 * requests page 1 of PAGE_SIZE institutions for the first date, sorted by market value descending,
 * through the HK or US call. Each agency list result then replaces the adapter's rows. Each row
 * shows a name and the first three cells of the entity's getChildItemList.
 */
package com.ixnelia.quotes.institution.rank.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evdevan.comm.base.BaseAndroidXLazyFragment
import com.velverio.market.module.base.delegate.argument
import com.velverio.market.view.tableview.bean.IBaseTableViewItemEntity
import com.ixnelia.quotes.R
import com.ixnelia.quotes.institution.entity.InstitutionRequestState
import com.ixnelia.quotes.institution.utils.InstitutionConstant
import com.ixnelia.quotes.institution.viewmodel.InstitutionViewModel

/**
 * The institution ranking of the latest holding date (US 13F, or HK with Institution_Type_HK): the
 * institutions by holding value, largest first, each with its value, its change and its number of
 * holdings, under a heading row of those columns.
 */
class Institution13FAgencyListFragment : BaseAndroidXLazyFragment() {

    /**
     * Set only by newInstance.
     */
    private var mInstitutionType by argument<Int>()

    /**
     * Scoped to this fragment, so each instance has its own hold dates and agency list.
     */
    private val mViewModel by viewModels<InstitutionViewModel>()

    val adapter = Adapter()

    private val isHk get() = mInstitutionType == InstitutionConstant.Institution_Type_HK

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val page = LinearLayout(requireContext())
        page.orientation = LinearLayout.VERTICAL
        val heading = LinearLayout(requireContext())
        // the name, then the first columns of the holdings table with a change column (value, change, count)
        val columns = if (isHk) mViewModel.detailListHeaderItemScrollHK else mViewModel.detailListHeaderItemScroll
        (listOf(getString(R.string.mingcheng)) + columns.take(3).map { it.title }).forEach {
            val title = TextView(requireContext())
            title.text = it
            title.setTextColor(ContextCompat.getColor(requireContext(), R.color.jyb_base_color_999))
            heading.addView(title, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        page.addView(heading)
        val list = RecyclerView(requireContext())
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        page.addView(list)
        return page
    }

    override fun initView() {
        mViewModel.holdDateList.observe(this) { dates ->
            val latest = dates.firstOrNull() ?: return@observe
            // Combined sort value for the US call; the HK call takes the sort field and direction
            // separately.
            val sortType = InstitutionConstant.getAgencyDetailsSortType(InstitutionConstant.US13F_SORT_TYPE_DES, InstitutionConstant.sortTypeShiZhi)
            if (isHk) {
                mViewModel.getAgencyDetailsHK(1, PAGE_SIZE, latest, false, InstitutionConstant.sortTypeShiZhi, InstitutionConstant.US13F_SORT_TYPE_DES, false)
            } else {
                mViewModel.getAgencyDetails(false, false, latest, sortType, 1, false, PAGE_SIZE)
            }
        }
        mViewModel.agencyListLiveData.observe(this) { state ->
            adapter.items.clear()
            if (state is InstitutionRequestState.Success) adapter.items.addAll(state.list)
            adapter.notifyDataSetChanged()
        }
    }

    override fun onFirstUserVisible() {
        // The request waits for first visibility rather than view creation; an empty first
        // argument is passed.
        mViewModel.getInstitutionHoldDateList("", isHk)
    }

    class Row(val cells: List<TextView>, view: View) : RecyclerView.ViewHolder(view)

    /** One institution a row: its name, then the cells of its table row (value, change, count ...). */
    class Adapter : RecyclerView.Adapter<Row>() {
        val items = arrayListOf<IBaseTableViewItemEntity>()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row {
            val row = LinearLayout(parent.context)
            row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Fixed at four cells: the name plus three values, each with weight 1.
            val cells = List(4) { TextView(parent.context).also { row.addView(it, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)) } }
            return Row(cells, row)
        }

        override fun onBindViewHolder(holder: Row, position: Int) {
            val item = items[position]
            holder.cells[0].text = item.getFirstItemName()
            val values = item.getChildItemList()
            // Cell i shows child i - 1, so children 0 to 2 fill cells 1 to 3. Missing children
            // leave the cell blank, and any children past the third are not shown.
            for (i in 1 until holder.cells.size) {
                val cell = values.getOrNull(i - 1)
                holder.cells[i].text = cell?.content ?: ""
                // A textColor of 0 means no color. The cell then goes back to the name cell's
                // colors, because holders are reused and would otherwise keep a previous row's
                // color.
                if (cell != null && cell.textColor != 0) holder.cells[i].setTextColor(cell.textColor)
                else holder.cells[i].setTextColor(holder.cells[0].textColors)
            }
        }

        override fun getItemCount() = items.size
    }

    companion object {
        private const val PAGE_SIZE = 10

        /** institutionType: InstitutionConstant.Institution_Type_US or Institution_Type_HK. */
        fun newInstance(institutionType: Int): Institution13FAgencyListFragment {
            return Institution13FAgencyListFragment().apply {
                this.mInstitutionType = institutionType
            }
        }
    }
}
