package com.ixnelia.quotes.ark.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The block chart of the industry pages: the same colour-block chart as ChartColorBlock, placed
 * in the industry grid and industry row layouts.
 */
public class ChartColorBlock2 extends ChartColorBlock {

    public ChartColorBlock2(Context context) {
        super(context);
    }

    public ChartColorBlock2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
