/*
 * Builds a bottom popup entirely in code: a bold title, then one row per PopWindowsBean inside a
 * scroll view. Tapping a row reports its position and bean to the listener, then closes the popup.
 * setSelectedIndex bolds one row, and setHeight bounds the popup so that a long list scrolls.
 */
package com.fennoto.module.tradeeipo.popwind;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import com.fennoto.module.tradecomm.bean.local.PopWindowsBean;

import java.util.List;

import unnamed.DensityUtils;

/**
 * The IPO apply page's choice list (quantity tiers or financing ratios) under a title: one row per
 * PopWindowsBean with its colour and icon, the selected one in bold; a tap hands the row on and
 * closes the list.
 */
public class CommEipoApplyPopWindow {
    public interface OnItemSelectedListener {
        void onItemSelected(int position, PopWindowsBean item);
    }

    public final PopupWindow popupWindow;
    public final TextView titleView;
    public final LinearLayout rows;
    /**
     * Assigned from the raw list without a check. Each element must be a PopWindowsBean, or
     * reading it in the loop throws ClassCastException.
     */
    final List<PopWindowsBean> items;

    public CommEipoApplyPopWindow(Context context, List items, OnItemSelectedListener listener) {
        this.items = items;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(0xFFFFFFFF);
        int pad = DensityUtils.dp2px(12);
        titleView = new TextView(context);
        titleView.setPadding(pad, pad, pad, pad);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        content.addView(titleView);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(rows);
        content.addView(scroll);
        for (int i = 0; i < this.items.size(); i++) {
            final int position = i;
            PopWindowsBean item = this.items.get(i);
            TextView row = new TextView(context);
            row.setText(item.name);
            row.setPadding(pad, pad, pad, pad);
            row.setGravity(Gravity.CENTER_VERTICAL);
            // A text colour of 0 keeps the default; any other value is read as a colour resource
            // id.
            if (item.textColor != 0) {
                row.setTextColor(context.getResources().getColor(item.textColor, null));
            }
            // The bitmapResId icon is drawn at the row's end; 0 draws nothing.
            row.setCompoundDrawablesWithIntrinsicBounds(0, 0, item.bitmapResId, 0);
            row.setOnClickListener(v -> {
                // The listener runs before the popup closes.
                listener.onItemSelected(position, item);
                dismiss();
            });
            rows.addView(row);
        }
        // The popup is focusable and outside-touchable, so a tap outside it closes it.
        popupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setSelectedIndex(int index) {
        // Only the rows count, not the title. An index outside the rows, such as -1, leaves no row
        // bold.
        for (int i = 0; i < rows.getChildCount(); i++) {
            ((TextView) rows.getChildAt(i)).setTypeface(i == index ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }

    public void setHeight(int height) {
        popupWindow.setHeight(height);
    }

    /** At the bottom of the window the anchor is in. */
    public void showAt(View anchor) {
        // Anchored to the root view, so the popup sits along the bottom edge of the whole window.
        popupWindow.showAtLocation(anchor.getRootView(), Gravity.BOTTOM, 0, 0);
    }

    public void dismiss() {
        // The isShowing check lets a row tap and a later dismiss both call this without dismissing
        // a popup that is already closed.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
