package com.velverio.market.util.pop

import android.content.Context
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListPopupWindow
import com.velverio.market.module.bean.BaseSelectListPopBean

/**
 * Pop-up windows shared by the market pages.
 */
object PopWinKTUtils {

    /**
     * Shows the choices in a list under anchor, the selected one checked. Picking a choice that
     * can be chosen closes the list and passes it to onSelected; the others do nothing.
     */
    fun showBaseListPop(
        context: Context,
        anchor: View,
        list: ArrayList<BaseSelectListPopBean>,
        onSelected: (BaseSelectListPopBean) -> Unit
    ) {
        val popup = ListPopupWindow(context)
        popup.anchorView = anchor
        popup.setAdapter(ArrayAdapter(context, android.R.layout.simple_list_item_single_choice, list.map { it.name }))
        popup.setOnItemClickListener { _, _, position, _ ->
            val bean = list[position]
            if (bean.isCanSelect) {
                popup.dismiss()
                onSelected(bean)
            }
        }
        popup.show()
        popup.listView?.choiceMode = android.widget.AbsListView.CHOICE_MODE_SINGLE
        val selected = list.indexOfFirst { it.isSelected }
        if (selected >= 0) popup.listView?.setItemChecked(selected, true)
    }
}
