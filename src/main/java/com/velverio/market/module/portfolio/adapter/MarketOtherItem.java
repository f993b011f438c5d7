/*
 * A sectionable row that sits under a MarketOtherHeaderItem; it inflates market_other_item and
 * shows its title in tv_title. It also carries the ListBean of the list it stands for, set through
 * setSectionsBean, so a tap handler can read that list's code, block and sort order from the item;
 * binding reads only the title. Two items are equal only when both id and header are equal, so one
 * id may appear under different sections.
 */
package com.velverio.market.module.portfolio.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.velverio.market.R;
import com.velverio.market.service.market.response.ResponseMarketOther;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractSectionableItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import unnamed.AdapterItem;

/**
 * One list of a market head page section (a cell of its grid), under its section's header.
 */
public class MarketOtherItem extends AbstractSectionableItem<MarketOtherItem.ItemViewHolder, MarketOtherHeaderItem> implements AdapterItem<MarketOtherItem.ItemViewHolder> {
    private final String id;
    private final Context context;
    private String title;
    /**
     * Null until setSectionsBean runs; bindViewHolder never reads it.
     */
    private ResponseMarketOther.DataBean.SectionsBean.ListBean sectionsBean;

    public MarketOtherItem(String id, MarketOtherHeaderItem header, Context context) {
        // The header is fixed here, and equals dereferences getHeader(), so a null header throws
        // there.
        super(header);
        this.id = id;
        this.context = context;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ResponseMarketOther.DataBean.SectionsBean.ListBean getSectionsBean() {
        return sectionsBean;
    }

    public void setSectionsBean(ResponseMarketOther.DataBean.SectionsBean.ListBean sectionsBean) {
        this.sectionsBean = sectionsBean;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MarketOtherItem && id.equals(((MarketOtherItem) o).id)
                && getHeader().equals(((MarketOtherItem) o).getHeader());
    }

    @Override
    public int hashCode() {
        // Uses id only: items with one id under different headers share a hash but stay unequal,
        // which the hashCode contract allows.
        return id.hashCode();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.market_other_item;
    }

    @Override
    public ItemViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new ItemViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, ItemViewHolder holder, int position, List<Object> payloads) {
        holder.title.setText(title);
    }

    static class ItemViewHolder extends FlexibleViewHolder {
        final TextView title;

        ItemViewHolder(View view, FlexibleAdapter adapter) {
            // There is no sticky flag here, unlike the header's holder.
            super(view, adapter);
            title = view.findViewById(R.id.tv_title);
        }
    }
}
