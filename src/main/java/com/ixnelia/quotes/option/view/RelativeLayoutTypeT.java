package com.ixnelia.quotes.option.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The container of a T-shaped option chain row: calls on the left, the strike in the middle,
 * puts on the right. Its children place themselves with RelativeLayout rules.
 */
public class RelativeLayoutTypeT extends RelativeLayout {

    public RelativeLayoutTypeT(Context context) {
        super(context);
    }

    public RelativeLayoutTypeT(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RelativeLayoutTypeT(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
