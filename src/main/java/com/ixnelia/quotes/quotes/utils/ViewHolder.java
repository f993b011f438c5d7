package com.ixnelia.quotes.quotes.utils;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base ViewHolder
 */
public class ViewHolder extends RecyclerView.ViewHolder {

    /**
     * Passes no item view to the RecyclerView base class.
     */
    protected ViewHolder() {
        super(null);
    }
}
