package com.evdevan.comm.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of the advertising banner row; the page is told through OnCloseListener when the user
 * closes the banner.
 */
public class ADBannerViewHolder extends RecyclerView.ViewHolder {

    public interface OnCloseListener {
        void onClose();
    }

    public ADBannerViewHolder(View itemView) {
        super(itemView);
    }
}
