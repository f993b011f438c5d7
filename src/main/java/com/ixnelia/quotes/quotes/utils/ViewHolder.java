package com.ixnelia.quotes.quotes.utils;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base ViewHolder
 */
public class ViewHolder extends RecyclerView.ViewHolder {

    /**
     * Passes the subclass's item view to the RecyclerView base class.
     */
    protected ViewHolder(View itemView) {
        super(itemView);
    }
}
