package com.fennoto.module.tradecomm.view.dialog;

import android.app.AlertDialog;
import android.content.Context;

import java.util.List;

/**
 * A titled list of choices; a tap hands the chosen position to the listener and closes it.
 */
public class CommListDialog {
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public final AlertDialog dialog;

    public CommListDialog(Context context, String title, List items, OnItemClickListener listener) {
        CharSequence[] names = new CharSequence[items.size()];
        for (int i = 0; i < names.length; i++) names[i] = String.valueOf(items.get(i));
        dialog = new AlertDialog.Builder(context).setTitle(title)
                .setItems(names, (d, which) -> listener.onItemClick(which)).create();
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
