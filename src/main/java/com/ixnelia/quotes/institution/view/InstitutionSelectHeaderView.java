package com.ixnelia.quotes.institution.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The row above a 13F ranking list that holds its selectors (holding date, sort), laid out side
 * by side.
 */
public class InstitutionSelectHeaderView extends LinearLayout {

    public InstitutionSelectHeaderView(Context context) {
        this(context, null);
    }

    public InstitutionSelectHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InstitutionSelectHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }
}
