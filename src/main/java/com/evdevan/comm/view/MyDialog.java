package com.evdevan.comm.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * Full-screen prompt dialog in the given theme; the caller sets the view as content and sizes
 * the window.
 */
public class MyDialog extends Dialog {

    public MyDialog(Context context, View view, int theme) {
        super(context, theme);
    }
}
