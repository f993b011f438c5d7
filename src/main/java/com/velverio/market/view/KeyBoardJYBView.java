/*
 * Keyboard view that draws exactly as the platform KeyboardView does and also holds an integer key
 * index, starting at 0, that callers set and read through its accessors.
 */
package com.velverio.market.view;

import android.content.Context;
import android.graphics.Canvas;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

public class KeyBoardJYBView extends KeyboardView{

    public int lastKeyIndex=0;

    public KeyBoardJYBView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getLastKeyIndex() {
        return lastKeyIndex;
    }

    public void setLastKeyIndex(int lastKeyIndex) {
        this.lastKeyIndex = lastKeyIndex;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
