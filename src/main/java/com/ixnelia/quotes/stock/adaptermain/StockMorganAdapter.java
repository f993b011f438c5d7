/*
 * Shows content in one full-width TextView that is filled on each bind. setContent only stores a
 * new text, which reaches the screen at the next bind of the row.
 */
package com.ixnelia.quotes.stock.adaptermain;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The Morgan comment on the stock (slot 6), one block of text.
 */
public class StockMorganAdapter extends BaseSingleLayoutDelegateAdapter<RecyclerView.ViewHolder> {
    private final Context context;
    private String content;

    public StockMorganAdapter(Context context, String content) {
        this.context = context;
        this.content = content;
    }

    public String getContent() {
        return content;
    }

    /**
     * This only stores the text and does not notify, so a caller who wants it shown now must
     * trigger a rebind.
     */
    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the text view.
        return new RecyclerView.ViewHolder(text) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(content);
    }
}
