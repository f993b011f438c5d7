package com.velverio.market.module.base;

import android.view.View;
import android.view.ViewGroup;

/**
 * Helpers that the generated bindings call to apply computed values to views.
 */
public class BindingUtils {

    /** Sets the view's layout width in pixels. */
    public static void setViewWidth(View view, float width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.width = (int) width;
            view.setLayoutParams(params);
        }
    }
}
