/*
 * A section title row for a FlexibleAdapter list: it inflates market_other_header_item, writes its
 * title into tv_title and tints that text for the day or night skin on every bind. Identity rests
 * on id alone, so the adapter treats two headers with the same id as one row whatever their
 * titles, and MarketOtherItem compares its header through this equals. The title is set after
 * construction and read only at bind time, so a new title shows once the row is bound again.
 */
package com.velverio.market.module.portfolio.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.velverio.market.R;

import java.util.List;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.AbstractHeaderItem;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.viewholders.FlexibleViewHolder;

import unnamed.AdapterItem;

/**
 * The title row of one section of a market head page; its id is the section's type, which decides
 * what a tap on one of its rows opens.
 */
public class MarketOtherHeaderItem extends AbstractHeaderItem<MarketOtherHeaderItem.HeaderViewHolder> implements AdapterItem<MarketOtherHeaderItem.HeaderViewHolder> {
    private final String id;
    private final Context context;
    /**
     * Null until setTitle runs, and binding before that passes null to setText.
     */
    private String title;

    public MarketOtherHeaderItem(String id, Context context) {
        this.id = id;
        this.context = context;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public boolean equals(Object o) {
        // Equality and hashCode both use id only, which keeps them consistent; a null id throws
        // NullPointerException here.
        return o instanceof MarketOtherHeaderItem && id.equals(((MarketOtherHeaderItem) o).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.market_other_header_item;
    }

    @Override
    public HeaderViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new HeaderViewHolder(view, adapter);
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, HeaderViewHolder holder, int position, List<Object> payloads) {
        holder.title.setText(title);
        // The colour follows the night-skin flag as read at bind time, so a skin switch shows only
        // after a rebind.
        com.evdevan.comm.utils.ChangeSkinUtils.getInstance().setBase333Color(holder.title, com.evdevan.comm.moduleconfig.BaseConfig.IS_NIGHT_SKIN);
    }

    static class HeaderViewHolder extends FlexibleViewHolder {
        final TextView title;

        HeaderViewHolder(View view, FlexibleAdapter adapter) {
            // The third argument marks this holder as a sticky header in FlexibleAdapter, unlike
            // the item holder.
            super(view, adapter, true);
            title = view.findViewById(R.id.tv_title);
        }
    }
}
