package com.fennoto.module.tradecomm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The trade lists' empty state: a centred line saying why there is nothing to show.
 */
public class EmptyTextView extends AppCompatTextView {
    public EmptyTextView(Context context) {
        this(context, null);
    }

    public EmptyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setEmptyText(String text) {
        setText(text);
    }
}
