/*
 * Builds the TextView that the toast library shows for each message. Dp sizes are turned into
 * pixels by hand with the display density.
 */
package com.evdevan.comm.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.hjq.toast.config.IToastStyle;

/**
 * The app's toast: white text on a rounded, dark translucent box in the middle of the screen.
 */
public class IxneLiaToastStyle implements IToastStyle<TextView> {

    @Override
    public TextView createView(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        TextView view = new TextView(context);
        view.setId(android.R.id.message);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        // 16 dp across and 10 dp down; at density 2 these give 32 and 20 px, and the cast
        // truncates any fraction.
        int h = (int) (16 * density);
        int v = (int) (10 * density);
        view.setPadding(h, v, h, v);
        GradientDrawable background = new GradientDrawable();
        // An alpha of 0xCC is 204 of 255, so the box is about 80% opaque black.
        background.setColor(0xCC000000);
        background.setCornerRadius(6 * density);
        view.setBackground(background);
        return view;
    }
}
