package com.evdevan.comm.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

/**
 * The app's centred dialog: a Dialog in the given theme whose view the caller sets as content.
 */
public class CleanCacheDialog extends Dialog {

    public CleanCacheDialog(Context context, View view, int theme) {
        super(context, theme);
    }
}
