package com.fennoto.module.tradecomm.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * The trade forms' radio button (the withdrawal page's delivery choices: document, e-mail).
 */
public class MDMRadioButton extends AppCompatRadioButton {
    public MDMRadioButton(Context context) {
        super(context);
    }

    public MDMRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MDMRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
