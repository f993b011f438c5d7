package com.ixnelia.quotes.stock.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A one-line tip that scrolls sideways (marquee) when it is longer than its width.
 */
public class ScrollTipTextView extends AppCompatTextView {

    public ScrollTipTextView(Context context) {
        super(context);
    }

    public ScrollTipTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startScroll() {
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
        setSelected(true);
    }
}
